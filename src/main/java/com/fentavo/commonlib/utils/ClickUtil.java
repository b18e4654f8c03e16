/*
 * Debounces clicks by remembering only the last clicked view id and its time, shared across the
 * whole app.
 */
package com.fentavo.commonlib.utils;

/**
 * 防止快速重复点击
 */
public class ClickUtil {

    private static final long INTERVAL = 500;
    private static long lastClickTime;
    private static int lastViewId;

    /**
     * 同一个 view 在 500ms 内再次点击返回 true
     */
    public static synchronized boolean isFastDoubleClick(int viewId) {
        long time = System.currentTimeMillis();
        // A click on a different view always counts as new. Every call moves the window, so taps
        // 400 ms apart on the same view keep being reported as fast.
        boolean fast = viewId == lastViewId && time - lastClickTime < INTERVAL;
        lastClickTime = time;
        lastViewId = viewId;
        return fast;
    }
}
