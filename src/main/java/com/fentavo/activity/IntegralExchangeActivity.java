/*
 * Lets the user turn points into a cash withdrawal for the exchange item named by the
 * "exchange_id" extra. initData loads the order details for that id and, on status 200, stores
 * them in mDataBean and fills the screen through refleshView. The user then picks a payout
 * channel, first binding a bank card or Alipay account in a separate screen if needed, and
 * onActivityResult folds the newly bound account back in. Submitting posts the stored price and
 * taxes with the chosen channel and closes the screen on success.
 */
package com.fentavo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpWithdrawOrderBean;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.utils.StringUtil;
import com.fentavo.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 积分兑换
 */
public class IntegralExchangeActivity extends BaseActivity {

    private TextView mTopbar_title;
    private TextView mTopbar_right_text;

    private TextView mTv_withdraw_amount;
    private TextView mTv_withdraw_amount_tips;

    private TextView mTv_withdraw_bank_tip;
    private TextView mTv_withdraw_alipay_tip;
    private TextView mTv_withdraw_agreement;
    private LinearLayout mLl_withdraw_bank;
    private LinearLayout mLl_withdraw_alipay;


    /**
     * Null until the order request succeeds; httpWithdraw returns silently while it is null.
     */
    private RpWithdrawOrderBean.DataBean mDataBean;
    /**
     * Defaults to 0 when the launching intent carries no "exchange_id" extra.
     */
    private int mExchangeId;
    private boolean hasBindBank = false;
    private boolean hasBindAlipay = false;

    /**
     * Request codes for the two bind screens, matched in onActivityResult; they are not the
     * channel values kept in mSelectType.
     */
    public static final int TYPE_BIND_BANK = 1;
    public static final int TYPE_BIND_ALIPAY = 2;

    /**
     * Chosen payout channel, sent as the "type" field: 0 means none chosen, 3 is the bank card and
     * 1 is Alipay.
     */
    private int mSelectType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_exchange;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mTopbar_title = findViewById(R.id.topbar_title);
        mTopbar_right_text = findViewById(R.id.topbar_right_text);
        View mTopbar_line = findViewById(R.id.topbar_line);
        mTopbar_line.setVisibility(View.VISIBLE);

        mTv_withdraw_amount = findViewById(R.id.tv_withdraw_amount);
        mTv_withdraw_amount_tips = findViewById(R.id.tv_withdraw_amount_tips);

