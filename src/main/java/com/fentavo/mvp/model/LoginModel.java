/*
 * Holds the entry requests of the sign-in flow: first-install device registration, licence
 * agreement (wizard step 0), requesting a phone code (step 1), password login, and requesting a
 * code for a forgotten password. Each method rejects a null DataListener, fills a key-value map,
 * converts it through getRequestBody and posts it via the matching getHttpService() call. In
 * onNext, each method routes the reply by its status field to successInfo, failInfo or
 * failIllegalInfo. Status 200 always leads to successInfo, but which failure callback the other
 * statuses reach differs from method to method, so each switch must be read on its own.
 */
package com.fentavo.mvp.model;

import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.base.BaseModel;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpFirstInstallBean;
import com.fentavo.bean.rp.RpPhoneLoginBean;
import com.fentavo.bean.rp.RpVerfyCode;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.config.UmConfig;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.http.DataListener;
import com.fentavo.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class LoginModel extends BaseModel {
    /**
     * Sends the phone number with the device id as wizard step 1. VerifyCodeModel has a method of
     * the same name that differs only in how it routes status 400.
     */
    public void getPhoneCode(String phoneNum, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The device id is read on every call from the application context, not kept in a field.
        String deviceUUID = SystemUtills.getDeviceUUID(ProApplication.getContext());
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phoneNum);
        map.put("deviceId", deviceUUID);
        map.put("wizardStep", 1);
        RequestBody requestBody = getRequestBody(map);
        getHttpService().getPhoneCode(requestBody)
                .compose(new CommonTransformer<RpVerfyCode>())
                .subscribe(new CommonObserver<RpVerfyCode>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpVerfyCode verfyCode) {
                        // Status 400, 401 and 402 reach failInfo, and any other status except 200
                        // reaches failIllegalInfo.
                        switch (verfyCode.getStatus()) {
                            case 200:
                                listener.successInfo(verfyCode);
                                break;
                            case 400:
                            case 401:
                            case 402:
                                listener.failInfo(verfyCode);
                                break;
                            default:
                                listener.failIllegalInfo(verfyCode);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends only the phone and password, with no device id and no wizard step.
     */
    public void phoneLogin(String phom, String password, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phom);
        map.put("password", password);
        RequestBody requestBody = getRequestBody(map);
        // The reply reaches the caller only through onNext, and this method returns once it has
        // subscribed.
        getHttpService().phoneLogin(requestBody)
                .compose(new CommonTransformer<RpPhoneLoginBean>())
                .subscribe(new CommonObserver<RpPhoneLoginBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpPhoneLoginBean phoneLoginBean) {
                        // Unlike getPhoneCode, this switch has no case for 400: a 400 reply falls
                        // to the default branch and reaches failInfo, while 401 and 402 reach
                        // failIllegalInfo.
                        switch (phoneLoginBean.getStatus()) {
                            case 200:
                                listener.successInfo(phoneLoginBean);
                                break;
                            case 401:
                            case 402:
                                listener.failIllegalInfo(phoneLoginBean);
                                break;
                            default:
                                listener.failInfo(phoneLoginBean);
                                break;
                        }
                    }

                    // This is the only onError in these models that also shows a toast, after the
                    // base observer has handled the error; the listener still gets no callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.toast(R.string.requset_error);
                    }
                });
    }

    /**
     * Collects the app version name and code, the OS version, device model, IMEI, SIM serial
     * number, network operator name, device id and channel code, and posts them all in one request
     * with no wizard step.
     */
    public void getFirstInstallInfo(final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        String version = SystemUtills.getAppVersionName(ProApplication.getContext());
        int build = SystemUtills.getAppVersionCode(ProApplication.getContext());
        String osVersion = SystemUtills.getPhoneVersion();
        String imei = SystemUtills.getIMEI(ProApplication.getContext());
        String deviceModel = SystemUtills.getSystemModel();
        String simSerialNumber = SystemUtills.getSimSerialNumber(ProApplication.getContext());
        String networkOperatorName = SystemUtills.getNetworkOperatorName(ProApplication.getContext());
        String deviceUUID = SystemUtills.getDeviceUUID(ProApplication.getContext());
        Map<String, Object> map = new HashMap<>();
        map.put("build", build);
        // The channel is looked up through UmConfig at call time, not passed in by the caller.
        map.put("channelCode", UmConfig.getChannel(ProApplication.getContext()));
        map.put("deviceId", deviceUUID);
        map.put("deviceModel", deviceModel);
        map.put("imei", imei);
        map.put("networkOperatorName", networkOperatorName);
        map.put("osType", 2);
        map.put("osVersion", osVersion);
        map.put("simSerialNumber", simSerialNumber);
        map.put("version", version);

        RequestBody requestBody = getRequestBody(map);
        getHttpService().getFirstInstallInfo(requestBody)
                .compose(new CommonTransformer<RpFirstInstallBean>())
                .subscribe(new CommonObserver<RpFirstInstallBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpFirstInstallBean firstInstallBean) {
                        // Status 401 and 402 reach failIllegalInfo, while 400 and every other
                        // status except 200 fall to the default branch and reach failInfo.
                        switch (firstInstallBean.getStatus()) {
                            case 200:
                                listener.successInfo(firstInstallBean);
                                break;
                            case 401:
                            case 402:
                                listener.failIllegalInfo(firstInstallBean);
                                break;
                            default:
                                listener.failInfo(firstInstallBean);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the boolean under the key agreement as wizard step 0, the lowest step number sent by
     * any of these models.
     */
    public void isAgreeLicense(boolean agrement, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        String deviceUUID = SystemUtills.getDeviceUUID(ProApplication.getContext());
        Map<String, Object> map = new HashMap<>();
        map.put("agreement", agrement);
        map.put("deviceId", deviceUUID);
        map.put("wizardStep", 0);
        RequestBody requestBody = getRequestBody(map);
        getHttpService().isAgreeLicense(requestBody)
                .compose(new CommonTransformer<ResultObject>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject resultObject) {
                        // The routing matches getFirstInstallInfo: for example, a 400 reply
                        // reaches failInfo and a 402 reply reaches failIllegalInfo.
                        switch (resultObject.getStatus()) {
                            case 200:
                                listener.successInfo(resultObject);
                                break;
                            case 401:
                            case 402:
                                listener.failIllegalInfo(resultObject);
                                break;
                            default:
                                listener.failInfo(resultObject);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Only the phone number is sent, with no device id and no wizard step.
     * VerifyCodeModel.getForgetPwdPhoneCode builds the same request and routes replies the same
     * way.
     */
    public void getForgetPwdPhoneCode(String phone, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        RequestBody requestBody = getRequestBody(map);
        getHttpService().getForgetPwdPhoneCode(requestBody)
                .compose(new CommonTransformer<ResultObject>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject resultObject) {
                        // Here 400 to 402 reach failInfo and other statuses reach failIllegalInfo,
                        // the opposite split from isAgreeLicense above.
                        switch (resultObject.getStatus()) {
                            case 200:
                                listener.successInfo(resultObject);
                                break;
                            case 400:
                            case 401:
                            case 402:
                                listener.failInfo(resultObject);
                                break;
                            default:
                                listener.failIllegalInfo(resultObject);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
