/*
 * Receives WeChat Pay results and reports them to the user before closing. The SDK callback intent
 * goes to IWXAPI.handleIntent both when the activity is created and when a new intent reaches an
 * existing instance, and the SDK then calls onResp. A pay response is mapped by error code to one
 * of four toast messages, and success also posts an "update_recharge" event. Any other response
 * type gets the same message as the default branch.
 */
package com.fentavo.douwan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.ALog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.R;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.commonlib.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 描述 微信支付回调
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    private DefaultWarmDialog defaultWarmDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.light);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see this callback rather than the
        // one that created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq base) {
        ALog.v("------ \u5fae\u4fe1\u652f\u4ed8\u56de\u8c03\u754c\u9762  onReq  " + base);
    }

    @Override
    public void onResp(BaseResp resp) {
        ALog.v("------ \u5fae\u4fe1\u652f\u4ed8\u56de\u8c03\u754c\u9762  onResp  " + resp);

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            switch (resp.errCode) {

                case BaseResp.ErrCode.ERR_OK:
                    // Posts an empty payload; observers of "update_recharge" only use the event as
                    // a signal to refresh.
                    LiveEventBus.get("update_recharge").post("");
                    showPopupWindow("\u5fae\u4fe1\u652f\u4ed8\u6210\u529f!");
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    showPopupWindow("\u5fae\u4fe1\u652f\u4ed8\u53d6\u6d88!");
                    break;

                case BaseResp.ErrCode.ERR_COMM:
                    showPopupWindow("\u5fae\u4fe1\u652f\u4ed8\u5931\u8d25!");
                    break;

                case BaseResp.ErrCode.ERR_SENT_FAILED:
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                default:
                    showPopupWindow("\u5fae\u4fe1\u652f\u4ed8\u5f02\u5e38!");
                    break;
            }

        } else {
            showPopupWindow("\u5fae\u4fe1\u652f\u4ed8\u5f02\u5e38!");
        }
    }

    /**
     * Every branch of onResp ends here, so each result shows a short toast and then closes the
     * activity.
     */
    private void showPopupWindow(String message) {
        ToastUtils.showShort(message);
        finish();
    }
}
