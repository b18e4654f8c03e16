/*
 * Pages through photos in a ViewPager to preview them full screen. Each page inflates
 * fragment_photo_preview, loads the image with the CDN prefix into its PhotoView and adds itself
 * to the container. The page view is also the key returned to the pager, which isViewFromObject
 * matches by identity and destroyItem removes. Taps on a photo go to an optional
 * onPreviewClickListener.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.fentavo.R;
import com.fentavo.config.AppPreferences;
import com.fentavo.utils.GlideUtils;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class VpPhotoPreviewAdapter extends PagerAdapter {

    private List<String> images;

    private Context context;

    public VpPhotoPreviewAdapter(List<String> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_photo_preview, container, false);
        PhotoView photoView = view.findViewById(R.id.photo_view);
        GlideUtils.getInstance().show(context, AppPreferences.getCdnDomain() + images.get(position),
                photoView);
        // PagerAdapter leaves attaching to instantiateItem, so the page must be added to the
        // container here.
        container.addView(view);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (mOnPreviewClickListener != null) {
                    mOnPreviewClickListener.onclick();
                }
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the View that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }

    /**
     * Read when a tap happens, so a listener set after pages exist still gets taps.
     */
    private onPreviewClickListener mOnPreviewClickListener;

    public interface onPreviewClickListener {
        void onclick();
    }

    public void setOnPreviewClickListener(onPreviewClickListener listener) {
        this.mOnPreviewClickListener = listener;
    }
}
