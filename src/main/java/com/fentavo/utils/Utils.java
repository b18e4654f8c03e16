/*
 * Static helpers for the app layer: authorization through the WeChat SDK, opening a QQ chat by
 * URI, the agreement and privacy pages shown in WebviewActivity, the recharge prompt for a failed
 * result, and checks and arithmetic on phone numbers, passwords, percentages and random numbers.
 * Nothing is kept between calls apart from the two constants.
 */
package com.fentavo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fentavo.activity.WebviewActivity;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.commonlib.bean.ExtDataBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.WebUrls;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.yunxin.holder.ChatBusinessHolder;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Random;

/**
 * app 层工具：校验、协议页、微信/QQ 跳转、充值提示等
 */
public class Utils {

    //微信 appId，与 wxapi.WXEntryActivity 一致
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    //客服QQ
    private static final String SERVICE_QQ = "YOUR_SERVICE_QQ";

    /**
     * 微信授权登录，state 为 "login" 或 "bind"，结果回到 WXEntryActivity
     */
    public static void WxLogin(Context context, String state) {
        // The API is registered with WX_APP_ID before any other call. The installed check runs
        // before a request is built, so a device without the client only gets a toast.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        // The request asks for the snsapi_userinfo scope and carries the caller's state string
        // unchanged.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        api.sendReq(req);
    }

    /**
     * 打开与客服QQ的会话
     */
    public static void openQQ(Activity activity) {
        try {
            // Builds the mqqwpa chat URI from SERVICE_QQ. When no app handles it, startActivity
            // throws ActivityNotFoundException and a toast is shown instead.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + SERVICE_QQ));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("请先安装QQ");
        }
    }

    public static String getServiceQQ() {
        return SERVICE_QQ;
    }

    public static String getAgreementUrl() {
        return WebUrls.USER_AGREEMENT;
    }

    public static String getPrivacyUrl() {
        return WebUrls.PRIVACY;
    }

    public static void toAgreementPage() {
        WebviewActivity.startActivity(getAgreementUrl());
    }

    public static void toPrivacyPage() {
        WebviewActivity.startActivity(getPrivacyUrl());
    }

    /**
     * 审核模式下登录页要用户勾选协议
     */
    public static boolean needAgreement(Activity activity) {
        return true;
    }

    /**
     * 审核模式下隐藏聊天排行榜
     */
    public static boolean hideChatRank(Activity activity) {
        return true;
    }

    public static String getAppNameString(Context context, int stringID) {
        return com.fentavo.commonlib.utils.Utils.getAppNameString(context, stringID);
    }

    /**
     * 余额不足（message.code 2004）时弹充值提示，否则返回 null
     */
    public static Dialog showChargeDialog(Activity activity, ResultObject<ExtDataBean> bean) {
        try {
            // A null result or a null message returns null at once. The data, its recharge part
            // and its content are not checked, so a missing piece throws inside the try and also
            // ends in null. Callers must accept a null dialog.
            if (bean != null && bean.getMessage() != null
                    && bean.getMessage().getCode() == Status.code2004.getValue()) {
                return ChatBusinessHolder.showRechargeTip(activity, bean.getData().getRechargeContentVo().getContent());
            }
        } catch (Exception e) {
            // 数据不全时不弹
        }
        return null;
    }

    /**
     * 1 男 2 女
     */
    public static String getGender(int gender) {
        // Any other value, such as 0, gives an empty string.
        if (gender == 1) {
            return "男";
        } else if (gender == 2) {
            return "女";
        }
        return "";
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isValidPhone(String phone) {
        // matches needs the whole string to fit, so spaces or a leading +86 fail. Only a 1
        // followed by exactly ten digits passes.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /**
     * 密码：6-16 位字母或数字
     */
    public static boolean isValidPwd(String pwd) {
        // Only ASCII letters and digits count: "abc12" fails on length and "abc 123" fails on the
        // space.
        return pwd != null && pwd.matches("^[A-Za-z0-9]{6,16}$");
    }

    /**
     * 全部是同一个字符时为 true（密码过于简单）
     */
    public static boolean equalStr(String str) {
        // Null and empty give false. A one-character string gives true, since the loop never runs.
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (int i = 1; i < str.length(); i++) {
            if (str.charAt(i) != str.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * min 到 max 之间的随机数（含两端）
     */
    public static int getRandom(int min, int max) {
        // nextInt(bound) yields 0 to bound-1, so min 3 and max 5 give nextInt(3) plus 3, one of 3,
        // 4 or 5. If max is below min, the bound is zero or negative and nextInt throws
        // IllegalArgumentException.
        return new Random().nextInt(max - min + 1) + min;
    }

    /**
     * 百分比字符串，如 45%
     */
    public static String division(int num, int total) {
        if (total == 0) {
            return "0%";
        }
        // Integer division truncates, so 2 of 3 gives 200 / 3 = 66 and the text "66%".
        return num * 100 / total + "%";
    }

    /**
     * 进度百分比 0-100
     */
    public static int calculatePercentage(double current, double total) {
        if (total <= 0) {
            return 0;
        }
        // The cast truncates and results above 100 are capped: 2 of 3 gives 66, and 5 of 4 gives
        // 100.
        return (int) Math.min(100, current * 100 / total);
    }
}
