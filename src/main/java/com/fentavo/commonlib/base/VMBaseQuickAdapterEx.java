/*
 * Observable-list adapter like VMBaseQuickAdapter, but its change callback is kept in a field and
 * registered only while the adapter is attached to a RecyclerView. onAttachedToRecyclerView adds
 * the callback to the list and onDetachedFromRecyclerView removes it, so list changes made while
 * detached trigger no notifications. convert also passes the view holder to vdbConvert, and VH is
 * public so subclasses outside the package can name it.
 */
package com.fentavo.commonlib.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class VMBaseQuickAdapterEx<T, VDB extends ViewDataBinding>
        extends BaseQuickAdapter<T, VMBaseQuickAdapterEx.VH> {
    private ObservableList<T> mTObservableList;
    /**
     * Kept in a field so the same instance that was added on attach can be removed on detach.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<T>> mListChangedCallback;


    public ObservableList<T> getTObservableList() {
        return mTObservableList;
    }

    protected VMBaseQuickAdapterEx(int layoutResId, List<T> data) {
        super(layoutResId, null == data ? new ObservableArrayList<T>() : data);
        // A non-null list passed in must already be an ObservableList, or this cast throws
        // ClassCastException.
        mTObservableList = (ObservableList<T>) getData();
        //If the adapter is initialized with a layoutResId, then update it
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
        //添加监听器
        mListChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<T>>() {

            @Override
            public void onChanged(ObservableList<T> sender) {
                // Inserts, removals, range changes and full changes all fall back to rebinding
                // every row.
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
                // Moves are notified per item: moving 3 items from 2 to 7 notifies 2 to 7, 3 to 8
                // and 4 to 9.
                for (int i = 0; i < itemCount; ++i) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The callback is registered here rather than in the constructor, so the list only
        // notifies this adapter while a RecyclerView shows it.
        mTObservableList.addOnListChangedCallback(mListChangedCallback);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removing it here means a later attach must, and does, register it again.
        mTObservableList.removeOnListChangedCallback(mListChangedCallback);
    }


    @Override
    protected void convert(VH helper, T item) {
        // The holder goes to vdbConvert along with the binding, which bind fetches or creates for
        // the row view. The position is the holder's absolute adapter position.
        vdbConvert(helper, DataBindingUtil.bind(helper.itemView), item, helper.getAbsoluteAdapterPosition());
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
    public abstract void vdbConvert(VMBaseQuickAdapterEx.VH holder, VDB bind, T data, int position);

    public static class VH extends BaseViewHolder {

        public VH(View view) {
            super(view);
        }
    }

}
