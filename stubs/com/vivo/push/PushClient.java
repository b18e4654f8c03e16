// Stand-in for the vivo push SDK (not served): push works only where the vivo push service app is installed.
package com.vivo.push;

import android.content.Context;
import android.content.pm.PackageManager;

public class PushClient {

    public static final int STATE_OK = 0;
    public static final int STATE_NOT_SUPPORTED = 101;

    private static PushClient sInstance;

    private final Context context;
    private boolean initialized;

    private PushClient(Context context) {
        this.context = context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    public void initialize() {
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!initialized) {
            throw new IllegalStateException("PushClient.initialize() must be called first");
        }
        if (listener != null) {
            // The listener hears back at once, on the caller's thread, whereas the vivo SDK
            // reports the state later, once its push service answers.
            listener.onStateChanged(isSupport() ? STATE_OK : STATE_NOT_SUPPORTED);
        }
    }

    public boolean isSupport() {
        try {
            context.getPackageManager().getPackageInfo("com.vivo.pushservice", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
