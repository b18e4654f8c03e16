// Stand-in for the OPPO (HeyTap) push SDK (not served): push is supported only where the HeyTap/ColorOS push service app is installed.
package com.heytap.msp.push;

import android.content.Context;
import android.content.pm.PackageManager;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HeytapPushManager {

    private static final String[] PUSH_SERVICE_PACKAGES = {"com.heytap.mcs", "com.coloros.mcs"};

    private static Context sContext;

    public static void init(Context context, boolean debug) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isSupportPush() {
        if (sContext == null) {
            return false;
        }
        for (String pkg : PUSH_SERVICE_PACKAGES) {
            try {
                sContext.getPackageManager().getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // try the next name
            }
        }
        return false;
    }

    /**
     * Answers with code 0 and a register id fixed for this app and key, or code -1 when the
     * device has no push service.
     */
    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (sContext == null) {
            init(context, false);
        }
        if (callback == null) {
            return;
        }
        if (!isSupportPush()) {
            callback.onRegister(-1, "push not supported on this device");
            return;
        }
        // The id is computed locally and the callback runs before register returns, with appSecret
        // never checked; the push SDK gets its register id from its server and reports it later.
        String seed = context.getPackageName() + "/" + appKey;
        callback.onRegister(0, UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
    }

    /**
     * Asks for the notification permission; this stand-in shows no system dialog.
     */
    public static void requestNotificationPermission() {
    }
}
