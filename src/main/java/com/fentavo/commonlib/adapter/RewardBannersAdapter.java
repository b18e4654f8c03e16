/*
 * Shows a list of CardBean items as full-size image pages in a banner. onCreateHolder builds each
 * page's ImageView in code, with no layout file, and onBindView loads the card's picture into it
 * through the shared GlideUtils instance.
 */
package com.fentavo.commonlib.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.commonlib.bean.CardBean;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RewardBannersAdapter extends BannerAdapter<CardBean, RewardBannersAdapter.BannerViewHolder> {
    public RewardBannersAdapter(Activity activity, List<CardBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and trims any overflow, so pictures with other aspect
        // ratios leave no blank bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, CardBean data, int position, int size) {
        // Passes the bound card's picture to the holder's ImageView each time a page is bound.
        // Recycled views therefore always get the current card's image.
        GlideUtils.getInstance().load(holder.imageView, data.getPicture(), 16);
    }

    /**
     * Keeps the ImageView that onCreateHolder made, so binding needs no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView comImageView) {
            super(comImageView);
            this.imageView = comImageView;
        }
    }
}
