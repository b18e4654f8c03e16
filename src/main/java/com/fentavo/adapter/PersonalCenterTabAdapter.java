/*
 * Binds the personal center tab strip from TabItemBean. Each tab gets an equal share of the screen
 * width and shows its icon and label. On click, a tab sends a stats event for three known links,
 * then passes the link type, link and user uid to JumpUtils.
 */
package com.fentavo.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.TabItemBean;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.JumpUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.databinding.ItemPersonalCenterTabBindingImpl;
import com.fentavo.utils.DataStatUtils;

import java.util.List;

public class PersonalCenterTabAdapter extends VMBaseQuickAdapter<TabItemBean, ItemPersonalCenterTabBindingImpl> {
    /**
     * Clears and refills the existing list, then redraws all tabs, so each tab's width is
     * recomputed from the new count.
     */
    public void addClearData(List<TabItemBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public PersonalCenterTabAdapter(List<TabItemBean> data) {
        super(R.layout.item_personal_center_tab, data);
    }

    @Override
    public void vdbConvert(ItemPersonalCenterTabBindingImpl binding, TabItemBean item, int position) {
        // 计算宽度
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        // Width is the screen width minus dip2px(20), divided by the item count. For example, a
        // 1080 px screen, a 60 px margin and 4 tabs give 255 px each. The root must already have
        // layout params.
        layoutParams.width = (CommonUtils.getScreenWidth() - CommonUtils.dip2px(20.0F)) / getItemCount();

        GlideUtils.getInstance().load(binding.mIcon, item.getIcon() + "?imageView2/1/w/60/h/60/q/200");
        binding.mLabel.setText(item.getLabel());
        binding.getRoot().setOnClickListener(v -> {
            String label = null;
            // A null link is switched as an empty string, since switch on a null String throws;
            // only these three links are reported to stats.
            switch (item.getLink() == null ? "" : item.getLink()) {
                case "MyGuardianPage":
                    label = "我的守护";
                    break;
                case "PointsIncomePage":
                    label = "积分收益";
                    break;
                case "GoldRechargePage":
                    label = "金币充值";
                    break;
            }
            if (!TextUtils.isEmpty(label)) {
                DataStatUtils.event(mContext, "wd", label);
            }
            // The jump runs for every tab, including those not reported to stats.
            JumpUtils.jump(item.getLinkType(), item.getLink(), AppPreferences.getUserUid() + "");
        });
    }
}
