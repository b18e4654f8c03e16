/*
 * Runs the code-verification steps of two flows. For registration it requests a phone code (wizard
 * step 1) and checks it (step 2), both tagged with the device id; for a forgotten password it
 * requests and checks a code using only the phone and captcha. Every method rejects a null
 * DataListener, posts a map through getRequestBody and getHttpService(), and maps the reply status
 * to successInfo, failInfo or failIllegalInfo. The step numbers imply requesting a code before
 * checking it, but nothing here enforces that order.
 */
package com.fentavo.mvp.model;

import com.fentavo.ProApplication;
import com.fentavo.base.BaseModel;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpCheckForgetPwdPhoneCodeBean;
import com.fentavo.bean.rp.RpVerfyCode;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.http.DataListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class VerifyCodeModel extends BaseModel {
    /**
     * Builds the same request as LoginModel.getPhoneCode, but the switch below has no case for
     * 400.
     */
    public void getPhoneCode(String phoneNum, final DataListener listener) {
        // The check runs before the device id is read or the map is built, so nothing is sent when
        // the listener is null.
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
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
                        // A 400 reply therefore falls to the default branch and reaches
                        // failIllegalInfo, while 401 or 402 reach failInfo.
                        switch (verfyCode.getStatus()) {
                            case 200:
                                listener.successInfo(verfyCode);
                                break;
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
     * Sends the phone, the device id and the entered captcha as wizard step 2, the step after
     * getPhoneCode's step 1.
     */
    public void checkPhoneCode(String phone, String captcha, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        String deviceUUID = SystemUtills.getDeviceUUID(ProApplication.getContext());
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("deviceId", deviceUUID);
        map.put("wizardStep", 2);
        map.put("captcha", captcha);
        RequestBody requestBody = getRequestBody(map);
        getHttpService().checkPhoneCode(requestBody)
                .compose(new CommonTransformer<ResultObject>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject resultObject) {
                        // Here 400, 401 and 402 all reach failInfo, and any other status except
                        // 200 reaches failIllegalInfo.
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

    /**
     * Only the phone is sent, so this code request carries neither the device id nor a wizard
     * step.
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

    /**
     * Checks the forgotten-password code. The reply is typed as RpCheckForgetPwdPhoneCodeBean
     * rather than ResultObject, and successInfo receives that whole bean.
     */
    public void checkForgetPwdPhoneCode(String phone, String captcha, final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Neither deviceId nor wizardStep is added, the same as in getForgetPwdPhoneCode above.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("captcha", captcha);
        RequestBody requestBody = getRequestBody(map);
        getHttpService().checkForgetPwdPhoneCode(requestBody)
                .compose(new CommonTransformer<RpCheckForgetPwdPhoneCodeBean>())
                .subscribe(new CommonObserver<RpCheckForgetPwdPhoneCodeBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpCheckForgetPwdPhoneCodeBean resultObject) {
                        // For example, status 200 passes the bean to successInfo, 401 passes it to
                        // failInfo, and 404 passes it to failIllegalInfo.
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

                    // As in every method of this class, errors are left to the base observer and
                    // the listener gets no callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
