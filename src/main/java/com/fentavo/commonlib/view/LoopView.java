/*
 * Scrolls an endless backdrop made of two stacked copies of one image, each stretched to full
 * width. init scales a 750 x 2490 reference height and a 65 s duration by screenWidth / 750, adds
 * both ImageViews, and prepares an infinite linear ObjectAnimator on the "dis" property, which
 * start() runs. The animator drives setDis, which scrolls to dis times the view height. onMeasure
 * fixes that height to one image, so the second copy covers the scroll range and the wrap from 1
 * back to 0 lands on a matching frame.
 */
package com.fentavo.commonlib.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.blankj.ALog;
import com.fentavo.commonlib.R;
import com.fentavo.commonlib.utils.DensityUtil;

public class LoopView extends ViewGroup {
    private ObjectAnimator animator;
    private int height = 2490;
    private float width = 750;
    private long time = 65000;

    public LoopView(Context context) {
        super(context);
        init();
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        // At 1080 px width the scale is 1.44, giving height 3585 and time 93600 ms. Both are
        // scaled alike, so the scroll speed stays 2490/65000 px per ms on any screen.
        float scale = DensityUtil.getScreenWidth() / width;
        height = (int) (height * scale);
        time = (long) (time * scale);
        ALog.v("------倍数  speed = " + scale + "     height = " + height + "      time = " + time);
        ImageView firstCopy = new ImageView(getContext());
        firstCopy.setImageResource(R.mipmap.bg_login_before);
        firstCopy.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(firstCopy, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        ImageView secondCopy = new ImageView(getContext());
        secondCopy.setImageResource(R.mipmap.bg_login_before);
        secondCopy.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(secondCopy, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        // "dis" must match the getDis/setDis pair, which ObjectAnimator finds by property name.
        animator = ObjectAnimator.ofFloat(this, "dis", 0, 1);
        animator.setDuration(time);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    public void start() {
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Forces height to exactly one image whatever the parent asks, so getHeight in setDis
        // equals the image height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) );
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cur = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Stacks children vertically, each spanning the full width; the second starts where
            // the first ends.
            view.layout(0, cur, r - l, cur + view.getMeasuredHeight());
            cur += view.getMeasuredHeight();
        }
    }

    private float dis;

    public float getDis() {
        return dis;
    }

    public void setDis(float dis) {
        this.dis = dis;
        // dis 0.5 with a height of 3585 scrolls to 1792; at 1 the second copy exactly fills the
        // view.
        this.scrollTo(0, (int) (dis * getHeight()));
    }
}
