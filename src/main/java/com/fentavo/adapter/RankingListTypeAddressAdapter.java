/*
 * Shows a single-choice list of ranking entries for a region, marking the chosen one with a
 * selection indicator. A tap stores the item through addSelect, redraws the list and then informs
 * the optional RankingTypeCallback. addClearData swaps the data while keeping the current
 * selection.
 */
package com.fentavo.adapter;

import android.view.View;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.RankingTypeBean;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.databinding.ItemRankingListTypeAddressBinding;
import com.fentavo.listener.RankingTypeCallback;

import java.util.ArrayList;
import java.util.List;

public class RankingListTypeAddressAdapter extends VMBaseQuickAdapter<RankingTypeBean, ItemRankingListTypeAddressBinding> {
    
    /**
     * Contains zero or one entry, since each new selection clears it first; isContain from
     * CommonUtils decides membership.
     */
    private List<RankingTypeBean> selects = new ArrayList<>();
    private RankingTypeCallback rankingTypeCallback;
    
    public  RankingListTypeAddressAdapter(List<RankingTypeBean> list) {
        super(R.layout.item_ranking_list_type_address, list);
    }
    
    /**
     * 添加选中
     *
     * @param type
     */
    public void addSelect(RankingTypeBean type) {
        // When the item is already selected, nothing changes except a redraw.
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
        // Empties and refills the list passed to the constructor; the selection is not reset.
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void vdbConvert(ItemRankingListTypeAddressBinding binding, RankingTypeBean item, int position) {
        binding.mTitle.setText(item.getName());
        // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected rows
        // keep the same layout.
        if (CommonUtils.isContain(selects, item)) {
            binding.mSelect.setVisibility(View.VISIBLE);
        } else {
            binding.mSelect.setVisibility(View.INVISIBLE);
        }
        // The click selects first and only then calls back, so listeners observe the updated
        // selection.
        binding.getRoot().setOnClickListener(v -> {
            addSelect(item);
            if(rankingTypeCallback != null) rankingTypeCallback.itemClick(item);
        });
    }
    
    public void setRankingTypeCallback(RankingTypeCallback rankingTypeCallback) {
        this.rankingTypeCallback = rankingTypeCallback;
    }
}
