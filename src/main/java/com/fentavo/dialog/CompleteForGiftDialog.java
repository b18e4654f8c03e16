/*
 * Asks a user who is leaving registration unfinished whether to stay and finish for a gift. The
 * base dialog's submit and cancel are forwarded straight to this class's own listener. Submit is
 * labelled continue and cancel is labelled leave.
 */
package com.fentavo.dialog;

import android.app.Activity;

import com.fentavo.commonlib.dialog.DefaultWarmDialog;

/**
 * 注册未完成离开时挽留：完善资料领礼物
 */
public class CompleteForGiftDialog extends DefaultWarmDialog {

    public CompleteForGiftDialog(Activity activity, OnSubmitListener onSubmitListener) {
        super(activity, new DefaultWarmDialog.OnSubmitListener() {
            @Override
            public void submit() {
                onSubmitListener.submit();
            }

            @Override
            public void cancel() {
                onSubmitListener.cancel();
            }
        });
        setContendTextString("只差最后一步啦，完善资料即可领取新人礼物，确定要离开吗？");
        setCancelString("狠心离开");
        setSubmitString("继续完善");
        // Staying or leaving must be chosen, so there is no close button.
        hideClose();
    }

    public interface OnSubmitListener {
        void submit();

        void cancel();
    }
}
