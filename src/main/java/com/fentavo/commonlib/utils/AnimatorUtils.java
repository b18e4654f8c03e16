/*
 * Gives views press feedback by shrinking them to 90% on press and restoring full size on release,
 * each over 100 ms.
 */
package com.fentavo.commonlib.utils;

import android.view.View;

/**
 * 按下缩小、抬起还原的点击动画
 */
public class AnimatorUtils {

    private static final long DURATION = 100;

    public static void loadscaleDown(View view) {
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(DURATION).start();
    }

    public static void loadscaleUp(View view) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
    }
}
