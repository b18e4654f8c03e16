/*
 * Makes a ViewPager page vertically. Touch events have their axes swapped before the horizontal
 * pager logic sees them. The page transformer cancels the horizontal offset, moves pages
 * vertically and fades them.
 */
package com.fentavo.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new DefaultTransformer());
    }

    class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Alpha falls with distance from the current page, so position 0.5 gives 0.5; at -1 or
            // below, or above 1, a page is fully transparent.
            float alpha = 0f;
            if (0 <= position && position <= 1) {
                alpha = 1 - position;
            } else if (-1 < position && position < 0) {
                alpha = position + 1;
            }
            page.setAlpha(alpha);
            // 抵消横向滑动
            page.setTranslationX(page.getWidth() * -position);
            // 纵向平移
            page.setTranslationY(position * page.getHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // swapEvent changes the event in place, and a second swap restores the original
        // coordinates, so children get the event unchanged.
        boolean isIntercept = super.onInterceptTouchEvent(swapEvent(ev));
        swapEvent(ev);//还原坐标
        return isIntercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapEvent(ev));
    }

    // 交换横纵坐标
    private MotionEvent swapEvent(MotionEvent ev) {
        float vertical = getWidth(); // 宽度
        float horizontal = getHeight(); // 高度
        // Maps each axis onto the other in proportion: in a 1080x1920 view, (540, 480) becomes
        // (270, 960).
        float x = ev.getY() / horizontal * vertical; // 将X的旧值转换成新值
        float y = ev.getX() / vertical * horizontal; // 将Y的旧值转换成新值
        ev.setLocation(x, y); // 重新设置到容器上
        return ev;
    }


}
