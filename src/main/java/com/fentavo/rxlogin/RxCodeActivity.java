/*
 * Drives the four-digit SMS code screen for either registration (where 0) or password retrieval
 * (where 1). init injects phone and where and wires the code input and resend button. initData
 * then either starts the countdown at once for registration or requests a retrieval SMS, whose
 * success starts the countdown through the sendCode observer. Each text change redraws the four
 * digit boxes and, at exactly four characters, asks the view model to validate the code for the
 * current flow; the result toggles the error text. The resend button stays disabled until the
 * timer callback receives 60.
 */
package com.fentavo.rxlogin;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.databinding.ActivityRxCodeBinding;
import com.fentavo.rxlogin.viewmodel.CodeViewModel;
import com.fentavo.utils.DataStatUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/rxCodeActivity")
public class RxCodeActivity extends VMBaseActivity<ActivityRxCodeBinding, CodeViewModel> {
    /**
     * Timer key shared by time and updateTime, so a restart or the final tick cancels the same
     * timer.
     */
    private final String TIME_NAME = "RxCodeActivityTime";
    /**
     * 倒计时时间
     */
    private volatile int nowTime = 60;
    private String mInputText;

    @Autowired
    public String phone;//不能混淆
    @Autowired
    public int where;//不能混淆

    @Override
    protected Class<CodeViewModel> getViewModel() {
        return CodeViewModel.class;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Must run before initListener and initData, since both branch on where and send phone.
        ARouter.getInstance().inject(this);
        initListener();
        initData();
    }

    @Override
    protected void observe() {
        //发送验证码
        viewModel.getSendCode().observe(this, o -> {
            binding.mCodeTips.setText("已发送到：" + viewModel.getHidePhone(phone));
            time();
        });
        //校验 验证码
        viewModel.getCheckCode().observe(this, o -> {
            boolean isRight = (boolean) o;
            if (isRight) {
                binding.mCodeErr.setVisibility(View.INVISIBLE);
                if (where == 0) {
                }
            } else {
                binding.mCodeErr.setVisibility(View.VISIBLE);
                binding.mCodeErr.setText("输入验证码错误");
            }
        });
    }

    @Override
    protected void otherViewClick(View v) {
        if (v == binding.mRxToolbar.mBack) {
            finish();
        } else if (v == binding.mReSend) {
            // A where value other than 0 or 1 updates the tip but sends nothing.
            binding.mCodeTips.setText("正在发送到：" + viewModel.getHidePhone(phone));
            //重新发送
            if (where == 0) {//新用户注册
                viewModel.sendRegisterSms(phone);
            } else if (where == 1) {
                viewModel.sendRetrievePasswordSms(phone);
            }
        }
    }

    private void initListener() {
        // Disabled until updateTime receives 60; the sendCode observer or initData starts that
        // timer.
        binding.mReSend.setEnabled(false);
        binding.mRxToolbar.mBack.setOnClickListener(this);
        binding.mReSend.setOnClickListener(this);
        binding.etVfcodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mInputText = binding.etVfcodeInput.getText().toString().trim();
                binding.mCode0.setText("");
                binding.mCode1.setText("");
                binding.mCode2.setText("");
                binding.mCode3.setText("");

                binding.mLine0.setBackgroundResource(R.color.input_panel_text_color_757572);
                binding.mLine1.setBackgroundResource(R.color.input_panel_text_color_757572);
                binding.mLine2.setBackgroundResource(R.color.input_panel_text_color_757572);
                binding.mLine3.setBackgroundResource(R.color.input_panel_text_color_757572);

                // Splitting on "" yields one element per character. The empty check guards against
                // a leading empty element, so list holds just the characters.
                String[] split = mInputText.split("");
                List<String> list = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    if (!TextUtils.isEmpty(split[i])) {
                        list.add(split[i]);
                    }
                }
                // Only the first four characters are shown; for example, "12" turns mLine0 and
                // mLine1 red and leaves boxes 2 and 3 blank with grey lines.
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        binding.mLine0.setBackgroundResource(R.color.text_red);
                        binding.mCode0.setText(list.get(i));
                    }
                    if (i == 1) {
                        binding.mLine1.setBackgroundResource(R.color.text_red);
                        binding.mCode1.setText(list.get(i));
                    }
                    if (i == 2) {
                        binding.mLine2.setBackgroundResource(R.color.text_red);
                        binding.mCode2.setText(list.get(i));
                    }
                    if (i == 3) {
                        binding.mLine3.setBackgroundResource(R.color.text_red);
                        binding.mCode3.setText(list.get(i));
                    }
                }
                // Validation fires only at exactly four characters, so each edit that brings the
                // text back to length four sends a new request.
                if (mInputText.length() == 4) {
                    if (where == 0) {//新用户注册
                        viewModel.validateRegisterCaptcha(phone, mInputText);
                    } else if (where == 1) {
                        viewModel.validateRetrievePasswordCaptcha(phone, mInputText);
                    }
                    DataStatUtils.event(RxCodeActivity.this, "code");
                }
            }
        });
    }

    private void initData() {
        if (where == 0) {
            binding.mCodeTips.setText("已发送到：" + viewModel.getHidePhone(phone));

            time();
        } else if (where == 1) {
            viewModel.sendRetrievePasswordSms(phone);
        }
    }

    private void time() {
        // Cancels any running timer under the same key first, so a resend does not leave two
        // countdowns updating the button.
        RxTimerUtil.cancel(TIME_NAME);
        RxTimerUtil.interval(1, TIME_NAME, this::updateTime);
    }

    private synchronized void updateTime(long nowTime) {
        // At 60 the timer stops and resend is enabled; before that the label shows the remainder,
        // so a tick of 15 gives 60 - 15 = 45. The parameter shadows the field, so this.nowTime is
        // the fixed 60.
        if (nowTime == 60) {
            RxTimerUtil.cancel(TIME_NAME);
            binding.mReSend.setText("重新发送");
            binding.mReSend.setEnabled(true);
            binding.mReSend.setBackgroundResource(R.drawable.btn_red_circle);
        } else {
            binding.mReSend.setText("重新发送（" + (this.nowTime - nowTime) + "）");
            binding.mReSend.setEnabled(false);
            binding.mReSend.setBackgroundResource(R.drawable.btn_gray_circle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rx_code;
    }
}
