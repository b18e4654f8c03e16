/*
 * Binds a list of plain strings to item_user_data rows, writing each string unchanged into
 * tv_item_user_data.
 */
package com.fentavo.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;

public class UserDataAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public UserDataAdapter(Context context) {
        super(R.layout.item_user_data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_user_data, item);
    }

}
