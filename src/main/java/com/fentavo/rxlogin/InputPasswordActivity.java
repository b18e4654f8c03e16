/*
 * Shows a password entry screen for a phone number passed in through the route. It pre-fills any
 * password stored for that number and enables the submit button only while Utils.isValidPwd
 * accepts the text. init injects phone before initListener and initData, so the pre-fill lookup
 * sees the routed value. Submit passes the phone and password to the view model's phoneLogin, the
 * forgot-password link calls checkCode, and errors from the view model show in mTips.
 */
package com.fentavo.rxlogin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.config.AppPreferences;
import com.fentavo.databinding.ActivityInputPasswordBinding;
import com.fentavo.rxlogin.viewmodel.InputPasswordViewModel;
import com.fentavo.utils.Utils;

@Route(path = "/app/inputPasswordActivity")
public class InputPasswordActivity extends VMBaseActivity<ActivityInputPasswordBinding, InputPasswordViewModel> {
    @Autowired
    public String phone;//不能混淆

    @Override
    protected Class<InputPasswordViewModel> getViewModel() {
        return InputPasswordViewModel.class;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Must run before initData, which reads phone to look up the stored password; without it
        // phone stays null.
        ARouter.getInstance().inject(this);
        initListener();
        initData();
    }

    @Override
    protected void observe() {
        //错误
        viewModel.getErr().observe(this, s -> {
            binding.mTips.setText(s.toString());
            binding.mTips.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void otherViewClick(View v) {
        if (v == binding.mSubmit) {
            viewModel.phoneLogin(phone, binding.mInputPassword.getText().toString());
        } else if (v == binding.mForgetPassword) {
            //忘记密码
            viewModel.checkCode(phone);
        } else if (v == binding.mRxToolbar.mBack) {
            finish();
        }
    }

    private void initListener() {
        // Disabled until checkSubmit sees a valid password. The watcher added below fires on
        // initData's pre-fill as well as on typing.
        binding.mSubmit.setEnabled(false);
        binding.mInputPassword.addTextChangedListener(new TextWatcher() {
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
        binding.mSubmit.setOnClickListener(this);
        binding.mForgetPassword.setOnClickListener(this);
        binding.mRxToolbar.mBack.setOnClickListener(this);
    }

    private void checkSubmit() {
        if (Utils.isValidPwd(binding.mInputPassword.getText().toString())) {
            binding.mSubmit.setBackgroundResource(R.drawable.btn_red_circle);
            binding.mSubmit.setEnabled(true);
        } else {
            binding.mSubmit.setBackgroundResource(R.drawable.btn_gray_circle);
            binding.mSubmit.setEnabled(false);
            // Hides the error text once the input becomes invalid, so an error from an earlier
            // login attempt does not stay on screen while the user edits.
            binding.mTips.setVisibility(View.INVISIBLE);
        }
    }

    private void initData() {
        binding.mInputPassword.setText(AppPreferences.getPhonePwd(this.phone));
        // Sets the button state explicitly after the pre-fill, covering a stored password that is
        // empty or invalid.
        checkSubmit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_password;
    }
}
