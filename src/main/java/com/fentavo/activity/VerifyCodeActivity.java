/*
 * Screen where the user enters a four-character SMS code sent to the phone number from the
 * launching intent, in either sign-up or forgot-password mode. On each edit, the input box fills
 * four TextView slots and their underline views. Once exactly four characters are present, it asks
 * the presenter to check the code, and the presenter answers through the contract callbacks below.
 * A Timer counts down before the resend button is enabled. Success callbacks restart the countdown
 * after a new code is sent, or stop it after moving on to the next screen.
 */
package com.fentavo.activity;

import android.content.Intent;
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
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpCheckForgetPwdPhoneCodeBean;
import com.fentavo.bean.rp.RpVerfyCode;
import com.fentavo.dialog.NoCodeDialog;
import com.fentavo.mvp.contract.VerifyCodeContract;
import com.fentavo.mvp.presenter.VerifyCodePresenter;
import com.fentavo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VerifyCodeActivity extends BaseActivity<VerifyCodePresenter> implements VerifyCodeContract.BaseView{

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

    /**
     * Seconds left in the resend countdown; read and written only inside the runnable that the
     * timer task posts to the UI thread.
     */
    private int recLen;
    /**
     * Current countdown timer; replaced on each startTimer call and cancelled by the countdown
     * itself, by clearTimer and by onDestroy.
     */
    private Timer mTimer;
    /**
     * Phone number from the launching intent; sent with every code request and check, and
     * forwarded to the next screen.
     */
    private String mPhone;
    private TextView mTv_vfcode_nocode;
    private boolean mIsForgetPwd; //是否忘记密码
    private String mInputText; //输入框验证码

    @Override
    protected VerifyCodePresenter loadPresenter() {
        return new VerifyCodePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verifycode;
    }

    @Override
    protected void initView(Bundle savedInstanceState){
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mTv_vfcode_submit = findViewById(R.id.tv_vfcode_submit);
        mTv_vfcode_tips = findViewById(R.id.tv_vfcode_tips);
        mEt_vfcode_input = findViewById(R.id.et_vfcode_input);

        mTv_vfcode_text1 = findViewById(R.id.tv_vfcode_text1);
        mTv_vfcode_text2 = findViewById(R.id.tv_vfcode_text2);
        mTv_vfcode_text3 = findViewById(R.id.tv_vfcode_text3);
        mTv_vfcode_text4 = findViewById(R.id.tv_vfcode_text4);

        mView_vfcode_text1 = findViewById(R.id.view_vfcode_text1);
        mView_vfcode_text2 = findViewById(R.id.view_vfcode_text2);
        mView_vfcode_text3 = findViewById(R.id.view_vfcode_text3);
        mView_vfcode_text4 = findViewById(R.id.view_vfcode_text4);
        mTv_vfcode_nocode = findViewById(R.id.tv_vfcode_nocode);

    }

    @Override
    protected void initListener(){
        mTv_vfcode_submit.setOnClickListener(this);
        findViewById(R.id.topbar_left).setOnClickListener(this);
        mTv_vfcode_nocode.setOnClickListener(this);

        // The first slot's underline is highlighted once here and never reset by the text watcher,
        // so slot one always shows as active or filled.
        setTextAndView(mView_vfcode_text1, R.color.text_red, 2);

        mEt_vfcode_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s){
                // Trimmed, so surrounding spaces neither fill a slot nor count toward the four
                // characters that trigger a check.
                mInputText = mEt_vfcode_input.getText().toString().trim();
                // All slots are cleared and underlines 2 to 4 are dimmed to a 1 dp hint line
                // before redrawing, so deleting characters leaves no stale digits behind.
                mTv_vfcode_text1.setText("");
                mTv_vfcode_text2.setText("");
                mTv_vfcode_text3.setText("");
                mTv_vfcode_text4.setText("");
                setTextAndView(mView_vfcode_text2,R.color.text_hint, 1);
                setTextAndView(mView_vfcode_text3,R.color.text_hint, 1);
                setTextAndView(mView_vfcode_text4,R.color.text_hint, 1);

                // Splitting on the empty string yields one entry per character; empty entries,
                // which some Java versions put first, are dropped so index 0 is always the first
                // character.
                String[] split = mInputText.split("");
                List<String> input = new ArrayList<>();
                for(int j = 0;j<split.length;j++){
                    if(!TextUtils.isEmpty(split[j])){
                        input.add(split[j]);
                    }
                }
                // Each filled character lights up the next slot's underline. For input "12", slot
                // 1 shows 1 and lights slot 2, then slot 2 shows 2 and lights slot 3, leaving slot
                // 4 dim. Characters past the fourth are not shown.
                for(int i = 0 ; i < input.size() ; i++){
                    if(i == 0){
                        mTv_vfcode_text1.setText(input.get(i));
                        setTextAndView(mView_vfcode_text2,R.color.text_red, 2);
                    }
                    if(i == 1){
                        mTv_vfcode_text2.setText(input.get(i));
                        setTextAndView(mView_vfcode_text3,R.color.text_red, 2);
                    }
                    if(i == 2){
                        mTv_vfcode_text3.setText(input.get(i));
                        setTextAndView(mView_vfcode_text4,R.color.text_red, 2);
                    }
                    if(i == 3){
                        mTv_vfcode_text4.setText(input.get(i));
                    }
                }

                // The check fires only at exactly four characters, so typing a fifth character
                // sends nothing, while deleting one and retyping it back to four checks again.
                if(mInputText.length() == 4){
                    //校验
                    if (mIsForgetPwd){
                        mPresenter.checkForgetPwdPhoneCode(mPhone, mInputText);
                    }else {
                        mPresenter.checkPhoneCode(mPhone, mInputText);
                    }
                }
            }
        });
    }

    @Override
    protected void initData(){
        // Both extras come from the launching screen; is_forget_pwd defaults to false, which
        // selects the sign-up request and check methods.
        mPhone = getIntent().getStringExtra("phone");
        mIsForgetPwd = getIntent().getBooleanExtra("is_forget_pwd", false);
        mTv_vfcode_tips.setText("已发送到：" + mPhone);
        // The countdown starts at once, keeping the resend button disabled for its first run.
        startTimer();
    }

    @Override
    protected void otherViewClick(View view){
        switch (view.getId()){
            case R.id.topbar_left:
                finish();
                break;
            // The button is clickable only after a countdown ends; the countdown restarts only
            // when the presenter reports the new code as sent, in getPhoneCodeSuccess or
            // getForgetPwdPhoneCodeSuccess.
            case R.id.tv_vfcode_submit:
                if (mIsForgetPwd){
                    mPresenter.getForgetPwdPhoneCode(mPhone);
                }else {
                    mPresenter.getPhoneCode(mPhone);
                }
                break;
            case R.id.tv_vfcode_nocode:
                new NoCodeDialog(this).show();
                break;
        }
    }

    /**
     * Sets an underline's colour and its height, given in dp and converted to pixels for the
     * current screen; for example, 2 dp at a density of 3.0 becomes 6 px. The view must already
     * have layout params.
     */
    private void setTextAndView(View view, int color, int heigth){
        view.setBackgroundColor(getResources().getColor(color));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heigth, getResources().getDisplayMetrics());
        view.setLayoutParams(params);
    }

    private void startTimer(){
        // Disabled and greyed first so the button cannot be pressed while the countdown runs.
        mTv_vfcode_submit.setEnabled(false);
        mTv_vfcode_submit.setBackgroundResource(R.drawable.btn_gray_circle);
        recLen = 60;
        // Any previous timer is cancelled so two tasks never decrement recLen at the same time.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
        mTimer = new Timer();
        // First tick after one second, then every second. Starting from 60, the label reads 59
        // down to 0 over 60 ticks, and the 61st tick stops the timer and re-enables the button.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on a background thread, so label and button changes are posted
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(recLen > 0){
                            recLen--;
                            mTv_vfcode_submit.setText("重新发送（"+recLen+"秒）");
                        }else{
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

    /**
     * Half a second later on the main thread, empties the input, restores the resend button and
     * stops the countdown; called right after finish() in both check-success callbacks.
     */
    private void clearTimer(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clearing the text runs the watcher again with empty input, which resets the
                // slots and sends no check.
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
        // Stops the countdown so no further ticks are posted to this destroyed screen.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }

    }

    @Override
    public void getPhoneCodeSuccess(RpVerfyCode response) {
        startTimer();
    }

    @Override
    public void getPhoneCodeFail(RpVerfyCode response) {
        ToastUtils.toast(response.getMessage().getDescription());
    }

    @Override
    public void checkPhoneCodeSuccess(ResultObject response) {
        // Sign-up mode: the verified phone moves on to CompleteSexActivity with login type 0.
        Intent intent = new Intent(VerifyCodeActivity.this, CompleteSexActivity.class);
        intent.putExtra("user_phone", mPhone);
        intent.putExtra("user_login_type", 0);
        startActivity(intent);
        finish();
        clearTimer();
    }

    @Override
    public void checkPhoneCodeFail(ResultObject response) {
        ToastUtils.toast(response.getMessage().getDescription());
    }

    @Override
    public void getForgetPwdPhoneCodeSuccess(ResultObject object) {
        startTimer();
    }

    @Override
    public void getForgetPwdPhoneCodeFail(ResultObject object) {
        ToastUtils.toast(object.getMessage().getDescription());
    }

    @Override
    public void checkForgetPwdPhoneCodeSuccess(RpCheckForgetPwdPhoneCodeBean bean) {
        // Forgot-password mode: the phone, the server-issued token and the entered code are all
        // passed to the new-password screen.
        Intent intent = new Intent(this, SettingNewPwdActivity.class);
        intent.putExtra("phone_num",mPhone);
        intent.putExtra("verify_token",bean.getData().getToken());
        intent.putExtra("verify_captcha",mInputText);
        startActivity(intent);
        finish();
        clearTimer();
    }

    @Override
    public void checkForgetPwdPhoneCodeFail(RpCheckForgetPwdPhoneCodeBean bean) {
        ToastUtils.toast(bean.getMessage().getDescription());
    }

    @Override
    public void illegalFail(String message) {
        ToastUtils.toast(message);
    }
}
