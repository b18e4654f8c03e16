/*
 * Declares the Retrofit interface for business endpoints. Each method is a POST returning an
 * RxJava Observable that emits the Gson-parsed reply, mostly a ResultBean holding a typed payload.
 * Where methods take arguments, they take @Path values substituted into the URL (such as a user
 * id), a caller-built RequestBody sent as the body, or both. Paths starting with "/" resolve from
 * the host root of the base address. Paths without it, such as user/third_yidun, the mine/
 * black-list calls and the user/message calls, resolve below the base address path. Two openSwitch
 * overloads exist: one posts a body, the other puts a uid in the path.
 */
package com.fentavo.commonlib.http.service;

import com.fentavo.commonlib.bean.BannerBean;
import com.fentavo.commonlib.bean.BlackBean;
import com.fentavo.commonlib.bean.BlanceBean;
import com.fentavo.commonlib.bean.ChatFunctionConditionBean;
import com.fentavo.commonlib.bean.CupidStatusBean;
import com.fentavo.commonlib.bean.DelConversation;
import com.fentavo.commonlib.bean.EliminateGuardianBean;
import com.fentavo.commonlib.bean.ExtDataBean;
import com.fentavo.commonlib.bean.FriendsIntimacyBean;
import com.fentavo.commonlib.bean.GiftBean;
import com.fentavo.commonlib.bean.HeadLinesBean;
import com.fentavo.commonlib.bean.HomeLabelBean;
import com.fentavo.commonlib.bean.HomeLabelUserBean;
import com.fentavo.commonlib.bean.OpenSwitchBean;
import com.fentavo.commonlib.bean.PurchaseBean;
import com.fentavo.commonlib.bean.RankListExplainBean;
import com.fentavo.commonlib.bean.RankingDataBean;
import com.fentavo.commonlib.bean.RankingTypeBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.RewardBean;
import com.fentavo.commonlib.bean.RpUserHomeBean;
import com.fentavo.commonlib.bean.SettingBean;
import com.fentavo.commonlib.bean.SplashPopupInfoBean;
import com.fentavo.commonlib.bean.TagsBean;
import com.fentavo.commonlib.bean.TaskBean;
import com.fentavo.commonlib.bean.TaskSignBean;
import com.fentavo.commonlib.bean.TopicBean;
import com.fentavo.commonlib.bean.UserRechargeInfoBean;
import com.fentavo.commonlib.bean.VersionBean;
import com.fentavo.commonlib.bean.customer.CustomerHomeLabelBean;
import com.fentavo.commonlib.bean.customer.CustomerHomeUserBean;
import com.fentavo.commonlib.bean.customer.CustomerRecordStatusBean;
import com.fentavo.commonlib.bean.customer.CustomerUserChatInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 业务相关接口汇集
 */
public interface BusinessService {

    /**
     * 获取个人信息
     */
    @POST("/user/homepage/get_info")
    Observable<RpUserHomeBean> getInfo(@Body RequestBody body);

    /**
     * 举报
     */
    @POST("/user/homepage/complainted")
    Observable<ResultBean> complainted(@Body RequestBody body);

    /**
     * 根据服务器返回的结果，检测设备是否真实可信
     *
     * @param body
     * @return
     */
    @POST("user/third_yidun")
    Observable<ResultBean> thirdYiDun(@Body RequestBody body);

    /**
     * 获取设置
     * post
     */
    @POST("/app/init/setting")
    Observable<ResultBean<SettingBean>> getSetting();
    /**
     * 版本更新版本
     */
    @POST("/app/version/{channel}")
    Observable<ResultBean<VersionBean>> version(@Path("channel")String channel);

    /**
     * 封禁时间
     */
    @POST("/user/homepage/block")
    Observable<ResultBean> block(@Body RequestBody body);

    /**
     * 关注/解关
     */
    @POST("/user/homepage/follow")
    Observable<ResultBean> follow(@Body RequestBody body);
    /**
     * 储值余额
     */
    @POST("/user/get_wealth_balance/{uid}")
    Observable<ResultBean<BlanceBean>> getWealthBalance(@Path("uid") String uid);

