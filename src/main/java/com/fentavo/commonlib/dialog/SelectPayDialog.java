/*
 * Lets the user pick a recharge package and a payment method (1 WeChat, 2 Alipay), then submits an
 * order and launches payment. After construction, setRecharge fetches the packages. The response
 * fills the list shared with the adapter and preselects the flagged default package, and checkView
 * shows that package's enabled methods and selects its default one. Tapping an item changes the
 * current package the same way. Next dismisses, notifies the listener, posts a statistics event
 * and submits the order with the current mTypePay. The order response goes either to the H5 pay
 * dialog or to a WeChat SDK pay request, with a loading dialog shown in between.
 */
package com.fentavo.commonlib.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.ALog;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.commonlib.CommonlibApplication;
import com.fentavo.commonlib.R;
import com.fentavo.commonlib.adapter.SelectPayAdapter;
import com.fentavo.commonlib.base.VMBaseDialog;
import com.fentavo.commonlib.bean.PurchaseBean;
import com.fentavo.commonlib.bean.RechargeInfoBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.bean.UserRechargeInfoBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.databinding.DialogSelectPayBinding;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.liveevent.StatisticsEvent;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.utils.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 选择支付方式
 */
public class SelectPayDialog extends VMBaseDialog<DialogSelectPayBinding> implements View.OnClickListener {

    /**
     * Created lazily by showLoading and reused for later submissions.
     */
    private LoadingDialog loadingDialog;
    /**
     * 1 selects WeChat and 2 selects Alipay, as in selectPayType; it is sent as the order's
     * "type".
     */
    private int mTypePay = 1;//支付类型
    /**
     * The package the order is built from. It is set by an item tap or by getDefaultPosition and
     * stays null until one of them runs, in which case Next submits nothing.
     */
    private RechargeInfoBean mCurrentRechargeInfoBean;
    private SelectPayAdapter selectPayAdapter;
    /**
     * The backing list shared with the adapter. Response packages are only appended, so each
     * setRecharge call adds its packages after the existing ones.
     */
    private ObservableList<RechargeInfoBean> items;
    private AddListeren addListeren ;

    @Override
    public int layoutId() {
        return R.layout.dialog_select_pay;
    }

