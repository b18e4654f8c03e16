// Stand-in for the marqueeview module (com.view.marqueeview, not served): a ViewFlipper that shows its MarqueeItems one by one, sliding up.
package com.view.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {

    public interface OnFlipListener {
        void onFlip(int flipIndex);
    }

    private final List<MarqueeItem> items = new ArrayList<>();
    private OnFlipListener onFlipListener;
    private int flipInterval = MarqueeItem.DEFAULT_LOCK_TIME;
    private boolean flipping;
    // Flips on its own timer while attached (ViewFlipper's own timer also waits for the window to
    // be visible and the screen on).
    private final Runnable flipRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
            schedule();
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setOnFlipListener(OnFlipListener onFlipListener) {
        this.onFlipListener = onFlipListener;
    }

    /**
     * Shows the items from the first one and flips every flip interval. The list is copied, so
     * later changes to the caller's list need another startWithList.
     */
    public void startWithList(List<? extends MarqueeItem> list) {
        stopFlipping();
        if (!items.isEmpty() && getDisplayedChild() < items.size()) {
            items.get(getDisplayedChild()).onHide(getDisplayedChild());
        }
        removeAllViews();
        items.clear();
        if (list == null || list.isEmpty()) {
            return;
        }
        items.addAll(list);
        for (MarqueeItem item : items) {
            addView(item.createView(getContext()));
        }
        items.get(0).onShow(0);
        if (items.size() > 1) {
            startFlipping();
        }
    }

    @Override
    public void setFlipInterval(int milliseconds) {
        super.setFlipInterval(milliseconds);
        flipInterval = milliseconds;
    }

    @Override
    public void startFlipping() {
        flipping = true;
        schedule();
    }

    @Override
    public void stopFlipping() {
        flipping = false;
        removeCallbacks(flipRunnable);
    }

    @Override
    public boolean isFlipping() {
        return flipping;
    }

    private void schedule() {
        removeCallbacks(flipRunnable);
        if (flipping && isAttachedToWindow()) {
            postDelayed(flipRunnable, flipInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(flipRunnable);
    }

    @Override
    public void showNext() {
        int previous = getDisplayedChild();
        super.showNext();
        int current = getDisplayedChild();
        if (previous < items.size() && current < items.size()) {
            items.get(previous).onHide(previous);
            items.get(current).onShow(current);
        }
        if (onFlipListener != null) {
            onFlipListener.onFlip(current);
        }
    }
}
