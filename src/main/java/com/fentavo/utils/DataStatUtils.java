/*
 * Wraps MobclickAgent for page-view and event statistics and holds the fixed page names, event ids
 * and labels sent through it. init sets up the analytics configuration once per process, guarded
 * by bInit. pageStart and pageEnd bracket a page visit by name. The two event methods report an
 * id, with an optional label, and swallow any exception so that analytics never break the calling
 * screen.
 */
package com.fentavo.utils;

import android.content.Context;

import com.fentavo.config.UmConfig;
import com.umeng.analytics.MobclickAgent;

public class DataStatUtils {
    /**
     * PAGE_ values are the names given to pageStart and pageEnd; one visit is bracketed by both
     * calls with the same name.
     */
    public static final String PAGE_MAIN = "缘分页";
    public static final String PAGE_MOMENTS = "动态页";
    public static final String PAGE_MESSAGE = "消息页";
    public static final String PAGE_MINE = "我的";
    /**
     * EVENT_ID_ values are the event_id argument of event, kept as short ids while the readable
     * text goes into labels. CheckVersionUtil sends EVENT_ID_SY on every successful version
     * response.
     */
    public static final String EVENT_ID_WELCOME = "welcome";
    public static final String EVENT_ID_LOGIN = "login";
    public static final String EVENT_ID_CODE = "code";
    public static final String EVENT_ID_ZC_XB = "zcxb";
    public static final String EVENT_ID_ZC_SJ = "zcsj";
    public static final String EVENT_ID_ZC_WX = "zcwx";
    public static final String EVENT_ID_ZC_SCTX = "zcsctx";
    public static final String EVENT_ID_ZC = "zc";
    public static final String EVENT_ID_MAIN = "main";
    public static final String EVENT_ID_SY = "sy";
    public static final String EVENT_ID_DT = "dt";
    public static final String EVENT_ID_WD = "wd";
    public static final String EVENT_ID_JBCZ = "jbcz";
    public static final String EVENT_ID_TCGB = "tcgb";
    public static final String EVENT_ID_DFGRZY = "dfgrzy";
    public static final String EVENT_ID_FBDT = "dt";
    /**
     * LABEL_ values are the label argument of the three-argument event. The middle part of each
     * name matches an EVENT_ID_ suffix, such as ZC, SY or WD.
     */
    public static final String LABEL_ZC_NEXT = "输入手机号页_点击下一步";
    public static final String LABEL_ZC_NEXT_QQ = "输入手机号页_点击QQ登录";
    public static final String LABEL_ZC_NEXT_WX = "输入手机号页_点击微信登录";
    public static final String LABEL_ZC_UPLOAD_HEAD = "上传头像页_点击上传头像";
    public static final String LABEL_ZC_UPLOAD_COMPLETE = "上传头像页_点击完成";
    public static final String LABEL_ZC_NEXT_GENDER = "性别选择页_点击下一步";
    public static final String LABEL_MAIN_XX = "消息页";
    public static final String LABEL_MAIN_SY = "首页";
    public static final String LABEL_MAIN_DT = "动态页";
    public static final String LABEL_MAIN_KF = "客服";
    public static final String LABEL_MAIN_WD = "我的";
    public static final String LABEL_SY_TJDS = "推荐搭讪";
    public static final String LABEL_SY_TJSL = "推荐私聊";
    public static final String LABEL_SY_FJDS = "附近搭讪";
    public static final String LABEL_SY_FJSL = "附近私聊";
    public static final String LABEL_SY_LTGC = "聊天广场";
    public static final String LABEL_SY_TCDS = "同城搭讪";
    public static final String LABEL_SY_TCSL = "同城私聊";
    public static final String LABEL_SY_DS = "搭讪";
    public static final String LABEL_SY_TCGB = "同城广播";
    public static final String LABEL_SY_SPSP = "视频速配";
    public static final String LABEL_SY_YYSP = "语音速配";
    public static final String LABEL_SY_ZXSP = "在线速配";
    public static final String LABEL_DT_DTTZ = "动态通知";
    public static final String LABEL_DT_DTXQ = "动态详情";
    public static final String LABEL_DFGRZY_SL = "私聊";
    public static final String LABEL_DFGRZY_TH = "通话";
    public static final String LABEL_DFGRZY_DS = "搭讪";
    public static final String LABEL_DFGRZY_GZ = "关注";
    public static final String LABEL_FBDT_FB = "发表";
    public static final String LABEL_DT_FBDT = "发布动态";
    public static final String LABEL_FBDT_QX = "取消";
    public static final String LABEL_TCGB_SP = "立刻速配";
    public static final String LABEL_TCGB_1 = "1人";
    public static final String LABEL_TCGB_3 = "3人";
    public static final String LABEL_TCGB_5 = "5人";
    public static final String LABEL_TCGB_10 = "10人";
    public static final String LABEL_WD_JBZL = "基本资料";
    public static final String LABEL_WD_ZHAQ = "账号与安全";
    public static final String LABEL_WD_WDSH = "我的守护";
    public static final String LABEL_WD_TSJY = "投诉与建议";
    public static final String LABEL_WD_JBCZ = "金币充值";
    public static final String LABEL_WD_DJNC = "点击昵称";
    public static final String LABEL_WD_YQZQ = "邀请好友赚钱";
    public static final String LABEL_WD_JFSY = "积分收益";
    public static final String LABEL_WD_SZ = " 设置";
    public static final String LABEL_JBCZ_WXZF = "微信支付";
    public static final String LABEL_JBCZ_ZFB = "支付宝";
    public static final String LABEL_JBCZ_SZMX = "收支明细";
    public static final String LABEL_JBCZ_XYB = "下一步";
    /**
     * Set by the first init call, after which later calls return without calling UmConfig again.
     * It is static, so it lasts for the life of the process.
     */
    public static boolean bInit;

    public static void init(Context context) {
        if (!bInit) {
            UmConfig.init(context);
            bInit = true;
        }
    }

    public static void pageStart(String pageName) {
        // Recorded under pageName until pageEnd is called with the same name.
        MobclickAgent.onPageStart(pageName);
    }

    public static void pageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    public static void event(Context context, String event_id) {
        try {
            // Any exception from the analytics call is dropped, so a failed report never reaches
            // the caller.
            MobclickAgent.onEvent(context, event_id);
        } catch (Exception e) {
        }
    }

    public static void event(Context context, String event_id, String label) {
        try {
            // Same as the two-argument form, with label attached to the event.
            MobclickAgent.onEvent(context, event_id, label);
        } catch (Exception e) {
        }
    }
}
