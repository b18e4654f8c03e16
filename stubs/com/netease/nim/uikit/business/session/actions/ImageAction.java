// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.fentavo.commonlib.yunxin.Container;
import com.fentavo.commonlib.yunxin.attachment.PrivatePhotosAttachment;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.camera.CaptureOnlyActivity;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;
import java.util.ArrayList;

/**
 * 发私照：selectType 0 从相册选，1 拍照。选到的图片做成 PrivatePhotosAttachment 交给 container.proxy 发送。
 * 宿主要把 onActivityResult 转给 onActivityResult
 */
public class ImageAction {
    public static final int REQUEST_CODE = 4001;

    private Container container;
    private int selectType;

    public void setContainer(Container container) {
        this.container = container;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void onClick() {
        if (selectType == 1) {
            CaptureOnlyActivity.start(container.activity, REQUEST_CODE);
        } else {
            ImagePickerLauncher.selectImageFromAlbum(container.activity, REQUEST_CODE, false);
        }
    }

    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra(ImagePickerLauncher.EXTRA_RESULT_ITEMS);
        if (images == null || images.isEmpty()) {
            return;
        }
        PrivatePhotosAttachment attachment = new PrivatePhotosAttachment();
        attachment.setFile(new File(images.get(0).getPath()));
        container.proxy.sendMessage(MessageBuilder.createCustomMessage(container.account, SessionTypeEnum.P2P, attachment));
    }
}
