/*
 * Holds the route path strings used as navigation targets, so callers share one spelling for each
 * destination screen. Every value has two slash-separated segments. The first segment is "/app",
 * "/path" or "/im" and groups the routes. The second segment names the target screen.
 */
package com.fentavo.commonlib.aroute;

/**
 * The class has only static final String fields, which are compile-time constants. They are copied
 * into each caller when it is compiled, so a changed value only takes effect in callers that are
 * recompiled. Matching a path is case-sensitive, so "/app/VerifyCenterActivity", with its capital
 * letter, must be used exactly as written.
 */
public class RoutePath {

    // 跳转主页
    public static final String PATH_MAIN_ACTIVITY = "/app/mainActivity";

    // 网页
    public static final String PATH_WEBVIEW_ACTIVITY = "/path/webViewActivity";

    // 绑定手机号
    public static final String PATH_BIND_PHONE_ACTIVITY = "/app/bindPhoneActivity";

    // 显示性别选择页
    public static final String PATH_REGISTER_GENDER_ACTIVITY = "/app/registerGenderActivity";

    //完善资料页
    public static final String PATH_IMPROVE_PERSONAL_DATA_ACTIVITY = "/app/improvePersonalDataActivity";

    //个人中心
    public static final String PATH_PERSONAL_INFO_ACTIVITY = "/app/personalInfoActivity";

    //真实人像页
    public static final String PATH_REAL_PERSON_ACTIVITY = "/path/realPersonGuideActivity";

    //视频录制页
    public static final String PATH_VIDEO_RECORD_ACTIVITY = "/path/videoRecordActivity";


    //语音录制页
    public static final String PATH_AUDIO_RECORD_ACTIVITY = "/path/audioRecordActivity";

    //设置页
    public static final String PATH_SET_ACTIVITY = "/app/settingActivity";

    //首页  推荐页
    public static final String PATH_VOICE_PAIRING_ACTIVITY = "/app/voicePairingActivity";

    //认证中心页
    public static final String PATH_VERIFY_CENTER_ACTIVITY = "/app/VerifyCenterActivity";

    //实名认证页
    public static final String PATH_VERIFY_REAL_NAME_ACTIVITY = "/app/verifyRealNameActivity";

    //语音视频通话页
    public static final String PATH_AVCHATACTIVITY = "/im/avChatActivity";

    //排行榜页
    public static final String PATH_RANKING_LIST_ACTIVITY = "/app/rankingListActivity";

    //上下分页面
    public static final String PATH_UP_LEAD_NEWS = "/app/upLeadNewsActivity";

    //工单
    public static final String PATH_WEB_REPORT_ACTIVITY = "/app/webReportActivity";

    //收益
    public static final String PATH_WEB_POINTS_INCOME_ACTIVITY = "/app/webPointsIncomeActivity";

    //举报页面
    public static final String PATH_REPORT_ACTIVITY = "/app/reportActivity";

    //作品集添加页
    public static final String PATH_USER_PHOTOS_ACTIVITY = "/app/userPhotosActivity";

    //用户主页
    public static final String PATH_USER_HOME_ACTIVITY = "/path/userHomeActivity";

    //任务中心页
    public static final String PATH_TASK_CENTER_ACTIVITY = "/app/taskCenterActivity";

    //充值
    public static final String PATH_RECHARGE_ACTIVITY = "/app/rechargeActivity";

    //我的卡卷
    public static final String PATH_MY_CARD_ACTIVITY = "/app/myCardActivity";

    //设置密码
    public static final String PATH_SETTING_PASSWORD_ACTIVITY = "/app/settingPasswordActivity";

    /**
     * Unlike its neighbours, this route has no note. Its value points to rxCodeActivity in the
     * "/app" group.
     */
    public static final String PATH_RXCODE_ACTIVITY = "/app/rxCodeActivity";

    //统一h5打开
    public static final String PATH_H5_ACTIVITY = "/app/h5Activity";

    //输入密码弹窗
    public static final String PATH_INPUT_PASSWORD_ACTIVITY = "/app/inputPasswordActivity";

    //登录页
    public static final String PATH_RXLOGIN_ACTIVITY = "/app/rxLoginActivity";

    //动态列表
    public static final String PATH_MOMENTS_ACTIVITY = "/path/momentsActivity";

    //动态 通知列表页
    public static final String PATH_MOMENTS_NOTICE_ACTIVITY = "/path/momentsNoticeActivity";

    //动态详情页
    public static final String PATH_MOMENTS_DETAIL_ACTIVITY = "/path/momentsDetailActivity";

    //动态发布中心
    public static final String PATH_MOMENTS_PUBLISH_ACTIVITY = "/path/momentsPublishActivity";

    //我的守护
    public static final String PATH_MINE_GUARDIAN_ACTIVITY = "/app/mineGuardianActivity";


}