    /**
     * 礼物列表
     */
    @POST("/gift/get_gift_list/{uid}")
    Observable<ResultBean<List<GiftBean>>> getGiftList(@Path("uid") String uid);

    /**
     * 动态获取的红包
     */
    @POST("/task/get_dynamic_red_packet")
    Observable<ResultBean<RewardBean>> getDynamicRedPacket(@Body RequestBody body);
    /**
     * 动态领取红包
     */
    @POST("/task/dynamic_red_packet")
    Observable<ResultBean> dynamicRedPacket(@Body RequestBody body);
    /**
     * 获取主背景图
     */
    @POST("/user/get_banners/{uid}/{deviceType}")
    Observable<ResultBean<List<BannerBean>>> getBanners(@Path("uid") String uid,
                                                        @Path("deviceType") String deviceType);

    /**
     * 举报原因
     */
    @POST("/user/homepage/get_reasons_for_complaint")
    Observable<ResultBean<List<String>>> getReasonsForComplaint(@Body RequestBody body);

    /**
     * 支付下单接口
     */
    @POST("/pay/order")
    Observable<ResultBean<PurchaseBean>> submitOrder(@Body RequestBody body);

    /**
     * 开关接口
     */
    @POST("/back/open_switch")
    Observable<ResultBean> openSwitch(@Body RequestBody body);
    /**
     * 用户开关
     */
    @POST("/back/user_switch/{uid}")
    Observable<ResultBean<OpenSwitchBean>> openSwitch(@Path("uid") int uid);

    /**
     * 点击话题
     */
    @POST("/topic/content_click")
    Observable<ResultBean> topicContentClick(@Body RequestBody body);
    /**
     * 获取话题列表
     */
    @POST("/topic/content_list")
    Observable<ResultBean<List<TopicBean>>> getTopicList(@Body RequestBody body);

    /**
     * 获取热门标签用户
     */
    @POST("/user/get_index_list/{uid}/{type}")
    Observable<ResultBean<List<HomeLabelUserBean>>> getIndexList(@Path("uid") String uid,
                                                                 @Path("type") int type ,
                                                                 @Body RequestBody body);
    /**
     * 选择标签
     */
    @POST("/user/get_index_labels/{uid}")
    Observable<ResultBean<List<HomeLabelBean>>> getIndexLabels(@Path("uid") String uid,
                                                               @Body RequestBody body);
    /**
     * 开始丘比特
     */
    @POST("/api/im/start_cupid/{uid}")
    Observable<ResultBean> startCupid(@Path("uid") String uid);

    /**
     * 停止丘比特
     */
    @POST("/api/im/stop_cupid/{uid}")
    Observable<ResultBean> stopCupid(@Path("uid") String uid);
    /**
     * 检测丘比特
     */
    @POST("/api/im/cupid_status/{uid}")
    Observable<ResultBean<CupidStatusBean>> getCupidStatus(@Path("uid") String uid);

    /**
     * 每日任务列表
     */
    @POST("/task/task_daily/{uid}")
    Observable<ResultBean<List<TaskBean>>> taskDaily(@Path("uid") String uid);

    /**
     * 新手任务列表
     */
    @POST("/task/task_newbie/{uid}")
    Observable<ResultBean<List<TaskBean>>> taskNewbie(@Path("uid") String uid);

    /**
     * 签到
     */
    @POST("/task/task_sign_in/{uid}")
    Observable<ResultBean<RewardBean>> taskSignIn(@Path("uid") String uid);
    /**
     * 签到列表
     */
    @POST("/task/task_sign_list/{uid}")
    Observable<ResultBean<List<TaskSignBean>>> taskSignList(@Path("uid") String uid);
    /**
     * 结算奖励
     */
    @POST("/task/task_settlement_reward")
    Observable<ResultBean<RewardBean>> getReward(@Body RequestBody body);
    /**
     * 取消奖励
     */
    @POST("/task/task_settlement_cancel")
    Observable<ResultBean> cancelReward(@Body RequestBody body);
    /**
     * 任务管理 banner
     */
    @POST("/task/task_banner/{uid}")
    Observable<ResultBean<List<BannerBean>>> taskBanner(@Path("uid") String uid);

