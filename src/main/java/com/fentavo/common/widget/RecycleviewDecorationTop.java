/*
 * Adds a fixed top offset to every RecyclerView item by setting only outRect.top; left, right and
 * bottom are left untouched.
 */
package com.fentavo.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表item顶部间隔
 */
public class RecycleviewDecorationTop extends RecyclerView.ItemDecoration {

    /**
     * Gap in raw pixels above every item, the first one included.
     */
    private int space;

    public RecycleviewDecorationTop(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only top is written; a space of 0 gives no gap.
        outRect.top = space;
    }
}
