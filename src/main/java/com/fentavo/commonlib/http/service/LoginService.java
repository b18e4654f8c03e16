/*
 * Declares the Retrofit endpoints for phone registration, login, password reset, device setup,
 * logout and avatar-failure reporting. Retrofit generates the implementation: each method sends a
 * POST relative to the client's base URL and returns an RxJava Observable that emits the parsed
 * ResultBean. Most calls take a ready-made okhttp3 RequestBody, so the caller chooses both the
 * encoding and the fields. The avatar and logout calls instead put a single value into the URL
 * path. Nothing here orders the calls, so any sequence, such as sending a code before validating
 * it, is up to the callers.
 */
package com.fentavo.commonlib.http.service;

import com.fentavo.commonlib.bean.HeadFailBean;
import com.fentavo.commonlib.bean.RegistCodeBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.UserBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LoginService {

    /**
     * 检测手机号是否已存在
     */
    @POST("login_register/verification_phone")
    Observable<ResultBean> verificationPhone(@Body RequestBody requestBody);

    /**
     * 发送注册验证码
     */
    @POST("login_register/send_register_sms")
    Observable<ResultBean> sendRegisterSms(@Body RequestBody requestBody);

    /**
     * 校验注册验证码
     */
    @POST("login_register/validate_register_captcha")
    Observable<ResultBean<RegistCodeBean>> validateRegisterCaptcha(@Body RequestBody requestBody);


    /**
     * 完善注册信息
     */
    @POST("login_register/improve_information")
    Observable<ResultBean<UserBean>> improveInformation(@Body RequestBody requestBody);

    /**
     * 发送重置密码验证码
     */
    @POST("login_register/send_retrieve_password_sms")
    Observable<ResultBean> sendRetrievePasswordSms(@Body RequestBody requestBody);

    /**
     * 校验重置密码验证码
     */
    @POST("login_register/validate_retrieve_password_captcha")
    Observable<ResultBean> validateRetrievePasswordCaptcha(@Body RequestBody requestBody);

    /**
     * 重置密码
     */
    @POST("login_register/retrieve_password")
    Observable<ResultBean<UserBean>> retrievePassword(@Body RequestBody requestBody);

    /**
     * 设备初始化信息
     */
    @POST("user/init_device")
    Observable<ResultBean> initDevice(@Body RequestBody requestBody);

    /**
     * 获取第三方登录用户信息
     */
    @POST("user/get_third_userinfo")
    Observable<ResultBean> getThirdUserInfo(@Body RequestBody requestBody);

    /**
     * 手机号登录
     */
    @POST("login_register/phone_login")
    Observable<ResultBean<UserBean>> phoneLogin(@Body RequestBody requestBody);

    /**
     * 头像上传失败
     */
    @POST("login_register/upload_avatar_fail/{img}")
    Observable<ResultBean> uploadAvatarFail(@Path("img") String img);

    /**
     * 退出登录
     */
    @POST("mine/logout/{uid}")
    Observable<ResultBean> logout(@Path("uid") String uid);


    /**
     * Unlike uploadAvatarFail, this call fills the path segment with an int user id, which
     * Retrofit turns into text, and the reply is typed as HeadFailBean.
     */
    @POST("login_register/user_avatar_fail/{uid}")
    Observable<ResultBean<HeadFailBean>> uploadAvatarFailNew(@Path("uid") int uid);
}
