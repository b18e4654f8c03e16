/*
 * Lists occupation strings from the base class's datas as text rows you can tap. One
 * View.OnClickListener, set with setOnClickListener, gets every tap. Just before the call, the
 * tapped view's tag is set to that row's string, so the listener reads the chosen value with
 * getTag. Item ids are the row positions.
 */
package com.fentavo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;
import com.fentavo.moments.adapter.BaseRecycleViewAdapter;

public class UserVocationAdapter extends BaseRecycleViewAdapter<String, UserVocationAdapter.VocationHolder> {
    private Context mContext;
    /**
     * Can be null, and taps are ignored until one is set.
     */
    View.OnClickListener mItemListener;

    public void setOnClickListener(View.OnClickListener listener) {
        this.mItemListener = listener;
    }

    public UserVocationAdapter(Context context) {
        mContext = context;
    }

    @Override
    public VocationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_vocation, parent, false);
        return new VocationHolder(view);
    }

    @Override
    public void onBindViewHolder(VocationHolder holder, int position) {
        holder.vocationTV.setText(datas.get(position));
        holder.vocationTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemListener != null) {
                    // The tag is written only when a listener exists, right before the call, so
                    // the listener sees the text of the row that was tapped.
                    v.setTag(datas.get(position));
                    mItemListener.onClick(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Casts the stored Context, which throws ClassCastException unless an Activity was passed to
     * the constructor.
     */
    public Activity getContext() {
        return (Activity) mContext;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so a row's id changes when rows before it are added or removed.
        return position;
    }


    public class VocationHolder extends BaseViewHolder {

        TextView vocationTV;

        public VocationHolder(View view) {
            super(view);
            vocationTV = view.findViewById(R.id.tv_vocation);
        }
    }
}
