/*
 * Binds each moments notice row with the sender's avatar and nickname, a thumbnail loaded from the
 * item URL and a formatted creation time, using the shared Glide helper and TimeUtil.
 */
package com.fentavo.moments.adapter;

import androidx.annotation.Nullable;

import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.databinding.ItemMomentsNoticeBinding;
import com.fentavo.moments.datamodel.MomentsNoticeBean;
import com.netease.nim.avchatkit.common.util.TimeUtil;

import java.util.List;

public class MomentsNoticeAdapter extends VMBaseQuickAdapter<MomentsNoticeBean.DataBean, ItemMomentsNoticeBinding> {
    public MomentsNoticeAdapter(int layoutResId, @Nullable List<MomentsNoticeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void vdbConvert(ItemMomentsNoticeBinding vdb, MomentsNoticeBean.DataBean item,int position) {
        GlideUtils.getInstance().load(vdb.ivPraiseHead, item.getAvatar());
        vdb.tvPraiseName.setText(item.getNickname());
        GlideUtils.getInstance().load(vdb.ivPraiseShot, item.getUrl());
        vdb.tvPraiseTime.setText(getTime(item.getCreateTime()));
        // The root view is tagged with dynamicId, so code that holds only the row view can recover
        // which moment the notice refers to.
        vdb.getRoot().setTag(item.dynamicId);
    }

    private String getTime(long releaseTime) {
        return TimeUtil.getTimeShowString(releaseTime, false);
    }
}
