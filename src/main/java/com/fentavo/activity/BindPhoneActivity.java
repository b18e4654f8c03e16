/*
 * Screen that binds a phone number to the current account, or changes it, using a verification
 * code. initView injects the route flag and picks the title, tip and button texts. Two text
 * watchers keep mInputPhone and mInputCode current and re-run submitViewChange, which enables
 * submit only for a valid phone and a four-character code. Requesting a code validates the phone,
 * calls the send-code service and, on status 200, starts a 60-second countdown on a Timer.
 * Submitting posts phone, code and user uid and closes the screen on success, and onDestroy
 * cancels the timer.
 */
package com.fentavo.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.config.AppPreferences;
import com.fentavo.dialog.NoCodeDialog;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.utils.ToastUtils;
import com.fentavo.utils.Utils;
import com.fentavo.widget.ClearEditText;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.RequestBody;

/**
 * The route path must match the string built in startActivity, or navigation finds no target.
 */
@Route(path = "/app/bindPhoneActivity")
public class BindPhoneActivity extends BaseActivity {

    private TextView mTv_bindphone_submit;
    private TextView mTopbar_title;
    private ClearEditText mEt_bindphone_phone;
    private EditText mEt_bindphone_code;
    private TextView mTv_bindphone_getcode;
    private TextView mTv_bindphone_public;
    /**
     * Filled from the "mIsChangePhone" extra by ARouter injection in initView; true switches all
     * three texts to the change-phone wording.
     */
    @Autowired
    public boolean mIsChangePhone;

    /**
     * Opens this screen through ARouter, passing the flag under the same key the injector reads.
     */
    public static void startActivity(boolean isChangePhone) {
        ARouter.getInstance().build("/app/bindPhoneActivity")
                .withBoolean("mIsChangePhone", isChangePhone)
                .navigation();
    }

    @Override
    protected BasePresenter loadPresenter() {
        // No presenter is used; both network calls go straight through BaseModel.
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindphone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Injection must run before the mIsChangePhone check below, otherwise the flag is still
        // false and the plain bind texts are always shown.
        ARouter.getInstance().inject(this);
        mTv_bindphone_submit = findViewById(R.id.tv_bindphone_submit);
        mTopbar_title = findViewById(R.id.topbar_title);
        mEt_bindphone_phone = findViewById(R.id.et_bindphone_phone);
        mEt_bindphone_code = findViewById(R.id.et_bindphone_code);
        mTv_bindphone_getcode = findViewById(R.id.tv_bindphone_getcode);
        mTv_bindphone_public = findViewById(R.id.tv_bindphone_public);

        if (mIsChangePhone) {
            mTopbar_title.setText(R.string.bind_new_phone);
            mTv_bindphone_public.setText(R.string.change_bind_phone_tips);
            mTv_bindphone_submit.setText(R.string.change_bind);
        } else {
            mTopbar_title.setText(R.string.bind_phone_num);
            mTv_bindphone_public.setText(R.string.bind_phone_num_please);
            mTv_bindphone_submit.setText(R.string.sure);
        }
    }

