/*
 * A one-button notice: submit reads "我知道了", cancel is hidden, and setContent passes the text to
 * the base dialog.
 */
package com.fentavo.dialog;

import android.app.Activity;

import com.fentavo.commonlib.dialog.DefaultWarmDialog;

/**
 * 只有一个"我知道了"按钮的提示弹窗
 */
public class DefaultTipsDialog extends DefaultWarmDialog {

    public DefaultTipsDialog(Activity activity) {
        super(activity);
        setSubmitString("我知道了");
        hideCancel();
    }

    public void setContent(String content) {
        setContendTextString(content);
    }
}
