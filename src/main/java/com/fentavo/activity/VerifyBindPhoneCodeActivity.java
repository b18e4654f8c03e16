/*
 * Drives a phone-binding code screen where one EditText feeds four TextView slots, one character
 * each. An underline View under each slot turns red and thicker for the next slot to fill. Once
 * the trimmed input reaches four characters, it is posted with the user uid for checking. A 200
 * reply calls BindPhoneActivity.startActivity(true) and closes this screen. The submit button
 * doubles as a resend button, locked by a 60-second Timer countdown that starts on entry and again
 * after each successful resend.
 */
package com.fentavo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.RequestBody;

/**
 * 绑定手机验证码
 */

public class VerifyBindPhoneCodeActivity extends BaseActivity {


    private TextView mTv_vfcode_submit;
    private TextView mTv_vfcode_tips;
    private EditText mEt_vfcode_input;
    private TextView mTv_vfcode_text1;
    private TextView mTv_vfcode_text2;
    private TextView mTv_vfcode_text3;
    private TextView mTv_vfcode_text4;
    private View mView_vfcode_text1;
    private View mView_vfcode_text2;
    private View mView_vfcode_text3;
    private View mView_vfcode_text4;
    private TextView mTv_vfcode_nocode;

    /**
     * Phone number from the intent extra "phone"; it is only shown in the tips line.
     */
    private String mPhone;
    /**
     * Trimmed text of the input, refreshed on every edit and sent as the captcha.
     */
    private String mInputText;
    private Timer mTimer;
    /**
     * Seconds left in the resend countdown; each tick decrements it inside runOnUiThread.
     */
    private int recLen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verifycode;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mTv_vfcode_submit = (TextView) findViewById(R.id.tv_vfcode_submit);
        mTv_vfcode_tips = (TextView) findViewById(R.id.tv_vfcode_tips);
        mEt_vfcode_input = (EditText) findViewById(R.id.et_vfcode_input);
        mTv_vfcode_text1 = (TextView) findViewById(R.id.tv_vfcode_text1);
        mTv_vfcode_text2 = (TextView) findViewById(R.id.tv_vfcode_text2);
        mTv_vfcode_text3 = (TextView) findViewById(R.id.tv_vfcode_text3);
        mTv_vfcode_text4 = (TextView) findViewById(R.id.tv_vfcode_text4);
        mView_vfcode_text1 = findViewById(R.id.view_vfcode_text1);
        mView_vfcode_text2 = findViewById(R.id.view_vfcode_text2);
        mView_vfcode_text3 = findViewById(R.id.view_vfcode_text3);
        mView_vfcode_text4 = findViewById(R.id.view_vfcode_text4);
        mTv_vfcode_nocode = (TextView) findViewById(R.id.tv_vfcode_nocode);
    }

    @Override
    protected void initListener() {
        mTv_vfcode_submit.setOnClickListener(this);
        findViewById(R.id.topbar_left).setOnClickListener(this);
        mTv_vfcode_nocode.setOnClickListener(this);
        // Slot 1 gets the active red 2dp underline up front; afterTextChanged never resets it, so
        // it stays highlighted.
        setTextAndView(mView_vfcode_text1, R.color.text_red, 2);
        mEt_vfcode_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mInputText = mEt_vfcode_input.getText().toString().trim();
                // Every edit redraws from scratch: clear all four slots and grey underlines 2 to
                // 4, then re-highlight from the current text, so deletions are handled the same
                // way as insertions.
                mTv_vfcode_text1.setText("");
                mTv_vfcode_text2.setText("");
                mTv_vfcode_text3.setText("");
                mTv_vfcode_text4.setText("");
                setTextAndView(mView_vfcode_text2, R.color.text_hint, 1);
                setTextAndView(mView_vfcode_text3, R.color.text_hint, 1);
                setTextAndView(mView_vfcode_text4, R.color.text_hint, 1);
                // split("") yields one string per character. Empty entries are dropped, for
                // example from empty input, where "".split("") gives [""], so strings holds only
                // real characters.
                String[] textArray = mInputText.split("");
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < textArray.length; i++) {
                    if (!TextUtils.isEmpty(textArray[i])) {
                        strings.add(textArray[i]);
                    }
                }
                // Filling slot i highlights the underline of slot i+1 as the next to type; for
                // example, "12" fills slots 1 and 2 and marks slot 3. Characters past the fourth
                // are not shown.
                for (int i = 0; i < strings.size(); i++) {
                    if (i == 0) {
                        mTv_vfcode_text1.setText(strings.get(i));
                        setTextAndView(mView_vfcode_text2, R.color.text_red, 2);
                    }
                    if (i == 1) {
                        mTv_vfcode_text2.setText(strings.get(i));
                        setTextAndView(mView_vfcode_text3, R.color.text_red, 2);
                    }
                    if (i == 2) {
                        mTv_vfcode_text3.setText(strings.get(i));
                        setTextAndView(mView_vfcode_text4, R.color.text_red, 2);
                    }
                    if (i == 3) {
                        mTv_vfcode_text4.setText(strings.get(i));
                    }
                }
                // Verification fires only at exactly four trimmed characters; fewer, or a fifth
                // character, sends nothing.
                if (mInputText.length() == 4) {
                    httpVerifyCode();
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPhone = getIntent().getStringExtra("phone");
        mTv_vfcode_tips.setText("已发送到：" + mPhone);
        // The countdown starts on entry, so resend is locked for the first 60 seconds.
        startTimer();
    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_vfcode_submit: //再次发送
                // This click only arrives while the button is enabled, after the countdown ends; a
                // 200 reply locks it again through startTimer.
                httpSendPhoneCode();
                break;
            case R.id.topbar_left://返回
                finish();
                break;
            case R.id.tv_vfcode_nocode: //接收不到验证码？
                new NoCodeDialog(this).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected BasePresenter loadPresenter() {
        // No presenter; both requests go straight through BaseModel's HTTP service.
        return null;
    }

    /**
     * Styles an underline with a colour resource and a height given in dp, converted to pixels;
     * for example, 2dp at density 3.0 becomes 6px.
     */
    private void setTextAndView(View view, int colorId, int height) {
        view.setBackgroundColor(getResources().getColor(colorId));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());
        view.setLayoutParams(layoutParams);
    }

    // 启动定时器
    private void startTimer() {
        // The button is locked and greyed before counting, so no further code can be requested
        // meanwhile.
        mTv_vfcode_submit.setEnabled(false);
        mTv_vfcode_submit.setBackgroundResource(R.drawable.btn_gray_circle);
        recLen = 60;
        // A new Timer replaces the field each time. Any previous timer is cancelled first, so
        // only one countdown runs at a time.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
        mTimer = new Timer();
        // The first tick comes after 1s, then one every 1s. Ticks run on the Timer's thread, so
        // view updates are posted with runOnUiThread. From 60, tick 1 shows 59 and tick 60 shows
        // 0. Tick 61 finds recLen at 0, stops the timer and re-enables the button.
        mTimer.schedule(new TimerTask() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (recLen > 0) {
                            recLen--;
                            mTv_vfcode_submit.setText("重新发送（" + recLen + "秒）");
                        } else {
                            mTimer.cancel();
                            mTimer.purge();
                            mTv_vfcode_submit.setText("重新发送");
                            mTv_vfcode_submit.setBackgroundResource(R.drawable.btn_red_circle);
                            mTv_vfcode_submit.setEnabled(true);
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    // 清空定时器
    private void clearTimer() {
        // After 500ms on a Handler bound to the calling thread's Looper, clears the input, which
        // reruns afterTextChanged with empty text and resets the slots without verifying. It then
        // restores the resend button and stops the countdown.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mEt_vfcode_input.setText("");
                mTv_vfcode_submit.setText("重新发送");
                mTv_vfcode_submit.setBackgroundResource(R.drawable.btn_red_circle);
                mTv_vfcode_submit.setEnabled(true);
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer.purge();
                }
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here means no further ticks are scheduled once the activity is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
    }


    private void httpVerifyCode() {
        // The body carries the user uid and the four-character code.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppPreferences.getUserUid());
        params.put("captcha", mInputText);
        RequestBody requestBody = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().bindPhoneVerifyCaptcha(requestBody)
                .compose(new CommonTransformer<ResultObject>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        // Only CommonObserver's own handling runs; the typed code stays in the
                        // slots.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ResultObject model) {
                        // On success, clearTimer is queued before finish(), and its reset runs
                        // 500ms later. Any other status shows the server's description as a toast
                        // and leaves the input as typed.
                        if (model.getStatus() == 200) { //成功
                            BindPhoneActivity.startActivity(true);
                            clearTimer();
                            finish();
                        } else {
                            ToastUtils.toast(model.getMessage().getDescription());
                        }
                    }
                });
    }

    private void httpSendPhoneCode() {
        // Only the uid is sent; the phone number is not part of this request.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppPreferences.getUserUid());
        RequestBody requestBody = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().udateBindPhoneSendSms(requestBody)
                .compose(new CommonTransformer<ResultObject>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ResultObject model) {
                        // Success restarts the 60-second countdown and locks the button again.
                        // Failure leaves it enabled and shows the server's description.
                        if (model.getStatus() == 200) { //成功
                            startTimer();
                        } else {
                            ToastUtils.toast(model.getMessage().getDescription());
                        }
                    }
                });
    }

}
