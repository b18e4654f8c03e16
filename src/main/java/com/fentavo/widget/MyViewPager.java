/*
 * Wraps ViewPager's touch handling so that an IllegalArgumentException thrown while a gesture is
 * read is swallowed instead of ending the activity.
 */
package com.fentavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片预览ViewPager，屏蔽多指缩放时ViewPager抛出的pointerIndex out of range异常
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A pinch on a zoomable page can leave ViewPager with a pointer index that no longer
        // exists. The event then goes to the page instead of crashing the screen.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Returning false reports the event as not handled, so only that one step of the
            // gesture is lost.
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
