/*
 * Converts between dp and px using the application's current display metrics. It also rewrites
 * those metrics so that a design width maps onto the full screen. dip2px and px2dip read the same
 * metrics that setDensity overwrites, so their results change once setDensity has run.
 */
package com.fentavo.commonlib.utils;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.fentavo.commonlib.CommonlibApplication;

/**
 * 尺寸换算与屏幕适配
 */
public class DensityUtil {

    public static int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest value. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float pxValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 按设计稿宽度（dp）改写 application 和 activity 的 density，使设计稿宽度铺满屏幕
     */
    public static void setDensity(Application application, Activity activity, float designWidth) {
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        // scaledDensity keeps the user's font scale relative to density.
        float fontScale = appMetrics.scaledDensity / appMetrics.density;
        // For example, a 1080 px wide screen with a 360 dp design width gives density 3.0, so 360
        // dp spans exactly 1080 px.
        float targetDensity = appMetrics.widthPixels / designWidth;
        float targetScaledDensity = targetDensity * fontScale;
        // 160 dpi is the baseline for density 1.0, so density 3.0 becomes 480 dpi.
        int targetDensityDpi = (int) (160 * targetDensity);

        appMetrics.density = targetDensity;
        appMetrics.scaledDensity = targetScaledDensity;
        appMetrics.densityDpi = targetDensityDpi;

        // The activity keeps its own metrics object, so it is overwritten separately with the same
        // three values.
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetScaledDensity;
        activityMetrics.densityDpi = targetDensityDpi;
    }

    private static Resources getResources() {
        return CommonlibApplication.getContext().getResources();
    }
}
