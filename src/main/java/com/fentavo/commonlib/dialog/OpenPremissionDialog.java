package com.fentavo.commonlib.dialog;

import android.app.Activity;

/**
 * 权限说明弹窗，确定后去申请或打开权限
 */
public class OpenPremissionDialog extends DefaultWarmDialog {

    public OpenPremissionDialog(Activity activity, OnOpenListener onOpenListener) {
        super(activity, new OnSubmitListener() {
            @Override
            public void submit() {
                onOpenListener.open();
            }

            @Override
            public void cancel() {
            }
        });
        setTitleTextString("权限申请");
        setSubmitString("去开启");
    }

    /**
     * 权限用途说明
     */
    public void setContent(String content) {
        setContendTextString(content);
    }

    public interface OnOpenListener {
        void open();
    }
}
