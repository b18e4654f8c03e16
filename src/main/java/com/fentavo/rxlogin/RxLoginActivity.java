/*
 * Signs the user in by phone number or by one of two third-party SDK logins. init runs setup in a
 * fixed order: initData fills the views, initListener wires the clicks and the phone watcher,
 * parseIntent shows any kick-out or ban dialog, and then the agreement box is reset. Every login
 * button first passes haveAgree. Phone login goes to viewModel.verificationPhone. The Tencent SDK
 * result comes back through onActivityResult, is parsed in duLogin, and is passed on to
 * ThirdLoginHelper.getThirdUserInfo. checkSubmit keeps the submit button enabled only while the
 * phone field holds a valid number.
 */
package com.fentavo.rxlogin;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.activity.WebviewActivity;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.commonlib.dialog.OpenPremissionDialog;
import com.fentavo.commonlib.http.RetrofitFactory;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.config.UmConfig;
import com.fentavo.databinding.ActivityRxLoginBinding;
import com.fentavo.dialog.CommonTipDialog;
import com.fentavo.rxlogin.helper.ThirdLoginHelper;
import com.fentavo.rxlogin.viewmodel.LoginViewModel;
import com.fentavo.utils.DataStatUtils;
import com.fentavo.utils.Utils;
import com.fentavo.widget.ClearEditText;
import com.netease.nimlib.sdk.StatusCode;
import com.tencent.tauth.Tencent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
@Route(path = "/app/rxLoginActivity")
public class RxLoginActivity extends VMBaseActivity<ActivityRxLoginBinding, LoginViewModel> {

    /**
     * Counts taps on the title. It returns to zero after every eighth tap, so the debug toast
     * shows on taps 8, 16 and so on.
     */
    private int clickNumber;

    private Tencent mTencent;

    public static void startActivity() {
        ARouter.getInstance().build("/app/rxLoginActivity")
                .navigation();
    }

    @Override
    protected Class<LoginViewModel> getViewModel() {
        return LoginViewModel.class;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        initData();
        initListener();
        parseIntent();
        // This runs after initData, which has already decided whether the checkbox is visible, so
        // a visible agreement box always starts unchecked.
        if (binding.cbAgree.getVisibility() == View.VISIBLE) {
            binding.cbAgree.setChecked(false);
        }
    }

