/*
 * Submits a new password for the forgotten-password flow and reports the server's status to a
 * DataListener. The request carries the phone, a token, a captcha and the password twice, with no
 * device id and no wizard step. Status 200 calls successInfo, 400 to 402 call failInfo, and any
 * other status calls failIllegalInfo.
 */
package com.fentavo.mvp.model;

import com.fentavo.ProApplication;
import com.fentavo.base.BaseModel;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.http.DataListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class SettingNewPwdModel extends BaseModel {
    public void submitForgetPwd(String phone,
                                String authTicket,
                                String randomString,
                                String password,
                                String reEnterpassword,
                                final DataListener listener) {
        if (listener == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // The parameter names differ from the keys that are sent: authTicket goes out as token,
        // randomString as captcha and reEnterpassword as confirmPassword. Renaming a parameter
        // therefore leaves the request unchanged, but renaming a key changes it.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("token", authTicket);
        map.put("captcha", randomString);
        map.put("password", password);
        map.put("confirmPassword", reEnterpassword);
        RequestBody requestBody = getRequestBody(map);
        getHttpService().submitForgetPwd(requestBody)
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

                    // Errors stop at the base observer, and the listener gets no callback for
                    // them.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
