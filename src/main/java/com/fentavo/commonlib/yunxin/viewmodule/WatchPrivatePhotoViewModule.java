/*
 * Backs the private-photo viewer. parseIntent reads the message and the burn-after-reading flag
 * from the Activity's intent and publishes the image address through LiveData. read then marks a
 * received burn-after-reading photo as read by setting isRead in its remote extension and saving
 * the message. parseIntent must run first, because read depends on the fields it sets.
 */
package com.fentavo.commonlib.yunxin.viewmodule;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.yunxin.attachment.PrivatePhotosAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 查看私照（阅后即焚）：从 intent 取出消息，给出图片地址；看过后在消息扩展里记下 isRead
 */
public class WatchPrivatePhotoViewModule extends VMBaseViewModel {

    private MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
    private IMMessage message;
    private boolean isReadDelete;

    public WatchPrivatePhotoViewModule(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getMutableLiveData() {
        return mutableLiveData;
    }

    public void parseIntent() {
        Intent intent = mactivity.getIntent();
        isReadDelete = intent.getBooleanExtra("isReadDelete", false);
        message = (IMMessage) intent.getSerializableExtra("message");
        // Without a private-photo attachment there is nothing to show, so the screen closes and
        // message keeps whatever value was read.
        if (message == null || !(message.getAttachment() instanceof PrivatePhotosAttachment)) {
            mactivity.finish();
            return;
        }
        PrivatePhotosAttachment attachment = (PrivatePhotosAttachment) message.getAttachment();
        // 自己发的还没上传完时用本地路径
        String url = TextUtils.isEmpty(attachment.getUrl()) ? attachment.getPath() : attachment.getUrl();
        mutableLiveData.setValue(url);
    }

    /**
     * 收到的阅后即焚照片看过一次后标记为已读，聊天页据此显示“已销毁”
     */
    public void read() {
        // Only received messages opened in burn-after-reading mode are marked; the user's own sent
        // photos and ordinary private photos are left unchanged.
        if (!isReadDelete || message == null || message.getDirect() != MsgDirectionEnum.In) {
            return;
        }
        // Copying into a new map keeps any existing extension keys while adding isRead.
        Map<String, Object> extension = new HashMap<>();
        if (message.getRemoteExtension() != null) {
            extension.putAll(message.getRemoteExtension());
        }
        // A message already marked read is not updated a second time.
        if (Boolean.TRUE.equals(extension.get("isRead"))) {
            return;
        }
        extension.put("isRead", true);
        message.setRemoteExtension(extension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }
}
