/*
 * Binds each praise row with the user's avatar and nickname, and shows the creation time only for
 * items whose isShowTime flag is set.
 */
package com.fentavo.moments.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.databinding.ItemMomentPraiseBinding;
import com.fentavo.moments.datamodel.MomentsPraiseBean;
import com.netease.nim.avchatkit.common.util.TimeUtil;

import java.util.List;

public class MomentsPraiseAdapter extends VMBaseQuickAdapter<MomentsPraiseBean.DataBean, ItemMomentPraiseBinding> {
    public MomentsPraiseAdapter(int layoutResId, @Nullable List<MomentsPraiseBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void vdbConvert(ItemMomentPraiseBinding vdb, MomentsPraiseBean.DataBean item,int position) {
        GlideUtils.getInstance().load(vdb.ivPraiseHead, item.getAvatar(), 8);
        vdb.tvPraiseName.setText(item.getNickname());
        if (item.isShowTime()) {
            vdb.tvPraiseTime.setVisibility(View.VISIBLE);
            vdb.tvPraiseTime.setText(getTime(item.getCreateTime()));
        }else {
            // INVISIBLE, unlike GONE, keeps the time view's space in the layout, so rows with and
            // without a time line up the same way.
            vdb.tvPraiseTime.setVisibility(View.INVISIBLE);
        }
        // The root view is tagged with the praising user's uid, so code that holds only the row
        // view can tell whose row it is.
        vdb.getRoot().setTag(item.uid);

    }

    private String getTime(long releaseTime) {
        return TimeUtil.getTimeShowString(releaseTime, false);
    }
}
