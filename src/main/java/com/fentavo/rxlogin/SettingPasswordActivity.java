/*
 * Lets the user set a new password after a reset has been verified. ARouter.inject fills phone,
 * resetPasswordToken and code from the intent, and this must happen before submit reads them.
 * Every edit to either password field runs checkSubmit. checkSubmit enables submit only when the
 * edited text passes Utils.isValidPwd and viewModel.getIsSame accepts both fields. Submit sends
 * those values and the first field's text to viewModel.retrievePassword.
 */
package com.fentavo.rxlogin;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.databinding.ActivitySettingPasswordBinding;
import com.fentavo.rxlogin.viewmodel.SettingPasswordViewModel;
import com.fentavo.utils.Utils;

@Route(path = "/app/settingPasswordActivity")
public class SettingPasswordActivity extends VMBaseActivity<ActivitySettingPasswordBinding, SettingPasswordViewModel> {

    @Override
    protected Class<SettingPasswordViewModel> getViewModel() {
        return SettingPasswordViewModel.class;
    }

    public String phone;

    public String resetPasswordToken;//找回密码校验成功后的凭证

    public String code;

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Runs inside init, before any listener is wired, so the three fields are populated before
        // the first submit click can read them.
        ARouter.getInstance().inject(this);
        initListener();
    }

    @Override
    protected void otherViewClick(View v) {
        if (v == binding.mRxToolbar.mBack) {
            finish();
        } else if (v == binding.mSubmit) {
            // Sends only the first field's text; agreement with the second field has already been
            // enforced by checkSubmit enabling the button.
            viewModel.retrievePassword(phone,binding.mInputPassword1.getText().toString(),resetPasswordToken,code);
        } else if (v == binding.mLook1) {
            // Toggles visibility by comparing the input type with the text password type. Any
            // other input type is switched to hidden.
            if (binding.mInputPassword1.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                binding.mInputPassword1.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                binding.mInputPassword1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        } else if (v == binding.mLook2) {
            // Same toggle as mLook1, applied to the confirmation field.
            if (binding.mInputPassword2.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                binding.mInputPassword2.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                binding.mInputPassword2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    }

    private void initListener() {
        // Starts disabled because checkSubmit runs only on text changes, so an untouched form
        // cannot be submitted.
        binding.mSubmit.setEnabled(false);
        binding.mInputPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSubmit(binding.mInputPassword1.getText().toString());
            }
        });
        binding.mInputPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSubmit(binding.mInputPassword2.getText().toString());
            }
        });
        binding.mSubmit.setOnClickListener(this);
        binding.mRxToolbar.mBack.setOnClickListener(this);
        binding.mLook1.setOnClickListener(this);
        binding.mLook2.setOnClickListener(this);
    }

    /**
     * Validates only the string from the field just edited, then compares both fields. Example:
     * the first field holds a valid password and the user types the same text into the second.
     * When that text passes isValidPwd and getIsSame accepts the pair, submit turns red and
     * enabled. If getIsSame rejects the pair, the mismatch tip shows and submit stays disabled. If
     * the edited text fails isValidPwd, the tip is hidden and submit is disabled whatever the
     * other field holds.
     */
    private void checkSubmit(String str) {
        if (Utils.isValidPwd(str)) {
            if(!viewModel.getIsSame(binding.mInputPassword1.getText().toString(),binding.mInputPassword2.getText().toString())){
                binding.mTips.setVisibility(View.VISIBLE);
                binding.mTips.setText("两次密码输入不一致");
                binding.mSubmit.setBackgroundResource(R.drawable.btn_gray_circle);
                binding.mSubmit.setEnabled(false);
            }else{
                binding.mSubmit.setBackgroundResource(R.drawable.btn_red_circle);
                binding.mSubmit.setEnabled(true);
                binding.mTips.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.mTips.setVisibility(View.INVISIBLE);
            binding.mSubmit.setBackgroundResource(R.drawable.btn_gray_circle);
            binding.mSubmit.setEnabled(false);
        }
    }

    @Override
    protected void observe() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_password;
    }
}
