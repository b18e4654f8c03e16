/*
 * Shows a row of home labels with at most one highlighted position. The selects list holds either
 * no index or exactly one. addSelect lets a caller pick a position from outside, and tapping a row
 * selects it and also notifies the callback. Both paths clear the old choice and redraw every row,
 * and choosing the position that is already selected does nothing.
 */
package com.fentavo.adapter;

import androidx.core.content.ContextCompat;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.HomeLabelBean;
import com.fentavo.databinding.ItemRecommendLabelBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeLabelAdapter extends VMBaseQuickAdapter<HomeLabelBean, ItemRecommendLabelBinding> {
    private OnClickCallBack onClickCallBack;
    /**
     * Indices are boxed to Integer, so contains compares them by value.
     */
    private List<Integer> selects = new ArrayList<>();

    public HomeLabelAdapter(List<HomeLabelBean> list) {
        super(R.layout.item_recommend_label, list);
    }

    public void addSelect(int p) {
        // Positions past the end are ignored; with 3 labels, p = 3 returns without any change.
        if (p >= getData().size()) {
            return;
        }
        if (!selects.contains(p)) {
            selects.clear();
            selects.add(p);
            notifyDataSetChanged();
        }
    }

    @Override
    public void vdbConvert(ItemRecommendLabelBinding binding, HomeLabelBean item, int position) {
        binding.mLabel.setText(item.getName());
        if (selects.contains(position)) {
            binding.mLabel.setTextColor(ContextCompat.getColor(mContext, R.color.color_home_label_2));
        } else {
            binding.mLabel.setTextColor(ContextCompat.getColor(mContext, R.color.color_home_label_1));
        }
        binding.getRoot().setOnClickListener(view -> {
            // Tapping the label that is already selected neither redraws nor calls back.
            if (!selects.contains(position)) {
                selects.clear();
                selects.add(position);
                notifyDataSetChanged();
                if (onClickCallBack != null) onClickCallBack.itemOnClick(item, position);
            }
        });
    }

    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

    public interface OnClickCallBack {
        void itemOnClick(HomeLabelBean labelBean, int position);
    }
}
