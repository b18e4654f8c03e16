/*
 * Shows a bank card binding form built from four labelled input rows and submits the details
 * through BindBankViewModel. Typing in the card number row calls validateAndCacheCardInfo, whose
 * result arrives in bankBeanMutableLiveData and fills the bank name row. The next-step button
 * validates the form and sends bindUserPay. Any later emission of resultObjectMutableLiveData
 * returns the bank name and number to the caller with RESULT_OK and closes the screen.
 */
package com.fentavo.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.utils.BankNameUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.databinding.ActivityBindbankBinding;
import com.fentavo.utils.ToastUtils;
import com.fentavo.utils.Utils;
import com.fentavo.vm.BindBankViewModel;

import java.util.HashMap;
import java.util.Map;

public class BindBankActivity extends VMBaseActivity<ActivityBindbankBinding, BindBankViewModel> {

    @Override
    protected Class<BindBankViewModel> getViewModel() {
        return BindBankViewModel.class;
    }
    @Override
    protected void init() {
        initData();
        initListener();
    }

    @Override
    protected void observe() {
        //验证银行卡后获得 银行名称
        viewModel.bankBeanMutableLiveData.observe(this,bankBean -> {
            if (bankBean != null) {
                // The bank code from the lookup is turned into a display name, overwriting
                // anything typed in the bank name row.
                binding.mIncludeBankName.mInput.setText(BankNameUtils.getBankName(bankBean.getBank()));
            }
        });
        //绑定银行卡后关闭
        viewModel.resultObjectMutableLiveData.observe(this,resultObject -> setResultFinish());
    }

    private void initData() {
        binding.mTopbar.topbarTitle.setText(R.string.bind_bank_card);
        // The four rows share one included layout, so each row's title, hint and input type are
        // set here in code.
        binding.mIncludeName.mTitle.setText("持卡人");
        binding.mIncludeName.mInput.setHint("请输入持卡人姓名");

        binding.mIncludePhone.mTitle.setText("预留手机号");
        binding.mIncludePhone.mInput.setHint("请输入银行卡预留手机号");
        // The phone and card number rows restrict the keyboard, while the name and bank name rows
        // take free text.
        binding.mIncludePhone.mInput.setInputType(InputType.TYPE_CLASS_PHONE);

        binding.mIncludeBankNumber.mTitle.setText("银行卡号");
        binding.mIncludeBankNumber.mInput.setHint("请输入持卡人本人银行卡号");
        binding.mIncludeBankNumber.mInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        binding.mIncludeBankName.mTitle.setText("开户行");
        binding.mIncludeBankName.mInput.setHint("请输入开户行");
    }

    private void initListener() {
        binding.mTopbar.mBack.setOnClickListener(this);
        binding.mNextStep.setOnClickListener(this);
        binding.mAgreementSelect.setOnClickListener(this);
        binding.mIncludeBankNumber.mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit, so the lookup runs once per keystroke on any non-empty
                // trimmed number, partial ones included.
                if (!TextUtils.isEmpty(binding.mIncludeBankNumber.mInput.getText().toString().trim())) {
                    viewModel.validateAndCacheCardInfo(binding.mIncludeBankNumber.mInput.getText().toString().trim());
                }
            }
        });
    }
    @Override
    protected void otherViewClick(View v) {
        // View equality here is identity, so exactly one branch handles each click.
        if (binding.mTopbar.mBack.equals(v)) {
            finish();
        } else if (binding.mNextStep.equals(v)) {
            // Checks run in the order name, phone, card number, bank name, then phone format; the
            // first failure shows a toast and nothing is sent.
            if (TextUtils.isEmpty(binding.mIncludeName.mInput.getText().toString().trim())) {
                ToastUtils.toast(getResources().getString(R.string.input_cardholder));
                return;
            }
            if (TextUtils.isEmpty(binding.mIncludePhone.mInput.getText().toString().trim())) {
                ToastUtils.toast(getResources().getString(R.string.input_bank_phone_num));
                return;
            }
            if (TextUtils.isEmpty(binding.mIncludeBankNumber.mInput.getText().toString().trim())) {
                ToastUtils.toast(getResources().getString(R.string.input_bank_num_tip));
                return;
            }
            if (TextUtils.isEmpty(binding.mIncludeBankName.mInput.getText().toString().trim())) {
                ToastUtils.toast(getResources().getString(R.string.select_belongs_to_bank));
                return;
            }
            if (!Utils.isValidPhone(binding.mIncludePhone.mInput.getText().toString().trim())) {
                ToastUtils.toast(getResources().getString(R.string.input_right_phone_num));
                return;
            }
            httpBindBank();
        } else if (binding.mAgreementSelect.equals(v)) {
            // Each click sets the selected icon.
            binding.mAgreementSelect.setImageResource(R.mipmap.ic_up_lead_news_select);
        }
    }

    private void httpBindBank() {
        // Every value is read from the trimmed inputs at submit time, plus the stored user uid.
        Map<String, Object> param = new HashMap<>();
        param.put("accountName", binding.mIncludeName.mInput.getText().toString().trim());//户主姓名
        param.put("accountNumber", binding.mIncludeBankNumber.mInput.getText().toString().trim());//用户账户
        param.put("accountType", 3);//账户类型：银行
        param.put("bankName", binding.mIncludeBankName.mInput.getText().toString().trim());//银行名称
        param.put("uid", AppPreferences.getUserUid());//uid
        param.put("userPhone", binding.mIncludePhone.mInput.getText().toString().trim());//银行卡关联手机号码
        viewModel.bindUserPay(param);
    }

    private void setResultFinish() {
        // The result carries the bank name and number as they stand in the form when the bind
        // result arrives.
        Intent i = new Intent();
        i.putExtra("bank_name", binding.mIncludeBankName.mInput.getText().toString().trim());
        i.putExtra("bank_num", binding.mIncludeBankNumber.mInput.getText().toString().trim());
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindbank;
    }

}
