package com.fentavo.moments.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 发布页九宫格拖拽排序、拖到底部删除的回调
 */
public interface OnTouchCallbackListener {

    /**
     * 拖动经过另一个条目
     */
    boolean onItemMove(RecyclerView.ViewHolder srcVH, RecyclerView.ViewHolder targetVH);

    /**
     * 拖拽状态变化 {@link androidx.recyclerview.widget.ItemTouchHelper#ACTION_STATE_DRAG} 等
     */
    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);

    /**
     * 松手后条目复位完成
     */
    void onClearView();

    /**
     * 拖动的条目进入/离开底部删除区
     */
    void onChildDeleteState(boolean isInDeleteSite);

    /**
     * 在删除区松手
     */
    void onChildDelete(RecyclerView.ViewHolder viewHolder);
}
