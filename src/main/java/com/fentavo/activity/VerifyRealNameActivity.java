/*
 * Collects a real name and ID number, checks them on the device, then asks the server for an
 * upload token and passes all three values to VerifyIDCardActivity. Text watchers keep trimmed
 * copies of both fields, and the submit handler reads those copies rather than the views. Submit
 * checks run in a fixed order (name present, ID present, ID format) and stop at the first failure.
 * Only a status of 200 from the token request moves on and closes this screen; any other status
 * shows the server's description.
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.RpVerifyPicTokenBean;
import com.fentavo.commonlib.utils.IdentityCodeUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

@Route(path = "/app/verifyRealNameActivity")
public class VerifyRealNameActivity extends BaseActivity {

    /**
     * Both boxes are looked up in initView, which must run before initListener attaches watchers
     * to them.
     */
    private EditText mEt_realname_name;
    private EditText mEt_realname_idcard;

    /**
     * Trimmed copies of the inputs, refreshed after every edit. They stay null until the user
     * types, and TextUtils.isEmpty treats null as empty. For example, typing "  Li  " stores "Li".
     */
    private String mInputName;
    private String mInputIdcard;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        findViewById(R.id.topbar_line).setVisibility(View.VISIBLE);
        TextView tv_title = findViewById(R.id.topbar_title);

        //标题
        tv_title.setText(getResources().getString(R.string.real_name_verify));

        mEt_realname_name = findViewById(R.id.et_realname_name);
        mEt_realname_idcard = findViewById(R.id.et_realname_idcard);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_real_name;
    }

    @Override
    protected void initListener() {
        // This activity is the listener for both views, and their ids are handled in
        // otherViewClick.
        findView(R.id.topbar_left).setOnClickListener(this);
        findView(R.id.tv_realname_submit).setOnClickListener(this);

        mEt_realname_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because of the trim, an entry made only of spaces is stored as "" and rejected
                // by the empty check on submit.
                mInputName = mEt_realname_name.getText().toString().trim();
            }
        });

        mEt_realname_idcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mInputIdcard = mEt_realname_idcard.getText().toString().trim();
            }
        });
    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.topbar_left:
                finish();
                break;

            case R.id.tv_realname_submit:
                // The checks stop at the first failure, so one tap shows at most one of these
                // toasts.
                if (TextUtils.isEmpty(mInputName)) {
                    ToastUtils.toast(R.string.input_real_name);
                    return;
                }

                if (TextUtils.isEmpty(mInputIdcard)) {
                    ToastUtils.toast(R.string.input_ID_num);
                    return;
                }

                // If checkIdentityCode returns false, this handler does nothing more and no token
                // request is made.
                if (IdentityCodeUtils.checkIdentityCode(mInputIdcard)) {
                    httpPicToken();
                }
                break;
        }
    }

    // 获取证件照片上传 token，成功后进入身份证验证页
    private void httpPicToken() {
        // The map is empty, so the body carries no fields; the user uid and the constant 3 are
        // sent as separate call arguments.
        Map<String, String> params = new HashMap<>();
        RequestBody body = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().verify_pic_token(body, AppPreferences.getUserUid(), 3).compose(new CommonTransformer<RpVerifyPicTokenBean>()).subscribe(new CommonObserver<RpVerifyPicTokenBean>(ProApplication.getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(RpVerifyPicTokenBean bean) {
                // The token from the response data goes along with the already validated name and
                // ID number. finish() removes this screen, so going back from the next one skips
                // it.
                if (bean.getStatus() == 200) {
                    Intent intent = new Intent(VerifyRealNameActivity.this, VerifyIDCardActivity.class);
                    intent.putExtra("real_name", mInputName);
                    intent.putExtra("id_card_num", mInputIdcard);
                    intent.putExtra("img_token", bean.getData().getToken());
                    startActivity(intent);
                    finish();
                } else {
                    // On a non-200 status the user stays here with their entries intact and can
                    // submit again.
                    ToastUtils.toast(bean.getMessage().getDescription());
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter loadPresenter() {
        // There is no presenter; network calls go straight through BaseModel.
        return null;
    }
}
