/*
 * Picks which backend the app uses by comparing the installed version with the version published
 * for its channel. checkServiceSwitch requests the channel's version record. On status 200 the
 * data goes to checkService; any other status stores service type 0. checkService stores type 1
 * when the installed version is strictly newer and type 0 otherwise. It logs the user out before
 * each actual change, so no login session carries over from one backend to the other.
 */
package com.fentavo.http;

import android.app.Activity;

import com.blankj.ALog;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.VersionBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.config.AppPreferences;
import com.fentavo.config.UmConfig;
import com.fentavo.rxlogin.helper.LoginHelper;
import com.fentavo.utils.CheckVersionUtil;

public class HttpServiceSwitch {

    public static void checkServiceSwitch(Activity context) {
        HttpReq.getInstance().versionProduction(UmConfig.getChannel(context))
                .subscribe(new ObserverResponse<ResultBean<VersionBean>>(context) {
                    @Override
                    public void success(ResultBean<VersionBean> bean) {
                        ALog.v("------版本检测信息  切换环境" + bean);
                        if (bean != null) {
                            // Only status 200 reaches the version comparison; every other status
                            // forces type 0 without logging out.
                            if (bean.getStatus() == Status.code200.getValue()) {
                                checkService(bean.getData(), context);
                            } else {
                                ALog.v("------版本检测信息  没有渠道版本信息 切换到正式环境");
                                AppPreferences.saveServiceType(0);
                            }
                        }
                    }

                    // Network or parse errors are ignored, so the stored service type stays as it
                    // was.
                    @Override
                    public void error(Throwable e) {

                    }
                });
    }

    /**
     * 当前版本高于渠道正式版本时切换到审核环境，否则切换到正式环境
     */
    private static void checkService(VersionBean bean, Activity activity) {
        // A null result skips the switch entirely. Otherwise the string must parse as an int for
        // the comparison below.
        String versionCode = CheckVersionUtil.autoGenericCodeArray(SystemUtills.getAppVersionName(activity), 2);
        int serviceType = AppPreferences.getServiceType();
        if (bean != null && versionCode != null) {
            // Strictly greater means newer. With a channel version of 120, an installed 121
            // selects type 1, while an installed 120 selects type 0.
            if (bean.getVersion() < Integer.parseInt(versionCode)) {
                // This guard makes repeated checks harmless, because the logout and save run only
                // when the stored type actually changes.
                if (serviceType != 1) {
                    ALog.v("------版本检测信息  切换到审核环境");
                    loginOut(activity);
                    AppPreferences.saveServiceType(1);
                }
            } else {
                if (serviceType != 0) {
                    ALog.v("------版本检测信息  切换到正式环境");
                    loginOut(activity);
                    AppPreferences.saveServiceType(0);
                }
            }
        }
    }

    /**
     * 退出登录
     */
    private static void loginOut(Activity activity) {
        LoginHelper.logOut(activity);
    }
}
