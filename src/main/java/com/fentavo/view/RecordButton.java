/*
 * Draws a round control for recording and playback: a base circle, a progress arc while recording
 * or playing, and an icon chosen by the current RecordState. The owner drives it. setRecordState
 * picks the icon and whether the arc shows, setProgressMax and setProgressValue size the arc, and
 * every setter calls invalidate so onDraw repaints from the fields. The view handles no touches or
 * timing of its own.
 */
package com.fentavo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 录制按钮：中间是当前状态的图标，外圈是录制/播放进度
 */
public class RecordButton extends View {

    public enum RecordState {
        RECORD_IDLE, RECORD_PROGRESS, PLAY_IDLE, PLAY_PROGRESS
    }

    private RecordState mRecordState = RecordState.RECORD_IDLE;
    // Defaults are framework icons; the video page swaps in its own record icons.
    private int mDrawableIdIdleRecord = android.R.drawable.ic_btn_speak_now;
    private int mDrawableIdRecordProcess = android.R.drawable.ic_media_pause;
    private int mDrawableIdIdlePlay = android.R.drawable.ic_media_play;
    private int mDrawableIdPlayProcess = android.R.drawable.ic_media_pause;
    /**
     * Starts at 1, so the arc can be computed before any max is set.
     */
    private long mProgressMax = 1;
    /**
     * setRecordState does not reset this value, so the arc resumes from the last value unless the
     * owner sets it again.
     */
    private long mProgressValue;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public RecordState getRecordState() {
        return mRecordState;
    }

    public void setRecordState(RecordState recordState) {
        mRecordState = recordState;
        invalidate();
    }

    public void setDrawableIdIdleRecord(int drawableId) {
        mDrawableIdIdleRecord = drawableId;
        invalidate();
    }

    public void setDrawableIdRecordProcess(int drawableId) {
        mDrawableIdRecordProcess = drawableId;
        invalidate();
    }

    /**
     * A max of 0 or less is taken as 1, so the ring never divides by zero.
     */
    public void setProgressMax(long max) {
        mProgressMax = max > 0 ? max : 1;
        invalidate();
    }

    public void setProgressValue(long value) {
        mProgressValue = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 200 x 160 view: size is 160, stroke 8, centre (100, 80) and radius 72. The stroke
        // is centred on the circle, so its outer edge sits at 76, leaving 4 px inside the shorter
        // side.
        int size = Math.min(getWidth(), getHeight());
        float stroke = size / 20f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - stroke;

        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0xFFE5E5E5);
        canvas.drawCircle(cx, cy, radius, mPaint);
        // The ring shows progress only while recording or playing; the idle states show a bare
        // circle. A value past the max draws a full ring.
        if (mRecordState == RecordState.RECORD_PROGRESS || mRecordState == RecordState.PLAY_PROGRESS) {
            mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            mPaint.setColor(0xFFFF5A7E);
            // 360f makes the product a float, so no integer division happens. A value of 15 with a
            // max of 60 sweeps 90 degrees, starting at -90 (the top) and running clockwise.
            float sweep = Math.min(360f, 360f * mProgressValue / mProgressMax);
            canvas.drawArc(mRect, -90, sweep, false, mPaint);
        }

        Drawable icon = ContextCompat.getDrawable(getContext(), drawableIdForState());
        if (icon != null) {
            // The icon is a square reaching 0.6 of the radius either side of the centre: radius 72
            // gives a half of 43, an 86 px icon.
            int half = (int) (radius * 0.6f);
            icon.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
            icon.draw(canvas);
        }
    }

    private int drawableIdForState() {
        // RECORD_IDLE falls to the default branch. The two play icons have no setters and keep the
        // framework defaults.
        switch (mRecordState) {
            case RECORD_PROGRESS:
                return mDrawableIdRecordProcess;
            case PLAY_IDLE:
                return mDrawableIdIdlePlay;
            case PLAY_PROGRESS:
                return mDrawableIdPlayProcess;
            default:
                return mDrawableIdIdleRecord;
        }
    }
}
