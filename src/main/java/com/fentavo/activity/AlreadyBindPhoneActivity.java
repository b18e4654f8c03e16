/*
 * Shows the bound phone number passed in the "bind_phone" extra. When the change row is tapped, it
 * asks the server to send a code. On success it forwards the same number to
 * VerifyBindPhoneCodeActivity and closes itself. Any other status leaves the user on this screen
 * with the server's message.
 */
package com.fentavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 已绑定手机号：显示当前手机号，更换时先给原手机号发验证码，再到 VerifyBindPhoneCodeActivity 验证
 */
public class AlreadyBindPhoneActivity extends BaseActivity {

    private TextView mTv_phone;
    private TextView mTv_change;
    /**
     * 认证中心传来的已绑定手机号
     */
    private String mPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_already_bind_phone;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        ((TextView) findViewById(R.id.topbar_title)).setText(R.string.bind_phone);
        mTv_phone = findViewById(R.id.tv_already_bind_phone);
        mTv_change = findViewById(R.id.tv_change_phone);
    }

    @Override
    protected void initData() {
        // Null if the caller left out the extra. The text view then shows nothing, and null is
        // forwarded as "phone".
        mPhone = getIntent().getStringExtra("bind_phone");
        mTv_phone.setText(mPhone);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.topbar_left).setOnClickListener(this);
        mTv_change.setOnClickListener(this);
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_left:
                finish();
                break;
            case R.id.tv_change_phone://更换手机号
                httpSendPhoneCode();
                break;
            default:
                break;
        }
    }

    /**
     * 给已绑定的手机号发验证码，发送成功后去输入验证码
     */
    private void httpSendPhoneCode() {
        // The loading indicator is hidden first in both onNext and onError, so it never outlives
        // the request.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // Only the uid is posted; the phone number itself is not part of the request.
        params.put("uid", AppPreferences.getUserUid());
        RequestBody requestBody = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().udateBindPhoneSendSms(requestBody)
                .compose(new CommonTransformer<ResultObject>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ResultObject model) {
                        hideLoading();
                        // Status 200 means the code was sent. Any other status shows the server's
                        // description and stays here, so the user can tap again.
                        if (model.getStatus() == 200) { //成功
                            Intent intent = new Intent(AlreadyBindPhoneActivity.this, VerifyBindPhoneCodeActivity.class);
                            intent.putExtra("phone", mPhone);
                            startActivity(intent);
                            // Closing this screen means that going back from the verification step
                            // skips it.
                            finish();
                        } else {
                            ToastUtils.toast(model.getMessage().getDescription());
                        }
                    }
                });
    }
}
