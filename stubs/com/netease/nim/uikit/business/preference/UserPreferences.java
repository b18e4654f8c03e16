// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.business.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.api.NimUIKit;

public class UserPreferences {
    private static final String KEY_EAR_PHONE_MODE = "KEY_EAR_PHONE_MODE";

    /** 听筒模式 */
    public static boolean isEarPhoneModeEnable() {
        return getSharedPreferences().getBoolean(KEY_EAR_PHONE_MODE, true);
    }

    public static void setEarPhoneModeEnable(boolean on) {
        getSharedPreferences().edit().putBoolean(KEY_EAR_PHONE_MODE, on).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return NimUIKit.getContext().getSharedPreferences("UIKit." + NimUIKit.getAccount(), Context.MODE_PRIVATE);
    }
}
