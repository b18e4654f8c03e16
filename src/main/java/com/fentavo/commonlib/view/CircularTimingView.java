/*
 * Draws a ring that grows from startAngle to a full circle over totalTime seconds, then clears
 * itself and notifies a listener. start() derives the tick count and degrees per tick, then
 * schedules an RxTimerUtil interval under timeName. Each tick runs doRotate, which advances
 * currentTimes and requests a redraw, and onDraw sweeps speed * currentTimes degrees. Once the
 * count passes times, the timer is cancelled, the view is blanked and timerEnd is called.
 * Detaching also cancels the timer.
 */
package com.fentavo.commonlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.utils.RxTimerUtil;

import java.util.concurrent.TimeUnit;

public class CircularTimingView extends View {

    /**
     * 画笔
     */
    private Paint mArcPaint;

    /**
     * 外接矩形
     */
    private RectF mRectF;

    /**
     * 监听名称
     */
    private String timeName = "CircularTimingView";

    /**
     * 画笔的宽度
     */
    private float strokeWidth = 6;

    /**
     * 半径的大小
     */
    private int radius = 100;

    /**
     * 总时间
     */
    private float totalTime = 3;

    /**
     * 每次刷新所需要旋转的度数
     */
    private float speed = 0;

    /**
     * 当前的次数
     */
    private long currentTimes = 0;

    /**
     * 总共的次数，等于总时间/毫秒数
     */
    private float times;

    /**
     * 刷新毫秒数
     */
    private long milliseconds = 1;

    /**
     * 开始角度
     */
    private float startAngle = 235;

    /**
     * While true, onDraw draws no arc, so the view stays blank until the next start.
     */
    private boolean isClean = false;

    /**
     * Skips the attribute read, so radius 100 and strokeWidth 6 are used as raw pixels with no dp
     * conversion.
     */
    public CircularTimingView(Context context) {
        super(context);
        initPaint();
    }

    public CircularTimingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CircularTimingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircularTimingView);
        // Defaults go through dip2px, so at density 2.0 the radius default becomes 200 px and the
        // stroke becomes 12 px.
        radius = (int) a.getDimension(R.styleable.CircularTimingView_CircularTimingViewRadius, dip2px((float) radius));
        totalTime = a.getFloat(R.styleable.CircularTimingView_CircularTimingViewTotalTime, totalTime);
        milliseconds = (long) a.getFloat(R.styleable.CircularTimingView_CircularTimingViewMilliseconds, milliseconds);
        strokeWidth = a.getDimension(R.styleable.CircularTimingView_CircularTimingViewStrokeWidth, dip2px(strokeWidth) );
        a.recycle();
        initPaint();
    }

    private void initPaint() {
        mArcPaint = new Paint();
        mArcPaint.setStrokeWidth(strokeWidth);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setAntiAlias(true);
        mRectF = new RectF();
        // The rectangle is inset by strokeWidth inside a 2*radius square so the stroke stays
        // inside the view; radius 200 and stroke 12 give 12..388 on both axes.
        mRectF.left = strokeWidth;
        mRectF.top = strokeWidth;
        mRectF.right = radius * 2 - strokeWidth;
        mRectF.bottom = radius * 2 - strokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both branches draw nothing except when isClean is false and currentTimes is above zero.
        if (!isClean)
            drawArc(canvas);
        else
            super.onDraw(canvas);
    }

    private void drawArc(Canvas canvas) {
        canvas.save();
        mArcPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_ffb892));
        // Sweep is speed * currentTimes, so a fresh start (count 0) draws no arc.
        canvas.drawArc(mRectF, startAngle, speed * currentTimes, false, mArcPaint);
        canvas.restore();
    }

    private void clean() {
        isClean = true;
        invalidate();
    }

    /**
     * 开始
     */
    public void start() {
        // Cancels whatever runs under timeName first, so a restart always counts from zero.
        RxTimerUtil.cancel(timeName);
        // clean only schedules a redraw, and isClean is set back to false before it runs, so the
        // next frame shows the zero-length arc.
        clean();
        currentTimes = 0;
        isClean = false;
        // totalTime 3 with milliseconds 1 gives times 3000 and speed 0.12 degrees per tick; with
        // milliseconds 50 it gives 60 ticks of 6 degrees.
        times = (int) (totalTime * 1000 / milliseconds);
        speed = 360 / times;
        RxTimerUtil.interval(milliseconds, TimeUnit.MILLISECONDS, timeName, aLong -> doRotate());
    }

    private synchronized void doRotate() {
        // The check uses > rather than >=. With times 60, the tick seen at 60 still increments to
        // 61, drawing 366 degrees, which is a full ring. The next tick ends the run.
        if (currentTimes > times) {
            RxTimerUtil.cancel(timeName);
            currentTimes = 0;
            clean();
            if (circularTimingViewListener != null)
                circularTimingViewListener.timerEnd();
        } else {
            currentTimes++;
            // postInvalidate, not invalidate, so the redraw request can come from the timer
            // callback.
            postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks from requesting redraws or calling the listener after the view leaves the
        // window.
        RxTimerUtil.cancel(timeName);
        super.onDetachedFromWindow();
    }

    private int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel; 6 dp at density 2.625 is
        // 15.75, which becomes 16.
        return (int) (dpValue * scale + 0.5f);
    }

    private CircularTimingViewListener circularTimingViewListener;

    public void setCircularTimingViewListener(CircularTimingViewListener circularTimingViewListener) {
        this.circularTimingViewListener = circularTimingViewListener;
    }

    /**
     * Called once per run, from doRotate, after the ring has been cleared.
     */
    public interface CircularTimingViewListener {
        void timerEnd();
    }
}
