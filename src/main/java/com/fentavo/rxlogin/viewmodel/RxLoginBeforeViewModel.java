/*
 * Builds the state behind the pre-login screen: a styled "online count" line that a timer keeps
 * raising and pushes to observers through spannableStringMutableLiveData, a quick-login check that
 * sends its two tokens to the server and either logs in or opens profile setup, and a
 * device-information upload. init must run before getOnlineNumber or startOnlineNumber, or the
 * count starts at zero. Every failure in the quick-login path ends in toOftenPhoneLogin.
 * initDevice is guarded by a saved flag, so it uploads until the server has once answered with
 * status 200.
 */
package com.fentavo.rxlogin.viewmodel;

import android.app.Application;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.ThirdLoginInforBean;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.constant.SignUpType;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.config.UmConfig;
import com.fentavo.rxlogin.RxLoginActivity;
import com.fentavo.rxlogin.helper.LoginHelper;
import com.fentavo.rxlogin.helper.QuickLoginHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RxLoginBeforeViewModel extends VMBaseViewModel {

    /**
     * Observers receive a fresh SpannableString on every timer tick; nothing is posted until
     * startOnlineNumber runs.
     */
    public MutableLiveData<SpannableString> spannableStringMutableLiveData = new MutableLiveData<>();
    /**
     * Written on the timer callback and read when building text; volatile makes each new value
     * visible across threads.
     */
    private volatile int mNumber;

    public final String TIMER_NAME = "RxLoginBeforeTimer";

    public RxLoginBeforeViewModel(Application application) {
        super(application);
    }

    public void init() {
        // Seeds the count at 3000 plus CommonUtils.getRandom(1000), so it always starts from at
        // least 3000 plus whatever that call returns.
        mNumber = CommonUtils.getRandom(1000) + 3000;
    }

    /**
     * Joins the two fixed phrases around the current count and enlarges and colours only the
     * digits.
     */
    public SpannableString getOnlineNumber() {
        String text1 = "已为您推荐了";
        String number = mNumber + "";//在线人数
        String text2 = "位在线同城异性";
        String text = text1 + number + text2;
        SpannableString spannableString = new SpannableString(text);
        // Span bounds are worked out from lengths: text1 has 6 characters, so a count of 3421
        // covers indices 6 to 10, which are exactly the four digits. The true flag makes 20 a dip
        // size.
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), text1.length(), text1.length() + number.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.login_before_text)), text1.length(), text1.length() + number.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void startOnlineNumber() {
        // Cancelling the named timer first means a repeated call restarts the ticking instead of
        // adding a second timer under the same name.
        RxTimerUtil.cancel(TIMER_NAME);
        RxTimerUtil.interval(2L, TIMER_NAME, number -> {
            int random1 = CommonUtils.getRandom(3);
            if (random1 == 0) {
                // A zero draw is raised to 1, so no tick leaves the count unchanged.
                random1 = 1;
            }
            mNumber += random1;
            // postValue is used because the tick may arrive off the main thread; LiveData hands
            // the new text to observers on the main thread.
            spannableStringMutableLiveData.postValue(getOnlineNumber());
        });
    }


    /**
     * A null result is ignored without navigating. A non-200 status, a parse failure or a network
     * error all fall back to the phone-number login screen.
     */
    public void thirdYiDun(String token, String accessToken) {
        HttpReq.getInstance().thirdYiDun(token, accessToken).subscribe(new ObserverResponse<ResultBean>(mactivity) {
            @Override
            public void success(ResultBean resultBean) {
                ALog.v("------一键登录  后端验证 " + resultBean);
                if (resultBean != null) {
                    if (resultBean.getStatus() == Status.code200.getValue()) {
                        try {
                            // The generic data object is turned back into JSON so that uid can be
                            // checked before choosing which bean to parse it into.
                            JSONObject jsonObject = new JSONObject(GsonUtil.getBeanToJson(resultBean.getData()));
                            if (jsonObject.has("uid")) {
                                // A positive uid is taken as an existing account and logged in
                                // with type 4. Zero or less means no account yet, so the data
                                // becomes a ThirdLoginInforBean and the user is sent to profile
                                // setup with the phone number prefilled.
                                if (jsonObject.getInt("uid") > 0) {
                                    UserBean userBean = GsonUtil.parseJsonToBean(GsonUtil.getBeanToJson(resultBean.getData()), UserBean.class);
                                    if (userBean != null) {
                                        LoginHelper.loginSuccess(null, null, userBean, 4);
                                    }
                                } else {
                                    ThirdLoginInforBean thirdLoginInforBean = GsonUtil.parseJsonToBean(GsonUtil.getBeanToJson(resultBean.getData()), ThirdLoginInforBean.class);
                                    if (thirdLoginInforBean != null) {
                                        ARouter.getInstance().build("/app/improvePersonalDataActivity")
                                                .withString("thirdLoginInforBeanJson", thirdLoginInforBean.toString())
                                                .withInt("signUpType", SignUpType.QUICK_PHONE.getValue())
                                                .withString("phone", thirdLoginInforBean.getPhone())
                                                .navigation();
                                    }
                                }
                            }
                            // Runs for every 200 response that parses, including one with no uid
                            // key, so the quick-login page is always closed afterwards.
                            QuickLoginHelper.getLogin().quitActivity();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            toOftenPhoneLogin();
                        }
                    } else {
                        toOftenPhoneLogin();
                    }
                }
            }

            @Override
            public void error(Throwable throwable) {
                toOftenPhoneLogin();
            }
        });
    }

    /**
     * 前往常用的手机号登录
     */
    private void toOftenPhoneLogin() {
        // Opens the phone login screen, shows the failure toast, then closes the quick-login page,
        // in that order.
        RxLoginActivity.startActivity();
        ToastUtils.showShort("一键登录失败,请尝试其他登录！");
        QuickLoginHelper.getLogin().quitActivity();
    }

    /**
     * 上传设备信息
     */
    public void initDevice() {

        // Once a 200 upload has been recorded, later calls return without sending anything.
        if (AppPreferences.getInstalled()) {
            return;
        }

        Map<String, Object> mMap = new HashMap<>();
        // All lookups stored in named variables run before any put. If one of them throws, the map
        // is still empty when it is sent, so an empty JSON object is uploaded.
        try {
            String versionName = SystemUtills.getAppVersionName(ProApplication.getContext());
            int versionCode = SystemUtills.getAppVersionCode(ProApplication.getContext());
            String phoneVersion = SystemUtills.getPhoneVersion();
            String IMEI = SystemUtills.getIMEI(ProApplication.getContext());
            String systemModel = SystemUtills.getSystemModel();

            String simSerialNumber = SystemUtills.getSimSerialNumber(ProApplication.getContext());
            String networkOperatorName = SystemUtills.getNetworkOperatorName(ProApplication.getContext());

            String deviceUUID = SystemUtills.getDeviceUUID(ProApplication.getContext());

            mMap.put("build", versionCode);
            mMap.put("channelCode", UmConfig.getChannel(ProApplication.getContext()));
            mMap.put("deviceId", deviceUUID);
            mMap.put("deviceModel", systemModel);
            mMap.put("imei", IMEI);
            mMap.put("androidId", SystemUtills.getAndroidId(ProApplication.getContext()));
            mMap.put("mac", SystemUtills.getMobileMAC(ProApplication.getContext()));
            mMap.put("serialNum", SystemUtills.getSerialNumber());

            mMap.put("networkOperatorName", networkOperatorName);
            mMap.put("osType", 2);
            mMap.put("osVersion", phoneVersion);
            mMap.put("simSerialNumber", simSerialNumber);
            mMap.put("version", versionName);
        } catch (Exception e) {
            ALog.e(e.getMessage());
        }

        // Sent whether or not the lookups succeeded; the map is serialised as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(GsonUtil.parseMapToJson(mMap), MediaType.parse("application/json; charset=utf-8"));
        ALog.v("------上传信息" + body.toString());
        HttpReq.getInstance().initDevice(body).subscribe(new ObserverResponse<ResultBean>(mactivity) {
            @Override
            public void success(ResultBean resultBean) {
                ALog.v("------第一次安装 上传设备信息" + resultBean);
                if (resultBean != null) {
                    if (resultBean.getStatus() == Status.code200.getValue()) {
                        // The flag is saved only on status 200, so an error or a non-200 answer
                        // leads to another upload the next time this runs.
                        AppPreferences.saveInstalled(true);
                    }
                }
            }

            @Override
            public void error(Throwable throwable) {

            }
        });

    }
}
