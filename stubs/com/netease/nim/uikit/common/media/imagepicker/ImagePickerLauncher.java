// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;

/**
 * 打开选图界面。结果在 onActivityResult 里，data 的 "extra_result_items" 是 ArrayList&lt;GLImage&gt;
 */
public class ImagePickerLauncher {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    public static void pickImage(Activity activity, int requestCode, int titleId) {
        selectImage(activity, requestCode, new ImagePickerOption(), titleId);
    }

    /**
     * @param isWoman 该参数只影响原版的示例图，这里不用
     */
    public static void pickImageEx(Activity activity, int requestCode, boolean isWoman) {
        selectImage(activity, requestCode, new ImagePickerOption(), 0);
    }

    public static void pickImageFront(Activity activity, int requestCode, boolean front) {
        selectImage(activity, requestCode, new ImagePickerOption(), 0);
    }

    public static void selectImageFromAlbum(Activity activity, int requestCode, boolean crop) {
        selectImage(activity, requestCode, new ImagePickerOption(), 0);
    }

    public static void selectImage(Activity activity, int requestCode, ImagePickerOption option, int titleId) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_OPTION, option);
        intent.putExtra(ImagePickerActivity.EXTRA_TITLE, titleId);
        activity.startActivityForResult(intent, requestCode);
    }
}
