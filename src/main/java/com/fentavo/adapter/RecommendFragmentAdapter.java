/*
 * Binds recommended-user cards, each showing name, label, a signature line, a rounded avatar, a
 * chat-state heart and several badges. Tapping the chat area logs a statistics event and then
 * forwards the holder and the bean to the OnChatOnclickListener passed at construction. That
 * listener is called without a null check, so it must not be null.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;
import com.fentavo.bean.rp.RpRecommendBean;
import com.fentavo.commonlib.listener.OnSingleClickListener;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.utils.DataStatUtils;

/**
 * 推荐界面适配器
 */
public class RecommendFragmentAdapter extends BaseQuickAdapter<RpRecommendBean.DataBean, BaseViewHolder> {
    
    private Context mContext;
    private OnChatOnclickListener onChatOnclickListener;
    
    public RecommendFragmentAdapter(Context mContext, OnChatOnclickListener onChatOnclickListener) {
        super(R.layout.item_recommendfragment);
        this.mContext = mContext;
        this.onChatOnclickListener = onChatOnclickListener;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, RpRecommendBean.DataBean item) {
        ImageView ivHead = helper.getView(R.id.civ_item_head);
        ImageView ivChat = helper.getView(R.id.iv_item_chat);
        ImageView ivItemOnLine = helper.getView(R.id.iv_item_on_line);
        ImageView ivOnLine = helper.getView(R.id.iv_on_line);
        ImageView ivRealAuthenticated = helper.getView(R.id.iv_real_authenticated);
        ImageView ivAuthenticated = helper.getView(R.id.iv_authenticated);
        String signature = item.getSignatureText();
        // Null or empty signatures fall back to the default slogan resource, so the line is never
        // blank.
        signature = TextUtils.isEmpty(signature) ? mContext.getResources().getString(R.string.default_slogan) : signature;
        // Concatenating the label with an empty string turns any value, including null, into text
        // before it is set.
        helper.setText(R.id.tv_item_name, item.getNickname())
                .setText(R.id.tv_item_info, "" + item.getLabel())
                .setText(R.id.tv_item_declare, signature);
        // Loads the avatar with the fixed URL suffix, passing 8 as the third argument to
        // GlideUtils.load.
        GlideUtils.getInstance().load(ivHead, item.getAvatar() + "?imageView2/1/w/120/h/120/q/300", 8);
        // The heart icon reflects the stored chat flag: icon 0 when a chat exists, icon 1
        // otherwise.
        if (item.isHasChat()) {
            ivChat.setImageResource(R.mipmap.ic_re_heart_0);
        } else {
            ivChat.setImageResource(R.mipmap.ic_re_heart_1);
        }
        // Both online indicators switch together, and GONE removes them from the layout when the
        // user is offline.
        if (item.isOnline()) {
            ivItemOnLine.setVisibility(View.VISIBLE);
            ivOnLine.setVisibility(View.VISIBLE);
        } else {
            ivItemOnLine.setVisibility(View.GONE);
            ivOnLine.setVisibility(View.GONE);
        }
        // Each badge is shown only when its field is exactly 1; zero or any other value hides it.
        if (item.getAuthenticated() == 1) {
            ivAuthenticated.setVisibility(View.VISIBLE);
        } else {
            ivAuthenticated.setVisibility(View.GONE);
        }
        if (item.getRealAuthenticated() == 1) {
            ivRealAuthenticated.setVisibility(View.VISIBLE);
        } else {
            ivRealAuthenticated.setVisibility(View.GONE);
        }
        // OnSingleClickListener delivers the tap through oneClick. The event is recorded before
        // the listener runs, so it is logged even if the listener throws.
        helper.getView(R.id.rl_item_chat).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void oneClick(View v) {
                DataStatUtils.event(mContext, "sy", "\u642D\u8BAA");
                onChatOnclickListener.chatOnclick(helper, item);
            }
        });
    }
    
    public interface OnChatOnclickListener {
        void chatOnclick(BaseViewHolder helper, RpRecommendBean.DataBean item);
    }
}
