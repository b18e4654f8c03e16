/*
 * Image view measured as a square whose side is one third of the width from
 * ToolUtils.getWidthInPx, after subtracting ToolUtils.dip2px(mContext, 4). The parent's measure
 * specs are ignored.
 */
package com.fentavo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fentavo.utils.ToolUtils;

public class SquareImageView extends AppCompatImageView {

    Context mContext;
    int mWidth;

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Computed once, with integer division; for example, values 1080 and 10 give 356 and drop
        // 2 px.
        mWidth = (ToolUtils.getWidthInPx(mContext) - ToolUtils.dip2px(mContext, 4)) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(mWidth, mWidth);
    }
}
