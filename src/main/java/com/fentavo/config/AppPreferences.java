/*
 * Static getters and setters over SPUtils for the logged-in user, login details, per-phone
 * passwords and various app flags. Each value lives under a fixed key, and each getter returns a
 * default when the key is absent. saveUser writes the same user JSON under two keys, so getUser
 * and getLoginInfo both read it back.
 */
package com.fentavo.config;

import android.text.TextUtils;

import com.fentavo.commonlib.bean.MyLoginInfo;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * 本地保存的用户与 app 状态，都存在 SPUtils 里
 */
public class AppPreferences {

    private static final String KEY_USER_UID = "user_uid";
    private static final String KEY_LOGIN_INFO = "login_info";
    private static final String KEY_LAST_LOGIN_TYPE = "last_login_type";
    private static final String KEY_LAST_PHONE = "last_phone";
    /**
     * Prefix only: the phone number is appended, so each number gets its own password entry.
     */
    private static final String KEY_PHONE_PWD = "phone_pwd_";
    private static final String KEY_INSTALLED = "installed";
    private static final String KEY_AGREEMENT = "agreement";
    private static final String KEY_LAST_UPDATE_APK_TIME = "last_update_apk_time";
    private static final String KEY_VOICE_PLAY = "voice_play";
    private static final String KEY_CDN_DOMAIN = "cdn_domain";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";

    /**
     * 保存登录用户，同时保存 uid 和登录信息
     */
    public static void saveUser(UserBean user) {
        // Null is ignored, so this never clears a saved user.
        if (user == null) {
            return;
        }
        // The same UserBean JSON goes under the key read by CommonUtils.getUser and under the
        // login-info key. As a result, getLoginInfo parses a MyLoginInfo from UserBean JSON, and
        // Gson ignores fields MyLoginInfo does not declare.
        String json = GsonUtil.getBeanToJson(user);
        SPUtils.put(CommonUtils.KEY_USER, json);
        SPUtils.put(KEY_LOGIN_INFO, json);
        saveUserUid(user.getUid());
    }

    /**
     * @param loginType 0 手机 1 微信 2 QQ 4 一键登录
     */
    public static void saveUser(UserBean user, int loginType) {
        saveUser(user);
        saveLastLoginType(loginType);
    }

    public static UserBean getUser() {
        return CommonUtils.getUser();
    }

    /**
     * 旧注册流程返回的登录信息，字段同 UserBean
     */
    public static void saveLoginDetails(Object details, int loginType) {
        // Serialising to JSON and parsing back converts any object with UserBean's field names
        // into a UserBean before saving.
        saveUser(GsonUtil.parseJsonToBean(GsonUtil.getBeanToJson(details), UserBean.class), loginType);
    }

    public static void saveLoginInfo(MyLoginInfo info) {
        SPUtils.put(KEY_LOGIN_INFO, GsonUtil.getBeanToJson(info));
    }

    /**
     * 未登录返回 null
     */
    public static MyLoginInfo getLoginInfo() {
        String json = (String) SPUtils.get(KEY_LOGIN_INFO, "");
        // An empty stored string means no login info, so the result is null rather than a parse of
        // empty text.
        return TextUtils.isEmpty(json) ? null : GsonUtil.parseJsonToBean(json, MyLoginInfo.class);
    }

    /**
     * 云信登录账号，未登录返回 null
     */
    public static LoginInfo getImLoginInfo() {
        UserBean user = getUser();
        // Built from the saved user; null here means no user is saved.
        return user == null ? null : new LoginInfo(user.getImAccount(), user.getImToken());
    }

    public static void saveUserUid(int uid) {
        SPUtils.put(KEY_USER_UID, uid);
    }

    /**
     * 未登录为 0
     */
    public static int getUserUid() {
        // The cast expects the Integer written by saveUserUid; 0 is returned before any uid is
        // saved.
        return (int) SPUtils.get(KEY_USER_UID, 0);
    }

    public static void saveLastLoginType(int loginType) {
        SPUtils.put(KEY_LAST_LOGIN_TYPE, loginType);
    }

    public static int getLastLoginType() {
        // -1 means no login type is saved yet, which keeps it distinct from 0 for phone login.
        return (int) SPUtils.get(KEY_LAST_LOGIN_TYPE, -1);
    }

    public static void saveLastPhone(String phone) {
        SPUtils.put(KEY_LAST_PHONE, phone);
    }

    public static String getLastPhone() {
        return (String) SPUtils.get(KEY_LAST_PHONE, "");
    }

    /**
     * 保存手机号登录的密码，并记为最后一次登录的手机号
     */
    public static void savePhonePwd(String phone, String password) {
        saveLastPhone(phone);
        // Stored under the prefix plus the phone number, so getPhonePwd must be given the same
        // number string.
        SPUtils.put(KEY_PHONE_PWD + phone, password);
    }

    public static String getPhonePwd(String phone) {
        return (String) SPUtils.get(KEY_PHONE_PWD + phone, "");
    }

    /**
     * 服务类型：0 生产服务，1 审核服务
     */
    public static void saveServiceType(int serviceType) {
        SPUtils.put(CommonUtils.KEY_SERVICE_TYPE, serviceType);
    }

    public static int getServiceType() {
        return CommonUtils.getServiceType();
    }

    /**
     * 是否已上传过首次安装的设备信息
     */
    public static void saveInstalled(boolean installed) {
        SPUtils.put(KEY_INSTALLED, installed);
    }

    public static boolean getInstalled() {
        return (boolean) SPUtils.get(KEY_INSTALLED, false);
    }

    /**
     * 同意了用户协议和隐私协议
     */
    public static void saveAgreement() {
        SPUtils.put(KEY_AGREEMENT, true);
    }

    public static boolean getAgreement() {
        return (boolean) SPUtils.get(KEY_AGREEMENT, false);
    }

    public static void saveLastUpDateApkTime(long time) {
        SPUtils.put(KEY_LAST_UPDATE_APK_TIME, time);
    }

    public static long getLastUpDateApkTime() {
        // The 0L default keeps the value a Long, which matches the cast to long.
        return (long) SPUtils.get(KEY_LAST_UPDATE_APK_TIME, 0L);
    }

    /**
     * 进主页是否自动播放语音签名
     */
    public static void setVoicePlay(boolean play) {
        SPUtils.put(KEY_VOICE_PLAY, play);
    }

    public static boolean getVoicePlay() {
        return (boolean) SPUtils.get(KEY_VOICE_PLAY, false);
    }

    /**
     * 图片 CDN 域名，以 / 结尾
     */
    public static String getCdnDomain() {
        // Falls back to GlideUtils.BASE_IMAGE_CDN when no domain has been stored.
        return (String) SPUtils.get(KEY_CDN_DOMAIN, GlideUtils.BASE_IMAGE_CDN);
    }

    /**
     * 纬度，没有定位时为空串
     */
    public static String getLocationLatitude() {
        return (String) SPUtils.get(KEY_LATITUDE, "");
    }

    public static String getLocationLongitude() {
        return (String) SPUtils.get(KEY_LONGITUDE, "");
    }
}
