/*
 * Adds nothing to ScrollView. The three constructors only pass through, so the view can be built
 * in code or inflated from XML, with or without a style attribute.
 */
package com.fentavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 个人主页滚动容器，滚动位置由View.setOnScrollChangeListener回调给页面（顶部栏渐变）
 */
public class MyScrollview extends ScrollView {

    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