    @Override
    protected void initListener() {
        this.findViewById(R.id.topbar_left).setOnClickListener(this);
        mTv_bindphone_submit.setOnClickListener(this);
        mTv_bindphone_getcode.setOnClickListener(this);
        this.findViewById(R.id.tv_bindphone_nocode).setOnClickListener(this);

        mEt_bindphone_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed so surrounding spaces don't affect validation, and the
                // button state is recomputed on every edit.
                mInputPhone = mEt_bindphone_phone.getText().toString().trim();
                submitViewChange();
            }
        });

        mEt_bindphone_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code is trimmed the same way, so " 1234 " counts as length 4 and, with a
                // valid phone, enables submit.
                mInputCode = mEt_bindphone_code.getText().toString().trim();
                submitViewChange();
            }
        });
    }

    private String mInputPhone;
    private String mInputCode;

    @Override
    protected void initData() {
        // Sets the starting button state before any typing; with the code still null, the isEmpty
        // check keeps submit disabled.
        submitViewChange();
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_left:
                finish();
                break;
            case R.id.tv_bindphone_nocode:
                new NoCodeDialog(BindPhoneActivity.this).show();
                break;
            case R.id.tv_bindphone_submit:
                // There is no re-validation here because the click only arrives while
                // submitViewChange has left the button enabled.
                httpBindPhone();
                break;
            case R.id.tv_bindphone_getcode:
                // The phone is validated before any request; invalid input only shows a centred
                // toast.
                if (Utils.isValidPhone(mInputPhone)) {
                    httpSendCode();
                } else {
                    ToastUtils.toastShowInCenter(getResources().getString(R.string.input_right_phone_num));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Sends phone, captcha and uid as the request body. Status 200 records last login type 0 and
     * this phone in preferences, then closes the screen. Any other status toasts the server's
     * description, and errors go to CommonObserver's own handling.
     */
    private void httpBindPhone() {
        HashMap map = new HashMap();
        map.put("phone", mInputPhone);
        map.put("captcha", mInputCode);
        map.put("uid", AppPreferences.getUserUid());
        RequestBody body = BaseModel.getRequestBody(map);
        BaseModel.getHttpService().bindPhone(body)
                .compose(new CommonTransformer())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject resultObject) {
                        if (resultObject.getStatus() == 200) {
                            AppPreferences.saveLastLoginType(0);
                            AppPreferences.saveLastPhone(mInputPhone);
                            finish();
                        } else {
                            ToastUtils.toast(resultObject.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Asks the server to send a code to mInputPhone. Only status 200 starts the countdown, so a
     * rejected request leaves the get-code button usable.
     */
    private void httpSendCode() {
        HashMap map = new HashMap();
        map.put("phone", mInputPhone);
        RequestBody body = BaseModel.getRequestBody(map);
        BaseModel.getHttpService().bindPhoneGetCode(body)
                .compose(new CommonTransformer())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject resultObject) {
                        if (resultObject.getStatus() == 200) {
                            startTimer();
                        } else {
                            ToastUtils.toast(resultObject.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Both rules must hold. For example, a valid phone with code "123" (length 3) stays gray and
     * disabled. TextUtils.isEmpty handles null before length is read.
     */
    private void submitViewChange() {
        if (Utils.isValidPhone(mInputPhone) && !TextUtils.isEmpty(mInputCode) && mInputCode.length() == 4) {
            mTv_bindphone_submit.setBackgroundResource(R.drawable.btn_red_circle);
            mTv_bindphone_submit.setEnabled(true);
        } else {
            mTv_bindphone_submit.setBackgroundResource(R.drawable.btn_gray_circle);
            mTv_bindphone_submit.setEnabled(false);
        }
    }


    /**
     * Seconds left in the resend countdown; startTimer sets it to 60 and each tick lowers it by
     * one.
     */
    private int recLen;
    /**
     * Single countdown timer, replaced on each startTimer call and cancelled in onDestroy.
     */
    private Timer mTimer;

    private void startTimer() {
        // The button is disabled first so no second code can be requested while the countdown
        // runs.
        mTv_bindphone_getcode.setEnabled(false);
        mTv_bindphone_getcode.setBackgroundResource(R.drawable.btn_gray_circle);

        recLen = 60;
        // A countdown still running from an earlier request is cancelled so two timers don't
        // decrement recLen together.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
        mTimer = new Timer();
        // The first tick comes after 1000 ms, then one every 1000 ms. Starting from 60, the first
        // tick shows "（59s）" and the sixtieth shows "（0s）". The sixty-first tick sees 0, stops the
        // timer and restores the button.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so every view change is posted to the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (recLen > 0) {
                            recLen--;
                            mTv_bindphone_getcode.setText("（" + recLen + "s）");
                        } else {
                            mTimer.cancel();
                            mTimer.purge();
                            mTv_bindphone_getcode.setText(R.string.get_verify_code);
                            mTv_bindphone_getcode.setBackgroundResource(R.drawable.btn_red_circle);
                            mTv_bindphone_getcode.setEnabled(true);
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so no further UI updates are posted after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
    }
}
