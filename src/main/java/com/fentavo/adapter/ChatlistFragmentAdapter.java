/*
 * Binds recent-conversation rows with the unread popup's row layout and binding, then replaces the
 * row's tap handling. A tap goes to the listener set through setOnLikeOnclickListener. A long
 * press opens a delete/pin popup anchored on the tapped row. The super call fills the row first,
 * so only the listeners change here.
 */
package com.fentavo.adapter;

import androidx.databinding.ObservableList;

import com.fentavo.R;
import com.fentavo.commonlib.popuwindow.DeleteTopPopupWindowVM;
import com.fentavo.databinding.ItemUnreadBannersBinding;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 会话列表适配器：头像、昵称、最后一条消息，点击进入聊天，长按删除或置顶
 */
public class ChatlistFragmentAdapter extends UnreadPopupAdapter {

    /**
     * Null until set; while it is null, tapping a row does nothing.
     */
    private OnLikeOnclickListener mOnLikeOnclickListener;

    public ChatlistFragmentAdapter(ObservableList<RecentContact> data) {
        // The row is the one of the unread popup. No context is passed: the tap that would use it
        // is replaced in vdbConvert.
        super(null, R.layout.item_unread_banners, data);
    }

    @Override
    public void vdbConvert(ItemUnreadBannersBinding binding, RecentContact item, int position) {
        // Must run first: it fills the row and sets its own click listener, which the next line
        // then replaces.
        super.vdbConvert(binding, item, position);
        binding.getRoot().setOnClickListener(v -> {
            if (mOnLikeOnclickListener != null) {
                mOnLikeOnclickListener.onClick(item);
            }
        });
        // Returning true consumes the long press, so no click follows it. A new popup is built on
        // every long press from the row view's context, because the adapter holds no context.
        binding.getRoot().setOnLongClickListener(v -> {
            DeleteTopPopupWindowVM popupWindow = new DeleteTopPopupWindowVM(v.getContext());
            popupWindow.setRecentContact(item);
            popupWindow.setPositionView(v);
            popupWindow.showPopupWindow();
            return true;
        });
    }

    /**
     * The list sets stable ids; a row's position is its id, since each refresh rebuilds the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnLikeOnclickListener(OnLikeOnclickListener listener) {
        mOnLikeOnclickListener = listener;
    }

    public interface OnLikeOnclickListener {
        void onClick(RecentContact recentContact);
    }
}
