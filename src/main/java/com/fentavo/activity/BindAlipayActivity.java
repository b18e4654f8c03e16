/*
 * Collects an Alipay account holder name and account number and checks that both are filled in. It
 * returns them to the calling activity as result extras with RESULT_OK and makes no network call.
 */
package com.fentavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BasePresenter;
import com.fentavo.utils.ToastUtils;

public class BindAlipayActivity extends BaseActivity {
    private EditText mEt_bind_alipay_name, mEt_bind_alipay_acount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    protected BasePresenter loadPresenter() {
        // No presenter is used; all handling stays in this activity.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        TextView mTv_topbar_title = findViewById(R.id.topbar_title);
        mEt_bind_alipay_name = findViewById(R.id.et_bind_alipay_name);
        mEt_bind_alipay_acount = findViewById(R.id.et_bind_alipay_acount);
        mTv_topbar_title.setText(R.string.bind_alipay);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        findViewById(R.id.topbar_left).setOnClickListener(this);
        findViewById(R.id.tv_bindbank_submit).setOnClickListener(this);
    }

    @Override
    protected void otherViewClick(View v) {
        // The back button finishes without setting a result, so the caller gets the default
        // cancelled result.
        switch (v.getId()){
            case R.id.topbar_left:
                finish();
                break;
            case R.id.tv_bindbank_submit:
                // Fields are trimmed and checked in order; the first empty one shows its tip and
                // stops the submit.
                if (TextUtils.isEmpty(mEt_bind_alipay_name.getText().toString().trim())){
                    ToastUtils.toast(getResources().getString(R.string.input_alipay_user_name_tip));
                    return;
                }
                if (TextUtils.isEmpty(mEt_bind_alipay_acount.getText().toString().trim())){
                    ToastUtils.toast(getResources().getString(R.string.input_alipay_acount_tip));
                    return;
                }
                Intent intent = new Intent();
                // The extra keys alipay_username and alipay_acount must match what the caller
                // reads, spelling included.
                intent.putExtra("alipay_username",mEt_bind_alipay_name.getText().toString().trim());
                intent.putExtra("alipay_acount",mEt_bind_alipay_acount.getText().toString().trim());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
}
