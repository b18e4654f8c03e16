// Stand-in for SVGAPlayer (not served): an ImageView that "plays" its SVGADrawable by stepping frames and calling the callback.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Frames advance at the animation's frame rate; onStep reports each one, onRepeat each new loop,
 * onFinished the end (after {@code loops} loops, 0 meaning endless) or a stop.
 */
public class SVGAImageView extends ImageView {

    private SVGACallback callback;
    private int loops;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void startAnimation() {
        stopAnimation(false);
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        final SVGADrawable drawable = (SVGADrawable) getDrawable();
        final SVGAVideoEntity video = drawable.getVideoItem();
        final int frames = Math.max(1, video.getFrames());
        int fps = video.getFPS() > 0 ? video.getFPS() : 20;
        ValueAnimator anim = ValueAnimator.ofInt(0, frames - 1);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(frames * 1000L / fps);
        anim.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        final int[] shown = {-1};
        anim.addUpdateListener(a -> {
            int frame = (Integer) a.getAnimatedValue();
            if (frame == shown[0]) {
                return;
            }
            shown[0] = frame;
            drawable.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator a) {
                shown[0] = -1;
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (animator == a) {
                    animator = null;
                }
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = anim;
        anim.start();
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    /**
     * Ends the playback (onFinished is called if it was running); with clear the drawable goes too.
     */
    public void stopAnimation(boolean clear) {
        ValueAnimator anim = animator;
        animator = null;
        if (anim != null) {
            anim.cancel();
        }
        if (clear) {
            setImageDrawable(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(false);
    }
}