    /**
     * The "type" extra defaults to -1 when absent, so no dialog opens unless a caller passes
     * StatusCode.KICKOUT or StatusCode.FORBIDDEN values.
     */
    private void parseIntent() {
        if (getIntent() != null) {
            int type = getIntent().getIntExtra("type", -1);
            if (type == StatusCode.KICKOUT.getValue()) {
                new CommonTipDialog.Builder(this)
                        .setTitle(R.string.other_login_title)
                        .setContent(R.string.other_login_msg)
                        .hideCancel()
                        .create().show();
            } else if (type == StatusCode.FORBIDDEN.getValue()) {
                //封号弹窗提示联系客服
                DefaultWarmDialog warmDialog = new DefaultWarmDialog(this);
                warmDialog.setTitleTextString(R.string.tip_secure_title);
                warmDialog.setContendTextString(Html.fromHtml("<u>" + getString(R.string.tip_secure_msg, Utils.getServiceQQ() + "</u>")));
                warmDialog.hideCancel();
                warmDialog.hideClose();
                warmDialog.setSubmitString(R.string.confirm);
                // Tapping the message body, not the submit button, hands off to Utils.openQQ.
                warmDialog.setOnContentClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utils.openQQ(RxLoginActivity.this);
                    }
                });
                warmDialog.show();
            }
        }
    }

    @Override
    protected void otherViewClick(View v) {
        // The stat events fire on every tap, even when haveAgree blocks the login because the
        // agreement box is unchecked.
        if (v == binding.mSubmit) {
            if (haveAgree()) {
                viewModel.verificationPhone(binding.mPhone.getText().toString());
            }
            DataStatUtils.event(this, "zc", "输入手机号页_点击下一步");
            DataStatUtils.event(this, "login");
        } else if (v == binding.mWeixin) {
            if (haveAgree()) {
                Utils.WxLogin(this, "login");
            }
            DataStatUtils.event(this, "zc", "输入手机号页_点击微信登录");
            DataStatUtils.event(this, "login");
        }  else if (v == binding.mQq) {
            if (haveAgree()) {
                ThirdLoginHelper.loginQQ(this);
            }
            DataStatUtils.event(this, "zc", "输入手机号页_点击QQ登录");
        } else if (v == binding.mAgreement) {
            /*阅读协议*/
            Utils.toAgreementPage();
        } else if (v == binding.tvLoginPrivacyAgreement) {
            Utils.toPrivacyPage();
        }
    }

    /**
     * Blocks a login only while the agreement checkbox is both visible and unchecked. When
     * initData hides the box, this always returns true.
     */
    private boolean haveAgree() {
        if(binding.cbAgree.getVisibility() == View.VISIBLE && !binding.cbAgree.isChecked()){
            ToastUtils.showShort("请同意\'用户协议\'和\'隐私权政策\'");
            return false;
        }
        return true;
    }


    private void toWeb(String url) {
        WebviewActivity.startActivity(url);
    }

    private void toCodeActivity() {
        startActivity(new Intent(this, RxCodeActivity.class));
    }

    private void showSetPermissionDialog() {
        OpenPremissionDialog dialog = new OpenPremissionDialog(this, () -> SystemUtills.gotoSettingPermiss(this));
        dialog.setContent(Utils.getAppNameString(this, R.string.to_open_premiss_setting));
        dialog.show();
    }

    private void initData() {
        // The agreement checkbox appears only when both the review flag and Utils.needAgreement
        // are true; otherwise it is GONE and haveAgree never blocks.
        if (CommonUtils.isServiceReview() && Utils.needAgreement(this)) {
            //审核模式下，显示用户选择
            binding.cbAgree.setVisibility(View.VISIBLE);
        } else {
            binding.cbAgree.setVisibility(View.GONE);
        }
        binding.tvLoginTip.setText(getString(R.string.login_tip,""));
        binding.appSlogan.setText(getString(R.string.come_on_app, getString(R.string.custom_app_name)));
        binding.mAgreement.setText(Html.fromHtml("<u>" + getResources().getString(R.string.user_agreement) + "</u>"));
        binding.tvLoginPrivacyAgreement.setText(Html.fromHtml("<u>" + getResources().getString(R.string.privacy_agreement) + "</u>"));

        // Only the values 0, 1 and 2 are handled. Any other value leaves both "last used" markers
        // in whatever visibility the layout declares.
        int lastLoginType = AppPreferences.getLastLoginType();//上次退出时登录方式 0手机 1微信 2 QQ
        if (lastLoginType == 0) {
            binding.mLoginLastWx.setVisibility(View.INVISIBLE);
            binding.tvLoginLastQq.setVisibility(View.INVISIBLE);
        } else if (lastLoginType == 1) {
            binding.mLoginLastWx.setVisibility(View.VISIBLE);
            binding.tvLoginLastQq.setVisibility(View.INVISIBLE);
        } else if (lastLoginType == 2) {
            binding.mLoginLastWx.setVisibility(View.INVISIBLE);
            binding.tvLoginLastQq.setVisibility(View.VISIBLE);
        }

        String lastPhone = AppPreferences.getLastPhone();
        if(!TextUtils.isEmpty(lastPhone)){
            binding.mPhone.setText(lastPhone);
        }
        // Needed because the phone text is set before initListener attaches the TextWatcher, so
        // the prefilled number would not otherwise update the submit button.
        checkSubmit();
    }

    private void initListener() {
        binding.mSubmit.setOnClickListener(this);
        binding.mWeixin.setOnClickListener(this);
        binding.mQq.setOnClickListener(this);
        binding.mAgreement.setOnClickListener(this);
        binding.tvLoginPrivacyAgreement.setOnClickListener(this);
        // 连续点击标题8次显示渠道和当前环境
        binding.tvLoginTitle.setOnClickListener(v -> {
            clickNumber += 1;
            if (clickNumber == 8) {
                clickNumber = 0;
                ToastUtils.showShort("渠道：" + UmConfig.getChannel(this) + "\n当前环境：" + RetrofitFactory.getBaseUrl());
            }
        });

        binding.mPhone.setOnClearTextListener(new ClearEditText.OnClearTextListener() {
            @Override
            public void clear() {
                // Setting empty text fires afterTextChanged, which disables the submit button
                // through checkSubmit.
                binding.mPhone.setText("");
            }
        });
        binding.mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSubmit();
            }
        });
    }

    /**
     * Example: a prefilled or typed number that passes Utils.isValidPhone gives the red, enabled
     * button; clearing the field gives the gray, disabled one.
     */
    private void checkSubmit() {
        if (Utils.isValidPhone(binding.mPhone.getText().toString())) {
            binding.mSubmit.setBackgroundResource(R.drawable.btn_red_circle);
            binding.mSubmit.setEnabled(true);
        } else {
            binding.mSubmit.setBackgroundResource(R.drawable.btn_gray_circle);
            binding.mSubmit.setEnabled(false);
        }
    }

    @Override
    protected void observe() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rx_login;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ALog.v("------onActivityResult   requestCode = " + requestCode + "     resultCode = " + resultCode + "     key_action = " + (intent == null ? null : intent.getStringExtra("key_action")) + "     key_response = " + (intent == null ? null : intent.getStringExtra("key_response")));
        // Runs before super so that the login response is handled no matter what the base class
        // does with the result.
        duLogin(requestCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }
    /**
     * Continues only for a non-null intent whose request code is the SDK's REQUEST_LOGIN and whose
     * key_action equals "action_login". If the JSON omits openid or access_token, null is passed
     * in its place. A malformed response is logged and dropped, so no login follows.
     */
    private void duLogin(int requestCode, Intent intent) {
        if (intent == null) {
            return;
        }
        if (requestCode == com.tencent.connect.common.Constants.REQUEST_LOGIN) {
            String action = intent.getStringExtra("key_action");
            if (action != null && action.equals("action_login")) {
                String response = intent.getStringExtra("key_response");
                if (response != null) {
                    try {
                        JSONObject jo = new JSONObject(response);
                        final String openid = jo.has("openid") ? jo.getString("openid") : null;
                        final String accessToken = jo.has("access_token") ? jo.getString("access_token") : null;
                        ThirdLoginHelper.getThirdUserInfo(this,"2", null,openid,accessToken);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Leaving the body empty and not calling super means the back key never closes this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls appEveryInLoginPage on every resume, not only on first creation.
        appEveryInLoginPage();
    }
}
