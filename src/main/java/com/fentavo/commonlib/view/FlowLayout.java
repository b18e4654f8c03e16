/*
 * Lays children out left to right and wraps to a new line when the next child would pass the
 * available width, with marginSize pixels on every side of each child. onMeasure measures the
 * children, then calls compute, which stores each child's Rect as its tag and returns the total
 * width and height. onLayout reads those tags back, so it depends on the preceding measure pass.
 * An EXACTLY spec sets each dimension directly; otherwise the content size from compute is used.
 */
package com.fentavo.commonlib.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {


    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Raw pixels on each side, so every child takes its width plus 20 horizontally.
     */
    private int marginSize = 10;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Right padding is taken off the available width here; left padding enters inside compute
        // through nextLeft.
        Map<String, Integer> map = compute(selfWidth - getPaddingRight());

        int w = 0;
        // An UNSPECIFIED width leaves w at 0.
        if (widthMode == MeasureSpec.EXACTLY) {
            w = selfWidth;//当父容器精确设置宽度时 故使用其本身宽度
        } else if (widthMode == MeasureSpec.AT_MOST) {
            w = map.get("allChildWidth");//当父容器提供最大范围时  则使用子view总宽
        }

        int h = 0;
        if (heightMode == MeasureSpec.EXACTLY) {
            h = selfHeight;//当父容器精确指定了高度
        } else {
            h = map.get("allChildHeight");//当父容器提供最大范围时  则使用子view总高
        }

        setMeasuredDimension(w, h);//保存自己的宽高
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Relies on the Rect tag that compute set during the last measure.
            Rect bounds = (Rect) getChildAt(i).getTag();
            //将子view 布置到指定位置
            view.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
    }

    //定义 flow布局最终的宽高
    private Map<String, Integer> compute(int widthSize) {
        int widthResult,heightResult;
        // Stays 1 while every child fits on the first line. The width is then the content width
        // nextLeft; after any wrap it is the full widthSize.
        int mForOne = 1;
        int nextLeft = getPaddingLeft();
        int nextTop = getPaddingTop();
        int lineMaxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // The right edge this child, with both margins, would reach on the current line.
            int temp = childView.getMeasuredWidth() + marginSize * 2 + nextLeft;
            Rect rect = new Rect();
            // Example with widthSize 300, no padding and 100 px children. The first child has temp
            // 120 and lands at 10..110. The second has temp 240 and lands at 130..230. The third
            // has temp 360, so it wraps.
            if (temp <= widthSize) {//说明不需要换行
                rect.left = nextLeft + marginSize;
                rect.top = nextTop + marginSize;
                rect.right = nextLeft + childView.getMeasuredWidth() + marginSize;
                rect.bottom = nextTop + childView.getMeasuredHeight() + marginSize;
                nextLeft = temp;
                int lastLineHeight = childView.getMeasuredHeight() + marginSize * 2;
                lineMaxHeight = Math.max(lineMaxHeight, lastLineHeight);

            } else {//需要换行
                mForOne = 0;
                // A wrapped line starts at left padding plus right padding, while the first line
                // starts at left padding only.
                nextLeft = getPaddingLeft() + getPaddingRight();
                // Advances by the finished line's tallest item; with 50 px children that is 70, so
                // the wrapped child's top is 80. A child wider than the space still starts a line
                // alone.
                nextTop = nextTop + Math.max(lineMaxHeight, childView.getMeasuredHeight() + marginSize * 2);
                rect.left = nextLeft + marginSize;
                rect.top = nextTop + marginSize;
                rect.right = nextLeft + childView.getMeasuredWidth() + marginSize;
                rect.bottom = nextTop + childView.getMeasuredHeight() + marginSize;
                nextLeft = nextLeft + childView.getMeasuredWidth() + marginSize * 2;
                lineMaxHeight = childView.getMeasuredHeight() + marginSize * 2;
            }
            //将Rect 保存起来 后边layout 的时候用
            childView.setTag(rect);
        }
        Map<String, Integer> map = new HashMap<>();
        if (mForOne != 0) {
            widthResult = nextLeft;
        } else {
            widthResult = widthSize;
        }
        // The last line's top plus its tallest item, plus bottom padding. With no children, this
        // gives paddingTop + paddingBottom, and the width is paddingLeft.
        heightResult = nextTop + lineMaxHeight + getPaddingBottom();
        map.put("allChildWidth", widthResult);
        map.put("allChildHeight", heightResult);
        return map;
    }
}
