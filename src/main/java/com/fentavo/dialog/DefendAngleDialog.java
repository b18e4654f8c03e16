/*
 * Tells the user that the person has no guardian angel yet. It shows the conditions text from
 * RpGuardianCondition, or a fixed fallback, and offers one send-gift button that calls the
 * listener's submit.
 */
package com.fentavo.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.fentavo.bean.rp.RpGuardianCondition;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;

/**
 * 成为守护天使弹窗提示（TA还没有守护天使）
 */
public class DefendAngleDialog extends DefaultWarmDialog {

    /**
     * The condition may carry no data; the dialog then shows the default tip. The avatar is not
     * shown: unlike RepalceAngleDialog, there is no rival to set it against.
     */
    public DefendAngleDialog(Activity activity, RpGuardianCondition rpGuardianCondition, String homeAvatar, OnSubmitListener onSubmitListener) {
        super(activity, new DefaultWarmDialog.OnSubmitListener() {
            @Override
            public void submit() {
                onSubmitListener.submit();
            }

            // Left empty because the listener has no cancel method.
            @Override
            public void cancel() {
            }
        });
        // A null condition, null data, or a null or empty string all lead to the fallback line,
        // through TextUtils.isEmpty.
        String conditions = rpGuardianCondition == null || rpGuardianCondition.getData() == null
                ? null : rpGuardianCondition.getData().getConditions();
        setTitleTextString("TA还没有守护天使");
        setContendTextString(TextUtils.isEmpty(conditions) ? "送TA礼物，成为TA的守护天使吧" : conditions);
        setSubmitString("送礼物");
    }

    public interface OnSubmitListener {
        void submit();
    }
}
