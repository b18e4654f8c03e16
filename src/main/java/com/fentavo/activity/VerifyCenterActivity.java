/*
 * Shows the current user's verification and account-binding statuses as a list, and sends each row
 * tap to the matching verify, phone-binding or third-party bind/unbind flow. Every resume calls
 * httpData, which fetches the statuses, keeps the response in mRpVerifyCenterBean and rebuilds the
 * adapter rows from it. The click listener reads both that response and those rows, so taps depend
 * on a fetch that has already completed. QQ binding starts in bindQQ; the login result comes back
 * through onActivityResult, duLogin parses it, and httpBindThird posts it. A successful bind,
 * unbind or real-person result calls httpData again so the rows show the new state.
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.adapter.VerifyCenterAdapter;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.VerifyCenterBean;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpVerifyCenterBean;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.config.AppPreferences;
import com.fentavo.dialog.UnbundDialog;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.utils.ToastUtils;
import com.fentavo.utils.Utils;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ARouter can open this screen by its route path, and the static startActivity opens it with an
 * explicit intent.
 */
@Route(path = "/app/VerifyCenterActivity")
public class VerifyCenterActivity extends BaseActivity {
	private final String TAG = VerifyCenterActivity.class.getSimpleName();
	private RecyclerView mRcv_verifycenter_list;
	private VerifyCenterAdapter mAdapter;
	private List<VerifyCenterBean> mList;
	private RpVerifyCenterBean mRpVerifyCenterBean;
	private Tencent mTencent;
	
    /**
     * Passed to RealPersonActivity when it is started and matched again in onActivityResult, which
     * reloads the statuses.
     */
    private final int REAL_PERSON_AUTH_REQUEST_CODE = 17;

	/**
	 * Row indices. getVerifyCenterBean builds rows in index order, and the click listener switches
	 * on adapter position with these same values, so a tapped position equals its index only while
	 * no lower index is skipped.
	 */
	private final int ORDER_NAME = 0;
	private final int ORDER_PHONE = 2;
	private final int ORDER_WEIXIN = 3;
	private final int ORDER_QQ = 4;
	private final int ORDER_REN = 1;
	/**
	 * Loop bound in httpData, so indices 0 to 4 are tried; index 4 yields null and is skipped,
	 * which leaves four rows.
	 */
	private final int ITEM_SIZE = 5;

	public static void startActivity(Activity activity) {
		activity.startActivity(new Intent(activity, VerifyCenterActivity.class));
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_verify_center;
	}

	@Override
	protected BasePresenter loadPresenter() {
		return null;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		ImmersionBar.with(this).statusBarDarkFont(true).init();
		ARouter.getInstance().inject(this);
		findViewById(R.id.topbar_line).setVisibility(View.VISIBLE);
		TextView title = findViewById(R.id.topbar_title);
		mRcv_verifycenter_list = findViewById(R.id.rcv_verifycenter_list);
		title.setText(R.string.verify_center);
		
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		mRcv_verifycenter_list.setLayoutManager(mLayoutManager);
		mAdapter = new VerifyCenterAdapter(this);
		mRcv_verifycenter_list.setAdapter(mAdapter);
	}

	@Override
	protected void initData() {
		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.gs.jiaoyou.fileprovider");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, so returning from the bind or verify screens shows fresh
		// statuses.
		httpData();
	}

	@Override
	protected void initListener() {
		findViewById(R.id.topbar_left).setOnClickListener(this);
		
		mAdapter.setOnItemClickListener((adapter,view,position) -> {
			switch (position){
				case ORDER_NAME:
					// Real-name verification needs a bound phone first. The server's phone status
					// is compared with the no_bind string resource text, so it must match that
					// text exactly.
					if(mRpVerifyCenterBean.getData().getPhoneBindResult().equals(getResources().getString(R.string.no_bind))) {
						showBindPhoneDialog();
					} else {
						// Only the not-verified, failed or audit-failure texts open
						// VerifyRealNameActivity; any other status value makes the tap do nothing.
						if(mList.get(position).getValue().equals(getResources().getString(R.string.no_verify)) || mList.get(position).getValue().equals(getResources().getString(R.string.failed_verify)) || mList.get(position).getValue().equals(getResources().getString(R.string.audit_failure))) {
							startActivity(new Intent(this, VerifyRealNameActivity.class));
						}
					}
					break;
				case ORDER_REN:
					if(mList.get(position).getValue().equals(getResources().getString(R.string.no_verify)) || mList.get(position).getValue().equals(getResources().getString(R.string.failed_verify)) || mList.get(position).getValue().equals(getResources().getString(R.string.audit_failure))) {
						RealPersonActivity.startActivityForResult(this,REAL_PERSON_AUTH_REQUEST_CODE);
					}
					break;
				case ORDER_PHONE:
					if(mRpVerifyCenterBean.getData().getPhoneBindResult().equals(getResources().getString(R.string.no_bind))) {
						gotoBindActivity();
					} else {
						Intent phone = new Intent(this, AlreadyBindPhoneActivity.class);
						// When the phone is bound, the same status field is passed on as the
						// bind_phone extra.
						phone.putExtra("bind_phone", mRpVerifyCenterBean.getData().getPhoneBindResult());
						startActivity(phone);
					}
					break;
				case ORDER_WEIXIN:
					// Type 1 is WeChat and type 2 is QQ, as the dialog texts chosen from the type
					// show.
					if(mRpVerifyCenterBean.getData().getWeChatBindResult().equals(getResources().getString(R.string.no_bind))) {
						showbindThirdDialog(1);
					}else{
						showUnboundDialog(1);
					}
					break;
				case ORDER_QQ:
					if (mRpVerifyCenterBean.getData().getQqBindResult().equals(getResources().getString(R.string.no_bind)))
						showbindThirdDialog(2);
					else
						showUnboundDialog(2);
					break;
			}
		});
	}

