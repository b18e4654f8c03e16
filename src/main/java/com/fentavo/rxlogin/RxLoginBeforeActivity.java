/*
 * Entry login screen with two choices: Utils.WxLogin, or a one-pass phone login through
 * QuickLoginHelper. Each onResume prefetches the device's mobile number into mPhone, and onPause
 * clears it. A phone-login tap uses the one-pass flow only while mPhone is set; otherwise, or when
 * the token request fails, it hands off to RxLoginActivity. The online-number text is first set
 * from viewModel.getOnlineNumber and is later refreshed from spannableStringMutableLiveData.
 */
package com.fentavo.rxlogin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;

import com.blankj.ALog;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.commonlib.dialog.OpenPremissionDialog;
import com.fentavo.databinding.ActivityRxLoginBeforeBinding;
import com.fentavo.dialog.CommonTipDialog;
import com.fentavo.rxlogin.helper.QuickLoginHelper;
import com.fentavo.rxlogin.viewmodel.RxLoginBeforeViewModel;
import com.fentavo.utils.GlideUtils;
import com.fentavo.utils.Utils;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class RxLoginBeforeActivity extends VMBaseActivity<ActivityRxLoginBeforeBinding, RxLoginBeforeViewModel> {

    public static void startActivity(Context context,int type) {
        Intent intent = new Intent(context, RxLoginBeforeActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * Non-null only between a successful number prefetch and the next pause, token result or
     * fallback. It decides which branch a phone-login tap takes.
     */
    private String mPhone;
    @Override
    protected Class<RxLoginBeforeViewModel> getViewModel() {
        return RxLoginBeforeViewModel.class;
    }

    @Override
    protected void init() {
        binding.mLoopView.start();
        viewModel.init();

        binding.mAppName.setText(getString(R.string.custom_app_name));
        // Sets the initial text synchronously; observe later replaces it with each spannable the
        // view model posts.
        binding.mOnLineNumber.setText(viewModel.getOnlineNumber());

        showOpenPermissionDialog();
        binding.mWeChatLogin.setOnClickListener(this);
        binding.mPhoneLogin.setOnClickListener(this);
        viewModel.initDevice();

        parseIntent();
        try {
            GlideUtils.getInstance().show(this, R.drawable.ic_miliao_logo, binding.mLogo,24);
        } catch (Exception e) {
            ALog.e("GlideUtils", e.getMessage());
        }
    }

    @Override
    protected void observe() {
        viewModel.spannableStringMutableLiveData.observe(this, spannableString -> {
            binding.mOnLineNumber.setText(spannableString);
        });
    }

    @Override
    protected void otherViewClick(View v) {
        if (v == binding.mWeChatLogin) {
            Utils.WxLogin(ProApplication.getContext(), "login");
        }  else if (v == binding.mPhoneLogin) {
            // The loading indicator is hidden on every branch: directly on token success, and
            // through toPhoneLogin on token error or when no number was prefetched.
            showLoading();
            if (mPhone != null) {
                QuickLoginHelper.getLogin().onePass(new QuickLoginTokenListener() {
                    @Override
                    public void onGetTokenSuccess(String YDToken, String accessCode) {
                        ALog.v("------一键登录 授权成功   YDToken = " + YDToken + "     accessCode = " + accessCode);
                        // Cleared so that a later tap cannot reuse the consumed prefetch and must
                        // wait for the next onResume to prefetch again.
                        mPhone = null;
                        hideLoading();
                        viewModel.thirdYiDun(YDToken, accessCode);
                    }

                    @Override
                    public void onGetTokenError(String msg, String ret) {
                        ALog.v("------一键登录 授权失败 " + ret);
                        toPhoneLogin();
                    }
                });
            } else {
                toPhoneLogin();
            }
        }
    }

    /**
     * Shared fallback that resets mPhone and the loading state before opening the regular phone
     * login.
     */
    private void toPhoneLogin() {
        mPhone = null;
        hideLoading();
        toOftenPhoneLogin();
    }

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
                warmDialog.setOnContentClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utils.openQQ(RxLoginBeforeActivity.this);
                    }
                });
                warmDialog.show();
            }
        }
    }

    /**
     * Opens the regular phone login screen and then calls quitActivity on the quick-login helper.
     */
    private void toOftenPhoneLogin() {
        RxLoginActivity.startActivity();
        QuickLoginHelper.getLogin().quitActivity();
    }

    private void showOpenPermissionDialog() {
        // The dialog opens only when the base permissions are not granted. Its confirm action
        // requests them again only on API 23 and above, because runtime permissions start there;
        // on older devices confirm does nothing more.
        permissionHelper.checkBasePermission(permissionGrant -> {
            if (!permissionGrant) {
                OpenPremissionDialog dialog = new OpenPremissionDialog(this, () -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Version 23
                        permissionHelper.openBasePermission(null);
                    }
                });
                dialog.setContent(Utils.getAppNameString(this, R.string.to_provide_premiss_tips));
                dialog.show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rx_login_before;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //预取号
        QuickLoginHelper.getLogin().prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                mPhone = mobileNumber;
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                mPhone = null;
            }
        });

        // Restarts the online-number updates each time the screen is resumed.
        viewModel.startOnlineNumber();
    }


    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
        mPhone = null;
    }
}
