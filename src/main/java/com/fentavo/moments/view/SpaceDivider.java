/*
 * Item decoration for a vertical list. It leaves a space-dp gap above every item except the first,
 * and draws a line lineHeight dp tall at the bottom of each gap, across the list's width inside
 * its padding. Both sizes are converted to px once, in the constructor.
 */
package com.fentavo.moments.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表的分割线：条目之间留 space dp 的间隔，间隔里画一条 lineHeight dp 高的线
 */
public class SpaceDivider extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final int mLineHeight;
    private final Paint mPaint = new Paint();

    public SpaceDivider(Context context, int space, int lineHeight, @ColorRes int colorRes) {
        float density = context.getResources().getDisplayMetrics().density;
        mSpace = (int) (space * density + 0.5f);
        // The line is capped at the gap size so it never draws over the item above. With space 10,
        // lineHeight 1 and density 3, this gives 30 px and 3 px.
        mLineHeight = Math.min(mSpace, (int) (lineHeight * density + 0.5f));
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 第一条上面不留间隔
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = mSpace;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Skips the first item, which has no gap, and views without an adapter position, for
            // which getChildAdapterPosition returns -1.
            if (parent.getChildAdapterPosition(child) <= 0) {
                continue;
            }
            // The gap sits above the child's top margin, so the line's bottom edge is taken as
            // child top minus that margin.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            c.drawRect(left, bottom - mLineHeight, right, bottom, mPaint);
        }
    }
}
