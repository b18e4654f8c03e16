/*
 * Fills a guardian list row with an avatar, a nickname, an intimacy count and a rank that starts
 * at one. The caller chooses the layout.
 */
package com.fentavo.adapter;

import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.RpUserHomeBean;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.databinding.ItemUserDefendBinding;

import java.util.List;

public class UserDefendAdapter extends VMBaseQuickAdapter<RpUserHomeBean.Guardians, ItemUserDefendBinding> {

    public UserDefendAdapter(int layoutResId, List<RpUserHomeBean.Guardians> data) {
        super(layoutResId, data);
    }

    @Override
    public void vdbConvert(ItemUserDefendBinding binding, RpUserHomeBean.Guardians item, int position) {
        // Image processing parameters are added to the avatar URL to ask for a 120 by 120 image.
        GlideUtils.getInstance().load(binding.mHead, item.getAvatar() + "?imageView2/1/w/120/h/120/q/300", 8);
        binding.mName.setText(item.getNickname());
        binding.mNumber.setText("亲密度：" + item.getIntimacyNumber() + "℃");
        // The rank comes from list order, not from the data: position 0 shows 1, position 4 shows
        // 5.
        binding.mRanking.setText((position + 1) + "");
    }
}
