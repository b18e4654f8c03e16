// Stand-in for the NetEase Yidun one-click login SDK (not served): the carrier hands back the number set in `quicklogin.phone`.
//
// There is no carrier network here, so the SIM's number is a setting: the system property
// `quicklogin.phone` (default 13800138000). An empty value means "no SIM card": both calls then
// report an error and the app falls back to phone login.
// The token that onePass hands back is the string "quick-<phone>", used both as the Yidun token
// and as the carrier access code. The app sends them to its backend (user/third_yidun
// {token, accessToken}), which reads the phone number back from either one, as Yidun's server
// does for a real token. prefetchMobileNumber reports the masked number ("138****8000").
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {

    public static final String PHONE_PROPERTY = "quicklogin.phone";
    public static final String DEFAULT_PHONE = "13800138000";
    public static final String TOKEN_PREFIX = "quick-";

    private static QuickLogin sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private UnifyUiConfig mUiConfig;

    private QuickLogin() {
    }

    /**
     * context and businessId are ignored, and every caller shares the one instance, unlike the
     * Yidun SDK, which is set up for the business id it is given.
     */
    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (sInstance == null) {
            sInstance = new QuickLogin();
        }
        return sInstance;
    }

    /**
     * The config is only stored; nothing in this class reads mUiConfig, since no one-tap page is
     * shown.
     */
    public void setUnifyUiConfig(UnifyUiConfig uiConfig) {
        mUiConfig = uiConfig;
    }

    /**
     * 预取号: reports the masked number of the SIM, or an error when there is none.
     */
    public void prefetchMobileNumber(final QuickLoginPreMobileListener listener) {
        final String phone = simPhone();
        final String ydToken = phone == null ? "" : TOKEN_PREFIX + phone;
        mMainHandler.post(() -> {
            if (phone == null) {
                listener.onGetMobileNumberError(ydToken, "no SIM card with a number");
            } else {
                listener.onGetMobileNumberSuccess(ydToken, mask(phone));
            }
        });
    }

    /**
     * 一键登录: the one-tap page is passed over (the user agrees at once) and the token is handed
     * back.
     */
    public void onePass(final QuickLoginTokenListener listener) {
        final String phone = simPhone();
        mMainHandler.post(() -> {
            if (phone == null) {
                listener.onGetTokenError("", "no SIM card with a number");
            } else {
                listener.onGetTokenSuccess(TOKEN_PREFIX + phone, TOKEN_PREFIX + phone);
            }
        });
    }

    /**
     * Closes the one-tap page; this stand-in shows none, so nothing is open.
     */
    public void quitActivity() {
    }

    private static String simPhone() {
        String phone = System.getProperty(PHONE_PROPERTY, DEFAULT_PHONE);
        return TextUtils.isEmpty(phone) ? null : phone.trim();
    }

    private static String mask(String phone) {
        if (phone.length() < 8) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
