/*
 * Binds card entries, each showing a picture, a name, notes and an amount line. The caller passes
 * in the layout id. The amount comes from a format string resource, with the card's unit appended
 * after it when the unit is present.
 */
package com.fentavo.adapter;

import android.text.TextUtils;

import com.fentavo.R;
import com.fentavo.bean.MyCardBean;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.databinding.ItemMyCardBinding;

import java.util.List;

public class MyCardAdapter extends VMBaseQuickAdapter<MyCardBean.DataBean, ItemMyCardBinding> {

    public MyCardAdapter(int layoutResId, List<MyCardBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void vdbConvert(ItemMyCardBinding binding, MyCardBean.DataBean item, int position) {
        GlideUtils.getInstance().load(binding.ivCardPic, item.getPicture());

        // Empty names or notes clear the view's previous text, which a recycled row may still
        // hold.
        if (!TextUtils.isEmpty(item.getName()))
            binding.tvCardName.setText(item.getName());
        else
            binding.tvCardName.setText("");

        if (!TextUtils.isEmpty(item.getNotes()))
            binding.tvCardDesc.setText(item.getNotes());
        else
            binding.tvCardDesc.setText("");

        binding.tvCardAmount.setText(getAmount(item));
    }

    /**
     * The unit is appended to the template before formatting, so it appears after all of the
     * template's text. The count is substituted into the template's placeholder, and a template
     * without a placeholder leaves the count out.
     */
    private String getAmount(MyCardBean.DataBean item) {
        String amount = mContext.getResources().getString(R.string.my_card_amount);
        if (!TextUtils.isEmpty(item.getUnit())) {
            amount += item.getUnit();
        }
        return String.format(amount, item.getCount());
    }

}
