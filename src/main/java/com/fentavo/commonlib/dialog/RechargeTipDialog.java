package com.fentavo.commonlib.dialog;

import android.app.Activity;

import com.fentavo.commonlib.yunxin.holder.ChatBusinessHolder;

/**
 * 金币不足，提示去充值（确定后弹出 SelectPayDialog）
 */
public class RechargeTipDialog extends DefaultWarmDialog {

    public RechargeTipDialog(Activity activity) {
        super(activity, new OnSubmitListener() {
            @Override
            public void submit() {
                // 快捷充值：选择金额和支付方式
                ChatBusinessHolder.showPayPage(activity, 0, 1);
            }

            @Override
            public void cancel() {
            }
        });
        setTitleTextString("金币不足");
        setSubmitString("去充值");
    }
}
