/*
 * Compares the two password entries and sends a password reset request. The password goes to the
 * server as an MD5 hash, in both the password and confirmation fields, together with the phone
 * number, reset token and captcha. On status 200 the user is logged in directly with the returned
 * UserBean. Any other status shows the server's message, and a network error is ignored.
 */
package com.fentavo.rxlogin.viewmodel;

import android.app.Application;

import com.blankj.ALog;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.rxlogin.helper.LoginHelper;
import com.netease.nim.uikit.common.util.string.MD5;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingPasswordViewModel extends VMBaseViewModel {
    public SettingPasswordViewModel(Application application) {
        super(application);
    }

    /**
     * 比较密码和确认密码是否一致
     */
    public boolean getIsSame(String password, String aginPassword) {
        // If either value is null the result is false, so a missing entry never counts as a match.
        if (password != null && aginPassword != null) {
            return password.equals(aginPassword);
        } else {
            return false;
        }
    }

    public void retrievePassword(String phone, String password, String resetPasswordToken, String captcha) {
        JSONObject jsonObject = new JSONObject();
        String stringMD5 = MD5.getStringMD5(password);
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("resetPasswordToken", resetPasswordToken);
            jsonObject.put("password", stringMD5);
            // Both fields carry the same hash, so the server always sees a matching confirmation;
            // the comparison is left to getIsSame on the caller's side.
            jsonObject.put("confirmPassword", stringMD5);
            jsonObject.put("captcha", captcha);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().retrievePassword(body).subscribe(new ObserverResponse<ResultBean<UserBean>>(mactivity) {
            @Override
            public void success(ResultBean<UserBean> resultBean) {
                ALog.v("------重置密码 " + resultBean);
                if (resultBean != null) {
                    if (resultBean.getStatus() == Status.code200.getValue()) {
                        // The plain password, not the hash, is handed to loginSuccess with type 0,
                        // along with the user data the server returned.
                        LoginHelper.loginSuccess(phone,password,resultBean.getData(), 0);
                    } else {
                        ToastUtils.showShort(resultBean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable throwable) {

            }
        });

    }


}
