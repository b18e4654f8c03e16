/*
 * Binds user photo entries into a grid in which an entry whose thumbnail is the marker "add_photo"
 * shows a local add-photo image and never a delete icon, while every other entry loads its
 * thumbnail from the CDN domain. One shared flag controls whether delete icons show on the real
 * photos. setDeleting flips that flag and refreshes every row with a payload, so convertPayloads
 * updates only the delete icon's visibility and leaves the loaded image alone. Taps on a visible
 * delete icon are registered as child clicks for the adapter's child-click listener.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;
import com.fentavo.bean.UserPhotoBean;
import com.fentavo.config.AppPreferences;
import com.fentavo.utils.GlideUtils;

import java.util.List;

public class DragPhotoAdapter extends BaseQuickAdapter<UserPhotoBean.DataBean, BaseViewHolder> {

    private boolean isDeleting;
    private Context mContext;

    public boolean isDeleting() {
        return isDeleting;
    }

    /**
     * Payload 1 sends each row through convertPayloads instead of a full convert, so images are
     * not reloaded when delete mode toggles.
     */
    public void setDeleting() {
        isDeleting = !isDeleting;
        notifyItemRangeChanged(0, getItemCount(), 1);
    }

    public DragPhotoAdapter(Context mContext) {
        super(R.layout.item_drag_photo);
        this.mContext = mContext;
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, UserPhotoBean.DataBean item, List<Object> payloads) {
        // A null payload list falls back to the full convert.
        if (payloads != null) {
            ImageView deleteView = helper.getView(R.id.iv_delete_photo);
            if (item.getThumbnail().equals("add_photo")) {
                deleteView.setVisibility(View.INVISIBLE);
            } else {
                if (isDeleting) {
                    deleteView.setVisibility(View.VISIBLE);
                } else {
                    deleteView.setVisibility(View.INVISIBLE);
                }
            }
            // Only a visible delete icon is registered for child clicks.
            if (deleteView.getVisibility() == View.VISIBLE) {
                helper.addOnClickListener(R.id.iv_delete_photo);
            }
        } else {
            convert(helper, item);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPhotoBean.DataBean item) {
        ImageView photoView = helper.getView(R.id.iv_item_photo);
        ImageView deleteView = helper.getView(R.id.iv_delete_photo);
        if (item.getThumbnail().equals("add_photo")) {
            deleteView.setVisibility(View.INVISIBLE);
            GlideUtils.getInstance().showRectRound(mContext, R.mipmap.ic_user_add_photo, photoView, 8);
        } else {
            if (isDeleting) {
                deleteView.setVisibility(View.VISIBLE);
            } else {
                deleteView.setVisibility(View.INVISIBLE);
            }
            // The thumbnail is a path that gets appended to the CDN domain; the add tile uses the
            // same value 8.
            GlideUtils.getInstance().showRectRound(mContext, AppPreferences.getCdnDomain() + item.getThumbnail(), photoView, 8);
        }
        if (deleteView.getVisibility() == View.VISIBLE) {
            helper.addOnClickListener(R.id.iv_delete_photo);
        }
    }

}