	@Override
	protected void otherViewClick(View v) {
		// Only the top-bar back button is handled here; clicks with other ids are ignored.
		if (v.getId() == R.id.topbar_left) finish();
	}
	
	//绑定QQ
	private void bindQQ() {
		// Login starts only when there is no valid session; with a valid session nothing happens
		// and no bind request is sent.
		if (!mTencent.isSessionValid()) {
			// Requests the "all" scope with no listener, so the result comes back only through
			// onActivityResult under the Tencent login request code.
			mTencent.login(this, "all", null);
		}
	}
	
	//绑定第三方
	private void httpBindThird(String access_token, String openId, int type) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("accessToken", access_token);
		map.put("openId", openId);
		map.put("type", type);
		map.put("uid", AppPreferences.getUserUid());
		// identityToken and thirdCode are always sent as empty strings from this screen.
		map.put("identityToken","");
		map.put("thirdCode","");
		
		RequestBody body = BaseModel.getRequestBody(map);

		BaseModel.getHttpService().bindThird(body)
				.compose(new CommonTransformer<>())
				.subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
					@Override
					public void onNext(ResultObject bean) {
						ALog.v("------绑定第三方" + bean);
						// On status 200 the statuses are reloaded and last login type 2 is saved;
						// any other status only shows the server's description.
						if (bean.getStatus() == 200) {
							httpData();
							AppPreferences.saveLastLoginType(2);
						} else {
							ToastUtils.toast(bean.getMessage().getDescription());
						}

					}
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}

	private void httpData() {
		HashMap<String, Object> map = new HashMap<>();
		RequestBody body = BaseModel.getRequestBody(map);
		
		// The body is built from an empty map; the user id travels as a separate argument.
		BaseModel.getHttpService().verifyCenterDate(body,AppPreferences.getUserUid())
				.compose(new CommonTransformer<>())
				.subscribe(new CommonObserver<RpVerifyCenterBean>(ProApplication.getContext()) {
					@Override
					public void onNext(RpVerifyCenterBean bean) {
						// A non-200 reply shows a toast and keeps the previous response and rows.
						if (bean.getStatus() == 200) {
							mRpVerifyCenterBean = bean;

							// A fresh list replaces the old one on each success.
							// getVerifyCenterBean runs twice per index, once to test for null and
							// once to add; for example, i = 4 returns null, so the list becomes
							// name, real person, phone, WeChat.
							mList = new ArrayList<>();
							for (int i=0; i<ITEM_SIZE; i++) {
								if (getVerifyCenterBean(i) != null) {
									mList.add(getVerifyCenterBean(i));
								}
							}
							// setNewData swaps in the new list, and notifyDataSetChanged redraws
							// it.
							mAdapter.setNewData(mList);
							mAdapter.notifyDataSetChanged();

						} else {
							com.fentavo.commonlib.utils.ToastUtils.showShort(bean.getMessage().getDescription());
						}
					}
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}

	/**
	 * Builds one row from a string-resource title, the matching status field of
	 * mRpVerifyCenterBean and an icon. It needs that response set, so it is only called after a
	 * successful fetch.
	 */
	private VerifyCenterBean getVerifyCenterBean(int position) {
		switch (position) {
			case ORDER_NAME:
				return new VerifyCenterBean(getResources().getString(R.string.real_name_verify), mRpVerifyCenterBean.getData().getVerifiedResult(), R.mipmap.ic_vc_real_name);
			case ORDER_REN:

				return new VerifyCenterBean(getResources().getString(R.string.real_person_verify),mRpVerifyCenterBean.getData().getRealAuthenticated(), R.mipmap.ic_vc_ren);
			case ORDER_PHONE:
				return new VerifyCenterBean(getResources().getString(R.string.bind_phone), mRpVerifyCenterBean.getData().getPhoneBindResult(), R.mipmap.ic_vc_phone);
			case ORDER_WEIXIN:
				return new VerifyCenterBean(getResources().getString(R.string.bind_weixin), mRpVerifyCenterBean.getData().getWeChatBindResult(), R.mipmap.ic_vc_weixin);
			default:
				return null;
		}
	}
	
	private void gotoBindActivity() {
		BindPhoneActivity.startActivity(false);
	}
	
	private void showBindPhoneDialog() {
		// Cancel does nothing; submit leads to the same phone-binding screen as the phone row.
		DefaultWarmDialog warmDialog = new DefaultWarmDialog(this, new DefaultWarmDialog.OnSubmitListener() {
			@Override
			public void submit() {
				gotoBindActivity();
			}
			
			@Override
			public void cancel() {
			
			}
		});
		
		warmDialog.setTitleTextString(getResources().getString(R.string.warm_prompt));
		warmDialog.setContendTextString(getResources().getString(R.string.bind_phone_first));
		warmDialog.setCancelString(getResources().getString(R.string.cancel));
		warmDialog.setSubmitString(getResources().getString(R.string.bind_now));
		warmDialog.show();
	}
	
	/**
	 * 解绑
	 */
	private void showUnboundDialog(int type) {
		// The dialog only gets a submit callback; confirming sends the unbind request for this
		// type.
		UnbundDialog dialog = new UnbundDialog(this, new UnbundDialog.OnSubmitListener() {
			@Override
			public void submit() {
				unbindThird(type);
			}
		});
		
		dialog.setTitleTextString(getResources().getString(R.string.unbound));
		// The content text is the WeChat tips for type 1 and the QQ tips for any other type.
		dialog.setContendTextString(getResources().getString(type == 1 ? R.string.unbound_weixin_tips: R.string.unbound_qq_tips));
		
		dialog.show();
	}
	
	/**
	 * 绑定
	 */
	private void showbindThirdDialog(int type) {
		UnbundDialog dialog = new UnbundDialog(this, new UnbundDialog.OnSubmitListener() {
			@Override
			public void submit() {
				// Type 1 starts WeChat login tagged "bind"; any other type starts QQ login.
				if (type == 1) {
					//微信登录
					Utils.WxLogin(VerifyCenterActivity.this, "bind");
				} else {
					//QQ登录
					bindQQ();
				}
			}
		});

		dialog.setTitleTextString(getResources().getString(type == 1 ? R.string.sure_to_bind_wechat: R.string.sure_to_bind_qq));
		dialog.setContendTextString(getResources().getString(type == 1 ? R.string.unbound_weixin_tips: R.string.unbound_qq_tips));

		dialog.show();
	}
	
	private void unbindThird(int type) {
		HashMap<String, Object> map = new HashMap<>();
		// The type is sent here as a string, while httpBindThird sends it as an int.
		map.put("type", "" + type);
		map.put("uid", AppPreferences.getUserUid());
		
		RequestBody body = BaseModel.getRequestBody(map);
		BaseModel.getHttpService().unbindThird(body)
				.compose(new CommonTransformer<>())
				.subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
					@Override
					public void onNext(ResultObject bean) {
						// Success reloads the statuses; failure shows the server description
						// through PwdToast.
						if (bean.getStatus() == 200) {
							httpData();
						} else {
							ToastUtils.PwdToast(VerifyCenterActivity.this, bean.getMessage().getDescription());
						}
					}
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Null data skips all handling, but super is still called.
		if (data != null) {
			if (requestCode == com.tencent.connect.common.Constants.REQUEST_LOGIN) {
				duLogin(data);
			} else if (requestCode == REAL_PERSON_AUTH_REQUEST_CODE) {
				if (resultCode == RESULT_OK) {
					// The statuses reload only when the "result" extra is true; a missing extra
					// defaults to false.
					boolean result = data.getBooleanExtra("result", false);
					if (result) {
						httpData();
					}
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
     * qq第三方登录回调解析
     *
     * @param data 回调信息
     */
	private void duLogin(Intent data) {
		// Only the login action is handled; other actions or a null action are ignored.
		String action = data.getStringExtra(com.tencent.connect.common.Constants.KEY_ACTION);
		if (action != null && action.equals(com.tencent.connect.common.Constants.ACTION_LOGIN)) {
			String response = data.getStringExtra(com.tencent.connect.common.Constants.KEY_RESPONSE);
			if (response != null) {
				try {
					JSONObject jsonObject = new JSONObject(response);
					// Missing keys leave openid or access_token null and the request is still
					// sent; a JSON parse failure is only printed, and no request is sent.
					String openid = null;
					if (jsonObject.has(com.tencent.connect.common.Constants.PARAM_OPEN_ID)) {
						openid = jsonObject.getString(com.tencent.connect.common.Constants.PARAM_OPEN_ID);
					}
					String access_token = null;
					if (jsonObject.has(com.tencent.connect.common.Constants.PARAM_ACCESS_TOKEN)) {
						access_token = jsonObject.getString(com.tencent.connect.common.Constants.PARAM_ACCESS_TOKEN);
					}
					// Type 2 marks this as a QQ bind, matching the type used by the QQ row.
					httpBindThird(access_token, openid,2);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
