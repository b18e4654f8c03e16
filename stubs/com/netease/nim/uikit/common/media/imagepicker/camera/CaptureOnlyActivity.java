// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.common.media.imagepicker.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 拍照：交给系统相机，把返回的照片存成文件，按选图界面的格式返回。
 * 这里没有摄像头：设了 -Dcamera.picture（一个图片文件）时，它就是拍到的照片
 */
public class CaptureOnlyActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CaptureOnlyActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String picture = System.getProperty("camera.picture");
        if (savedInstanceState == null && picture != null) {
            ArrayList<GLImage> images = new ArrayList<>();
            images.add(GLImage.fromFile(new File(picture), false));
            setResult(RESULT_OK, new Intent().putExtra(ImagePickerLauncher.EXTRA_RESULT_ITEMS, images));
            finish();
        } else if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
            } catch (ActivityNotFoundException e) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // Without EXTRA_OUTPUT the system camera returns only a small thumbnail bitmap in the
            // data extra. The JPEG saved below is therefore that thumbnail, not the full-size
            // photo that the UIKit's own capture screen takes.
            bitmap = (Bitmap) data.getExtras().get("data");
        }
        if (bitmap != null) {
            File file = new File(getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                ArrayList<GLImage> images = new ArrayList<>();
                images.add(GLImage.fromFile(file, false));
                setResult(RESULT_OK, new Intent().putExtra(ImagePickerLauncher.EXTRA_RESULT_ITEMS, images));
            } catch (IOException ignored) {
                // 存不下就当取消
            }
        }
        finish();
    }
}
