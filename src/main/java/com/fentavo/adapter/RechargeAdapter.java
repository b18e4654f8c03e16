/*
 * Binds recharge options into price tiles. Each tile has an optional promo tip, highlight colors
 * for the preselected option, a coin label and a price. Selection state comes only from each
 * bean's defaultSelectStatus. The adapter keeps no selection of its own, so callers must update
 * the beans and refresh the list to move the highlight.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;
import com.fentavo.bean.rp.RpRechargeBean;
import com.fentavo.commonlib.view.DynamicTextView;
import com.fentavo.utils.StringUtil;

/**
 * 充值列表适配器
 */
public class RechargeAdapter extends BaseQuickAdapter<RpRechargeBean.DataBean.RechargeInfosBean, BaseViewHolder> {
    /**
     * Context given to the constructor, used for colors and the coin string resource.
     */
    private Context mContext;
    
    public RechargeAdapter(Context mContext) {
        super(R.layout.item_recharge);
        this.mContext=mContext;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, RpRechargeBean.DataBean.RechargeInfosBean item) {
        TextView tvTipRecharge = helper.getView(R.id.tv_tiem_recharge_tip);
        TextView tvCoinsNum = helper.getView(R.id.tv_tiem_coins_num);
        TextView tvMoney = helper.getView(R.id.tv_tiem_money);
        RelativeLayout llItemLayout = helper.getView(R.id.ll_item_layout);
        DynamicTextView rechargeNum = helper.getView(R.id.tv_tiem_coins_num_DynamicTextView);
        
        // The tip has a priority order: a non-empty title wins; otherwise a bonus above zero shows
        // a message built from the bonus count; otherwise the tip is INVISIBLE, which keeps its
        // space so tiles stay aligned.
        if (!TextUtils.isEmpty(item.getTitle())) {
            tvTipRecharge.setVisibility(View.VISIBLE);
            tvTipRecharge.setText(item.getTitle());
        } else if (item.getGiveGoldNumber() > 0) {
            tvTipRecharge.setVisibility(View.VISIBLE);
            tvTipRecharge.setText("\u591A\u9001" + item.getGiveGoldNumber() + "\u91D1\u5E01");
        } else {
            tvTipRecharge.setVisibility(View.INVISIBLE);
        }
        // Only a status of exactly 1 highlights the tile with the selected background and red
        // text. Any other value uses the plain background, so several tiles can appear highlighted
        // if several beans carry 1.
        if (item.getDefaultSelectStatus() == 1) {
            llItemLayout.setBackgroundResource(R.drawable.btn_gray_fillet_select);
            tvCoinsNum.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
            rechargeNum.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
            tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.text_red));
        } else {
            llItemLayout.setBackgroundResource(R.drawable.btn_gray_fillet);
            tvCoinsNum.setTextColor(ContextCompat.getColor(mContext, R.color.text_title));
            rechargeNum.setTextColor(ContextCompat.getColor(mContext, R.color.text_title));
            tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray));
        }
        // The coin label is the gold count followed by the coin string resource.
        String coins = item.getGoldNumber() + mContext.getResources().getString(R.string.coin);
        // StringUtil.setDifferentSize receives the range from 0 to length minus 2, leaving out the
        // last two characters; for a 6-character label the range is 0 to 4. The same text is also
        // given to the DynamicTextView.
        tvCoinsNum.setText(StringUtil.setDifferentSize(coins, 0, coins.length() - 2, 70));
        rechargeNum.setSuperText(coins);
        // The price is the recharge amount behind a fixed prefix character.
        tvMoney.setText("\u00A5" + item.getRechargeAmount());
    }
}
