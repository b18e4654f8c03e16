/*
 * Decides where a login attempt goes after the user enters a phone number. verificationPhone asks
 * the server whether the number exists. A known number opens the password screen; an unknown one
 * records a stats event and opens the code screen with where set to 0. The screen does not observe
 * a result, because the outcome is navigation only.
 */
package com.fentavo.rxlogin.viewmodel;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.utils.DataStatUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginViewModel extends VMBaseViewModel {

    public LoginViewModel(Application application) {
        super(application);
    }

    public void verificationPhone(String phone) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(jsonObject.toString(),
                MediaType.parse("application/json; charset=utf-8"));
        // Posts {"phone": phone} as UTF-8 JSON.
        HttpReq.getInstance().verificationPhone(body)
                .subscribe(new ObserverResponse<ResultBean>(mactivity, true) {
                    @Override
                    public void success(ResultBean stringResultBean) {
                        ALog.v("------手机号校验 " + stringResultBean);
                        if (stringResultBean != null) {
                            if (stringResultBean.getStatus() == Status.code200.getValue()) {
                                JSONObject data;
                                try {
                                    // Re-parses the data through its toString(). If that text is
                                    // not valid JSON, the JSONException is only printed, and no
                                    // screen opens.
                                    data = new JSONObject(stringResultBean.getData().toString());
                                    // A response without an "exists" key does nothing at all, with
                                    // no navigation and no toast.
                                    if (data.has("exists")) {
                                        if (data.getBoolean("exists")) {
                                            ARouter.getInstance().build("/app/inputPasswordActivity")
                                                    .withString("phone", phone)
                                                    .navigation();
                                        } else {
                                            // Logs the "zcsj" event through DataStatUtils before
                                            // sending an unknown number to the code screen.
                                            DataStatUtils.event(mactivity, "zcsj");
                                            ARouter.getInstance().build("/app/rxCodeActivity")
                                                    .withString("phone", phone)
                                                    .withInt("where", 0)
                                                    .navigation();
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtils.showShort(stringResultBean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        // Errors are only logged; the user sees no message here.
                        ALog.v("------手机号校验 " + throwable.getMessage());
                    }
                });
    }
}
