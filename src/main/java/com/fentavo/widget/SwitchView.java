/*
 * Draws an on/off switch as a rounded track with a circular knob and leaves the decision to a
 * listener. A tap asks for the opposite state through OnStateChangedListener, and only setState
 * changes mIsOpened and repaints.
 */
package com.fentavo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关控件
 */
public class SwitchView extends View {

    private static final int COLOR_ON = 0xFFFF5A7E;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mIsOpened;
    private OnStateChangedListener mListener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A tap only reports the wished state. The switch itself moves when the listener calls
        // setState, so a listener that keeps the old state leaves it unchanged.
        setOnClickListener(v -> {
            // With no listener, a tap does nothing at all.
            if (mListener == null) {
                return;
            }
            if (mIsOpened) {
                mListener.toggleToOff();
            } else {
                mListener.toggleToOn();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50 x 30 dp, which resolveSize keeps unless the parent fixes or caps the size.
        // At density 3 that is 150 x 90 px.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        mRect.set(0, 0, w, h);
        mPaint.setColor(mIsOpened ? COLOR_ON : COLOR_OFF);
        // A corner radius of h / 2 makes both ends full half-circles.
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        // The knob sits at the right end when on and at the left end when off.
        mPaint.setColor(0xFFFFFFFF);
        // A knob radius of h / 2 - 2 leaves a 2 px band of track around the knob. At h = 90, the
        // knob radius is 43 and its centre sits 45 from the chosen end.
        float r = h / 2 - 2;
        canvas.drawCircle(mIsOpened ? w - h / 2 : h / 2, h / 2, r, mPaint);
    }

    public void setState(boolean isOpened) {
        // Sets the state without calling the listener, so code can use it to restore a saved value
        // without a loop.
        mIsOpened = isOpened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    public interface OnStateChangedListener {
        void toggleToOn();

        void toggleToOff();
    }
}
