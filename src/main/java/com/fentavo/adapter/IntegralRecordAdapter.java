/*
 * Binds points records, choosing between two layouts of the same row by the record type set at
 * construction. Type 1 (income) writes "+score" into the coins view. Any other type (withdrawal)
 * writes "-score" into the withdrawal view, together with a status that is the label if present
 * and is otherwise derived from the withdrawal state. Each row shows its time as HH:mm:ss, and
 * only rows flagged showDate also show a yyyy-MM-dd date header.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;
import com.fentavo.bean.RpIntegraRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IntegralRecordAdapter extends BaseQuickAdapter<RpIntegraRecordBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;
    private int mRecordType;//1.积分收入记录，2.提现记录

    public IntegralRecordAdapter(Context context,int type) {
        super(R.layout.item_acount_details);
        mContext = context;
        mRecordType=type;
    }


    @Override
    protected void convert(BaseViewHolder helper, RpIntegraRecordBean.DataBean.RecordsBean item) {

        TextView dateView = helper.getView(R.id.tv_item_date);
        TextView contentView = helper.getView(R.id.tv_item_content);
        TextView timeView = helper.getView(R.id.tv_item_time);
        TextView coinsView = helper.getView(R.id.tv_item_coins);
        TextView withdrawCoinsView = helper.getView(R.id.tv_item_withdraw_coins);
        TextView withdrawStatusView = helper.getView(R.id.tv_item_withdraw_status);

        contentView.setText(item.getRemark());
        // Built on each bind and uses the device's default time zone.
        SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
        // The create time passes through a String and is parsed back to a long that Date treats as
        // milliseconds; a value that is not numeric throws NumberFormatException.
        timeView.setText(format3.format(new Date(Long.parseLong(String.valueOf(item.getCreateTime())))));
        if(mRecordType==1){
            coinsView.setText("+" + item.getScore());
        }else {
            withdrawCoinsView.setText("-" + item.getScore());
            // A non-empty label takes precedence over the state-derived text.
            if(TextUtils.isEmpty(item.getLabel())){
                withdrawStatusView.setText(getStatusText(item.getWithdrawState()));
            }else {
                withdrawStatusView.setText(item.getLabel());
            }

        }

        // The coins view is red for both record types.
        coinsView.setTextColor(ContextCompat.getColor(mContext,R.color.text_red));

        // The header is hidden otherwise, so a recycled row loses a header it showed before.
        if (item.isShowDate()) {
            dateView.setVisibility(View.VISIBLE);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
            dateView.setText(format2.format(new Date(Long.parseLong(String.valueOf(item.getCreateTime())))));
        } else {
            dateView.setVisibility(View.GONE);
        }
    }

    /**
     * Any state outside 0–2 returns an empty string, which blanks the status.
     */
    private String getStatusText(int state){
        if(state==0){//0审核中 1审核成功 2审核失败
            return "待审核";
        }else if(state==1){
            return "审核通过";
        }else if(state==2){
            return "审核失败";
        }
        return "";
    }
}
