/*
 * Shows the account settings screen: it toggles earpiece voice mode locally, shows and changes two
 * server-side switches (gift wall and guard list), and routes to other settings screens or to
 * logout. initView binds views and reads the stored voice mode, initListener wires clicks and
 * hides entries based on CommonUtils flags, and initData fetches the current switch values through
 * getOpenSwitch. Clicks arrive in otherViewClick; the two switch icons send the requested pair of
 * values with openSwitch, and local fields and icons change only after the server answers with
 * status 200. Logout may first go through SettingPwdActivity with request code 1, and
 * onActivityResult resumes with the logout dialog when that screen returns RESULT_OK.
 */
package com.fentavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BasePresenter;
import com.fentavo.commonlib.bean.OpenSwitchBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.http.WebUrls;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.dialog.OutLoginDialog;
import com.fentavo.rxlogin.helper.LoginHelper;
import com.fentavo.utils.ToastUtils;
import com.fentavo.utils.Utils;
import com.netease.nim.uikit.business.preference.UserPreferences;

/**
 * The route path here must equal the one built in startActivity, or ARouter finds no target for
 * it.
 */
@Route(path = "/app/settingActivity")
public class SettingActivity extends BaseActivity {

    ImageView mVoiceIV;
    /**
     * Mirrors the earpiece flag in UserPreferences; it is read once in initView, then flipped and
     * saved together with the icon on each rl_voice_mode click.
     */
    boolean isEarMode;
    private ImageView mGuardListIV, mGiftWallIV;
    /**
     * Both switches use 1 for shown and 0 for hidden and start at 1. getOpenSwitch replaces them,
     * and openSwitch changes them only after a successful reply.
     */
    private int mShowGift = 1;
    private int mShowGuard = 1;

    /**
     * Opens this screen through ARouter with no extras, so callers need no Context.
     */
    public static void startActivity() {
        ARouter.getInstance().build("/app/settingActivity").navigation();
    }

    @Override
    protected BasePresenter loadPresenter() {
        // There is no presenter; openSwitch and getOpenSwitch make their network calls directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        ARouter.getInstance().inject(this);

        ((TextView) findViewById(R.id.topbar_title)).setText(R.string.setting);

        mVoiceIV = findViewById(R.id.iv_voice_mode);
        // The icon is set from the saved preference so the screen opens matching the stored mode.
        isEarMode = UserPreferences.isEarPhoneModeEnable();
        mVoiceIV.setImageResource(isEarMode ? R.mipmap.ic_voice_open : R.mipmap.ic_voice_close);

        mGuardListIV = findViewById(R.id.mGuardListIV);
        mGiftWallIV = findViewById(R.id.mGiftWallIV);
    }

