/*
 * Shows toasts from any thread by posting each one to a handler on the main looper. It uses the
 * application context, so no activity has to be alive.
 */
package com.fentavo.commonlib.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.fentavo.commonlib.CommonlibApplication;

/**
 * toast 工具，可在任意线程调用
 */
public class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so posts from background threads still run on
     * the main thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        // An unknown resId throws from getString before anything is posted.
        show(CommonlibApplication.getContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        // 空内容不弹
        if (TextUtils.isEmpty(msg)) return;
        // Posting, even from the main thread, defers the toast to a later pass of the main loop,
        // and toasts still appear in call order.
        handler.post(() -> Toast.makeText(CommonlibApplication.getContext(), msg, duration).show());
    }
}