    public SelectPayDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
        init();
        // Created up front; invokePurchase recreates it only if it is null.
        mAppPayDialog = new AppPayDialog(activity);
    }

    private void init() {
        hideBottomMenu();
        setGravity(Gravity.CENTER);
        // Full width; -2 is the value of WRAP_CONTENT, so the height wraps the content.
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT , -2);
        initAdapter();
        initListener();
        binding.tvPayHappy.setText(Utils.getAppNameString(activity, R.string.happy_pay_tip));
    }


    private void initAdapter(){
        items = new ObservableArrayList<>();
        selectPayAdapter = new SelectPayAdapter(R.layout.item_select_pay,items);
        binding.mRecyclerView.setAdapter(selectPayAdapter);

        // An item tap both records the package to buy and refreshes the method rows and selection
        // from that package's settings.
        selectPayAdapter.setOnClickBack(new SelectPayAdapter.OnClickBack() {
            @Override
            public void itemOnClick(RechargeInfoBean bean) {
                mCurrentRechargeInfoBean = bean ;
                checkView(bean);
            }
        });
    }

    private void initListener() {
        binding.mAlipayRelativeLayout.setOnClickListener(this);
        binding.mWXPayRelativeLayout.setOnClickListener(this);

        binding.mNextStep.setOnClickListener(this);
        binding.mNextStep.setOnClickListener(this);

        binding.tvGoService.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.mAlipayRelativeLayout) {//支付宝支付
            selectPayType(2);
        } else if (view == binding.mWXPayRelativeLayout) {//微信支付
            selectPayType(1);
        } else if (view == binding.mNextStep) {
            // The listener and the statistics event fire even when no package is chosen, because
            // the null check happens inside submitOrderInfo.
            dismiss();
            if (addListeren!=null) {
                addListeren.nextStep();
            }
            LiveEventBus.get(StatisticsEvent.class).post(new StatisticsEvent("cztc", "下一步"));
            submitOrderInfo(mCurrentRechargeInfoBean);
        } else if (view == binding.tvGoService){
            // The activity is posted under the "open_qq" key, for whichever observer subscribes to
            // it.
            LiveEventBus.get("open_qq").post(activity);
        }
    }

    /**
     * 根据类型 1 微信 2 支付宝   默认微信
     */
    private void selectPayType(int wxOrAlipay) {
        // Any value other than 1 or 2 is stored but leaves the indicator images and selection
        // states unchanged.
        mTypePay = wxOrAlipay;
        if (mTypePay == 1) {
            binding.mWXPaySelect.setImageResource(R.mipmap.ic_select);
            binding.mAlipaySelect.setImageResource(R.mipmap.ic_select_nor_cicle);
            binding.mWXPayRelativeLayout.setSelected(true);
            binding.mAlipayRelativeLayout.setSelected(false);
        } else if (mTypePay == 2) {
            binding.mWXPaySelect.setImageResource(R.mipmap.ic_select_nor_cicle);
            binding.mAlipaySelect.setImageResource(R.mipmap.ic_select);
            binding.mAlipayRelativeLayout.setSelected(true);
            binding.mWXPayRelativeLayout.setSelected(false);
        }
    }


    /**
     * Public entry point that loads the package list; callLocation and enableLocation are sent to
     * the server unchanged.
     */
    public void setRecharge(int callLocation, int enableLocation) {
        accountRecharge(callLocation,enableLocation);
    }

    /**
     * 获取用户充值配置信息
     */
    private void accountRecharge(int callLocation, int enableLocation){
        // Without a current user no request is made and the list stays empty.
        UserBean bean = getUser();

        if (bean==null){
            return;
        }

        JSONObject jsonObj = new JSONObject();
        // If a put throws, the exception is printed and whatever was added so far is still sent.
        try {
            jsonObj.put("callLocation",callLocation);
            jsonObj.put("deviceType",2);
            jsonObj.put("enableLocation",enableLocation);
            jsonObj.put("uid",bean.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(jsonObj.toString(),
                MediaType.parse("application/json; charset=utf-8"));

        HttpReq.getInstance().accountRecharge(body)
                .subscribe(new ObserverResponse<ResultBean<UserRechargeInfoBean>>(activity) {
                    @Override
                    public void success(ResultBean<UserRechargeInfoBean> info) {
                        ALog.v("------获取用户充值配置信息"+info);
                        if (info!=null){
                            if (info.getStatus()==Status.code200.getValue()){
                                if (info.getData()!=null){

                                    // Each call to getDefaultPosition also sets
                                    // mCurrentRechargeInfoBean and runs checkView. The adapter's
                                    // default position and the method rows are therefore set
                                    // before the items are appended.
                                    if (getDefaultPosition(info.getData().getRechargeInfos())> -1)
                                        selectPayAdapter.setDefaultSelect(getDefaultPosition(info.getData().getRechargeInfos()));
                                    items.addAll(info.getData().getRechargeInfos());
                                    binding.mTips.setText(info.getData().getTips());
                                }
                            }else {
                                // A non-200 status shows the server's description as a toast; a
                                // null response is ignored.
                                ToastUtils.showShort(info.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable e) {

                    }
                });
    }

    /**
     * 根据充值项显示可用的支付方式并选中默认支付类型
     */
    private void checkView(RechargeInfoBean bean) {
        // Null means no package, so the views are left as they are.
        if (bean == null)  return;

        //获取是否展示支付宝 wx  默认支付类型
        if (bean.getAliStatus() != null && bean.getAliStatus().equals("1")) {  //支付宝启用
            binding.mAlipayRelativeLayout.setVisibility(View.VISIBLE);
        } else {  //不启用
            binding.mAlipayRelativeLayout.setVisibility(View.GONE);
        }

        if (bean.getWxStatus() == 1) {
            binding.mWXPayRelativeLayout.setVisibility(View.VISIBLE);
        } else {  //不启用
            binding.mWXPayRelativeLayout.setVisibility(View.GONE);
        }

        // The package's default method is applied whatever visibility the rows got above.
        selectPayType(bean.getDefaultWxAliStatus());
        mTypePay = bean.getDefaultWxAliStatus();

    }

    /**
     * 获取当前用户
     */
    public static UserBean getUser() {
        return CommonUtils.getUser() ;
    }

    /**
     * 提交订单
     */
    private void submitOrderInfo(RechargeInfoBean bean) {
        // A chosen package and a current user are both required; otherwise nothing is shown or
        // sent.
        if (bean==null){
            return;
        }
        UserBean user = getUser();
        if (user == null) return;
        // Loading starts only after both checks pass. Every request that follows hides it again in
        // success or in error.
        showLoading();
        String androidId = SystemUtills.getDeviceUUID(CommonlibApplication.getContext());
        String versionName = SystemUtills.getAppVersionName(CommonlibApplication.getContext());

        // "source" 0 and "osType" 2 are fixed. "type" is read at submit time, so it carries the
        // method selected when Next was tapped.
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("uid",user.getUid());
        jsonObj.addProperty("productId",bean.getId());
        jsonObj.addProperty("amount",bean.getRechargeAmount());
        jsonObj.addProperty("source",0);
        jsonObj.addProperty("osType",2);
        jsonObj.addProperty("type",mTypePay);
        jsonObj.addProperty("token",user.getToken());
        jsonObj.addProperty("deviceId",androidId);
        jsonObj.addProperty("version",versionName);
        jsonObj.addProperty("channel",CommonUtils.getChannel());

        RequestBody body = RequestBody.create(jsonObj.toString(),
                MediaType.parse("application/json; charset=utf-8"));

        HttpReq.getInstance().submitOrder(body)
                .subscribe(new ObserverResponse<ResultBean<PurchaseBean>>(activity) {
                    @Override
                    public void success(ResultBean<PurchaseBean> info) {
                        ALog.v("------提交订单信息"+info);
                        if (info!=null){
                            if (info.getStatus()== Status.code200.getValue()){
                                invokePurchase(info.getData());
                            }else {
                                ToastUtils.showShort(info.getMessage().getDescription());
                            }
                        }
                        // Loading is hidden after any successful callback, including a null body
                        // or an error status.
                        hideLoading();
                    }

                    @Override
                    public void error(Throwable e) {
                        hideLoading();
                    }
                });
    }

    /**
     * Missing or empty order data stops with a toast before the type is checked. Type 1 opens the
     * H5 URL in AppPayDialog only when the URL is non-empty. Type 2 passes the data object to the
     * WeChat SDK. Any other type does nothing.
     */
    private void invokePurchase(PurchaseBean bean){
        if (bean.getData()==null || bean.getData().size() ==0){
            ToastUtils.showShort("下单失败，请稍后重试!");
            return;
        }
        switch (bean.getType()) {
            case 1://H5 支付
                String h5InvokeUrl = bean.getH5InvokeUrl();
                if (!TextUtils.isEmpty(h5InvokeUrl)) {
                    if (mAppPayDialog==null){
                        mAppPayDialog = new AppPayDialog(activity);
                    }
                    mAppPayDialog.show(h5InvokeUrl);
                }
                break;
            case 2://微信
                sendPayRequest(bean.getData()) ;
                break;
        }
    }

    /**
     * Copies the server's WeChat pay fields, read under lowercase keys, into a PayReq and sends it
     * through the SDK. A missing key makes Gson's get return null, so getAsString throws.
     */
    private void sendPayRequest(JsonObject obj) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        PayReq req = new PayReq();
        req.appId = obj.get("appid").getAsString();
        req.partnerId = obj.get("partnerid").getAsString();
        req.prepayId= obj.get("prepayid").getAsString();
        req.nonceStr=obj.get("noncestr").getAsString();
        req.timeStamp=obj.get("timestamp").getAsString();
        req.packageValue=obj.get("package").getAsString();
        req.sign= obj.get("sign").getAsString();
        api.sendReq(req);
    }

    /**
     * Returns the index of the first package with defaultSelectStatus 1, or -1 if none has it. For
     * flags [0,1,1] it returns 1. As a side effect it makes that package current and refreshes the
     * method rows.
     */
    private int getDefaultPosition(List<RechargeInfoBean> data) {
        int defaultPosition = -1;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getDefaultSelectStatus() == 1) {
                mCurrentRechargeInfoBean = data.get(i);
                checkView(mCurrentRechargeInfoBean);
                defaultPosition = i;
                break;
            }
        }
        return defaultPosition;
    }

    /**
     * Built once; later calls only show it again if it is hidden.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity,R.style.dialog1);
            Window window = loadingDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);     //此处可以设置dialog显示的位置
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Any exception from dismiss is caught and printed instead of reaching the network callback.
     */
    public void hideLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** H5 支付弹窗*/
    AppPayDialog mAppPayDialog;

    public void setAddListeren(AddListeren addListeren){
        this.addListeren =addListeren;
    }

    /**
     * Called when Next is tapped, after the dismiss and before the order is submitted.
     */
    public interface AddListeren{
        void nextStep();
    }
}
