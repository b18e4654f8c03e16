/*
 * Shows verification and binding entries. Each has a title, an icon set as the image view's
 * background and a status text. The colour of the status text depends on what it says: blue when
 * it equals the no_bind or no_verify string resource, gray for anything else.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;
import com.fentavo.bean.VerifyCenterBean;

public class VerifyCenterAdapter extends BaseQuickAdapter<VerifyCenterBean, BaseViewHolder> {

    private Context mContext;


    public VerifyCenterAdapter(Context context) {
        super(R.layout.item_verify_center);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VerifyCenterBean item) {
        helper.setText(R.id.tv_item_name, item.getTitleName());
        TextView textView = helper.getView(R.id.iv_item_value);
        ImageView imageView = helper.getView(R.id.iv_item_img);
        // getResource is used as a drawable resource id and set as the background, not as the
        // image source.
        imageView.setBackgroundResource(item.getResource());
        textView.setText(item.getValue());
        // The check compares the shown text with localized strings, so values must come from the
        // same resources, and getValue must not be null.
        if (item.getValue().equals(mContext.getResources().getString(R.string.no_bind)) || item.getValue().equals(mContext.getResources().getString(R.string.no_verify))) { //未绑定或未认证
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.text_blue));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.text_gray));
        }
    }

}
