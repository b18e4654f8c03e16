/*
 * Glide bitmap transformation that hands each decoded bitmap to BitmapUtils.cutHalfBitmap, so only
 * its top half is shown.
 */
package com.fentavo.commonlib.utils.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class HalfTransform extends BitmapTransformation {

    /**
     * Writes nothing into the digest, so the cache key gets no identifier from this
     * transformation.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    /**
     * 对图片处理的过程
     *
     * @param toTransform 是原图
     * @return 返回处理过后的Bitmap
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {


        // The pool and outWidth/outHeight are not used; output keeps source width and half its
        // height.
        return BitmapUtils.cutHalfBitmap(toTransform);
    }
}
