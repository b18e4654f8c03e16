// Stand-in for the Tencent QQ SDK (not served): login and share go to the QQ app (AssistActivity here) for a result, as the SDK does.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.common.AssistActivity;
import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * login / shareToQQ / shareToQzone / publishToQzone start the QQ app for a result; its answer
 * reaches the calling activity's onActivityResult (request code {@link Constants#REQUEST_LOGIN}
 * etc., extras {@link Constants#KEY_ACTION} and {@link Constants#KEY_RESPONSE}, the response being
 * the JSON QQ hands back). {@link #onActivityResultData} / {@link #handleResultData} turn that
 * result into a call on the IUiListener (the one given there, else the one given to the request),
 * and a successful login there makes the requesting instance's session valid.
 */
public class Tencent {

    private static final Map<Integer, IUiListener> sListeners = new HashMap<>();
    private static Tencent sLoggingIn;

    private final String mAppId;
    private String mOpenId;
    private String mAccessToken;
    private long mExpiresAt;

    private Tencent(String appId) {
        mAppId = appId;
    }

    /**
     * Makes a new instance on every call and ignores the context. The QQ SDK keeps one shared
     * instance and reuses it while the app id stays the same, so here only the instance that
     * called login gets the session.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * The authorities argument is ignored too; the QQ SDK uses it for the FileProvider through
     * which it hands local files to QQ.
     */
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return mAccessToken != null && mOpenId != null && System.currentTimeMillis() < mExpiresAt;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        sLoggingIn = this;
        Intent intent = request(activity, Constants.ACTION_LOGIN, null).putExtra("scope", scope);
        start(activity, intent, Constants.REQUEST_LOGIN, listener);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        start(activity, request(activity, Constants.ACTION_SHARE, params), Constants.REQUEST_QQ_SHARE, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        start(activity, request(activity, Constants.ACTION_SHARE, params), Constants.REQUEST_QZONE_SHARE, listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        start(activity, request(activity, Constants.ACTION_SHARE, params), Constants.REQUEST_QZONE_SHARE, listener);
    }

    /**
     * @return whether requestCode belongs to a QQ request
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != Constants.REQUEST_LOGIN && requestCode != Constants.REQUEST_QQ_SHARE
                && requestCode != Constants.REQUEST_QZONE_SHARE) {
            return false;
        }
        IUiListener pending = sListeners.remove(requestCode);
        IUiListener target = listener != null ? listener : pending;
        if (resultCode != Activity.RESULT_OK || data == null) {
            if (target != null) {
                target.onCancel();
            }
            return true;
        }
        handleResultData(data, target);
        return true;
    }

    public static void handleResultData(Intent data, IUiListener listener) {
        String action = data.getStringExtra(Constants.KEY_ACTION);
        String response = data.getStringExtra(Constants.KEY_RESPONSE);
        if (response == null) {
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(response);
        } catch (JSONException e) {
            if (listener != null) {
                listener.onError(new UiError(-4, "response is not JSON", response));
            }
            return;
        }
        int ret = json.optInt("ret", 0);
        if (ret != 0) {
            if (listener != null) {
                listener.onError(new UiError(ret, json.optString("msg"), response));
            }
            return;
        }
        if (Constants.ACTION_LOGIN.equals(action) && sLoggingIn != null) {
            sLoggingIn.mOpenId = json.optString(Constants.PARAM_OPEN_ID, null);
            sLoggingIn.mAccessToken = json.optString(Constants.PARAM_ACCESS_TOKEN, null);
            sLoggingIn.mExpiresAt = System.currentTimeMillis() + json.optLong(Constants.PARAM_EXPIRES_IN, 0) * 1000;
            sLoggingIn = null;
        }
        if (listener != null) {
            listener.onComplete(json);
        }
    }

    private Intent request(Activity activity, String action, Bundle params) {
        Intent intent = new Intent(activity, AssistActivity.class)
                .putExtra(Constants.KEY_ACTION, action)
                .putExtra("appid", mAppId);
        if (params != null) {
            intent.putExtra("params", params);
        }
        return intent;
    }

    private static void start(Activity activity, Intent intent, int requestCode, IUiListener listener) {
        if (listener != null) {
            sListeners.put(requestCode, listener);
        } else {
            sListeners.remove(requestCode);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
