/*
 * Binds friend records into rows showing an avatar, gender icon, nickname and a "city|age" line.
 * mFriendType is fixed at construction and picks the extras for the whole list: type 1 shows
 * intimacy, type 4 shows a follow button, and other types show neither. A follow tap goes through
 * OnSingleClickListener to the callback given at construction, which receives both the row holder
 * and its record.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;
import com.fentavo.bean.RpFriendsBean;
import com.fentavo.commonlib.listener.OnSingleClickListener;
import com.fentavo.commonlib.utils.glide.GlideUtils;

public class FriendsIntimateAdapter extends BaseQuickAdapter<RpFriendsBean.DataBean.RecordsBean, BaseViewHolder> {

    private int mFriendType;
    private OnFriendItemClickListener mOnFriendItemClickListener;

    public FriendsIntimateAdapter(Context context, int mFriendType, OnFriendItemClickListener onFriendItemClickListener) {
        super(R.layout.item_friends);
        // Sets the context field inherited from BaseQuickAdapter, since this class declares none
        // of its own.
        mContext = context;
        this.mFriendType = mFriendType;
        this.mOnFriendItemClickListener = onFriendItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RpFriendsBean.DataBean.RecordsBean item) {

        ImageView headView = helper.getView(R.id.iv_friend_head);
        ImageView sexView = helper.getView(R.id.iv_friend_sex);
        ImageView likeView = helper.getView(R.id.iv_friend_like);
        ImageView followView = helper.getView(R.id.iv_friend_follow);
        TextView nameView = helper.getView(R.id.tv_friend_name);
        TextView infoView = helper.getView(R.id.tv_friend_info);
        TextView intimateView = helper.getView(R.id.tv_friend_intimate);

        // A resize query is appended to the avatar URL, asking the image server for a 120×120
        // image.
        GlideUtils.getInstance().load(headView, item.getAvatar() + "?imageView2/1/w/120/h/120/q/300", 10);

        // Any gender other than 1, including 0 or an unset value, shows the girl icon.
        sexView.setImageResource(item.getGender() == 1 ? R.mipmap.ic_boy : R.mipmap.ic_girl);

        nameView.setText(item.getNickname());
        // For example, city "X" and age 25 give "X|25".
        infoView.setText(item.getCity() + "|" + item.getAge());


        if (mFriendType == 1) {
            // At 100 or more the heart icon replaces the number; intimacy 99 shows "99℃" and hides
            // the heart.
            if (item.getIntimacy() >= 100) {
                likeView.setVisibility(View.VISIBLE);
                intimateView.setVisibility(View.GONE);
            } else {
                likeView.setVisibility(View.GONE);
                intimateView.setVisibility(View.VISIBLE);
                intimateView.setText(item.getIntimacy() + "℃");
            }
        } else {
            likeView.setVisibility(View.GONE);
            intimateView.setVisibility(View.GONE);
        }
        // The follow button depends only on the list type, so it is separate from the intimacy
        // branch above.
        followView.setVisibility(mFriendType == 4 ? View.VISIBLE : View.GONE);

        // A new listener is set on each bind, replacing the one from a recycled row, so the
        // callback always receives the item currently bound.
        followView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void oneClick(View v) {
                if (mOnFriendItemClickListener != null)
                    mOnFriendItemClickListener.onFollow(helper, item);
            }
        });
    }

    /**
     * Implemented by the caller to handle follow taps.
     */
    public interface OnFriendItemClickListener {
        void onFollow(BaseViewHolder holder, RpFriendsBean.DataBean.RecordsBean item);
    }
}
