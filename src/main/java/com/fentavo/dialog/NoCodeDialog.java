/*
 * A fixed help notice for a missing verification code: a title, three numbered checks separated by
 * newlines, and one dismiss button, with cancel hidden.
 */
package com.fentavo.dialog;

import android.app.Activity;

import com.fentavo.commonlib.dialog.DefaultWarmDialog;

/**
 * 收不到验证码提示
 */
public class NoCodeDialog extends DefaultWarmDialog {

    public NoCodeDialog(Activity activity) {
        super(activity);
        setTitleTextString("收不到验证码？");
        setContendTextString("1. 请确认手机号填写正确\n2. 请检查短信是否被安全软件拦截\n3. 网络不佳时请稍后重新获取验证码");
        setSubmitString("我知道了");
        hideCancel();
    }
}
