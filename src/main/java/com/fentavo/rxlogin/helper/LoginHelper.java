/*
 * Handles the session side of login and logout. loginSuccess saves the user, the last login type
 * and, optionally, the phone and password through AppPreferences, then logs into IM and opens the
 * main screen through ARouter from the IM callback. logOut needs a positive stored uid, sends a
 * logout request and, without waiting for its result, clears the uid, logs out of IM, opens the
 * pre-login screen and finishes all activities.
 */
package com.fentavo.rxlogin.helper;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.fentavo.commonlib.base.AppManager;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.config.IMConfig;
import com.fentavo.rxlogin.RxLoginBeforeActivity;

public class LoginHelper {
    /**
     * 保存登录之后的用户信息
     * 初始化 IM
     *
     * @param phone
     * @param password
     * @param userBean
     * @param loginType
     */
    public static void loginSuccess(String phone, String password, UserBean userBean, int loginType) {
        // The password is logged only as "******", or null when absent, so its value never reaches
        // the log.
        ALog.v(String.format("------登陆成功返回 phone = %s    password = %s    userBean = %s    loginType  =  %s", phone, password == null ? null : "******", userBean, loginType));
        // A null user returns before anything is saved, so no login type, user or IM login is
        // recorded.
        if (userBean == null) {
            return;
        }
        //设置最后一次登录方式
        AppPreferences.saveLastLoginType(loginType);
        //存储用户对象
        AppPreferences.saveUser(userBean, loginType);
        // Third-party logins pass null for both values, which leaves any previously saved phone
        // and password untouched.
        if (phone != null && password != null) {
            //保存最后一次登陆手机号和密码
            AppPreferences.savePhonePwd(phone, password);
        }
        //IM登录
        IMConfig.getInstance().login(userBean.getImAccount(), userBean.getImToken(), success -> {
            //去主页
            toMainActivity();
        });
    }


    /**
     * 去首页
     */
    private static void toMainActivity() {
        ARouter.getInstance().build("/app/mainActivity").navigation();
        ALog.v("------toMainActivity");
    }


    /**
     * 退出登录，fromType 默认传 -1
     *
     * @param activity
     */
    public static void logOut(Activity activity) {
        // -1 is forwarded as fromType to RxLoginBeforeActivity.
        logOut(activity, -1);
    }


    /**
     * 退出登录
     */
    public static void logOut(Activity activity, int fromType) {
        // A uid of 0 or less means no user is logged in; because uid is set to 0 below, a second
        // logOut call returns here.
        if (AppPreferences.getUserUid() <= 0) {
            return;
        }
        // The uid is sent as a decimal string built by concatenation.
        HttpReq.getInstance().logout(AppPreferences.getUserUid() + "").subscribe(new ObserverResponse<ResultBean>(activity) {
            @Override
            public void success(ResultBean resultBean) {
                ALog.v("------退出登录  " + resultBean);
                if (resultBean != null) {
                    if (resultBean.getStatus() == Status.code200.getValue()) {

                    } else {
                        ToastUtils.showShort(resultBean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable e) {
            }
        });
        // This runs right after subscribing, not in the callback, so local logout happens even if
        // the server request fails or is still pending.
        AppPreferences.saveUserUid(0);
        //退出IM
        IMConfig.getInstance().loginOut();
        // The pre-login screen is started before finishAllActivity is called.
        RxLoginBeforeActivity.startActivity(activity, fromType);
        AppManager.getAppManager().finishAllActivity();

    }


}