    @Override
    protected void initListener() {
        mGuardListIV.setOnClickListener(this);
        mGiftWallIV.setOnClickListener(this);
        findViewById(R.id.rl_voice_mode).setOnClickListener(this);
        findViewById(R.id.rl_black_list).setOnClickListener(this);
        findViewById(R.id.topbar_left).setOnClickListener(this);
        View setCharge = findViewById(R.id.rl_setting_charge);
        setCharge.setOnClickListener(this);
        // The charge entry is hidden when CommonUtils.isMan() is true and shown otherwise.
        if (CommonUtils.isMan()) {
            setCharge.setVisibility(View.GONE);
        } else {
            setCharge.setVisibility(View.VISIBLE);
        }
        View setHelp = findViewById(R.id.rl_setting_help);
        setHelp.setOnClickListener(this);
        findViewById(R.id.rl_setting_about).setOnClickListener(this);
        findViewById(R.id.tv_setting_outlogin).setOnClickListener(this);
        View setUnregister = findViewById(R.id.tv_setting_unregister);
        setUnregister.setOnClickListener(this);
        // When the flag is false, unregister is hidden. When it is true, charge and help are
        // hidden instead, overriding the visibility chosen just above.
        if (!CommonUtils.isServiceReview()) {
            setUnregister.setVisibility(View.GONE);
        } else {
            setCharge.setVisibility(View.GONE);
            setHelp.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tv_about)).setText(Utils.getAppNameString(this, R.string.about_app));
    }

    @Override
    protected void initData() {
        // Until this reply arrives, both switch icons keep whatever the layout gives them.
        getOpenSwitch();
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_black_list:
                BlackListActivity.startActivity(this);
                break;
            case R.id.rl_setting_charge:
                startActivity(new Intent(this, SetChargeActivity.class));
                break;
            case R.id.rl_setting_help:
                Intent intent = new Intent(this, WebHelpActivity.class);
                // The help page URL is WebUrls.HELP with the current user uid appended directly,
                // with no separator added.
                intent.putExtra("web_url", WebUrls.HELP + AppPreferences.getUserUid());
                startActivity(intent);
                break;
            case R.id.rl_setting_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.mGuardListIV:
                // Sends the flipped guard value with the unchanged gift value. For example,
                // mShowGift=1 and mShowGuard=1 sends (1, 0); the fields update only after a 200
                // reply.
                openSwitch(mShowGift, mShowGuard == 1 ? 0 : 1);
                break;
            case R.id.mGiftWallIV:
                // The mirror case: it flips the gift value and keeps the guard value, so (1, 1)
                // sends (0, 1).
                openSwitch(mShowGift == 1 ? 0 : 1, mShowGuard);
                break;
            case R.id.rl_voice_mode:
                // Voice mode is purely local: the flag is saved to UserPreferences and the icon is
                // redrawn immediately, with no server call.
                isEarMode = !isEarMode;
                UserPreferences.setEarPhoneModeEnable(isEarMode);
                mVoiceIV.setImageResource(isEarMode ? R.mipmap.ic_voice_open : R.mipmap.ic_voice_close);
                break;
            case R.id.tv_setting_unregister:
                onUnRegister();
                break;
            case R.id.topbar_left:
                finish();
                break;
            case R.id.tv_setting_outlogin:
                // A password is demanded before logout only when the last login type is 0 and no
                // password is stored for the last phone. Then SettingPwdActivity opens with
                // request code 1; otherwise the confirmation dialog shows right away.
                String pwd = AppPreferences.getPhonePwd(AppPreferences.getLastPhone());
                if (AppPreferences.getLastLoginType() == 0 && TextUtils.isEmpty(pwd)) {
                    startActivityForResult(new Intent(this, SettingPwdActivity.class), 1);
                } else {
                    showOutLoginDialog();
                }
                break;
        }
    }

    private void showGuardList() {
        mGuardListIV.setImageResource(mShowGuard == 1 ? R.mipmap.ic_voice_open : R.mipmap.ic_voice_close);
    }

    private void showGiftWall() {
        mGiftWallIV.setImageResource(mShowGift == 1 ? R.mipmap.ic_voice_open : R.mipmap.ic_voice_close);
    }

    /**
     * Shows a tip, blanks the saved last phone, then logs out. No server request is made in this
     * method.
     */
    private void onUnRegister() {
        ToastUtils.toast(R.string.unregister_tip);

        AppPreferences.saveLastPhone("");
        LoginHelper.logOut(this);
    }

    /**
     * LoginHelper.logOut runs only from the dialog's submit callback.
     */
    private void showOutLoginDialog() {
        new OutLoginDialog(this, new OutLoginDialog.OnSubmitListener() {
            @Override
            public void submit() {
                LoginHelper.logOut(SettingActivity.this);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes only from the logout path. RESULT_OK means the password screen
        // saved a password, so logout continues with the dialog.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            showOutLoginDialog();
        }
    }

    /**
     * Sends both switch values for the current uid. On a 200 reply, each argument other than -1
     * overwrites its field and redraws its icon; the click handlers always pass 0 or 1.
     */
    private void openSwitch(int showGift, int showGuard) {
        HttpReq.getInstance().openSwitch(AppPreferences.getUserUid(), showGift, showGuard)
                .subscribe(new ObserverResponse<ResultBean>(this) {
                    @Override
                    public void success(ResultBean bean) {
                        ALog.v("------礼物墙/守护榜列表  " + bean);
                        if (bean != null) {
                            if (bean.getStatus() == Status.code200.getValue()) {
                                if (showGift != -1) {
                                    mShowGift = showGift;
                                    showGiftWall();
                                }
                                if (showGuard != -1) {
                                    mShowGuard = showGuard;
                                    showGuardList();
                                }
                            } else {
                                // On a non-200 status, the server's message description is shown
                                // and local switch state stays as it was.
                                com.fentavo.commonlib.utils.ToastUtils.showShort(bean.getMessage().getDescription());
                            }
                        }
                    }

                    // On a request error, the switches keep their previous values and icons.
                    @Override
                    public void error(Throwable exception) {

                    }
                });
    }

    /**
     * This uid-only overload reads the current switch values instead of setting them.
     */
    private void getOpenSwitch() {
        HttpReq.getInstance().openSwitch(AppPreferences.getUserUid())
                .subscribe(new ObserverResponse<ResultBean<OpenSwitchBean>>(this) {
                    @Override
                    public void success(ResultBean<OpenSwitchBean> bean) {
                        ALog.v("------开关  " + bean);
                        if (bean != null) {
                            if (bean.getStatus() == Status.code200.getValue()) {
                                // When the data is missing, the fields keep their defaults of 1
                                // and the icons are not redrawn.
                                if (bean.getData() != null) {
                                    mShowGift = bean.getData().getShowGift();
                                    mShowGuard = bean.getData().getShowGuard();
                                    showGiftWall();
                                    showGuardList();
                                }
                            } else {
                                com.fentavo.commonlib.utils.ToastUtils.showShort(bean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable exception) {
                        ALog.v("------开关  " + exception);
                    }
                });
    }
}
