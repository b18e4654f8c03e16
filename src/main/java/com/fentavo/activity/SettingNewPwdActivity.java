/*
 * Lets a user choose a new password using the phone number, token and captcha passed in as intent
 * extras. Each of the two fields has a TextWatcher that stores its trimmed text in mInputPwdOne or
 * mInputPwdTwo and re-evaluates the submit button through Utils.isValidPwd. On submit, the entries
 * must match and must not be rejected by Utils.equalStr; the presenter then sends both MD5 hashes
 * together with the extras. The SettingNewPwdContract callbacks either save the plain password
 * locally and close, or show the server's message.
 */
package com.fentavo.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.config.AppPreferences;
import com.fentavo.mvp.contract.SettingNewPwdContract;
import com.fentavo.mvp.presenter.SettingNewPwdPresenter;
import com.fentavo.utils.ToastUtils;
import com.fentavo.utils.Utils;
import com.netease.nim.uikit.common.util.string.MD5;

/**
 * The presenter from loadPresenter reports back through the BaseView callbacks at the end of the
 * class.
 */
public class SettingNewPwdActivity extends BaseActivity<SettingNewPwdPresenter> implements SettingNewPwdContract.BaseView {

    private EditText mEt_setpwd_one, mEt_setpwd_two;
    private TextView mTv_setpwd_submit;
    private ImageView mIv_setpwd_pwd_one_see, mIv_setpwd_pwd_two_see;
    /**
     * Both toggles start hidden, matching the ic_see_hide icons set in initView.
     */
    private boolean isSeePWDOne = false, isSeePWDTwo = false;
    /**
     * These hold the trimmed field text and stay null until the first edit of their field.
     */
    private String mInputPwdOne, mInputPwdTwo;
    /**
     * Filled from intent extras in initData and passed unchanged to submitForgetPwd; a missing
     * extra stays null.
     */
    private String mPhone, mToken, mCaptcha;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setnewpwd;
    }

    @Override
    protected SettingNewPwdPresenter loadPresenter() {
        return new SettingNewPwdPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        TextView mTopbarTitle = (TextView) findViewById(R.id.topbar_title);
        mTv_setpwd_submit = (TextView) findViewById(R.id.tv_setpwd_submit);

        mEt_setpwd_one = (EditText) findViewById(R.id.et_setpwd_one);
        mEt_setpwd_two = (EditText) findViewById(R.id.et_setpwd_two);

        mIv_setpwd_pwd_one_see = (ImageView) findViewById(R.id.iv_setpwd_pwd_one_see);
        mIv_setpwd_pwd_two_see = (ImageView) findViewById(R.id.iv_setpwd_pwd_two_see);

        findViewById(R.id.topbar_left).setOnClickListener(this);
        findViewById(R.id.ll_setpwd_pwd_two_see).setOnClickListener(this);
        findViewById(R.id.ll_setpwd_pwd_one_see).setOnClickListener(this);
        findViewById(R.id.ll_setpwd_pwd_one_see).setOnClickListener(this);
        mTv_setpwd_submit.setOnClickListener(this);

        mIv_setpwd_pwd_one_see.setBackgroundResource(R.mipmap.ic_see_hide);
        mIv_setpwd_pwd_two_see.setBackgroundResource(R.mipmap.ic_see_hide);
        mTopbarTitle.setText(R.string.set_new_pwd);
        // Sets the button state before any typing, while both inputs are still null.
        changeSubmitBtn();
    }

    @Override
    protected void initListener() {
        mEt_setpwd_one.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Takes the trimmed text, so leading and trailing spaces never count toward the
                // password or its validity.
                mInputPwdOne = mEt_setpwd_one.getText().toString().trim();
                changeSubmitBtn();
            }
        });
        mEt_setpwd_two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mInputPwdTwo = mEt_setpwd_two.getText().toString().trim();
                changeSubmitBtn();
            }
        });
    }

    @Override
    protected void initData() {
        mPhone = getIntent().getStringExtra("phone_num");
        mToken = getIntent().getStringExtra("verify_token");
        mCaptcha = getIntent().getStringExtra("verify_captcha");
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_left:
                finish();
                break;
            case R.id.ll_setpwd_pwd_one_see:
                // Flips between plain and masked display. The icon and the transformation method
                // always change together so they stay in step.
                isSeePWDOne = !isSeePWDOne;
                if (isSeePWDOne) {
                    mIv_setpwd_pwd_one_see.setBackgroundResource(R.mipmap.ic_see_open);
                    //显示密码
                    mEt_setpwd_one.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIv_setpwd_pwd_one_see.setBackgroundResource(R.mipmap.ic_see_hide);
                    //隐藏密码
                    mEt_setpwd_one.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Re-focuses the field and puts the cursor after the last character, because
                // changing the transformation method can move the selection.
                if (!TextUtils.isEmpty(mInputPwdOne)) {
                    mEt_setpwd_one.requestFocus();
                    mEt_setpwd_one.setSelection(mInputPwdOne.length());
                }
                break;
            case R.id.ll_setpwd_pwd_two_see:
                isSeePWDTwo = !isSeePWDTwo;
                if (isSeePWDTwo) {
                    mIv_setpwd_pwd_two_see.setBackgroundResource(R.mipmap.ic_see_open);
                    //显示密码
                    mEt_setpwd_two.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIv_setpwd_pwd_two_see.setBackgroundResource(R.mipmap.ic_see_hide);
                    //隐藏密码
                    mEt_setpwd_two.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (!TextUtils.isEmpty(mInputPwdTwo)) {
                    mEt_setpwd_two.requestFocus();
                    mEt_setpwd_two.setSelection(mInputPwdTwo.length());
                }
                break;
            case R.id.tv_setpwd_submit:
                // A mismatch stops here with a toast, before any request is built.
                if (!mInputPwdOne.equals(mInputPwdTwo)) {
                    ToastUtils.toast(R.string.two_pwd_not_equals);
                    return;
                }

                // By this point both entries are equal, so checking the first one covers both.
                if (Utils.equalStr(mInputPwdOne)) {
                    ToastUtils.toast(R.string.pwd_is_too_simple);
                    return;
                }

                // Both hashes are sent even though they are equal here; the plain text is not part
                // of this request.
                mPresenter.submitForgetPwd(mPhone, mToken, mCaptcha, MD5.getStringMD5(mInputPwdOne), MD5.getStringMD5(mInputPwdTwo));

                break;
        }
    }

    /**
     * Enables the red button only when both trimmed entries pass Utils.isValidPwd; otherwise it is
     * gray and disabled. It runs at startup and after every edit to either field.
     */
    private void changeSubmitBtn() {
        if (Utils.isValidPwd(mInputPwdOne) && Utils.isValidPwd(mInputPwdTwo)) {
            mTv_setpwd_submit.setBackgroundResource(R.drawable.btn_red_circle);
            mTv_setpwd_submit.setEnabled(true);
        } else {
            mTv_setpwd_submit.setBackgroundResource(R.drawable.btn_gray_circle);
            mTv_setpwd_submit.setEnabled(false);
        }
    }

    @Override
    public void submitForgetPwdSuccess(ResultObject resultObject) {
        // Saves the plain new password under mPhone. This is the store SettingActivity reads
        // through AppPreferences.getPhonePwd before logout.
        AppPreferences.savePhonePwd(mPhone, mInputPwdOne);
        ToastUtils.toast("设置新密码成功！");
        finish();
    }

    @Override
    public void submitForgetPwdFail(ResultObject resultObject) {
        // Shows the description from the server's message; the screen stays open so the user can
        // retry.
        ToastUtils.toast(resultObject.getMessage().getDescription());
    }

    @Override
    public void illegalFail(String tips) {
        // Shows the tips text passed in by the presenter as-is.
        ToastUtils.toast(tips);
    }
}
