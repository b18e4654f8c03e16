/*
 * ItemTouchHelper callback for the picture grid on the publish page. Long press starts a drag, and
 * swiping is off. onChildDraw tracks whether the dragged item's bottom edge has reached the delete
 * strip at the bottom of the root view, and reports each change to the listener. On release,
 * getAnimationDuration records that state. clearView, which runs afterwards, then asks the
 * listener to delete the item and resets both flags for the next drag.
 */
package com.fentavo.moments.view;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.moments.adapter.MomentsImageAdapter;

/**
 * 发布页九宫格：长按拖动排序，拖到屏幕底部的删除区松手即删除。加号格子不能拖
 */
public class MomentsTouchCallback extends ItemTouchHelper.Callback {

    private OnTouchCallbackListener mListener;
    /**
     * 拖动的条目当前是否在删除区
     */
    private boolean mInDeleteSite;
    /**
     * 在删除区松手：松手后不做复位动画，直接删除
     */
    private boolean mDeleteOnRelease;

    public void setTouchCallbackListener(OnTouchCallbackListener listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero flags mean the add cell can never be picked up.
        if (viewHolder.getItemViewType() == MomentsImageAdapter.TYPE_ADD) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // With no listener set, every move is refused, so items cannot be reordered.
        return mListener != null && mListener.onItemMove(viewHolder, target);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (mListener != null) {
            mListener.onSelectedChanged(viewHolder, actionState);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Delete-site tracking runs only while the finger is still dragging; settle animations
        // after release are ignored.
        if (actionState != ItemTouchHelper.ACTION_STATE_DRAG || !isCurrentlyActive) {
            return;
        }
        // 删除区在屏幕底部，高度 delete_layout_height；条目底边进入即算在删除区
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        // Converts the item's bottom edge to screen y. For example, a list at screen y 300 with an
        // item bottom of 1400 and dY 120 gives 1820. If the root is 2000 px tall and the strip is
        // 200 px, deleteTop is 1800, so the item counts as inside.
        float itemBottom = location[1] + viewHolder.itemView.getBottom() + dY;
        int deleteTop = recyclerView.getRootView().getHeight()
                - recyclerView.getResources().getDimensionPixelSize(R.dimen.delete_layout_height);
        boolean inDeleteSite = itemBottom >= deleteTop;
        // The listener is notified only on a change, not on every draw frame.
        if (inDeleteSite != mInDeleteSite) {
            mInDeleteSite = inDeleteSite;
            if (mListener != null) {
                mListener.onChildDeleteState(inDeleteSite);
            }
        }
    }

    @Override
    public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // Called when the item is released, before clearView. It latches the delete decision and
        // returns 0 so the item does not animate back to its slot before it is removed.
        mDeleteOnRelease = mInDeleteSite;
        if (mDeleteOnRelease) {
            return 0;
        }
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (mListener != null) {
            // Deletion is reported before the delete state is reset and before onClearView.
            if (mDeleteOnRelease) {
                mListener.onChildDelete(viewHolder);
            }
            mListener.onChildDeleteState(false);
            mListener.onClearView();
        }
        // Reset so the next drag starts outside the delete strip.
        mInDeleteSite = false;
        mDeleteOnRelease = false;
    }
}
