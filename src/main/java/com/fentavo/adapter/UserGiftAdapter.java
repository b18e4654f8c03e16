/*
 * Shows received gifts as rows with a name, a count and a picture loaded through the Context given
 * at construction.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;
import com.fentavo.commonlib.bean.RpUserHomeBean;
import com.fentavo.config.AppPreferences;
import com.fentavo.utils.GlideUtils;

public class UserGiftAdapter extends BaseQuickAdapter<RpUserHomeBean.DataBean.GiftsBean, BaseViewHolder> {

    private Context mContext;


    public UserGiftAdapter(Context context) {
        super(R.layout.item_user_gift);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RpUserHomeBean.DataBean.GiftsBean item) {
        ImageView imageView = helper.getView(R.id.iv_item_img);
        helper.setText(R.id.tv_item_name, item.getName())
                .setText(R.id.tv_item_num, "x" + item.getNumber())
        ;
        // pic is treated as a path under the CDN domain from AppPreferences, so the domain is put
        // in front of it.
        GlideUtils.getInstance().show(mContext,
                AppPreferences.getCdnDomain() + item.getPic(), imageView);
    }

}
