// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 多种条目的列表适配器基类，数据在 mData
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {
    protected final Context mContext;
    protected final List<T> mData;

    public BaseMultiItemFetchLoadAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