    /**
     * 充值界面信息
     */
    @POST("/funds/account_recharge")
    Observable<ResultBean<UserRechargeInfoBean>> accountRecharge(@Body RequestBody body);
    /**
     * 添加标签
     */
    @POST("/mine/tag/update")
    Observable<ResultBean> updateTags(@Body RequestBody body);

    /**
     * 删除标签
     */
    @POST("/mine/tag/del")
    Observable<ResultBean> delTags(@Body RequestBody body);

    /**
     * Both tag queries post a caller-built body and return a ResultBean holding a List of
     * TagsBean. They differ only in path: the self variant inserts /self. Gson fills each list
     * element's TagsBean fields from the reply by name.
     */
    @POST("/mine/tags")
    Observable<ResultBean<List<TagsBean>>> getAllTags(@Body RequestBody body);
    /**
     * The leading "/" drops any path segment of the base address for this call. The mine/
     * black-list calls, which lack the slash, keep that segment.
     */
    @POST("/mine/self/tags")
    Observable<ResultBean<List<TagsBean>>> getSelfTags(@Body RequestBody body);
    /**
     * 同意密友
     *
     * @param acceptAccount
     * @param inviteesAccount
     * @return
     */
    @POST("/speeddating/accpeted/{acceptAccount}/{inviteesAccount}/{type}")
    Observable<ResultBean> speedDatingAccpeted(@Path("acceptAccount") String acceptAccount, @Path("inviteesAccount") String inviteesAccount,@Path("type") String type);
    @POST("/speeddating/refuse/{acceptAccount}/{inviteesAccount}/{type}")
    Observable<ResultBean> speedDatingRefuse(@Body RequestBody body,@Path("acceptAccount") String acceptAccount, @Path("inviteesAccount") String inviteesAccount,@Path("type") String type);

    /**
     * 预发送私聊消息
     * @param body
     * @return
     */
    @POST("/api/im/message_pre_sending")
    Observable<ResultBean<ExtDataBean>> messagePreSending(@Body RequestBody body);

    /**
     * 预发送通话消息
     * @param body
     * @return
     */
    @POST("/api/im/message_call_sending")
    Observable<ResultBean<ExtDataBean>> messageCallSending(@Body RequestBody body);

    /**
     * 启动服务请求引导页信息接口
     * @return
     */
    @POST("/app/popup/info")
    Observable<ResultBean<SplashPopupInfoBean>> getSplashPopupInfo();

    /**
     * 头条
     *
     */
    @POST("/day_statistics/headlines_info/{uid}")
    Observable<ResultBean<HeadLinesBean>> getHeadLinesInfo(@Path("uid") String uid);

    /**
     * 用户选择是否自己开启消息推送
     */
    @POST("/day_statistics/user_headlines_info/{uid}/{value}")
    Observable<ResultBean> selectUserHeadLinesInfo(@Path("uid") String uid,@Path("value") String value);

