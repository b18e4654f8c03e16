/*
 * Binds the personal center menu rows from MenuItemBean. Each row loads its icon, shows its label
 * and sub-label, and turns the badge, separator and animation views on or off from the item's
 * fields. On click it records a stats event for a few links, then passes the link type, link and
 * user uid to JumpUtils. addClearData replaces the whole list and redraws every row.
 */
package com.fentavo.adapter;

import android.text.TextUtils;
import android.view.View;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.MenuItemBean;
import com.fentavo.commonlib.utils.JumpUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.databinding.ItemPersonalCenterMenuBinding;
import com.fentavo.utils.DataStatUtils;

import java.util.List;

public class PersonalCenterMenuAdapter extends VMBaseQuickAdapter<MenuItemBean, ItemPersonalCenterMenuBinding> {
    /**
     * Clears and refills the existing list instead of swapping the reference, then redraws all
     * rows; an empty list leaves the menu blank.
     */
    public void addClearData(List<MenuItemBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public PersonalCenterMenuAdapter(List<MenuItemBean> data) {
        super(R.layout.item_personal_center_menu, data);
    }

    @Override
    public void vdbConvert(ItemPersonalCenterMenuBinding binding, MenuItemBean item, int position) {
        // A fixed query string is appended to the icon URL before loading; a null icon yields the
        // literal text null followed by that query.
        GlideUtils.getInstance().load(binding.mIcon, item.getIcon() + "?imageView2/1/w/60/h/60/q/200");
        binding.mLabel.setText(item.getLabel());
        // Each branch sets visibility explicitly because row views are recycled and would
        // otherwise keep the previous item's badge or separator state.
        if (item.isBadge()) {
            binding.mBadge.setVisibility(View.VISIBLE);
        } else {
            binding.mBadge.setVisibility(View.GONE);
        }
        if (item.isSeparator()) {
            binding.mSeparator.setVisibility(View.VISIBLE);
        } else {
            binding.mSeparator.setVisibility(View.GONE);
        }
        binding.mSubLabel.setText(item.getSubLabel());
        // The animation shows only for a TaskCenter link that also has a non-empty sub-icon.
        if (isTaskCenterSubIcon(item)) {
            binding.redEnvelopesLottieAnim.setVisibility(View.VISIBLE);
        } else {
            binding.redEnvelopesLottieAnim.setVisibility(View.GONE);
        }
        binding.getRoot().setOnClickListener(v -> {
            String label = null;
            // A null link is switched as an empty string, since switch on a null String throws;
            // only the listed links are reported to stats.
            switch (item.getLink() == null ? "" : item.getLink()) {
                case "Setting":
                    label = " 设置";
                    break;
                case "WebReport":
                    label = "投诉与建议";
                    break;
                case "VerifyCenter":
                    label = "账号与安全";
                    break;
                case "InforPage":
                    label = "基本资料";
                    break;
                case "InviteFriends":
                    label = "邀请好友赚钱";
                    break;
            }
            // Links outside the switch leave label null, so no stats event is sent, but the jump
            // below still runs.
            if (!TextUtils.isEmpty(label)) {
                DataStatUtils.event(mContext, "wd", label);
            }
            // The uid is turned into a string by concatenation before the jump.
            JumpUtils.jump(item.getLinkType(), item.getLink(), AppPreferences.getUserUid() + "");
        });
    }

    /**
     * 是否为任务中心的子项
     */
    private boolean isTaskCenterSubIcon(MenuItemBean item) {
        // The null check comes first so equals is never called on a null link; a null or empty
        // sub-icon gives false.
        return item.getLink() != null
                && item.getLink().equals("TaskCenter")
                && !TextUtils.isEmpty(item.getSubIcon());
    }
}
