/*
 * Shows the coin recharge screen. It fetches recharge options and the user's coin balance on every
 * resume and on each "update_recharge" bus event, and lists the options in a three-column grid
 * where the user picks one option and a pay method. mData, mPosition and mSelectType are the
 * shared state: refreshView rebuilds mData from each reply and sets mPosition and mSelectType from
 * the server's default item, while item taps and the two pay rows change them. Submitting posts an
 * order for mData[mPosition] paid by mSelectType. A 200 reply either opens the returned H5 link in
 * AppPayDialog (type 1) or builds a WeChat SDK PayReq from the returned fields (type 2).
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.ALog;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.adapter.RechargeAdapter;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.enums.PayTypeEnum;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpRechargeBean;
import com.fentavo.common.widget.RecycleviewDecorationTop;
import com.fentavo.commonlib.bean.PurchaseBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.dialog.AppPayDialog;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.config.UmConfig;
import com.fentavo.http.Http;
import com.fentavo.utils.DataStatUtils;
import com.fentavo.utils.StringUtil;
import com.fentavo.utils.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

@Route(path = "/app/rechargeActivity")
public class RechargeActivity extends BaseActivity {
    /**
     * Keys read from the order reply's data object in sendPayRequest. Each key must be present
     * there, because JsonObject.get returns null for a missing key and getAsString then throws.
     */
    public static final String ITEM_APP_ID = "appid";
    public static final String ITEM_PARTNER_ID = "partnerid";
    public static final String ITEM_PREPAY_ID = "prepayid";
    public static final String ITEM_NONCESTR = "noncestr";
    public static final String ITEM_TIMESTAMP = "timestamp";
    public static final String ITEM_PACKAGE = "package";
    public static final String ITEM_SIGN = "sign";

    private TextView mOpenServiceTV;
    private TextView mTv_recharge_warm_prompt;
    private TextView mTv_recharge_coins_num;
    private RecyclerView mRlv_recharge_list;
    private ImageView mIv_recharge_weixin_select;
    private ImageView mIv_recharge_alipay_select;
    private RpRechargeBean mRpRechargeBean;
    /**
     * Options shown in the grid. refreshView rebuilds this list from each successful reply, and
     * mPosition indexes into it.
     */
    private List<RpRechargeBean.DataBean.RechargeInfosBean> mData = new ArrayList<>();
    private PayTypeEnum mSelectType = PayTypeEnum.WECHAT; //默认微信支付
    private RechargeAdapter mAdapter;
    /**
     * Index in mData of the selected option. It is reset to 0 on each refresh, then moved to the
     * server's default item or to the tapped item.
     */
    private int mPosition = 0;
    private PurchaseBean mPurchaseBean;

    /**
     * Used to show the H5 pay link. onResume dismisses it when it is still showing.
     */
    private AppPayDialog mAppPayDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void onResume() {
        super.onResume();
        httpRechargeData();
        if (mAppPayDialog != null && mAppPayDialog.isShowing()) {
            mAppPayDialog.dismiss();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mAppPayDialog = new AppPayDialog(this);
        TextView titleTV = (TextView) findViewById(R.id.topbar_title);
        TextView rightTV = (TextView) findViewById(R.id.topbar_right_text);
        mTv_recharge_warm_prompt = (TextView) findViewById(R.id.tv_recharge_warm_prompt);
        mTv_recharge_coins_num = (TextView) findViewById(R.id.tv_recharge_coins_num);
        mRlv_recharge_list = (RecyclerView) findViewById(R.id.rlv_recharge_list);
        mIv_recharge_weixin_select = (ImageView) findViewById(R.id.iv_recharge_weixin_select);
        mIv_recharge_alipay_select = (ImageView) findViewById(R.id.iv_recharge_alipay_select);

        mOpenServiceTV = (TextView) findViewById(R.id.tv_open_service);
        titleTV.setText(R.string.recharge);
        rightTV.setText(R.string.acount_details);

        // Paints the default WECHAT choice before any data arrives; refreshView may replace it
        // with the server default.
        selectPayType(mSelectType);

        GridLayoutManager mRecycleViewLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mRlv_recharge_list.setLayoutManager(mRecycleViewLayoutManager);
        mAdapter = new RechargeAdapter(this);

        mRlv_recharge_list.setAdapter(mAdapter);
        mRlv_recharge_list.addItemDecoration(new RecycleviewDecorationTop(20));//设置间隔

        //充值
        LiveEventBus.get("update_recharge").observe(this, new Observer<Object>() {
            // Any post on "update_recharge" reloads options and balance. The observer is bound to
            // this activity's lifecycle.
            @Override
            public void onChanged(Object o) {
                //充值接口请求
                httpRechargeData();
            }
        });
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initListener() {

        // otherViewClick below handles each of these view ids.
        mOpenServiceTV.setOnClickListener(this);
        findViewById(R.id.topbar_left).setOnClickListener(this);
        findViewById(R.id.topbar_right).setOnClickListener(this);
        findViewById(R.id.rl_recharge_weixin).setOnClickListener(this);
        findViewById(R.id.rl_recharge_alipay).setOnClickListener(this);
        findViewById(R.id.tv_recharge_submit).setOnClickListener(this);

        //mRlv_recharge_list的条目点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Logs the option's coin count as a stats event. A tap on the already selected option
            // (status 1) stops here; otherwise the flag is cleared on every item, set on this one,
            // and its index is stored.
            RpRechargeBean.DataBean.RechargeInfosBean rechargeInfosBean = mData.get(position);
            if (rechargeInfosBean != null) {
                DataStatUtils.event(this, "jbcz", rechargeInfosBean.getGoldNumber() + getResources().getString(R.string.coin));
            }
            if (rechargeInfosBean.getDefaultSelectStatus() == 1) return;

            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setDefaultSelectStatus(0);
            }
            rechargeInfosBean.setDefaultSelectStatus(1);

            mAdapter.notifyDataSetChanged();
            mPosition = position;

            // Shows only the pay rows this option allows, then picks a method. Ali 1 with Wx 2
            // forces ALIPAY, and Ali 2 with Wx 1 forces WECHAT. Any other pair lets
            // defaultWxAliStatus decide, with 1 giving WECHAT and anything else ALIPAY. For
            // example, ali 1, wx 1, default 2 gives ALIPAY.
            refreshPayType(rechargeInfosBean);
            if (rechargeInfosBean.getAliStatus() == 1 && rechargeInfosBean.getWxStatus() == 2) {
                selectPayType(PayTypeEnum.ALIPAY);
            } else if (rechargeInfosBean.getAliStatus() == 2 && rechargeInfosBean.getWxStatus() == 1) {
                selectPayType(PayTypeEnum.WECHAT);
            } else {
                selectPayType(rechargeInfosBean.getDefaultWxAliStatus() == 1 ? PayTypeEnum.WECHAT : PayTypeEnum.ALIPAY);
            }

        });
    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.topbar_left://返回
                finish();
                break;
            case R.id.topbar_right://账单明细
                DataStatUtils.event(this, "jbcz", "收支明细");
                Intent intent = new Intent(this, AcountDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_open_service:
                Utils.openQQ(this);
                break;
            case R.id.rl_recharge_weixin:
                DataStatUtils.event(this, "jbcz", "微信支付");
                selectPayType(PayTypeEnum.WECHAT);
                break;
            case R.id.rl_recharge_alipay:
                DataStatUtils.event(this, "jbcz", "支付宝");
                selectPayType(PayTypeEnum.ALIPAY);
                break;
            case R.id.tv_recharge_submit:
                DataStatUtils.event(this, "jbcz", "下一步");
                submitOrderInfo();
                break;
        }
    }

    //提交订单信息
    private void submitOrderInfo() {
        // Nothing can be submitted until a successful load has filled mData.
        if (mData == null || mData.isEmpty()) {
            return;
        }
        // mPosition is only ever set by refreshView and by item taps, so it matches an index in
        // the current mData.
        RpRechargeBean.DataBean.RechargeInfosBean rechargeInfosBean = mData.get(mPosition);
        if (rechargeInfosBean == null) return;
        // Both the success and the error callbacks hide this loading indicator.
        showLoading();

        String deviceUUID = SystemUtills.getDeviceUUID(ProApplication.getContext());
        String userUId = AppPreferences.getUserUid() + "";
        String appVersionName = SystemUtills.getAppVersionName(ProApplication.getContext());

        JsonObject dataObject = new JsonObject();
        dataObject.addProperty("uid", Integer.valueOf(userUId));//用户uid
        dataObject.addProperty("productId", rechargeInfosBean.getId());//商品id
        dataObject.addProperty("amount", rechargeInfosBean.getRechargeAmount());//金额
        dataObject.addProperty("source", 0);
        dataObject.addProperty("osType", 2);//操作系统类型（2-android）
        dataObject.addProperty("type", mSelectType.getCode());//支付方式
        dataObject.addProperty("token", "0000");
        dataObject.addProperty("deviceId", deviceUUID);// 设备号
        dataObject.addProperty("version", appVersionName);// 版本
        dataObject.addProperty("channel", UmConfig.getChannel(this));// 渠道
        RequestBody body = BaseModel.getRequestBody(dataObject);
        // The request runs on the IO scheduler and its callbacks run on the main thread, so the
        // handlers can update views directly.
        Http.getHttpService().submitOrder(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverResponse<ResultObject<PurchaseBean>>(this) {
            @Override
            public void success(ResultObject<PurchaseBean> payResultDataResultObj) {
                ALog.v("------提交订单信息" + payResultDataResultObj);
                if (payResultDataResultObj != null) {
                    // Only status 200 goes on to payment. Any other status toasts the server's
                    // message, and status 30002 also reloads the options and balance.
                    if (payResultDataResultObj.getStatus() == Status.code200.getValue()) {
                        invokePurchase(payResultDataResultObj.getData());
                    } else {
                        ToastUtils.showShort(payResultDataResultObj.getMessage().getDescription());
                        if (payResultDataResultObj.getStatus() == 30002) {
                            httpRechargeData();
                        }
                    }
                }
                // Runs after either branch, and also when the reply is null.
                hideLoading();
            }

            @Override
            public void error(Throwable e) {
                hideLoading();
            }
        });
    }

    /**
     * 三方支付请求
     */
    private void invokePurchase(PurchaseBean purchaseBean) {
        // Stores the reply and requires a non-empty data object before dispatching on type. Type 1
        // opens the H5 link in the dialog, creating the dialog if it is null and doing nothing if
        // the link is empty. Type 2 passes the data to sendPayRequest. Any other type does
        // nothing.
        mPurchaseBean = purchaseBean;
        if (mPurchaseBean.getData() == null || mPurchaseBean.getData().size() == 0) {
            com.fentavo.utils.ToastUtils.toast("下单失败，请稍后重试!");
            return;
        }
        switch (mPurchaseBean.getType()) {
            case 1:
                String h5Url = mPurchaseBean.getH5InvokeUrl();
                ALog.v("------支付地址 h5 = " + h5Url);
                if (!TextUtils.isEmpty(h5Url)) {
                    if (mAppPayDialog == null) {
                        mAppPayDialog = new AppPayDialog(this);
                    }
                    mAppPayDialog.show(h5Url);
                }
                break;
            case 2:
                sendPayRequest(mPurchaseBean.getData());
                break;
        }
    }

    private void sendPayRequest(JsonObject payInfo) {
        // The SDK entry is created with a null app id; the request's appId comes from the reply's
        // appid field instead.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);

        PayReq request = new PayReq();
        request.appId = payInfo.get(ITEM_APP_ID).getAsString();
        request.partnerId = payInfo.get(ITEM_PARTNER_ID).getAsString();
        request.prepayId = payInfo.get(ITEM_PREPAY_ID).getAsString();
        request.nonceStr = payInfo.get(ITEM_NONCESTR).getAsString();
        request.timeStamp = payInfo.get(ITEM_TIMESTAMP).getAsString();
        request.packageValue = payInfo.get(ITEM_PACKAGE).getAsString();
        request.sign = payInfo.get(ITEM_SIGN).getAsString();

        msgApi.sendReq(request);
    }

    /**
     * 选择支付方式,刷新单选按钮状态
     *
     * @param payTypeEnum 支付方式
     */
    private void selectPayType(PayTypeEnum payTypeEnum) {
        // Stores the method that submitOrderInfo sends and swaps the two selection images. Any
        // value other than WECHAT shows the Alipay row as selected.
        mSelectType = payTypeEnum;
        if (mSelectType == PayTypeEnum.WECHAT) {
            mIv_recharge_weixin_select.setBackgroundResource(R.mipmap.ic_select);
            mIv_recharge_alipay_select.setBackgroundResource(R.mipmap.ic_select_nor_cicle);
        } else {
            mIv_recharge_weixin_select.setBackgroundResource(R.mipmap.ic_select_nor_cicle);
            mIv_recharge_alipay_select.setBackgroundResource(R.mipmap.ic_select);
        }
    }

    /**
     * 充值选项
     */
    private void httpRechargeData() {
        // Fetches options and balance. Only a 200 reply reaches refreshView. Otherwise the server
        // message, or the error text, is toasted and the current grid stays as it was.
        Map<String, Object> mapType = new HashMap<>();
        mapType.put("callLocation", 0);
        mapType.put("enableLocation", 1);
        mapType.put("uid", AppPreferences.getUserUid());
        mapType.put("deviceType", 2);
        RequestBody rxBody = BaseModel.getRequestBody(mapType);
        // 网络请求
        Http.getHttpService().accountRecharge(rxBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverResponse<RpRechargeBean>(this) {
            @Override
            public void success(RpRechargeBean rpRechargeBean) {
                ALog.v("------账户充值" + rpRechargeBean);
                if (rpRechargeBean != null) {
                    if (rpRechargeBean.getStatus() == Status.code200.getValue()) {// 成功
                        // Kept in a field so that refreshView can read it.
                        mRpRechargeBean = rpRechargeBean;
                        refreshView();
                    } else {
                        com.fentavo.utils.ToastUtils.toast(rpRechargeBean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable e) {
                com.fentavo.utils.ToastUtils.toast(e.getMessage());
            }
        });
    }

    /**
     * 动态刷新支付方式
     *
     * @param rechargeInfosBean 充值选项item
     */
    private void refreshPayType(RpRechargeBean.DataBean.RechargeInfosBean rechargeInfosBean) {
        // Status 1 shows a row and any other value hides it, so an option whose statuses are both
        // other than 1 leaves neither row visible.
        if (rechargeInfosBean.getAliStatus() == 1) {
            findViewById(R.id.rl_recharge_alipay).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.rl_recharge_alipay).setVisibility(View.GONE);
        }

        if (rechargeInfosBean.getWxStatus() == 1) {
            findViewById(R.id.rl_recharge_weixin).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.rl_recharge_weixin).setVisibility(View.GONE);
        }
    }

    /**
     * 刷新UI
     */
    private void refreshView() {
        if (mRpRechargeBean != null && mRpRechargeBean.getData() != null) {
            // Empty tips leave the prompt text unchanged.
            if (!TextUtils.isEmpty(mRpRechargeBean.getData().getTips())) {
                mTv_recharge_warm_prompt.setText(mRpRechargeBean.getData().getTips());
            }
            //显示金币
            String goldStr = mRpRechargeBean.getData().getUserGold() + "币";
            // The range 0 to length-1 covers the number and leaves out the one-character "币"
            // suffix. For example, "120币" gives 0..3.
            mTv_recharge_coins_num.setText(StringUtil.setDifferentSize(goldStr, 0, goldStr.length() - 1, 70));


            if (mRpRechargeBean.getData() != null) {
                List<RpRechargeBean.DataBean.RechargeInfosBean> rechargeInfos = mRpRechargeBean.getData().getRechargeInfos();
                if (rechargeInfos != null) {
                    // The list is rebuilt only when the reply carries one. mPosition restarts at
                    // 0, so with no default item the first option is used. If several items have
                    // status 1, the last one sets mPosition, the pay rows and the method.
                    mData.clear();
                    mPosition = 0;
                    RpRechargeBean.DataBean.RechargeInfosBean rechargeInfosBean;
                    for (int i = 0; i < rechargeInfos.size(); i++) {
                        rechargeInfosBean = rechargeInfos.get(i);
                        if (rechargeInfosBean.getDefaultSelectStatus() == 1) {
                            refreshPayType(rechargeInfosBean);
                            selectPayType(rechargeInfosBean.getDefaultWxAliStatus() == 1 ? PayTypeEnum.WECHAT : PayTypeEnum.ALIPAY);
                            mPosition = i;
                        }
                        mData.add(rechargeInfosBean);
                    }
                }
            }
            // This also runs when the reply's list was null, in which case the previous mData is
            // bound again.
            mAdapter.setNewData(mData);
            mAdapter.notifyDataSetChanged();
        }
    }
}
