/*
 * ViewPager whose height follows the registered view of the current page. Pages register their
 * views with setViewForPosition, and resetHeight selects which one is used and triggers a new
 * measure.
 */
package com.fentavo.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * 高度随当前页内容变化的ViewPager
 */
public class WrapContentHeightViewPager extends ViewPager {

    /**
     * Page views by position, registered by the pages themselves through setViewForPosition.
     */
    private Map<Integer, View> mChildrenViews = new HashMap<>();
    private int mCurrent;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The pager takes the full height of the current page's view. Until that page has
        // registered its view, the height asked for by the layout is kept.
        View child = mChildrenViews.get(mCurrent);
        if (child != null) {
            // Measuring with an UNSPECIFIED height lets the page report its full content height,
            // not a height capped by the pager's spec.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight();
            if (height > 0) {
                // For example, a page measuring 600px makes the pager exactly 600px tall; a page
                // measuring 0 leaves the original spec unchanged.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 切换到position页时重新计算高度
     */
    public void resetHeight(int position) {
        // mCurrent starts at 0 and changes only here, so page 0 sets the height until this is
        // called.
        mCurrent = position;
        requestLayout();
    }

    public void setViewForPosition(View view, int position) {
        // A later call for the same position replaces the earlier view; views are never removed
        // from the map.
        mChildrenViews.put(position, view);
    }
}
