/*
 * Receives WeChat Pay results. onCreate and onNewIntent pass the intent to the WeChat SDK, which
 * calls back onResp. onResp turns the result code into a toast message and closes the activity
 * through showPopupWindow. A successful payment also posts to the "update_recharge" LiveEventBus
 * channel first.
 */
package com.gs.jiaoyou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.ALog;
import com.gs.jiaoyou.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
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
		this.getWindow().setBackgroundDrawableResource(R.color.light);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Updates getIntent() to the new callback, because this instance can be reused rather than
		// recreated.
		setIntent(intent);
		api.handleIntent(intent, this);
		super.onNewIntent(intent);
	}

	@Override
	public void onReq(BaseReq req) {
		ALog.v("------ 微信支付回调界面  onReq  " + req) ;
	}

	@Override
	public void onResp(BaseResp resp) {
		ALog.v("------ 微信支付回调界面  onResp  " + resp) ;
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (resp.errCode) {
				// -2, 0 and -1 match the SDK's cancel, success and general-failure codes.
				case -2 :
					showPopupWindow("微信支付取消!") ;
					break ;
				case 0 :
					// Posted before the toast and finish, so subscribers learn that the balance
					// changed.
					LiveEventBus.get("update_recharge").post("");
					showPopupWindow("微信支付成功!") ;
					break ;
				case -1 :
					showPopupWindow("微信支付失败!") ;
					break ;
				default:
					showPopupWindow("微信支付异常!") ;
					break ;
			}
		} else {
			// Responses that are not payments are reported as a payment error.
			showPopupWindow("微信支付异常!") ;
		}
	}

	/**
	 * Shows a short toast rather than a dialog, then closes the activity.
	 */
	private void showPopupWindow(String strMsg) {
		ToastUtils.showShort(strMsg);
		finish();
	}
}
