/*
 * Starts QQ authorization and turns a third-party authorization (openId and accessToken) into an
 * app session. getThirdUserInfo posts the credentials as a JSON body. A response whose data has a
 * positive uid counts as an existing account and goes to LoginHelper.loginSuccess with login type
 * 1 or 2. A uid of 0 or less sends the user through ARouter to the profile completion screen with
 * the returned data, the sign-up type and the gender. Data with no uid field leads to no action.
 */
package com.fentavo.rxlogin.helper;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.ThirdLoginInforBean;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.constant.SignUpType;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.utils.DataStatUtils;
import com.tencent.tauth.Tencent;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdLoginHelper {


    /**
     * 获取QQ登录需要的scope
     */
    private static final String SCOPE = "all";

    /**
     * QQ登录
     */
    public static void loginQQ(Activity activity) {
        // A new Tencent instance is created on each call, using the app id and this file-provider
        // authority.
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity, "com.gs.jiaoyou.fileprovider");
        // Login starts only when the current session is invalid; with a valid session this method
        // does nothing, and the listener passed is null.
        if (!mTencent.isSessionValid()) {
            mTencent.login(activity, SCOPE, null);
        }
    }

    /**
     * 将 openId、accessToken、type（1：微信授权登录，2：QQ授权登录）、thirdCode 传回后端，
     * 校验通过后，返回用户信息，或者跳转到前端页面进行数据完善
     *
     * @param type        1：微信授权登录，2：QQ授权登录
     * @param thirdCode   微信授权登录app标识 WECHAT  ， QQ 授权登录 QQ
     * @param openId      授权用户唯一标识
     * @param accessToken 接口调用凭证
     */
    public static void getThirdUserInfo(Activity activity, String type, String thirdCode, String openId, String accessToken) {
        // A failing put is only logged, and the request is still sent with whatever fields were
        // added.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("type", type);//1：微信授权登录，2：QQ授权登录
            jsonParams.put("thirdCode", thirdCode);//微信授权登录app标识   WECHAT ,QQ 授权登录 QQ
            jsonParams.put("openId", openId);//授权用户唯一标识
            jsonParams.put("accessToken", accessToken);//接口调用凭证
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the OkHttp create(String, MediaType) order, sending the body as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(jsonParams.toString(), MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().getThirdUserInfo(requestBody).subscribe(new ObserverResponse<ResultBean>(activity) {
            @Override
            public void success(ResultBean resultBean) {
                ALog.v("------获取第三方登陆信息" + resultBean.getData());
                if (resultBean != null) {
                    if (resultBean.getStatus() == Status.code200.getValue()) {
                        try {
                            // ResultBean is raw here, so the data is turned back into JSON to
                            // inspect its fields, then parsed again into UserBean or
                            // ThirdLoginInforBean.
                            JSONObject jsonObject = new JSONObject(GsonUtil.getBeanToJson(resultBean.getData()));
                            if (jsonObject.has("uid")) {
                                //当存在uid字段数据,判断是否完善信息
                                if (jsonObject.getInt("uid") > 0) {
                                    UserBean userBean = GsonUtil.parseJsonToBean(GsonUtil.getBeanToJson(resultBean.getData()), UserBean.class);
                                    //登录成功
                                    if ("2".equals(type)) {//QQ登陆
                                        LoginHelper.loginSuccess(null, null, userBean, 2);
                                    } else if ("1".equals(type)) {//微信登陆
                                        LoginHelper.loginSuccess(null, null, userBean, 1);
                                    }

                                } else {//uid不大于0，其他数据是前端完善个人信息字段
                                    // Stays 0 when type is neither "1" nor "2".
                                    int rigesterType = 0;
                                    if ("2".equals(type)) {//QQ登陆
                                        rigesterType = SignUpType.QQ.getValue();
                                    } else if ("1".equals(type)) {//微信登陆
                                        // The statistics event is recorded only for WeChat
                                        // registrations.
                                        DataStatUtils.event(activity, "zcwx");
                                        rigesterType = SignUpType.WECHAT.getValue();
                                    }
                                    ThirdLoginInforBean thirdLoginInforBean = GsonUtil.parseJsonToBean(GsonUtil.getBeanToJson(resultBean.getData()), ThirdLoginInforBean.class);
                                    // If the data cannot be parsed into ThirdLoginInforBean, the
                                    // completion screen is not opened.
                                    if (thirdLoginInforBean != null) {
                                        ARouter.getInstance().build("/app/improvePersonalDataActivity")
                                                .withString("thirdLoginInforBeanJson", thirdLoginInforBean.toString())
                                                .withInt("signUpType", rigesterType)
                                                .withInt("sex", thirdLoginInforBean.getGender())
                                                .navigation();
                                    }

                                }
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        ToastUtils.showShort(resultBean.getMessage().getDescription());
                    }
                }

            }

            @Override
            public void error(Throwable e) {
                // Errors are only logged; the user gets no toast or navigation.
                ALog.v("------获取第三方登陆信息  异常 " + e);
            }
        });
    }
}
