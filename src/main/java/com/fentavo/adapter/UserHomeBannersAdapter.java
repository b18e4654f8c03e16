/*
 * Feeds a Banner carousel with image URLs. Each page is an ImageView built in code that fills the
 * page and is cropped to fit, with the image loaded by URL through GlideUtils. A tap on any page
 * calls the one ImageCallBack given at construction, without saying which page was tapped.
 */
package com.fentavo.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页相册轮播
 */

public class UserHomeBannersAdapter extends BannerAdapter<String, UserHomeBannersAdapter.BannerViewHolder> {

    /**
     * Can be null. The click handler checks it before the call, so a tap then does nothing.
     */
    private ImageCallBack imageCallBack;

    public interface ImageCallBack {
        void onClick();
    }

    public UserHomeBannersAdapter(List<String> bannerDataList, ImageCallBack imageCallBack) {
        super(bannerDataList);
        this.imageCallBack = imageCallBack;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The view fills its parent in both directions, and CENTER_CROP crops the image to cover
        // the whole page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        GlideUtils.getInstance().load(holder.imageView, data);
        // The listener is set again on every bind because holders are reused as the carousel moves
        // through pages.
        holder.imageView.setOnClickListener(v -> {
            if (imageCallBack != null) {
                imageCallBack.onClick();
            }
        });
    }

    /**
     * The ImageView is the whole item view, so the holder needs no inflation or view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
