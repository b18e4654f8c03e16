/*
 * Binds ranked defender rows with avatar, nickname, intimacy and a one-based rank, and passes a
 * tapped row's bean to an optional listener.
 */
package com.fentavo.adapter;

import android.content.Context;

import com.fentavo.R;
import com.fentavo.bean.rp.RpDefenderBean;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.databinding.ItemUserDefendBinding;

/**
 * 守护者列表，按亲密度排名
 */
public class DefenderAdapter extends VMBaseQuickAdapter<RpDefenderBean.DataBean, ItemUserDefendBinding> {

    private ItemClickListener mItemClickListener;

    /**
     * The context argument is never used, and null is passed as the second super argument.
     */
    public DefenderAdapter(Context context) {
        // Same row as the defenders strip on the user home page.
        super(R.layout.item_user_defend, null);
    }

    @Override
    public void vdbConvert(ItemUserDefendBinding binding, RpDefenderBean.DataBean item, int position) {
        // The fixed query is appended as is, so the avatar URL must not already carry a query of
        // its own.
        GlideUtils.getInstance().load(binding.mHead, item.getAvatar() + "?imageView2/1/w/120/h/120/q/300", 8);
        binding.mName.setText(item.getNickname());
        // For example, intimacy 35 shows as 亲密度：35℃.
        binding.mNumber.setText("亲密度：" + item.getIntimacy() + "℃");
        // The list comes from the server in rank order, so the rank is the row number.
        binding.mRanking.setText((position + 1) + "");
        // The listener is set on every bind, so the lambda captures this row's current item and
        // not one from a recycled view.
        binding.getRoot().setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(item);
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(RpDefenderBean.DataBean bean);
    }
}
