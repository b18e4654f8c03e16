/*
 * Holds web page addresses, each built by appending a fragment route to the base address.
 */
package com.fentavo.commonlib.http;

/**
 * H5 链接集合
 */
public class WebUrls {
    /**
     * Evaluated once when the class loads, so every address below reflects the service type and
     * saved serverUrl at that moment. Later changes, including setProductionInstance, do not
     * update these fields.
     */
    public static String BASE = RetrofitFactory.getBaseUrl();

    /**
     * Addresses ending in "=" expect the caller to append a user id, e.g. INTEGRAL + uid.
     */
    public static String INTEGRAL = BASE + "h5/#/integral?userId=";//积分
    public static String SUGGEST = BASE + "h5/#/help/suggest?userId=";//意见反馈
    public static String USER_AGREEMENT = BASE + "h5/#/prompt/userAgreement";//用户协议
    public static String PRIVACY = BASE + "h5/#/prompt/privacy";//隐私协议
    public static String CIVILIZATION = BASE + "h5/#/prompt/civilization";//文明公约

    public static String DETAILS = BASE + "h5/#/help/help-details?uid=100127&id=28&title=%E5%A6%82%E4%BD%95%E6%8F%90%E9%AB%98%E9%AD%85%E5%8A%9B%E7%AD%89%E7%BA%A7";// 魅力等级
    public static String HELP = BASE + "h5/#/help?userId=";//帮助与反馈跳转
    public static String SPREAD = BASE + "h5/#/spread?userId=";//推广员
    /**
     * 权限开启H5
     */
    public static String PERMISSION_NOTIFY_DEFAULT = BASE+"h5/#/permission/notify";// 默认手机
    /**
     * Each vendor variant appends a model query parameter to the default notify page.
     */
    public static String PERMISSION_NOTIFY_XM = PERMISSION_NOTIFY_DEFAULT+"?model=xiaomi";// 标记小米手机
    public static String PERMISSION_NOTIFY_HUAWEI = PERMISSION_NOTIFY_DEFAULT+"?model=huawei";// 标记华为手机
    public static String PERMISSION_NOTIFY_VIVO = PERMISSION_NOTIFY_DEFAULT+"?model=vivo";// 标记vivo手机
    public static String PERMISSION_NOTIFY_OPPO = PERMISSION_NOTIFY_DEFAULT+"?model=oppo";// 标记oppo手机
}
