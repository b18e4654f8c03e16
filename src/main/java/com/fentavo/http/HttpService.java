/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds a proxy from it, and
 * each method describes one POST request whose reply is parsed into the declared bean and
 * delivered as an RxJava 2 Observable. All but the two version queries take a prebuilt RequestBody
 * that is sent as is, and some also take int or String values that are substituted into the URL
 * path. Nothing is sent until the Observable is subscribed. A non-2xx status, or a body that
 * cannot be parsed, reaches the subscriber as an error rather than as an item.
 */
package com.fentavo.http;

import com.fentavo.bean.InitConfigBean;
import com.fentavo.bean.MarqueeItemBean;
import com.fentavo.bean.MyCardBean;
import com.fentavo.bean.RealPersonBean;
import com.fentavo.bean.RealPersonConfirmBean;
import com.fentavo.bean.ReportBean;
import com.fentavo.bean.RpFriendsBean;
import com.fentavo.bean.RpIntegraRecordBean;
import com.fentavo.bean.SystemVersionBean;
import com.fentavo.bean.UserPhotoBean;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpAcountDetailBean;
import com.fentavo.bean.rp.RpCheckForgetPwdPhoneCodeBean;
import com.fentavo.bean.rp.RpCompleInfoBean;
import com.fentavo.bean.rp.RpCompleSexBean;
import com.fentavo.bean.rp.RpCompleteHeadBean;
import com.fentavo.bean.rp.RpDefenderBean;
import com.fentavo.bean.rp.RpFirstInstallBean;
import com.fentavo.bean.rp.RpGuardianCondition;
import com.fentavo.bean.rp.RpImAccount;
import com.fentavo.bean.rp.RpMineGuardBean;
import com.fentavo.bean.rp.RpPersonnalFragmentBean;
import com.fentavo.bean.rp.RpPhoneLoginBean;
import com.fentavo.bean.rp.RpRechargeBean;
import com.fentavo.bean.rp.RpRecommendBean;
import com.fentavo.bean.rp.RpThirdUserinfo;
import com.fentavo.bean.rp.RpTodayEvent;
import com.fentavo.bean.rp.RpUserChargeBean;
import com.fentavo.bean.rp.RpUserProfile;
import com.fentavo.bean.rp.RpVerfyCode;
import com.fentavo.bean.rp.RpVerifyCenterBean;
import com.fentavo.bean.rp.RpVerifyPicTokenBean;
import com.fentavo.bean.rp.RpWithdrawOrderBean;
import com.fentavo.commonlib.bean.ExtDataBean;
import com.fentavo.commonlib.bean.PurchaseBean;
import com.fentavo.commonlib.bean.RpUserHomeBean;
import com.fentavo.commonlib.bean.TaskRewardBean;
import com.fentavo.commonlib.bean.TaskVocationBean;
import com.fentavo.moments.datamodel.MomentsBean;
import com.fentavo.moments.datamodel.MomentsDetailBean;
import com.fentavo.moments.datamodel.MomentsNoticeBean;
import com.fentavo.moments.datamodel.MomentsPraiseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HttpService {

    /**
     * 查询系统版本
     */
    @FormUrlEncoded
    @POST("index.php?m=system_version")
    Observable<SystemVersionBean> systemVersion(@Field("channel") String channel,
        @Field("versionCode") String versionCode);

    /**
     * 查询系统版本
     */
    @FormUrlEncoded
    @POST("index.php?m=system_version")
    Observable<SystemVersionBean> getRecommendList(@Field("channel") String channel,
        @Field("versionCode") String versionCode);

    @POST("/user/bind_phone/get_captcha")
    Observable<ResultObject> bindPhoneGetCode(@Body RequestBody requestBody);

    @POST("/user/update_bind_phone/verify_captcha")
    Observable<ResultObject> bindPhoneVerifyCaptcha(@Body RequestBody body);

    /**
     * Differs from bindPhoneVerifyCaptcha above only in the path, bind_phone against
     * update_bind_phone; the argument types and the ResultObject reply are the same.
     */
    @POST("/user/bind_phone/verify_captcha")
    Observable<ResultObject> bindPhone(@Body RequestBody body);

    @POST("/user/update_bind_untie_send_sms")
    Observable<ResultObject> udateBindPhoneSendSms(@Body RequestBody body);

    @POST("/user/get_third_userinfo")
    Observable<RpThirdUserinfo> getThirdUserinfo(@Body RequestBody body);

    @POST("/user/bind_third_info")
    Observable<ResultObject> bindThird(@Body RequestBody body);

    @POST("/user/unbind_third_info")
    Observable<ResultObject> unbindThird(@Body RequestBody body);

    /**
     * After this method, seven calls post to the same /user/sign_up path. Their requests differ
     * only in the body the caller builds, and the methods differ only in the bean each reply is
     * parsed into.
     */
    @POST("/user/homepage/image_liked")
    Observable<ResultObject> imgAddLike(@Body RequestBody body);

    // 手机号的登录
    @POST("/user/sign_in")
    Observable<RpPhoneLoginBean> phoneLogin(@Body RequestBody requestBody);

    // 是否赞同服务协议
    @POST("/user/sign_up")
    Observable<ResultObject> isAgreeLicense(@Body RequestBody requestBody);

    // 首次安装获取信息
    @POST("/user/init_device")
    Observable<RpFirstInstallBean> getFirstInstallInfo(@Body RequestBody requestBody);

    // 注册获取手机验证码
    @POST("/user/sign_up")
    Observable<RpVerfyCode> getPhoneCode(@Body RequestBody requestBody);

    // 验证验证码是否正确
    @POST("/user/sign_up")
    Observable<ResultObject> checkPhoneCode(@Body RequestBody request);

    // 上传头像
    @POST("/user/sign_up")
    Observable<RpCompleteHeadBean> registHead(@Body RequestBody request);

    // 注册完善资料
    @POST("/user/sign_up")
    Observable<RpCompleInfoBean> registInfo(@Body RequestBody request);

    // 注册完善性别
    @POST("/user/sign_up")
    Observable<RpCompleSexBean> registSex(@Body RequestBody request);

    // 完成注册 保留资料
    @POST("/user/sign_up")
    Observable<ResultObject> registToStay(@Body RequestBody request);


    // 初始化应用配置
    @POST("/user/init_app/{uid}")
    Observable<InitConfigBean> initConfig(@Body RequestBody request,@Path("uid") int uid);

    // 设置用户密码
    @POST("/user/set_user_password")
    Observable<ResultObject> setUserPwd(@Body RequestBody request);

    @POST("/mine/bind_user_pay")
    Observable<ResultObject> bindUserPay(@Body RequestBody request);

    @POST("/funds/user_gold_in_and_out_detail/{uid}")
    Observable<RpAcountDetailBean> acountDetails(@Body RequestBody request, @Path("uid") int uid);

    /**
     * No path value here, so every caller hits the same URL, and anything that selects a user or a
     * page has to travel in the body.
     */
    @POST("/funds/user_score_income_detail")
    Observable<RpIntegraRecordBean> incomeRecord(@Body RequestBody request);


    /**
     * 图片墙 请求相册数据
     */
    @POST("/user/homepage/get_album_info")
    Observable<UserPhotoBean> getUserPhotos(@Body RequestBody request);


    /**
     * 活动的中奖消息
     */

    @POST("/marquee/get_home_statistics_marquee/{uid}")
    Observable<MarqueeItemBean> getMarquees(@Body RequestBody request,@Path("uid") int uid);

    /**
     * 设置用户收费
     */

    @POST("/funds/user_toll_setting")
    Observable<ResultObject> setUserCharge(@Body RequestBody request);

    /**
     * 获取用户收费信息
     */

    @POST("/funds/user_toll_info/{uid}")
    Observable<RpUserChargeBean> userChargeInfo(@Body RequestBody request,@Path("uid") int uid);

    /**
     * 动态列表
     */
    @POST("/dynamic/list")
    Observable<MomentsBean> getMoments(@Body RequestBody request);
    /**
     * 动态详情
     */
    @POST("/dynamic/info")
    Observable<MomentsDetailBean> getMomentsDetail(@Body RequestBody request);

    /**
     * A bean return type means the Observable emits one parsed body and then completes; if the
     * JSON does not fit MomentsNoticeBean, the Gson error arrives through onError instead.
     */
    @POST("/dynamic/notic/list")
    Observable<MomentsNoticeBean> getMomentsNotices(@Body RequestBody request);

    /**
     * An articleId of 57 gives /dynamic/like_list/57; Retrofit does no range check, so a negative
     * id is inserted as written, for example -57.
     */
    @POST("/dynamic/like_list/{articleId}")
    Observable<MomentsPraiseBean> getMomentsPraise(@Body RequestBody request,@Path("articleId") int articleId);

    /**
     * The type argument is part of the generic return type Retrofit gives the converter, so any
     * field typed by ResultObject's parameter is parsed as ExtDataBean.
     */
    @POST("/dynamic/like")
    Observable<ResultObject<ExtDataBean>> submitPraise(@Body RequestBody request);

    /**
     * With raw ResultObject, a field typed by its parameter has no concrete type, so Gson reads a
     * JSON object there as a map and an array as a list rather than as a bean.
     */
    @POST("/dynamic/add_user_dynamic")
    Observable<ResultObject> publishMoment(@Body RequestBody request);

    /**
     * Nothing in the URL says which moment to delete; the body alone carries that choice.
     */
    @POST("/dynamic/user_dynamic_del")
    Observable<ResultObject> deleteMoments(@Body RequestBody request);



    /**
     * 编辑用户资料
     */
    @POST("/mine/edit_user_profile")
    Observable<ResultObject> editUserProfile(@Body RequestBody request);

    @POST("/user/homepage/get_reasons_for_complaint")
    Observable<ReportBean> reportList(@Body RequestBody request);


    /**
     * 添加投诉记录
     */
    @POST("/user/homepage/complainted")
    Observable<ResultObject> reportUser(@Body RequestBody request);


    /**
     * 添加第三方认证信息
     */
    @POST("/certification/authentication")
    Observable<ResultObject> httpVerified(@Body RequestBody request);

    /**
     * 发送im 消息前预请求 判断用户权限 控制消息发送处理逻辑
     */
    @POST("/api/im/message_pre_sending")
    Observable<ResultObject<ExtDataBean>> httpChat(@Body RequestBody request);


    /**
     * 添加第三方认证信息token
     */
    @POST("/certification/authentication_upload/{uid}/{type}")
    Observable<RpVerifyPicTokenBean> verify_pic_token(@Body RequestBody request, @Path("uid") int uid, @Path("type") int type);

    /**
     * 拉黑用户
     */
    @POST("/user/homepage/block")
    Observable<ResultObject> blockUser(@Body RequestBody request);

    /**
     * Int path values such as uid are written as decimal text. The speed-dating calls after this
     * one also take String account values, which Retrofit percent-encodes (a space becomes %20, a
     * slash %2F); a null String path value makes the request fail with IllegalArgumentException.
     */
    @POST("/mine/user_cancellation/{uid}")
    Observable<ResultObject> userLogout(@Body RequestBody request,@Path("uid") int uid);


    /**
     * 调起速配
     */
    @POST("/speeddating/fate/{uid}/{type}")
    Observable<ResultObject<ExtDataBean>> fateMatch(@Body RequestBody request,@Path("uid") int uid,@Path("type") int type);

    /**
     * 调起立即速配
     */
    @POST("/speeddating/online/{uid}")
    Observable<ResultObject<ExtDataBean>> onlineMatch(@Body RequestBody request,@Path("uid") int uid);

    /**
     * 接受速配
     */
    @POST("/speeddating/accpeted/{acceptAccount}/{inviteesAccount}/{type}")
    Observable<ResultObject> agreePairing(@Body RequestBody request,@Path("acceptAccount") String acceptAccount, @Path("inviteesAccount")String inviteesAccount, @Path("type")int type);

    /**
     * 拒绝速配
     */
    @POST("/speeddating/refuse/{acceptAccount}/{inviteesAccount}/{type}")
    Observable<ResultObject> delinePairing(@Body RequestBody request,@Path("acceptAccount") String acceptAccount, @Path("inviteesAccount")String inviteesAccount, @Path("type")int type);

    /**
     * 取消速配
     */
    @POST("/speeddating/cancel/{uid}/{type}")
    Observable<ResultObject> cancelMatch(@Body RequestBody request,@Path("uid") int uid, @Path("type") int type);

    /**
     * Each subscription sends exactly one POST. A repeated heartbeat needs a new subscription,
     * because the Observable completes after its single reply and does not fire again on its own.
     */
    @POST("/api/im/heartbeat/{uid}/{type}")
    Observable<ResultObject> heartBeat(@Body RequestBody request,@Path("uid") int uid, @Path("type") int type);


    /**
     * 获取用户资料
     */
    @POST("/mine/get_user_profile/{userId}")
    Observable<RpUserProfile> userProfile(@Body RequestBody request,@Path("userId") int userId);

    /**
     * 今日活动信息
     */

    @POST("/user/get_activity_info/{userId}")
    Observable<RpTodayEvent> todaysEvent(@Body RequestBody request,@Path("userId")int userId);

    @POST("/user/get_recommend_list/{userId}")
    Observable<RpRecommendBean> recommendList(@Body RequestBody request, @Path("userId") int userId);

    @POST("/mine/get_user_homepage/{userId}")
    Observable<RpPersonnalFragmentBean> getPersonnalFragmentDate(@Body RequestBody request, @Path("userId") int userId);

    /**
     * This and the next three calls share one request shape and one reply bean, RpFriendsBean, and
     * differ only in the path segment: follow, fans, friend and intimacy.
     */
    @POST("/mine/get_user_follow_list/{uid}")
    Observable<RpFriendsBean> userFollow(@Body RequestBody requestBody, @Path("uid")int uid);

    @POST("/mine/get_user_fans_list/{uid}")
    Observable<RpFriendsBean> userFans(@Body RequestBody requestBody, @Path("uid")int uid);

    @POST("/mine/get_user_friend_list/{uid}")
    Observable<RpFriendsBean> userFriends(@Body RequestBody requestBody, @Path("uid")int uid);

    @POST("/mine/get_user_intimacy_list/{uid}")
    Observable<RpFriendsBean> userIntimate(@Body RequestBody requestBody, @Path("uid")int uid);

    @POST("/user/homepage/get_info")
    Observable<RpUserHomeBean> userHomeInfo(@Body RequestBody requestBody);

    /**
     * Every /user/homepage/ call in this interface, this one included, carries its ids only in the
     * body; none of them has a path value.
     */
    @POST("/user/homepage/follow")
    Observable<ResultObject> attentionUser(@Body RequestBody requestBody);

    @POST("/mine/get_account_and_security/{userId}")
    Observable<RpVerifyCenterBean> verifyCenterDate(@Body RequestBody requestBody, @Path("userId") int userId);

    @POST("/certification/real_person_authentication")
    Observable<ResultObject> submitPersonAuth(@Body RequestBody requestBody);

    /**
     * This and the next three guardian calls take no path values, so which user and which guardian
     * they concern is carried only in the body.
     */
    @POST("/mine/get_user_guardian")
    Observable<RpMineGuardBean> queryGuardInfomation(@Body RequestBody requestBody);

    @POST("/user/homepage/get_conditions_for_guardian")
    Observable<RpGuardianCondition> guardianCondition(@Body RequestBody requestBody);

    @POST("/user/homepage/get_guard_list")
    Observable<RpDefenderBean> getDefenders(@Body RequestBody requestBody);

    @POST("/mine/user_unguard")
    Observable<ResultObject> userUnguard(@Body RequestBody requestBody);

    /**
     * This call and every method after it in this interface take a RequestBody, and some also take
     * a single int uid path value; none uses form fields or String path values.
     */
    @POST("/funds/user_withdraw_order")
    Observable<RpWithdrawOrderBean> userWithdrawOrder(@Body RequestBody requestBody);


    /* 获取职业列表
     *
     */
    @POST("/mine/user_career/{uid}")
    Observable<ResultObject<TaskVocationBean>> getVocations(@Body RequestBody requestBody, @Path("uid") int uid);

    /* 提交职业申请
     *
     */
    @POST("/mine/save_career/{uid}")
    Observable<ResultObject<TaskRewardBean>> submitVocation(@Body RequestBody requestBody, @Path("uid") int uid);

    /* 获取声音认证提示
     *
     */
    @POST("/mine/get_voice_signature_term/{uid}")
    Observable<ResultObject> voiceSignAdvice(@Body RequestBody requestBody, @Path("uid") int uid);

    /* 提交声音认证
     *
     */
    @POST("/mine/add_voice_signature_term")
    Observable<ResultObject> submitVoiceSign(@Body RequestBody requestBody);


    /* 获取忘记密码验证码
     *
     */
    @POST("/user/reset/get_captcha")
    Observable<ResultObject> getForgetPwdPhoneCode(@Body RequestBody requestBody);


    /* 验证忘记密码验证码
     *
     */
    @POST("/user/reset/verify_captcha")
    Observable<RpCheckForgetPwdPhoneCodeBean> checkForgetPwdPhoneCode(@Body RequestBody requestBody);


    /* 修改密码
     *
     */
    @POST("/user/reset/confirm")
    Observable<ResultObject> submitForgetPwd(@Body RequestBody requestBody);

    /* 保存充值信息
     *
     */
    @POST("/funds/account_recharge")
    Observable<RpRechargeBean> accountRecharge(@Body RequestBody requestBody);

    /* 提交支付订单
     *
     */
    @POST("/pay/order")
    Observable<ResultObject<PurchaseBean>> submitOrder(@Body RequestBody requestBody);

    /* 提交真人验证
     *
     */
    @POST("/user/message/compare_faces/{uid}")
    Observable<ResultObject<RealPersonBean>> submitRealPersonAuth(@Body RequestBody requestBody, @Path("uid")int uid);


    /* 确认真人验证
     *
     */
    @POST("/user/message/face_confirm/{uid}")
    Observable<ResultObject<RealPersonConfirmBean>> confirmRealPersonAuth(@Body RequestBody requestBody, @Path("uid")int uid);


    /**
     * 提交提现订单
     */
    @POST("/funds/user_submit_withdraw_order")
    Observable<ResultObject> submitWithdrawOrder(@Body RequestBody requestBody);

    /**
     * 获取用户IM账号
     */
    @POST("/mine/get_user_yx_id/{uid}")
    Observable<RpImAccount> getImAccount(@Body RequestBody requestBody, @Path("uid") int uid);

    /**
     * 获取我的卡片
     */
    @POST("/mine/cards/{uid}")
    Observable<MyCardBean> getCards(@Body RequestBody requestBody, @Path("uid")int uid);

    /**
     * 删除相册图片
     */
    @POST("/user/homepage/album_del_image")
    Observable<ResultObject> deleteImage(@Body RequestBody requestBody);


    /**
     * 用户相册添加图片
     */
    @POST("/user/homepage/album_add_image")
    Observable<ResultObject> addPic(@Body RequestBody requestBody);


    /**
     * 用户相册更新图片位置
     */
    @POST("/user/homepage/album_update_image_position")
    Observable<ResultObject> updateLocation(@Body RequestBody requestBody);


}
