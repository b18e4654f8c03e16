/*
 * Shows ranking categories as a single-choice tab list, styling the selected entry with white,
 * larger text. A tap records the item through addSelect and redraws all rows, then notifies the
 * optional RankingTypeCallback. Callers can preselect an entry with addSelect and replace the data
 * with addClearData. The selection survives data replacement.
 */
package com.fentavo.adapter;

import androidx.core.content.ContextCompat;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.RankingTypeBean;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.databinding.ItemRankingListTypeBinding;
import com.fentavo.listener.RankingTypeCallback;

import java.util.ArrayList;
import java.util.List;

public class RankingListTypeAdapter extends VMBaseQuickAdapter<RankingTypeBean, ItemRankingListTypeBinding> {
    
    /**
     * Holds at most one entry, because addSelect clears it before adding; membership is tested
     * through CommonUtils.isContain.
     */
    private List<RankingTypeBean> selects = new ArrayList<>();
    private RankingTypeCallback rankingTypeCallback;
    
    public  RankingListTypeAdapter(List<RankingTypeBean> list) {
        super(R.layout.item_ranking_list_type, list);
    }
    
    /**
     * 添加选中
     *
     * @param type
     */
    public void addSelect(RankingTypeBean type) {
        // Re-selecting the current item leaves the selection unchanged but still triggers a full
        // redraw.
        if (!CommonUtils.isContain(selects, type)) {
            selects.clear();
            selects.add(type);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空并且加上数据
     * @param list
     */
    public void addClearData(List<RankingTypeBean> list){
        // Replaces the shared backing list in place but keeps the selection, so a matching entry
        // in the new data stays highlighted.
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void vdbConvert(ItemRankingListTypeBinding binding, RankingTypeBean item, int position) {
        binding.mTitle.setText(item.getName());
        // Selected entries get white text and the size from sp2px(7); the rest get the category
        // color and sp2px(6). Both branches set both properties, so recycled views don't keep
        // stale styling.
        if (CommonUtils.isContain(selects, item)) {
            binding.mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.mTitle.setTextSize(CommonUtils.sp2px(7));
        } else {
            binding.mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_ranking_type_text));
            binding.mTitle.setTextSize(CommonUtils.sp2px(6));
        }
        // The selection is updated before the callback runs, so the callback sees the new state
        // already applied.
        binding.getRoot().setOnClickListener(v -> {
            addSelect(item);
            if(rankingTypeCallback != null) rankingTypeCallback.itemClick(item);
        });
    }
    
    public void setRankingTypeCallback(RankingTypeCallback rankingTypeCallback) {
        this.rankingTypeCallback = rankingTypeCallback;
    }
}
