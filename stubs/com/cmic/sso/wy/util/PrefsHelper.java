// Stand-in for the China Mobile SSO SDK (com.cmic.sso.wy, not served): the SDK's own preferences file ("ssoconfigs").
package com.cmic.sso.wy.util;

import android.app.Application;
import android.content.Context;

public class PrefsHelper {

    private static final String PREFS_NAME = "ssoconfigs";

    public static long getLong(String key, long defValue) {
        Context context = application();
        return context == null ? defValue : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(key, defValue);
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
