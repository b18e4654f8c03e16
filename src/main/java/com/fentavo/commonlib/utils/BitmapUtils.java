/*
 * Renders drawable resources into bitmaps and saves bitmaps as JPEG into the shared Pictures
 * collection. saveBitmap gets its stream from openOutput, which writes a direct file below Android
 * 10 and a MediaStore entry from Android 10 on. It then compresses the bitmap, sends a media scan
 * broadcast and reports the result with a toast.
 */
package com.fentavo.commonlib.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import com.blankj.ALog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片读取与保存
 */
public class BitmapUtils {

    /**
     * 资源图转 Bitmap，矢量图也可以
     */
    public static Bitmap getBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // Drawables without an intrinsic size, such as plain colors, report -1. Clamping to 1
        // keeps createBitmap from rejecting a zero or negative size.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 保存到图片目录并通知相册扫描
     */
    public static void saveBitmap(String fileName, Bitmap bitmap, Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, fileName);
        try (OutputStream out = openOutput(file, fileName, context)) {
            // Quality 100 is the highest JPEG quality. The output is JPEG whatever extension
            // fileName has, which matches the MIME type used on the MediaStore path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToastUtils.showShort("已保存到相册");
        } catch (Exception e) {
            ALog.e("------保存图片失败 " + e);
            ToastUtils.showShort("保存失败");
        }
    }

    private static OutputStream openOutput(File file, String fileName, Context context) throws IOException {
        // Below Android 10 the file is written directly, and the Pictures directory is created
        // first if it is missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            file.getParentFile().mkdirs();
            return new FileOutputStream(file);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // From Android 10 the entry is placed under Pictures by relative path, so the absolute
        // File built by the caller is used only for the scan broadcast.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return context.getContentResolver().openOutputStream(uri);
    }
}
