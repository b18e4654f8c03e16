/*
 * Opens a list of image addresses or file paths in a full-screen dialog whose only content is a
 * ViewPager. The pager's adapter builds one PhotoView per page as it is needed, loads the image
 * with Glide, and removes the view when the pager drops that page. A tap on any photo dismisses
 * the dialog, which every page reaches through the enclosing method's local.
 */
package com.fentavo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 大图浏览
 */
public class ImageUtils {

    /**
     * 全屏左右滑动查看图片（网址或本地路径），点击图片关闭
     */
    public static void watchImages(Activity activity, List<String> images, int position) {
        // A null activity or an empty list returns before any dialog is built.
        if (activity == null || images == null || images.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager viewPager = new ViewPager(activity);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the PhotoView itself, so a page's key and its view are
                // the same object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                PhotoView photoView = new PhotoView(activity);
                photoView.setOnPhotoTapListener((view, x, y) -> dialog.dismiss());
                Glide.with(activity).load(images.get(index)).into(photoView);
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Clamps the start page into the list. With 5 images, position 9 opens page 4 and position
        // -2 opens page 0.
        viewPager.setCurrentItem(Math.max(0, Math.min(position, images.size() - 1)));
        dialog.setContentView(viewPager);
        dialog.show();
    }
}
