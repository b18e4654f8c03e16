/*
 * Handles phone-and-password login and the switch to code login. phoneLogin hashes the password
 * and posts it; on a 200 status it hands the session to LoginHelper, and on other statuses it
 * exposes the server's message through err. checkCode opens the code screen instead.
 */
package com.fentavo.rxlogin.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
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

public class InputPasswordViewModel extends VMBaseViewModel {

    /**
     * Holds the server's error description for a rejected login; it is never posted on success.
     */
    private MutableLiveData err = new MutableLiveData();

    public InputPasswordViewModel(Application application) {
        super(application);
    }

    public MutableLiveData getErr() {
        return err;
    }

    /**
     * 手机号密码登陆
     * @param phone
     * @param password
     */
    public void phoneLogin(String phone, String password) {
        // Only the MD5 digest is sent in the request, but LoginHelper.loginSuccess below receives
        // the original password argument.
        String md5Password = MD5.getStringMD5(password);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("password", md5Password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(jsonObject.toString(),
                MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().phoneLogin(body).subscribe(new ObserverResponse<ResultBean<UserBean>>(mactivity, true) {
            @Override
            public void success(ResultBean<UserBean> stringResultBean) {
                ALog.v("------手机号密码登陆" + stringResultBean);
                if (stringResultBean != null) {
                    if (stringResultBean.getStatus() == Status.code200.getValue()) {
                        // The last argument 0 matches the phone sign-up value used by
                        // ImprovePersonalDataViewHModel.
                        LoginHelper.loginSuccess(phone, password, stringResultBean.getData(), 0);
                    } else {
                        ToastUtils.showShort(stringResultBean.getMessage().getDescription());
                        err.postValue(stringResultBean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable throwable) {
                ToastUtils.showShort("登陆异常");
            }
        });
    }

    /**
     * Opens the code screen with where set to 1, while LoginViewModel opens the same screen with
     * where set to 0.
     */
    public void checkCode(String phone) {
        ARouter.getInstance().build("/app/rxCodeActivity")
                .withString("phone", phone)
                .withInt("where", 1)
                .navigation();
    }
}
