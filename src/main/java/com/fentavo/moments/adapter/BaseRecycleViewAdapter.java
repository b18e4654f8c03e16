/*
 * Base adapter that owns the item list and an item click listener; subclasses create and bind
 * their own holders. setNewData swaps the whole list and redraws everything. addData appends to
 * the current list and notifies only the inserted range.
 */
package com.fentavo.moments.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表Adapter基类：持有数据集合和条目点击回调，子类自己创建和绑定ViewHolder
 */
public abstract class BaseRecycleViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface RecycleViewItemListener {
        void onItemClick(int position);

        boolean onItemLongClick(int position);
    }

    protected List<T> datas = new ArrayList<>();

    protected RecycleViewItemListener itemListener;

    public List<T> getDatas() {
        return datas;
    }

    /**
     * 替换全部数据，传入的集合直接作为数据源
     */
    public void setNewData(List<T> datas) {
        // The caller's list becomes the backing list itself, so it must stay mutable for addData.
        // A null list becomes a new empty list.
        this.datas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    /**
     * 追加数据到末尾
     */
    public void addData(List<T> newDatas) {
        if (newDatas == null || newDatas.isEmpty()) {
            return;
        }
        // start is the old size: 10 items plus 5 new notifies positions 10 to 14.
        int start = datas.size();
        datas.addAll(newDatas);
        notifyItemRangeInserted(start, newDatas.size());
    }

    public void setOnItemClickListener(RecycleViewItemListener listener) {
        this.itemListener = listener;
    }
}
