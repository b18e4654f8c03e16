/*
 * RecyclerView adapter built on BaseQuickAdapter that keeps its items in an ObservableList and
 * refreshes itself when that list changes. The constructor replaces a null list with a new
 * ObservableArrayList, takes the list back from getData() and registers a change callback on it
 * for as long as the list holds it. convert gets each row's data binding and passes it, with the
 * item and position, to the subclass's vdbConvert.
 */
package com.fentavo.commonlib.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class VMBaseQuickAdapter<T, VDB extends ViewDataBinding>
        extends BaseQuickAdapter<T, VMBaseQuickAdapter.VH> {
    private ObservableList<T> mTObservableList;


    public ObservableList<T> getTObservableList() {
        return mTObservableList;
    }

    protected VMBaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, null == data ? new ObservableArrayList<T>() : data);
        // A non-null list passed in must already be an ObservableList, or this cast throws
        // ClassCastException.
        mTObservableList = (ObservableList<T>) getData();
        //If the adapter is initialized with a layoutResId, then update it
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
        //添加监听器
        mTObservableList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {

            @Override
            public void onChanged(ObservableList<T> sender) {
                // Every change except a move rebinds all rows through notifyDataSetChanged.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                // Moves are reported one item at a time: moving 2 items from 0 to 5 notifies 0 to
                // 5, then 1 to 6.
                for (int i = 0; i < itemCount; ++i) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void convert(VH helper, T item) {
        // bind returns the existing binding for a row view that was bound before, so recycled rows
        // reuse theirs. The position is the holder's absolute adapter position, which counts any
        // header rows the adapter shows.
        vdbConvert(DataBindingUtil.bind(helper.itemView), item, helper.getAbsoluteAdapterPosition());
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
    }

    /**
     * 绑定 VH binding  data position 的操作
     *
     * @param bind     binding
     * @param data     数据
     * @param position 当前 item 的position
     */
    public abstract void vdbConvert(VDB bind, T data, int position);

    static class VH extends BaseViewHolder {

        public VH(View view) {
            super(view);
        }
    }

}
