/*
 * Row holder for image posts: the base constructor calls initSubView, which inflates the image
 * stub and keeps its MultiImageView. refreshView binds the shared post fields through super, then
 * turns the item's URLs into PhotoInfo entries for the grid. Tapping an image opens a viewer over
 * all of the post's images, starting at the tapped index.
 */
package com.fentavo.moments.holder;

import android.view.View;
import android.view.ViewStub;

import com.fentavo.R;
import com.fentavo.moments.datamodel.MomentsBean;
import com.fentavo.moments.datamodel.PhotoInfo;
import com.fentavo.moments.view.MultiImageView;
import com.fentavo.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <图片类型Item>
 */
public class ImageViewHolder extends MomentsViewHolder {

    /**
     * Assigned in initSubView while the super constructor runs; it must keep no initializer,
     * because field initializers run after the super constructor and would overwrite it.
     */
    public MultiImageView multiImageView;

    public ImageViewHolder(View itemView) {
        super(itemView, TYPE_IMAGE);// 2
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null)
            throw new IllegalArgumentException("viewStub is null...");

        viewStub.setLayoutResource(R.layout.viewstub_imgbody);
        View inflatedView = viewStub.inflate();
        MultiImageView multiImagView = inflatedView.findViewById(R.id.multiImagView);
        if (multiImagView != null)
            multiImageView = multiImagView;
    }

    @Override
    public void refreshView(MomentsBean.DataBean item, int pos) {
        super.refreshView(item, pos);
        List<PhotoInfo> photos = createPhotos(item);
        // An empty list hides the grid, so a reused holder does not keep showing the previous
        // post's images.
        if (photos != null && photos.size() > 0) {
            multiImageView.setVisibility(View.VISIBLE);
            multiImageView.setList(photos);
            // The listener is replaced on each bind so that it captures the current item; the
            // viewer receives the raw item URLs with the CDN prefix added, not the resized
            // PhotoInfo URLs.
            multiImageView.setOnItemClickListener((view, position) -> {
                if (item.getUrls() != null && item.getUrls().size() > 0) {
                    List<String> imgUrls = new ArrayList<>();
                    for (String url : item.getUrls()) {
                        imgUrls.add("https://cdn.media.example/" + url);
                    }
                    ImageUtils.watchImages(mAdapter.getContext(), imgUrls, position);
                }
            });
        } else {
            multiImageView.setVisibility(View.GONE);
        }
    }

    /**
     * 生成照片对象集合
     */
    private List<PhotoInfo> createPhotos(MomentsBean.DataBean item) {
        List<String> urls = item.getUrls();
        List<PhotoInfo> photos = new ArrayList<>();
        if (urls != null && urls.size() > 0) {
            // A single image keeps its own size, capped at 500 wide: w=1000, h=800 gives scale
            // 0.5, so 500x400 and a w/500 resize suffix; w=400 keeps 400 by h and requests w/300.
            if (urls.size() == 1) {
                PhotoInfo photoInfo = new PhotoInfo();
                int width = 300;
                if (item.getW() > 500) {
                    float scale = (500 * 1.0f) / (item.getW() * 1.0f);
                    width = 500;
                    photoInfo.w = 500;
                    photoInfo.h = (int) (scale * item.getH());
                } else {
                    photoInfo.w = item.getW();
                    photoInfo.h = item.getH();
                }
                photoInfo.url = urls.get(0) + "?imageView2/2/w/" + width;
                photos.add(photoInfo);
            } else {
                // Several images get no size, only a 300-wide resize request each.
                for (String url : urls) {
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.url = url + "?imageView2/2/w/300";
                    photos.add(photoInfo);
                }
            }
        }
        return photos;
    }
}