    /**
     * 排行类型接口
     */
    @POST("/day_statistics/type_list/{uid}")
    Observable<ResultBean<List<RankingTypeBean>>> getDayStatisticsTypeList(@Path("uid") String uid);
    /**
     * 排行榜接口
     */
    @POST("/day_statistics/data_list/{uid}")
    Observable<ResultBean<List<RankingDataBean>>> getDayStatisticsDataList(@Path("uid") String uid,
                                                                           @Body RequestBody body);
    /**
     * 排行榜我的数据查询
     */
    @POST("/day_statistics/data_info/{uid}")
    Observable<ResultBean<RankingDataBean>> getDayStatisticsDataInfo(@Path("uid") String uid,
                                                                     @Body RequestBody body);
    /**
     * 排行榜说明对话框信息接口
     */
    @POST("/day_statistics/data_dailog/{uid}/{type}")
    Observable<ResultBean<RankListExplainBean>> getDayStatisticsDataDialog(@Path("uid") String uid,
                                                                           @Path("type") String type);
    /**
     * 客服首页
     */
    @POST("/customer_service/get_index_list/{uid}/{type}")
    Observable<ResultBean<List<CustomerHomeUserBean>>>getCustomerHomeUser(@Body RequestBody body,@Path("uid") String uid,
                                                                          @Path("type") int type);
    /**
     * 客服首页热门标签
     */
    @POST("/customer_service/get_index_labels/{uid}")
    Observable<ResultBean<List<CustomerHomeLabelBean>>>getCustomerHomeLabel(@Path("uid") String uid);
    /**
     * 提交客服回访记录
     */
    @POST("/customer_service/add_call_info")
    Observable<ResultBean>submitCustomerRecord(@Body RequestBody body);
    /**
     * 获取客服回访记录列表
     */
    @POST("/customer_service/get_call_list")
    Observable<ResultBean<List<CustomerUserChatInfoBean>>>getCustomerUserChatList(@Body RequestBody body);
    /**
     * 获取客服回访记录详情
     */
    @POST("/customer_service/get_call_info")
    Observable<ResultBean<CustomerUserChatInfoBean>>getCustomerUserChatInfo(@Body RequestBody body);
    /**
     * 获取客服回访记录列表状态(红点)
     */
    @POST("/customer_service/get_call_status")
    Observable<ResultBean<List<CustomerRecordStatusBean>>>getCustomerRecordStatusList(@Body RequestBody body);
    /**
     * 拉黑用户列表
     */
    @POST("mine/get_user_black_list/{uid}")
    Observable<ResultBean<BlackBean>> getUserBlackList(@Path("uid") String uid);
    /**
     * 取消拉黑名单
     */
    @POST("mine/cancel_black_list/{uid}/{black}")
    Observable<ResultBean> cancelBlackList(@Path("uid") String uid, @Path("black") String black);
    /**
     * 用户消灭丘比特
     * @return
     */
    @POST("/mine/user_eliminate_guardian")
    Observable<ResultBean>userEliminateGuardian(@Body RequestBody body);
    /**
     * 获取消灭丘比特标签和金币
     * @return
     */
    @POST("/mine/user_eliminate_guardian_gold")
    Observable<ResultBean<EliminateGuardianBean>>getUserEliminateGuardianGold(@Body RequestBody body);

    /**
     * 获取用户亲密度接口
     * @param fromAccount
     * @param toAccount
     * @return
     */
    @POST("/api/im/get_user_intimacy/{fromAccount}/{toAccount}")
    Observable<ResultBean<ChatFunctionConditionBean>> getUserIntimacy(@Path("fromAccount") String fromAccount,
                                                                      @Path("toAccount") String toAccount);

    /**
     * 获取亲密好友
     */
    @POST("/api/im/get_users_intimacy")
    Observable<ResultBean<List<FriendsIntimacyBean>>> getUsersIntimacy(@Body RequestBody body);


    // 上传设备信息到后台
    @POST("/app/process_list/{uid}")
    Observable<ResultBean> feedbackAppInfo(@Path("uid") int uid,@Body RequestBody body);

    /**
     * 检测是否更新聊天列表
     * @param uid
     * @param body
     * @return
     */
    @POST("user/message/check_del_conversation/{uid}")
    Observable<ResultBean<List<String>>> checkDelConversation(@Path("uid") int uid,@Body RequestBody body);

    /**
     * 上传已清除的会话
     * @param uid
     * @param body
     * @return
     */
    @POST("user/message/report_del_conversation/{uid}")
    Observable<ResultBean<DelConversation>> reportDelConversation(@Path("uid")int uid,@Body RequestBody body);
}
