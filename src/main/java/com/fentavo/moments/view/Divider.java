/*
 * Item decoration for a grid. It gives each cell a share of the gap width so that cells stay equal
 * in size, adds the same gap above every row after the first, and fills those gaps with the paint
 * colour. getItemOffsets reserves the space and onDraw paints it.
 */
package com.fentavo.moments.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 九宫格分割线：列与列、行与行之间留 width 的间隔并画成指定颜色，最外一圈不留
 */
public class Divider extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_WIDTH_DP = 3;

    private final int mWidth;
    private final Paint mPaint = new Paint();

    private Divider(int width, int color) {
        mWidth = width;
        mPaint.setColor(color);
    }

    public static Divider getDivider(int color) {
        // Converts 3 dp to pixels, rounded to nearest. At density 2.75: 3 × 2.75 + 0.5 = 8.75,
        // which truncates to 8 px.
        int width = (int) (DEFAULT_WIDTH_DP * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        return new Divider(width, color);
    }

    /**
     * 分割线宽度 px
     */
    public int getWidth() {
        return mWidth;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        // The column is the position modulo the span count, so every item is treated as one span
        // wide.
        int column = position % spanCount;
        // 每列分到的间隔相同，保证格子一样宽
        outRect.left = column * mWidth / spanCount;
        // With width 9 and 3 columns: column 0 gets left 0 and right 6, column 1 gets 3 and 3,
        // column 2 gets 6 and 0. Each cell loses 6 px, and each gap between columns adds up to 9
        // px.
        outRect.right = mWidth - (column + 1) * mWidth / spanCount;
        // Only positions from the second row down get a top gap, so the outer edge above the first
        // row stays empty.
        outRect.top = position >= spanCount ? mWidth : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds include the offsets set above, so the strips between these
            // bounds and the child's own edges are exactly the gaps.
            parent.getDecoratedBoundsWithMargins(child, offsets);
            // 左、右、上三块间隔
            c.drawRect(offsets.left, offsets.top, child.getLeft(), offsets.bottom, mPaint);
            c.drawRect(child.getRight(), offsets.top, offsets.right, offsets.bottom, mPaint);
            c.drawRect(child.getLeft(), offsets.top, child.getRight(), child.getTop(), mPaint);
        }
    }
}
