package com.fentavo.commonlib.dialog;

import android.app.Activity;

import com.fentavo.commonlib.utils.JumpUtils;

/**
 * 金币不足，提示去充值
 */
public class RechargeTipDialog extends DefaultWarmDialog {

    public RechargeTipDialog(Activity activity) {
        super(activity, new OnSubmitListener() {
            @Override
            public void submit() {
                JumpUtils.jump(2, "GoldRechargePage", null);
            }

            @Override
            public void cancel() {
            }
        });
        setTitleTextString("金币不足");
        setSubmitString("去充值");
    }
}
