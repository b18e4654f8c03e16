/*
 * Lists ranking periods as a single-choice row, where each entry's mSelect image is loaded from
 * that entry's picture URL and shown only for the selected entry. Tapping an entry calls
 * addSelect, which keeps one selection and redraws, then fires the optional RankingTypeCallback.
 * addClearData replaces the items but leaves the selection in place.
 */
package com.fentavo.adapter;

import android.view.View;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.RankingTypeBean;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.databinding.ItemRankingListTypeWeekBinding;
import com.fentavo.listener.RankingTypeCallback;

import java.util.ArrayList;
import java.util.List;

public class RankingListTypeWeekAdapter extends VMBaseQuickAdapter<RankingTypeBean, ItemRankingListTypeWeekBinding> {
    
    /**
     * Never holds more than one item, because addSelect clears before adding; lookups go through
     * CommonUtils.isContain.
     */
    private List<RankingTypeBean> selects = new ArrayList<>();
    private RankingTypeCallback rankingTypeCallback;
    
    public  RankingListTypeWeekAdapter(List<RankingTypeBean> list) {
        super(R.layout.item_ranking_list_type_week, list);
    }
    
    /**
     * 添加选中
     *
     * @param type
     */
    public void addSelect(RankingTypeBean type) {
        // Selecting an item that is already selected still redraws the whole list.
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
        // Mutates the backing list in place; the selection is left untouched across reloads.
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void vdbConvert(ItemRankingListTypeWeekBinding binding, RankingTypeBean item, int position) {
        binding.mTitle.setText(item.getName());
        // INVISIBLE keeps the image's layout space for unselected entries, so row sizes don't
        // change when the selection moves.
        if (CommonUtils.isContain(selects, item)) {
            binding.mSelect.setVisibility(View.VISIBLE);
        } else {
            binding.mSelect.setVisibility(View.INVISIBLE);
        }
        // The picture is loaded into mSelect for every row, selected or not, so it is already in
        // place when the row becomes selected.
        GlideUtils.getInstance().load(binding.mSelect, item.getDefPicture());
        binding.getRoot().setOnClickListener(v -> {
            addSelect(item);
            if(rankingTypeCallback != null) rankingTypeCallback.itemClick(item);
        });
    }
    
    public void setRankingTypeCallback(RankingTypeCallback rankingTypeCallback) {
        this.rankingTypeCallback = rankingTypeCallback;
    }
}
