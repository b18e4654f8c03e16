/*
 * Builds a pulse animation that grows a view to 130% and back to normal size over 300 ms.
 */
package com.fentavo.commonlib.utils.animations;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 放大再回弹的动画
 */
public class Zoom {

    public static AnimatorSet In(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f, 1f));
        set.setDuration(300);
        // Returned without being started, so the caller decides when to start it and can add
        // listeners first.
        return set;
    }
}
