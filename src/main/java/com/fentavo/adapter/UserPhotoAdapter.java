/*
 * Shows the user's photo grid from strings that are either photo paths or the marker "add_photo".
 * The marker shows a local add-photo icon in place of a picture.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;
import com.fentavo.config.AppPreferences;
import com.fentavo.utils.GlideUtils;

public class UserPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public UserPhotoAdapter(Context context) {
        super(R.layout.item_user_photo);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_item_photo);
        // Calling equals on the item means no entry in the list may be null.
        if (item.equals("add_photo")) {
            GlideUtils.getInstance().show(mContext, R.mipmap.ic_user_add_photo, imageView);
        } else {
            // A real photo is a path under the CDN domain. It goes to showRectRound with 8 as the
            // last argument.
            GlideUtils.getInstance().showRectRound(mContext, AppPreferences.getCdnDomain() + item, imageView, 8);
        }
    }
}
