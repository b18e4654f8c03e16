/*
 * Shows a list of plain text tips in a RecyclerView. setNewData replaces the whole backing list
 * and triggers a full rebind, each row is inflated from one item layout, and binding writes the
 * string at that position into the row's text view.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class MsgTipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<String> mDataList;

    public MsgTipAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * Copies the items into the adapter's own list instead of keeping the caller's reference, so
     * later edits to the passed list only show after another setNewData call. A null argument
     * throws from addAll.
     */
    public void setNewData(List<String> data) {
        mDataList.clear();
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nim_msg_tip_item, parent,false);
        return new TipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only creates TipViewHolder, so this
        // cast holds for any view type.
        TipViewHolder tipViewHolder = (TipViewHolder) holder;
        tipViewHolder.tipTv.setText(mDataList.get(position));
    }

    @Override
    public int getItemCount() {

        return mDataList != null ? mDataList.size() : 0;
    }


    public static class TipViewHolder extends RecyclerView.ViewHolder {

        TextView tipTv;

        public TipViewHolder(@NonNull View itemView) {
            super(itemView);
            tipTv = itemView.findViewById(R.id.tv_msg_tip);
        }
    }
}
