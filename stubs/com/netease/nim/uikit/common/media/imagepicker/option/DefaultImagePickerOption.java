// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.common.media.imagepicker.option;

/**
 * 默认选项：单选一张图片
 */
public class DefaultImagePickerOption extends ImagePickerOption {

    public static ImagePickerOption getInstance() {
        return new DefaultImagePickerOption();
    }
}
