// Stand-in for the Tencent QQ SDK (not served): request codes, intent keys and response fields, with the SDK's values.
package com.tencent.connect.common;

public final class Constants {

    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;

    public static final String KEY_ACTION = "key_action";
    public static final String KEY_RESPONSE = "key_response";
    public static final String ACTION_LOGIN = "action_login";
    public static final String ACTION_SHARE = "action_share";

    public static final String PARAM_OPEN_ID = "openid";
    public static final String PARAM_ACCESS_TOKEN = "access_token";
    public static final String PARAM_EXPIRES_IN = "expires_in";

    private Constants() {
    }
}
