/*
 * Scrolls like NestedScrollView, but reports every touch event as unhandled.
 */
package com.fentavo.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class CustomScrollView extends NestedScrollView {
    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Super still processes the event, so scrolling happens. The false return then reports the
        // event as unconsumed to dispatchTouchEvent's caller.
        super.onTouchEvent(ev);
        return false;
    }
}
