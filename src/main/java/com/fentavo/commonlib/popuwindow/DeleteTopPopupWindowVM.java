/*
 * Offers a menu for one recent conversation that either deletes it or toggles its pinned state
 * through the NIM MsgService. setRecentContact must run before the menu is used, because both
 * actions read the stored contact and it chooses the pin label. setPositionView supplies the
 * drop-down anchor.
 */
package com.fentavo.commonlib.popuwindow;

import android.content.Context;
import android.view.View;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBasePopupWindow;
import com.fentavo.commonlib.databinding.PopupwindowDeleteTopBinding;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class DeleteTopPopupWindowVM extends VMBasePopupWindow<PopupwindowDeleteTopBinding> {
    private View positionView;
    private RecentContact recentContact;

    public DeleteTopPopupWindowVM(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.popupwindow_delete_top;
    }

    @Override
    public void init() {
        binding.mDelete.setOnClickListener(view -> {
            dismiss();
            // Removes the local recent-contact entry using the contact's own session type, then
            // clears server history for the same id as a P2P session.
            NIMClient.getService(MsgService.class).deleteRecentContact2(recentContact.getContactId(), recentContact.getSessionType());
            NIMClient.getService(MsgService.class).clearServerHistory(recentContact.getContactId(), SessionTypeEnum.P2P);

        });
        binding.mTop.setOnClickListener(view -> {
            dismiss();
            // The pin state lives in the contact's tag. Pinning stores the current time, and
            // unpinning stores 0. The button text set in setRecentContact decides which happens.
            if(binding.mTop.getText().toString().equals("置顶聊天")){
                recentContact.setTag(System.currentTimeMillis());
            }else{
                recentContact.setTag(0);
            }
            // Saves the changed tag and notifies observers of recent contacts.
            NIMClient.getService(MsgService.class).updateRecentAndNotify(recentContact);
        });
    }

    public void setRecentContact(RecentContact recentContact) {
        this.recentContact = recentContact;
        // A tag greater than 0 counts as pinned, so the button offers to unpin.
        if(recentContact.getTag()>0){
            binding.mTop.setText("删除置顶");
        }else{
            binding.mTop.setText("置顶聊天");
        }
    }

    public void setPositionView(View positionView) {
        this.positionView = positionView;
    }

    @Override
    public void showPopupWindow() {
        showAsDropDown(positionView, 0,  dip2px(-50), 5);
    }
}
