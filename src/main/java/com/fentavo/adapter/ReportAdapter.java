/*
 * Shows each report reason string as one text row, with no selection or click handling.
 */
package com.fentavo.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;

/**
 * 举报界面适配器
 */
public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    
    private Context mContext;
    
    public ReportAdapter(Context mContext) {
        super(R.layout.item_report);
        this.mContext = mContext;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown unchanged; the stored context is not used when binding.
        helper.setText(R.id.tv_item_content, item);
    }
}
