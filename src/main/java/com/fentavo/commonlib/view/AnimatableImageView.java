/*
 * Keeps an Animatable drawable running only while the image view is in a window and visible. The
 * constructors capture the drawable once through init: the image if it is Animatable, otherwise
 * the background. Attach, detach and both visibility callbacks then start or stop that one
 * captured drawable. A drawable set after construction is not picked up.
 */
package com.fentavo.commonlib.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public class AnimatableImageView extends AppCompatImageView {

    /**
     * Captured once in init; null when neither the image nor the background is Animatable, in
     * which case every callback leaves animation alone.
     */
    private Animatable mDrawable;
    /**
     * Set on the first attach and never cleared here, so onVisibilityChanged does nothing before
     * the view has first reached a window.
     */
    private boolean mAttachedToWindow;

    public AnimatableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimatableImageView(Context context, int resourceId) {
        super(context);
        setImageResource(resourceId);
        init();
    }

    private void init() {
        // The image drawable wins; the background is tried only when setAnimatable rejects the
        // image.
        if (!setAnimatable(getDrawable())) {
            setAnimatable(getBackground());
        }
    }

    private boolean setAnimatable(Drawable drawable) {
        if (drawable != null && drawable instanceof Animatable) {
            mDrawable = (Animatable) drawable;
            return true;
        }
        return false;
    }

    @Override
    public void setVisibility(int visibility) {
        // Acts only on a real change, so repeating the current visibility neither restarts nor
        // stops the animation.
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);
            if (mDrawable != null) {
                if (visibility == GONE || visibility == INVISIBLE) {
                    mDrawable.stop();
                } else {
                    mDrawable.start();
                }
            }
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (mAttachedToWindow) {
            if (mDrawable != null) {
                if (visibility == GONE || visibility == INVISIBLE) {
                    mDrawable.stop();
                } else {
                    mDrawable.start();
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts before the flag is set; the flag then lets later visibility changes start and
        // stop it.
        if (mDrawable != null) {
            mDrawable.start();
        }
        mAttachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDrawable != null) {
            mDrawable.stop();
        }
    }
}
