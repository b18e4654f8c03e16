/*
 * Binds a grid of matched users showing nickname, avatar and a selection mark. Selection is read
 * only from each bean's isSelect flag. Toggling a pick therefore means changing the bean and
 * refreshing the adapter.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;
import com.fentavo.bean.rp.RpTodayEvent;
import com.fentavo.commonlib.utils.glide.GlideUtils;

/**
 * 签到界面适配器
 */
public class TodayTalkAdapter extends BaseQuickAdapter<RpTodayEvent.DataBean.DailyMatchedListBean, BaseViewHolder> {
    
    private Context mContext;
    
    public TodayTalkAdapter(Context mContext) {
        super(R.layout.item_today_talk);
        this.mContext = mContext;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, RpTodayEvent.DataBean.DailyMatchedListBean item) {
        ImageView ivHead = helper.getView(R.id.iv_item_head);
        ImageView ivSelect = helper.getView(R.id.iv_item_select);
    
        // Avatar URLs get the same fixed query suffix as the other lists before being loaded.
        helper.setText(R.id.tv_item_name, item.getNickname());
        GlideUtils.getInstance()
                .load(ivHead, item.getAvatar() + "?imageView2/1/w/120/h/120/q/300");
        // GONE removes the mark from the layout for unselected users, not just hiding it.
        ivSelect.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }
}
