/*
 * A generic RecyclerView adapter whose rows are data-binding layouts. It holds its items in an
 * ObservableList. A callback registered in the constructor turns each change to that list into the
 * matching RecyclerView notification, so callers change the list from getmTObservableList and
 * never call notify themselves. Subclasses fill a row in vdbConvert from the binding and the row's
 * position.
 */
package com.fentavo.commonlib.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 通用的recycleview 的 adapter
 */
public abstract class BaseAdapter<T, VDB extends ViewDataBinding> extends RecyclerView.Adapter<BaseAdapter.VH> {

    public Context context;
    /**
     * This is the single source of rows. getItemCount reads its size, and subclasses read items
     * from it by position.
     */
    private ObservableList<T> mTObservableList;
    private int layoutResId;

    public BaseAdapter(int layoutResId, Context context) {
        this.layoutResId = layoutResId;
        this.context = context;
        mTObservableList = new ObservableArrayList<>();
        // The callback is registered once, here, so every change to the list is reported for as
        // long as the adapter exists.
        initObservableListListener();
    }

    /**
     * 监听mTObservableList
     */
    private void initObservableListListener() {
        mTObservableList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> ts) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> ts, int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> ts, int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> ts, int fromPosition, int toPosition, int itemCount) {
                // A moved range is reported one item at a time. For example, from 2 to 5 with a
                // count of 2 gives the moves 2→5 and 3→6.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> ts, int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    public ObservableList<T> getmTObservableList() {
        return mTObservableList;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false to attachToRoot lets RecyclerView add the view itself, while parent still
        // provides the layout params.
        return new VH(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        //设置dataBinding
        VDB vdb = DataBindingUtil.bind(holder.itemView);
        // Only the position is passed, so subclasses must get the item from getmTObservableList
        // themselves.
        vdbConvert(vdb, position);
    }

    @Override
    public int getItemCount() {
        return mTObservableList.size();
    }

    /**
     * 转换逻辑
     *
     * @param binding
     * @param position
     */
    public abstract void vdbConvert(VDB binding, int position);

    /**
     * This is an empty subclass, so the adapter can name its own holder type.
     */
    static class VH extends BaseViewHolder {
        public VH(View view) {
            super(view);
        }
    }
}
