/*
 * Renders the personal info list with two row layouts chosen by each bean's item type. Type 0
 * shows a section title; type 1 shows a field name with its value and a trailing arrow. convert
 * binds nothing for any other type.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;
import com.fentavo.bean.PersonalItemBean;

import java.util.List;

public class PersonalItemAdapter extends BaseMultiItemQuickAdapter<PersonalItemBean, BaseViewHolder> {
    private Context mContext;

    public PersonalItemAdapter(Context context, List<PersonalItemBean> data) {
        super(data);
        mContext = context;
        addItemType(0, R.layout.item_personal_title);
        addItemType(1, R.layout.item_personal_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalItemBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_item_title, item.getTitle());
                break;
            case 1:
                helper.setText(R.id.tv_item_name, item.getTitleName());
                TextView ivItemValue = helper.getView(R.id.iv_item_value);
                // A null or empty value falls back to the no_input string in text_blue; otherwise
                // the value is shown in text_gray.
                ivItemValue.setText(TextUtils.isEmpty(item.getValue()) ? mContext.getResources().getString(R.string.no_input) : item.getValue());
                ivItemValue.setTextColor(ContextCompat.getColor(mContext, TextUtils.isEmpty(item.getValue()) ? R.color.text_blue : R.color.text_gray));
                // Rows whose name equals the sex or constellation string hide the arrow with
                // INVISIBLE, which still keeps its layout space. getTitleName must be non-null for
                // content rows.
                if (item.getTitleName().equals(mContext.getResources().getString(R.string.sex)) ||
                        item.getTitleName().equals(mContext.getResources().getString(R.string.constellation))) {
                    helper.getView(R.id.iv_item_right).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.iv_item_right).setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
