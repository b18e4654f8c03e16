/*
 * A text view that shrinks on press and grows back on release or cancel through AnimatorUtils.
 * setCanClick(false) makes it ignore touches. Click listeners are attached 200 ms after
 * setOnClickListener is called.
 */
package com.fentavo.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.fentavo.commonlib.utils.AnimatorUtils;

public class ScaleTextView extends AppCompatTextView {

    public ScaleTextView(Context context) {
        super(context);
    }

    public ScaleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 可否点击
     */
    private boolean canClick = true;

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns before super, so while disabled there is neither animation nor any click or
        // press handling.
        if (!canClick) return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AnimatorUtils.loadscaleDown(this);
                break;
            case MotionEvent.ACTION_CANCEL:
                AnimatorUtils.loadscaleUp(this);
                Log.v("ScaleImageView", "ACTION_CANCEL");
                break;
            case MotionEvent.ACTION_UP:
                AnimatorUtils.loadscaleUp(this);
                break;
        }
        // Super still does the normal press and click handling after the scale animation starts.
        return super.onTouchEvent(ev);
    }

    @Override
    public void setOnClickListener(@Nullable final View.OnClickListener l) {
        // The listener is installed from a delayed post, so a tap within 200 ms of the call still
        // reaches the old listener or none. Two quick calls run in order, and the later listener
        // wins.
        postDelayed(() -> ScaleTextView.super.setOnClickListener(l), 200);
    }
}