        mTv_withdraw_bank_tip = findViewById(R.id.tv_withdraw_bank_tip);
        mTv_withdraw_alipay_tip = findViewById(R.id.tv_withdraw_alipay_tip);
        mTv_withdraw_agreement = findViewById(R.id.tv_withdraw_agreement);
        mLl_withdraw_bank = findViewById(R.id.ll_withdraw_bank);
        mLl_withdraw_alipay = findViewById(R.id.ll_withdraw_alipay);

    }

    @Override
    protected void initData() {
        mExchangeId = getIntent().getIntExtra("exchange_id", 0);

        httpData();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.topbar_left).setOnClickListener(this);
        findViewById(R.id.topbar_right).setOnClickListener(this);
        findViewById(R.id.ll_withdraw_bank).setOnClickListener(this);
        findViewById(R.id.tv_withdraw_submit).setOnClickListener(this);
        mTv_withdraw_agreement.setOnClickListener(this);
        mLl_withdraw_bank.setOnClickListener(this);
        mLl_withdraw_alipay.setOnClickListener(this);
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_left:
                finish();
                break;
            case R.id.topbar_right:
                startActivity(new Intent(this, IncomeListActivity.class));
                break;
            case R.id.ll_withdraw_bank:
                // Tapping the channel already selected does nothing; an unbound channel opens its
                // bind screen instead, and the selection is made in onActivityResult once binding
                // succeeds.
                if (mSelectType == 3) {
                    return;
                }
                if (hasBindBank) {
                    selectType(3);
                } else {
                    startActivityForResult(new Intent(this, BindBankActivity.class), TYPE_BIND_BANK);
                }
                break;
            case R.id.ll_withdraw_alipay:
                if (mSelectType == 1) {
                    return;
                }
                if (hasBindAlipay) {
                    selectType(1);
                } else {
                    startActivityForResult(new Intent(this, BindAlipayActivity.class), TYPE_BIND_ALIPAY);
                }
                break;
            case R.id.tv_withdraw_submit:
                // Submit is refused with a toast until a channel is chosen, so the "type" field is
                // never sent as 0.
                if (mSelectType == 0) {
                    ToastUtils.toast(getResources().getString(R.string.select_withdraw_type));
                    return;
                } else {
                    httpWithdraw();
                }
                break;

        }
    }

    /**
     * Stores the channel and swaps the two backgrounds so only the chosen row looks selected;
     * values other than 3 and 1 are stored without touching either background.
     */
    private void selectType(int type) {
        mSelectType = type;
        if (mSelectType == 3) {
            mLl_withdraw_bank.setBackgroundResource(R.drawable.btn_gray_fillet_select);
            mLl_withdraw_alipay.setBackgroundResource(R.drawable.btn_gray_fillet);
        } else if (mSelectType == 1) {
            mLl_withdraw_alipay.setBackgroundResource(R.drawable.btn_gray_fillet_select);
            mLl_withdraw_bank.setBackgroundResource(R.drawable.btn_gray_fillet);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed bind leaves the current selection and the bound flags as they
        // were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The request code and the channel differ: TYPE_BIND_BANK (1) selects channel 3, and
        // TYPE_BIND_ALIPAY (2) selects channel 1.
        switch (requestCode) {
            case TYPE_BIND_BANK:
                String bankNum = data.getStringExtra("bank_num");
                mTv_withdraw_bank_tip.setText(bankNum);
                mTv_withdraw_bank_tip.setTextColor(getResources().getColor(R.color.text_gray));
                hasBindBank = true;
                selectType(3);
                break;
            case TYPE_BIND_ALIPAY:
                String alipayAcount = data.getStringExtra("alipay_acount");
                mTv_withdraw_alipay_tip.setText(alipayAcount);
                mTv_withdraw_alipay_tip.setTextColor(getResources().getColor(R.color.text_gray));
                hasBindAlipay = true;
                selectType(1);
                break;
        }
    }

    //http订单
    private void httpData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppPreferences.getUserUid());
        map.put("exchangeId", mExchangeId);
        RequestBody requestBody = BaseModel.getRequestBody(map);
        BaseModel.getHttpService().userWithdrawOrder(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RpWithdrawOrderBean>(ProApplication.getContext()) {

                    @Override
                    public void onNext(RpWithdrawOrderBean rpWithdrawOrderBean) {

                        // Only status 200 fills mDataBean; any other status shows the server's
                        // message, refleshView is never called, and submit stays a no-op because
                        // mDataBean remains null.
                        if (rpWithdrawOrderBean.getStatus() == 200) {
                            mDataBean = rpWithdrawOrderBean.getData();
                            refleshView();
                        } else {
                            ToastUtils.toast(rpWithdrawOrderBean.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Runs only after a successful order load; the titles are set here rather than in initView, so
     * they appear together with the data.
     */
    private void refleshView() {
        mTopbar_title.setText(R.string.exchange_integral);
        mTopbar_right_text.setText(R.string.income_details);
        String exchange_amount = "¥ " + mDataBean.getPrice();
        mTv_withdraw_amount.setText(StringUtil.setDifferentSize(exchange_amount, 0, 1, 50));
        // For example, taxes of 0.6 and a score of 1000 give "税费0.6元（消耗1000积分）".
        mTv_withdraw_amount_tips.setText("税费" + mDataBean.getTaxes() + "元（消耗" + mDataBean.getScore() + "积分）");

        //绑定了银行卡
        if (!TextUtils.isEmpty(mDataBean.getBankNo()) && !mDataBean.getBankNo().equals(getResources().getString(R.string.no_bind))) {
            hasBindBank = true;
            mTv_withdraw_bank_tip.setText(mDataBean.getBankNo());
            mTv_withdraw_bank_tip.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        } else {
            hasBindBank = false;
            mTv_withdraw_bank_tip.setText(getResources().getString(R.string.no_bind));
            mTv_withdraw_bank_tip.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
        }
        //绑定了支付宝
        if (!TextUtils.isEmpty(mDataBean.getAliPay()) && !mDataBean.getAliPay().equals(getResources().getString(R.string.no_bind))) {
            hasBindAlipay = true;
            mTv_withdraw_alipay_tip.setText(mDataBean.getAliPay());
            mTv_withdraw_alipay_tip.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
        } else {
            hasBindAlipay = false;
            mTv_withdraw_alipay_tip.setText(R.string.no_bind);
            mTv_withdraw_alipay_tip.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
        }
        //给下划线
        mTv_withdraw_agreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    //兑换
    private void httpWithdraw() {
        // Stops a submit that happens before the order details arrive.
        if (mDataBean == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The price and taxes sent are the ones shown to the user from mDataBean, and type is the
        // chosen channel.
        map.put("deviceType", 2);
        map.put("exchangeId", mExchangeId);
        map.put("price", mDataBean.getPrice());
        map.put("taxes", mDataBean.getTaxes());
        map.put("type", mSelectType);
        map.put("uid", AppPreferences.getUserUid());
        RequestBody requestBody = BaseModel.getRequestBody(map);
        BaseModel.getHttpService().submitWithdrawOrder(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new ObserverResponse<ResultObject>(this, true) {
                    @Override
                    public void success(ResultObject resultObject) {
                        // A 200 status closes the screen; otherwise the server's message is shown
                        // and the user stays on the screen to retry.
                        if (resultObject.getStatus() == 200) {
                            finish();
                        } else {
                            ToastUtils.toast(resultObject.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {

                    }
                });
    }
}
