/*
 * Shows recharge options as a single-choice list. Each row shows a gold amount, a price and an
 * optional bonus line. The selected row is highlighted. Positions are kept in the public selects
 * list. A tap replaces the selection, reports the item through OnClickBack and then redraws every
 * row so only the new choice stays highlighted.
 */
package com.fentavo.commonlib.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fentavo.commonlib.CommonlibApplication;
import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.RechargeInfoBean;
import com.fentavo.commonlib.databinding.ItemSelectPayBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectPayAdapter extends VMBaseQuickAdapter<RechargeInfoBean, ItemSelectPayBinding> {

    /**
     * This holds selected row positions, not items. Every path that writes to it clears it first,
     * so it holds at most one entry. If the data is reordered, the highlight stays on the old
     * position.
     */
    public List<Integer> selects = new ArrayList<>();
    private OnClickBack onClickBack;

    public SelectPayAdapter(int layoutResId, List<RechargeInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only updates the selection list. The highlight appears the next time rows are bound.
     */
    public void setDefaultSelect(int position) {
        selects.clear();
        selects.add(position);
    }

    /**
     * 转换逻辑
     *
     * @param binding
     * @param data
     * @param position
     */
    @Override
    public void vdbConvert(ItemSelectPayBinding binding, RechargeInfoBean data, int position) {
        // The pink background and text mark the chosen row. Every other row is reset to gray,
        // which is needed because recycled views keep the colours from their last bind.
        if (selects.contains(position)) {
            binding.mItem.setBackgroundResource(R.drawable.btn_charge_fillet_select);
            binding.mDynamicTextView.setTextColor(ContextCompat.getColor(CommonlibApplication.getContext(), R.color.text_charge_pink));
            binding.mMoney.setTextColor(ContextCompat.getColor(CommonlibApplication.getContext(), R.color.text_charge_pink));
        } else {
            binding.mItem.setBackgroundResource(R.drawable.btn_gray_fillet);
            binding.mDynamicTextView.setTextColor(ContextCompat.getColor(CommonlibApplication.getContext(), R.color.text_title));
            binding.mMoney.setTextColor(ContextCompat.getColor(CommonlibApplication.getContext(), R.color.text_gray));
        }

        // The listener is set again on every bind and captures this bind's position and data.
        binding.getRoot().setOnClickListener(view -> {
            selects.clear();
            selects.add(position);
            if (onClickBack != null) {
                onClickBack.itemOnClick(data);
            }
            // A full refresh is needed because the row that was selected before must also be
            // redrawn without its highlight.
            notifyDataSetChanged();
        });


        binding.mDynamicTextView.setTextSize(18f);
        // For example, a goldNumber of 100 shows as "100金币".
        binding.mDynamicTextView.setSuperText(data.getGoldNumber() + "金币", 80);
        binding.mMoney.setText("￥" + data.getRechargeAmount());
        // A non-empty title takes priority over the bonus. For example, with no title and
        // giveGoldNumber 20, the row shows "多送20金币".
        if (!TextUtils.isEmpty(data.getTitle())) {
            binding.mGiveGoldNumber.setVisibility(View.VISIBLE);
            binding.mGiveGoldNumber.setText(data.getTitle());
        } else {
            if (data.getGiveGoldNumber() > 0) {
                binding.mGiveGoldNumber.setVisibility(View.VISIBLE);
                binding.mGiveGoldNumber.setText("多送" + data.getGiveGoldNumber() + "金币");
            } else {
                // INVISIBLE rather than GONE keeps the line's space, so rows with and without a
                // bonus keep the same height.
                binding.mGiveGoldNumber.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setOnClickBack(OnClickBack onClickBack) {
        this.onClickBack = onClickBack;
    }

    public interface OnClickBack {
        void itemOnClick(RechargeInfoBean data);
    }
}
