/*
 * Single instance that wraps Glide loads into an ImageView: plain, circle-cropped, circle with a
 * border, or centre-cropped with rounded corners. Radius and border width are given in dp and
 * converted with DensityUtil. The bordered circle uses a private BitmapTransformation, whose key,
 * equals and hashCode let Glide cache results for each width and colour pair.
 */
package com.fentavo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.fentavo.commonlib.utils.DensityUtil;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * app 层的图片加载：原图、圆形、带边框圆形、圆角
 */
public class GlideUtils {

    private static final GlideUtils instance = new GlideUtils();

    public static GlideUtils getInstance() {
        return instance;
    }

    public void show(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void show(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * radius 为圆角，单位 dp
     */
    public void show(Context context, int resId, ImageView imageView, int radius) {
        // Always rounds the corners; the same as calling showRectRound with a resource id.
        showRectRound(context, resId, imageView, radius);
    }

    public void showCircle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new CircleCrop()).into(imageView);
    }

    /**
     * borderWidth 单位 dp，borderColor 为颜色值
     */
    public void showCircleWithBorder(Context context, String url, ImageView imageView, int borderWidth, int borderColor) {
        // The border width is converted to px once here, so the transformation and its cache key
        // both work in pixels.
        Glide.with(context).load(url)
                .transform(new CircleBorderTransformation(DensityUtil.dip2px(borderWidth), borderColor))
                .into(imageView);
    }

    public void showRectRound(Context context, String url, ImageView imageView, int radius) {
        // Centre-crop runs before rounding, so the corners are cut from the already cropped
        // bitmap.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(radius)))
                .into(imageView);
    }

    public void showRectRound(Context context, int resId, ImageView imageView, int radius) {
        Glide.with(context).load(resId)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(radius)))
                .into(imageView);
    }

    /**
     * 圆形裁剪后在外沿画一圈边框
     */
    private static class CircleBorderTransformation extends BitmapTransformation {
        private static final String ID = "com.fentavo.utils.GlideUtils.CircleBorderTransformation";
        private final int borderWidth;
        private final int borderColor;

        CircleBorderTransformation(int borderWidth, int borderColor) {
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The circle crop is done first; the border is then drawn on top of its result.
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            // Canvas needs a mutable bitmap, so an immutable crop is copied to ARGB_8888 first.
            Bitmap result = circle.isMutable() ? circle : circle.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            float size = Math.min(result.getWidth(), result.getHeight());
            // A stroke is centred on its path, so a radius of (size − borderWidth)/2 keeps the
            // whole border inside the bitmap. For size 100 and border 6: radius 47, and the stroke
            // spans 44 to 50.
            new Canvas(result).drawCircle(result.getWidth() / 2f, result.getHeight() / 2f, (size - borderWidth) / 2f, paint);
            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Width and colour are part of the key, so images with different borders are cached
            // separately.
            messageDigest.update((ID + borderWidth + borderColor).getBytes(Charset.forName("UTF-8")));
        }

        @Override
        public boolean equals(Object o) {
            // Glide compares transformations for memory-cache hits, so equality must match the
            // same fields as the disk key and hashCode.
            return o instanceof CircleBorderTransformation
                    && ((CircleBorderTransformation) o).borderWidth == borderWidth
                    && ((CircleBorderTransformation) o).borderColor == borderColor;
        }

        @Override
        public int hashCode() {
            return (ID + borderWidth + borderColor).hashCode();
        }
    }
}
