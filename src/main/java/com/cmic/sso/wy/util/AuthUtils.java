package com.cmic.sso.wy.util;

import android.content.Context;
import android.content.Intent;

import com.cmic.sso.wy.AuthConfig;
import com.cmic.sso.wy.config.LogConfig;

import java.util.UUID;

public class AuthUtils {
    /**
     * Returns 32 hex characters: a random UUID with its four dashes removed.
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static String generateUuidNoDash() {
        return randomUuid().replace("-", "");
    }

    private static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * True only while less than closeTimeHours has passed since the stored "logCloseTime". For
     * example, 2 hours is 7,200,000 ms. A zero hours value or zero flag always gives false.
     */
    public static boolean isLogUploadDue(LogConfig config) {
        if (config == null) {
            return false;
        }

        if (config.getCloseTimeHours() == 0 || config.getCloseFlag() == 0) {
            return false;
        }

        if (System.currentTimeMillis() <= PrefsHelper.getLong("logCloseTime", 0L) + config.getCloseTimeHours() * 60 * 60 * 1000) {
            return true;
        } else {
            return false;
        }
    }

    public static void startLoginAuth(final Context context, final AuthConfig config) {
        launchLoginActivity(context, config);
    }

    /**
     * The config is stored under the traceId that goes in the extra, so the activity can look it
     * up. NEW_TASK lets a non-Activity context start it.
     */
    private static void launchLoginActivity(Context context, AuthConfig config) {
        String traceId = config.getString("traceId");
        Intent intent = new Intent();
        intent.putExtra("traceId", traceId);
        TraceReporter.putConfig(config.getString("traceId"), config);
        intent.setClassName(context, "com.cmic.sso.wy.activity.LoginAuthActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
