/*
 * Lists blocked users, each row with a resized avatar, a nickname and a delete button that reports
 * the row's record and position to a registered callback. addData appends to the backing list and
 * addCleanData replaces it. Neither calls a notify method, so the caller must refresh the list
 * after using them.
 */
package com.fentavo.adapter;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.RecordsBean;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.databinding.ItemBlacklistBinding;

import java.util.List;

public class BlackListAdapter extends VMBaseQuickAdapter<RecordsBean, ItemBlacklistBinding> {

    private BlackListAdapterCallBack blackListAdapterCallBack;

    public BlackListAdapter(List<RecordsBean> data) {
        super(R.layout.item_blacklist, data);
    }


    public void addData(List<RecordsBean> data) {
        mData.addAll(data);
    }

    public void addCleanData(List<RecordsBean> data) {
        mData.clear();
        mData.addAll(data);
    }


    @Override
    public void vdbConvert(ItemBlacklistBinding binding, RecordsBean item, int pos) {

        // Fixed image-processing parameters are appended to the avatar URL to fetch a 120 by 120
        // version.
        GlideUtils.getInstance().load(binding.mImage, item.getAvatar() + "?imageView2/1/w/120/h/120/q/300");
        binding.mName.setText(item.getNickname());

        // The position passed on is the one captured when this row was last bound.
        binding.mDelete.setOnClickListener(v -> {
            // With no callback registered, a tap on delete does nothing.
            if (null != blackListAdapterCallBack) {
                blackListAdapterCallBack.delete(item, pos);
            }
        });


    }


    public interface BlackListAdapterCallBack {
        void delete(RecordsBean recordsBean, int pos);
    }

    public void setBlackListAdapterCallBack(BlackListAdapterCallBack blackListAdapterCallBack) {
        this.blackListAdapterCallBack = blackListAdapterCallBack;
    }
}
