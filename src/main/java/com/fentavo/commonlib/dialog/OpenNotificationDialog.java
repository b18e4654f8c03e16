package com.fentavo.commonlib.dialog;

import android.app.Activity;

import com.fentavo.commonlib.utils.PermissionPageUtils;

/**
 * 通知未开启时提示去设置里打开
 */
public class OpenNotificationDialog extends DefaultWarmDialog {

    public OpenNotificationDialog(Activity activity) {
        super(activity, new OnSubmitListener() {
            @Override
            public void submit() {
                new PermissionPageUtils(activity).openNotificationSettingsForApp();
            }

            @Override
            public void cancel() {
            }
        });
        setTitleTextString("开启通知");
        setContendTextString("开启消息通知，及时收到好友的消息和来电");
        setSubmitString("去开启");
        setCancelString("暂不开启");
    }
}
