package com.fentavo.commonlib.http;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.ALog;
import com.fentavo.commonlib.base.UI;
import com.fentavo.commonlib.bean.AppInfoBean;
import com.fentavo.commonlib.bean.BankBean;
import com.fentavo.commonlib.bean.BannerBean;
import com.fentavo.commonlib.bean.BlackBean;
import com.fentavo.commonlib.bean.BlanceBean;
import com.fentavo.commonlib.bean.ChatFunctionConditionBean;
import com.fentavo.commonlib.bean.CupidStatusBean;
import com.fentavo.commonlib.bean.GiftBean;
import com.fentavo.commonlib.bean.EliminateGuardianBean;
import com.fentavo.commonlib.bean.ExtDataBean;
import com.fentavo.commonlib.bean.FriendsIntimacyBean;
import com.fentavo.commonlib.bean.HeadFailBean;
import com.fentavo.commonlib.bean.HeadLinesBean;
import com.fentavo.commonlib.bean.HomeLabelBean;
import com.fentavo.commonlib.bean.HomeLabelUserBean;
import com.fentavo.commonlib.bean.OpenSwitchBean;
import com.fentavo.commonlib.bean.PurchaseBean;
import com.fentavo.commonlib.bean.RankListExplainBean;
import com.fentavo.commonlib.bean.RankingDataBean;
import com.fentavo.commonlib.bean.RankingTypeBean;
import com.fentavo.commonlib.bean.RegistCodeBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.RewardBean;
import com.fentavo.commonlib.bean.RpUserHomeBean;
import com.fentavo.commonlib.bean.SettingBean;
import com.fentavo.commonlib.bean.SplashPopupInfoBean;
import com.fentavo.commonlib.bean.TagsBean;
import com.fentavo.commonlib.bean.TaskBean;
import com.fentavo.commonlib.bean.TaskSignBean;
import com.fentavo.commonlib.bean.TopicBean;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.bean.UserRechargeInfoBean;
import com.fentavo.commonlib.bean.VersionBean;
import com.fentavo.commonlib.bean.customer.CustomerHomeUserBean;
import com.fentavo.commonlib.http.service.ApiService;
import com.fentavo.commonlib.http.service.BusinessService;
import com.fentavo.commonlib.http.service.LoginService;
import com.fentavo.commonlib.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * BusinessService / LoginService / ApiService 的请求入口：每次按当前服务类型取 Retrofit，
 * 请求在 io 线程发出，结果回到主线程
 */
public class HttpReq {

    private static final HttpReq instance = new HttpReq();

    public static HttpReq getInstance() {
        return instance;
    }

    private BusinessService business() {
        return RetrofitFactory.getInstance().create(BusinessService.class);
    }

    private LoginService login() {
        return RetrofitFactory.getInstance().create(LoginService.class);
    }

