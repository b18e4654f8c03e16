package com.fenvevik.whlinker.wxapi;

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

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI api;
    private DefaultWarmDialog defaultWarmDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawableResource(R.color.light);
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	/**
	 * A reused instance gets the next callback here. Without handling it, that result would never
	 * reach onResp.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		setIntent(intent);
        api.handleIntent(intent, this);
		super.onNewIntent(intent);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		ALog.v("------ 微信支付回调界面  onReq  " + baseReq);
	}

	@Override
	public void onResp(BaseResp resp) {
		ALog.v("------ 微信支付回调界面  onResp  " + resp);
		// Anything other than a pay response is reported as an abnormal payment.
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
			switch (resp.errCode){
				case -1:
					showPopupWindow("微信支付失败!");
					break;
				case -2:
					showPopupWindow("微信支付取消!");
					break;
				case 0:
					// Only a zero errCode posts "update_recharge"; the post happens before the
					// screen closes.
					LiveEventBus.get("update_recharge").post("");
					showPopupWindow("微信支付成功!");
					break;
				default:
					showPopupWindow("微信支付异常!");
                    break;
			}
		}else {
            showPopupWindow("微信支付异常!");
        }
	}

	/** @param msg 提示信息 */
	private void showPopupWindow(String msg) {
		// Every pay result ends here, so the screen always closes after one response.
		ToastUtils.showShort(msg);
		finish();
	}

}
