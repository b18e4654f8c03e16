/*
 * Shows a single-choice list of answers, each row with the answer name and a selected or
 * unselected icon. The choice is kept as a row position in selects. addClearData replaces the rows
 * and sets the choice to the first checked answer. Tapping an unselected icon moves the choice to
 * that row, redraws every row and reports the answer to the optional callback.
 */
package com.fentavo.adapter;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.AnswersBean;
import com.fentavo.databinding.ItemUpLeadNewsBinding;

import java.util.ArrayList;
import java.util.List;

public class UpLeadNewsAdapter extends VMBaseQuickAdapter<AnswersBean, ItemUpLeadNewsBinding> {
    /**
     * Holds row positions, but every write clears it first, so it never has more than one entry.
     */
    private List<Integer> selects;
    private UpLeadNewsAdapterCallBack upLeadNewsAdapterCallBack;

    public void addClearData(List<AnswersBean> list) {
        mData.clear();
        mData.addAll(list);
        // Has to run before notifyDataSetChanged so the redrawn rows read the new selection.
        reSelect(list);
        notifyDataSetChanged();
    }


    public interface UpLeadNewsAdapterCallBack {
        void onItemSelected(AnswersBean answersBean);
    }

    public UpLeadNewsAdapter(List<AnswersBean> data) {
        super(R.layout.item_up_lead_news, data);
        selects = new ArrayList<>();
    }

    @Override
    public void vdbConvert(ItemUpLeadNewsBinding binding, AnswersBean item, int position) {
        binding.mContent.setText("" + item.getName());
        if (selects.contains(position)) {
            binding.mSelectImage.setImageResource(R.mipmap.ic_up_lead_news_select);
        } else {
            binding.mSelectImage.setImageResource(R.mipmap.ic_up_lead_news_select2);
        }
        binding.mSelectImage.setOnClickListener(v -> {
            // Tapping the row that is already selected does nothing, so the callback fires only
            // when the choice changes.
            if (!selects.contains(position)) {
                selects.clear();
                selects.add(position);
                notifyDataSetChanged();
                if (upLeadNewsAdapterCallBack != null) {
                    upLeadNewsAdapterCallBack.onItemSelected(item);
                }
            }
        });
    }

    public void setUpLeadNewsAdapterCallBack(UpLeadNewsAdapterCallBack upLeadNewsAdapterCallBack) {
        this.upLeadNewsAdapterCallBack = upLeadNewsAdapterCallBack;
    }

    private void reSelect(List<AnswersBean> answersBeans) {
        // If no answer is checked, the list stays empty and every row shows the unselected icon.
        selects.clear();
        for (int i = 0; i < answersBeans.size(); i++) {
            if (answersBeans.get(i).isChecked()) {
                selects.clear();
                selects.add(i);
                break;
            }
        }
    }
}
