/*
 * String keys naming LiveEventBus channels shared across modules. A poster and its observers meet
 * only when both pass the same string, so callers should use these constants rather than retyping
 * the values. The values mix snake_case and camelCase. Every value differs from the others and
 * from the keys in AppLiveEventBusKey, so no two constants share a channel.
 */
package com.fentavo.commonlib.liveevent;

/**
 * 事件定义
 */

public class LiveEventBusKey {

    public static final String MARQUEE_NOTICE = "marquee_notice";//首页跑马灯通知

    public static final String MOMENTS_NOTICE = "moments_notice";

    /**
     * Key for the notice-permission pop; kept distinct from DELETE_CONTACTS_POP.
     */
    public static final String CHECK_OPEN_NOTICE_POP = "checkOpenNoticePop";

    public static final String CHAT_UP_SUC = "chat_up_suc";

    public static final String HEART_BEAT = "heart_beat";
    /**
     * The key string is moments_none, not sub_moment_none, so any code that matches on the raw
     * value must use that spelling.
     */
    public static final String SUB_MOMENT_NONE = "moments_none";

    public static final String DELETE_CONTACTS_POP = "deleteContactsPop";

    public static final String LEFT_HEAD_URL = "leftHeadUrl";

    public static final String RIGHT_HEAD_URL = "rightHeadUrl";

    //月亲密度
    public static final String CURRENT_INTIMACY = "currentIntimacy";

    //亲密度更新
    public static final String USER_INTIMACY_UPDATE = "userIntimacy";

    public static final String INIT_CONFIG = "init_config";//初始化config

    public static final String UPDATE_RECHARGE = "update_recharge";//更新充值中心

    public static final String SWITCH_BACKGROUND = "switch_background";//切换视频聊天背景

    public static final String HANG_UP_SPEED_AUDIO_VIDEO = "hang_up_speed_audio_video";//快速匹配音视频挂断

    public static final String FINISH_P2PMESSAGE_ACTIVITY = "finishP2PMessageActivity";//finish掉聊天界面

    public static final String UPDATE_USER_HEAD = "update_user_head";

    public static final String MOMENTS_PRAISE = "moments_praise";

    public static final String LOCAL_UPDATE = "LocalUpdate";
    /**
     * Observers must subscribe with this exact spelling, glod_anim, because channels are looked up
     * by the key string.
     */
    public static final String GLOD_ANIM = "glod_anim";//更新金币动画的事件key常量

    public static final String SHOW_CHARGE = "show_charge";//展示充值中心

    public static final String HIDE_SIGN = "hide_sign";//首页sign控件

    public static final String OPEN_QQ = "open_qq";
    public static final String HOME_CONTENT_REFRESH="homeContentRefresh";//首页内容刷新
    public static final String HOME_CONTENT_LOAD_MORE="homeContentLoadMore";//首页内容是否加载更多
    public static final String RECOMMEND_TAB_COMPLETE="recommend_tab_complete";


}