    private <T> Observable<T> schedule(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private RequestBody jsonBody(Map<String, Object> params) {
        return RequestBody.create(GsonUtil.parseMapToJson(params), MediaType.parse("application/json; charset=utf-8"));
    }

    /*-------------------------- 登录注册 --------------------------*/

    public Observable<ResultBean> verificationPhone(RequestBody body) {
        return schedule(login().verificationPhone(body));
    }

    public Observable<ResultBean> sendRegisterSms(RequestBody body) {
        return schedule(login().sendRegisterSms(body));
    }

    public Observable<ResultBean<RegistCodeBean>> validateRegisterCaptcha(RequestBody body) {
        return schedule(login().validateRegisterCaptcha(body));
    }

    public Observable<ResultBean<UserBean>> improveInformation(RequestBody body) {
        return schedule(login().improveInformation(body));
    }

    public Observable<ResultBean> sendRetrievePasswordSms(RequestBody body) {
        return schedule(login().sendRetrievePasswordSms(body));
    }

    public Observable<ResultBean> validateRetrievePasswordCaptcha(RequestBody body) {
        return schedule(login().validateRetrievePasswordCaptcha(body));
    }

    public Observable<ResultBean<UserBean>> retrievePassword(RequestBody body) {
        return schedule(login().retrievePassword(body));
    }

    public Observable<ResultBean> initDevice(RequestBody body) {
        return schedule(login().initDevice(body));
    }

    public Observable<ResultBean> getThirdUserInfo(RequestBody body) {
        return schedule(login().getThirdUserInfo(body));
    }

    public Observable<ResultBean<UserBean>> phoneLogin(RequestBody body) {
        return schedule(login().phoneLogin(body));
    }

    public Observable<ResultBean> logout(String uid) {
        return schedule(login().logout(uid));
    }

    public Observable<ResultBean<HeadFailBean>> uploadAvatarFailNew(int uid) {
        return schedule(login().uploadAvatarFailNew(uid));
    }

    /**
     * 一键登录的 token 交给后端校验
     */
    public Observable<ResultBean> thirdYiDun(String token, String accessToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("accessToken", accessToken);
        return schedule(business().thirdYiDun(jsonBody(params)));
    }

    /*-------------------------- 配置、版本 --------------------------*/

    public Observable<ResultBean<SettingBean>> getSetting() {
        return schedule(business().getSetting());
    }

    public Observable<ResultBean<SplashPopupInfoBean>> getSplashPopupInfo() {
        return schedule(business().getSplashPopupInfo());
    }

    /**
     * 按当前服务类型的服务器查版本
     */
    public Observable<ResultBean<VersionBean>> version(String channel) {
        return schedule(business().version(channel));
    }

    /**
     * 总是向生产服务查渠道版本，用来决定是否切到审核服务
     */
    public Observable<ResultBean<VersionBean>> versionProduction(String channel) {
        return schedule(RetrofitFactory.getProductionInstance().create(BusinessService.class).version(channel));
    }

    /**
     * 上传已安装的第三方应用列表，不关心结果
     */
    public void feedbackAppInfo(int uid, UI activity) {
        List<AppInfoBean> apps = new ArrayList<>();
        PackageManager pm = activity.getPackageManager();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            if (info.applicationInfo == null || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            AppInfoBean bean = new AppInfoBean();
            bean.setPackageName(info.packageName);
            bean.setAppName(String.valueOf(info.applicationInfo.loadLabel(pm)));
            apps.add(bean);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("processList", apps);
        schedule(business().feedbackAppInfo(uid, jsonBody(params)))
                .subscribe(new ObserverResponse<ResultBean>(activity) {
                    @Override
                    public void success(ResultBean data) {
                        ALog.v("------上传应用列表 " + data);
                    }

                    @Override
                    public void error(Throwable e) {
                    }
                });
    }

    /*-------------------------- 主页、个人 --------------------------*/

    public Observable<RpUserHomeBean> getInfo(RequestBody body) {
        return schedule(business().getInfo(body));
    }

    public Observable<ResultBean> complainted(RequestBody body) {
        return schedule(business().complainted(body));
    }

    public Observable<ResultBean<List<String>>> getReasonsForComplaint(RequestBody body) {
        return schedule(business().getReasonsForComplaint(body));
    }

    public Observable<ResultBean> block(RequestBody body) {
        return schedule(business().block(body));
    }

    public Observable<ResultBean> follow(RequestBody body) {
        return schedule(business().follow(body));
    }

    public Observable<ResultBean<List<BannerBean>>> getBanners(String uid, String deviceType) {
        return schedule(business().getBanners(uid, deviceType));
    }

    /**
     * 礼物墙、守护榜开关，-1 表示不改
     */
    public Observable<ResultBean> openSwitch(int uid, int showGift, int showGuard) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("showGift", showGift);
        params.put("showGuard", showGuard);
        return schedule(business().openSwitch(jsonBody(params)));
    }

    public Observable<ResultBean<OpenSwitchBean>> openSwitch(int uid) {
        return schedule(business().openSwitch(uid));
    }

    public Observable<ResultBean<List<TagsBean>>> getAllTags(RequestBody body) {
        return schedule(business().getAllTags(body));
    }

    public Observable<ResultBean<List<TagsBean>>> getSelfTags(RequestBody body) {
        return schedule(business().getSelfTags(body));
    }

    public Observable<ResultBean> updateTags(RequestBody body) {
        return schedule(business().updateTags(body));
    }

    public Observable<ResultBean<BlackBean>> getUserBlackList(String uid) {
        return schedule(business().getUserBlackList(uid));
    }

    public Observable<ResultBean> cancelBlackList(String uid, String black) {
        return schedule(business().cancelBlackList(uid, black));
    }

    public Observable<ResultBean<EliminateGuardianBean>> getEliminateGuardianGold(RequestBody body) {
        return schedule(business().getUserEliminateGuardianGold(body));
    }

    public Observable<ResultBean> userEliminateGuardian(RequestBody body) {
        return schedule(business().userEliminateGuardian(body));
    }

    /*-------------------------- 首页 --------------------------*/

    public Observable<ResultBean<List<HomeLabelBean>>> getIndexLabels(String uid, RequestBody body) {
        return schedule(business().getIndexLabels(uid, body));
    }

    public Observable<ResultBean<List<HomeLabelUserBean>>> getIndexList(String uid, int type, RequestBody body) {
        return schedule(business().getIndexList(uid, type, body));
    }

    public Observable<ResultBean<List<CustomerHomeUserBean>>> getCustomerHomeUser(String uid, int type, int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        return schedule(business().getCustomerHomeUser(jsonBody(params), uid, type));
    }

    public Observable<ResultBean<HeadLinesBean>> getHeadLinesInfo(String uid) {
        return schedule(business().getHeadLinesInfo(uid));
    }

    public Observable<ResultBean> selectUserHeadLinesInfo(String uid, String value) {
        return schedule(business().selectUserHeadLinesInfo(uid, value));
    }

    /*-------------------------- 排行榜 --------------------------*/

    public Observable<ResultBean<List<RankingTypeBean>>> getDayStatisticsTypeList(String uid) {
        return schedule(business().getDayStatisticsTypeList(uid));
    }

    public Observable<ResultBean<List<RankingDataBean>>> getDayStatisticsDataList(String uid, RequestBody body) {
        return schedule(business().getDayStatisticsDataList(uid, body));
    }

    public Observable<ResultBean<RankingDataBean>> getDayStatisticsDataInfo(String uid, RequestBody body) {
        return schedule(business().getDayStatisticsDataInfo(uid, body));
    }

    public Observable<ResultBean<RankListExplainBean>> getDayStatisticsDataDialog(String uid, String type) {
        return schedule(business().getDayStatisticsDataDialog(uid, type));
    }

    /*-------------------------- 任务、红包 --------------------------*/

    public Observable<ResultBean<List<TaskBean>>> taskDaily(String uid) {
        return schedule(business().taskDaily(uid));
    }

    public Observable<ResultBean<List<TaskBean>>> taskNewbie(String uid) {
        return schedule(business().taskNewbie(uid));
    }

    public Observable<ResultBean<RewardBean>> taskSignIn(String uid) {
        return schedule(business().taskSignIn(uid));
    }

    public Observable<ResultBean<List<TaskSignBean>>> taskSignList(String uid) {
        return schedule(business().taskSignList(uid));
    }

    public Observable<ResultBean<RewardBean>> getReward(RequestBody body) {
        return schedule(business().getReward(body));
    }

    public Observable<ResultBean> cancelReward(RequestBody body) {
        return schedule(business().cancelReward(body));
    }

    public Observable<ResultBean<RewardBean>> getDynamicRedPacket(RequestBody body) {
        return schedule(business().getDynamicRedPacket(body));
    }

    public Observable<ResultBean> dynamicRedPacket(RequestBody body) {
        return schedule(business().dynamicRedPacket(body));
    }

    /*-------------------------- 充值 --------------------------*/

    public Observable<ResultBean<BlanceBean>> getWealthBalance(String uid) {
        return schedule(business().getWealthBalance(uid));
    }

    public Observable<ResultBean<List<GiftBean>>> getGiftList(String uid) {
        return schedule(business().getGiftList(uid));
    }

    public Observable<ResultBean<UserRechargeInfoBean>> accountRecharge(RequestBody body) {
        return schedule(business().accountRecharge(body));
    }

    public Observable<ResultBean<PurchaseBean>> submitOrder(RequestBody body) {
        return schedule(business().submitOrder(body));
    }

    /**
     * 银行卡 bin 查询（开户行），不带业务请求头；地址同当前服务器
     */
    public Observable<BankBean> validateAndCacheCardInfo(String cardNo) {
        return schedule(RetrofitFactory.getApiInstance(RetrofitFactory.getBaseUrl()).create(ApiService.class)
                .validateAndCacheCardInfo("utf-8", cardNo, true));
    }

    /*-------------------------- 聊天 --------------------------*/

    public Observable<ResultBean<ExtDataBean>> messagePreSending(RequestBody body) {
        return schedule(business().messagePreSending(body));
    }

    public Observable<ResultBean<ExtDataBean>> messageCallSending(RequestBody body) {
        return schedule(business().messageCallSending(body));
    }

    public Observable<ResultBean<ChatFunctionConditionBean>> getUserIntimacy(String fromAccount, String toAccount) {
        return schedule(business().getUserIntimacy(fromAccount, toAccount));
    }

    public Observable<ResultBean<List<FriendsIntimacyBean>>> getUsersIntimacy(RequestBody body) {
        return schedule(business().getUsersIntimacy(body));
    }

    public Observable<ResultBean<List<TopicBean>>> getTopicList(RequestBody body) {
        return schedule(business().getTopicList(body));
    }

    public Observable<ResultBean> topicContentClick(RequestBody body) {
        return schedule(business().topicContentClick(body));
    }

    public Observable<ResultBean> speedDatingAccpeted(String acceptAccount, String inviteesAccount, String type) {
        return schedule(business().speedDatingAccpeted(acceptAccount, inviteesAccount, type));
    }

    public Observable<ResultBean> speedDatingRefuse(RequestBody body, String acceptAccount, String inviteesAccount, String type) {
        return schedule(business().speedDatingRefuse(body, acceptAccount, inviteesAccount, type));
    }

    public Observable<ResultBean> startCupid(String uid) {
        return schedule(business().startCupid(uid));
    }

    public Observable<ResultBean> stopCupid(String uid) {
        return schedule(business().stopCupid(uid));
    }

    public Observable<ResultBean<CupidStatusBean>> getCupidStatus(String uid) {
        return schedule(business().getCupidStatus(uid));
    }
}
