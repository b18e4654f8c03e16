/*
 * Binds account ledger records into list rows, each showing the record's remark, its creation time
 * as hours, minutes and seconds, and a signed gold amount coloured by record type. A date header
 * appears above a row only when the record's show-date flag is set, so whatever fills the list
 * decides where day headers fall.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;
import com.fentavo.bean.rp.RpAcountDetailBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AcountDetailsAdapter extends BaseQuickAdapter<RpAcountDetailBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context mContext;

    public AcountDetailsAdapter(Context context) {
        super(R.layout.item_acount_details);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RpAcountDetailBean.DataBean.RecordsBean recordsBean) {
        TextView tvDate = holder.getView(R.id.tv_item_date);
        TextView tvContent = holder.getView(R.id.tv_item_content);
        TextView tvTime = holder.getView(R.id.tv_item_time);
        TextView tvCoins = holder.getView(R.id.tv_item_coins);
        tvContent.setText(recordsBean.getRemark());
        // createTime is turned into text and parsed as a long, so it must hold epoch milliseconds;
        // a non-numeric value throws NumberFormatException. The device's default time zone is
        // used.
        tvTime.setText(new SimpleDateFormat("HH:mm:ss").format(new Date(Long.parseLong(String.valueOf(recordsBean.getCreateTime())))));
        // Type 1 counts as income: gold 50 shows "+50" in red, while any other type shows "-50" in
        // the title colour.
        if (recordsBean.getType() == 1) {
            tvCoins.setText("+" + recordsBean.getGold());
            tvCoins.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
        } else {
            tvCoins.setText("-" + recordsBean.getGold());
            tvCoins.setTextColor(ContextCompat.getColor(mContext, R.color.text_title));
        }
        // Both branches set visibility because row views are recycled; GONE also removes the
        // header's space.
        if (recordsBean.isShowDate()) {
            tvDate.setVisibility(View.VISIBLE);
            tvDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(String.valueOf(recordsBean.getCreateTime())))));
        } else {
            tvDate.setVisibility(View.GONE);
        }
    }
}
