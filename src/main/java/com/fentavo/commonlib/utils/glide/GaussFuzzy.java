package com.fentavo.commonlib.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class GaussFuzzy extends CenterCrop {
    private Context context;

    public GaussFuzzy(Context context) {
        this.context = context;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        // Centre-crops to the target size, then blurs at half that size, so a 400x300 target comes
        // out 200x150 and the view scales it up.
        return blurBitmap(this.context, bitmap, 5.0f, (int) (outWidth * 0.5), (int) (outHeight * 0.5));
    }

    /**
     * Adds this transform's class name to the disk cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(GaussFuzzy.class.getName().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GaussFuzzy;
    }

    @Override
    public int hashCode() {
        return GaussFuzzy.class.getName().hashCode();
    }

    /**
     * Glide4.X实现毛玻璃效果
     * 使用RenderScript实现
     *
     * @param blurRadius 模糊程度，取值为0f到25f
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap, float blurRadius, int w, int h) {
        // Shrinking first means the blur kernel covers a larger share of the image for the same
        // radius.
        Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, w, h, false);
        //Create a bitmap from the scaled one to receive the blurred result
        Bitmap outBitmap = Bitmap.createBitmap(scaleBitmap);
        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);
        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, scaleBitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);
        //Set the radius of the blur: 0 < radius <= 25
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Below API 17 no radius is set and the script's default radius is used.
            blurScript.setRadius(blurRadius);
        }
        // Perform the Renderscript
        blurScript.setInput(allIn);
        // Writes the blurred pixels into the output allocation, which stays separate from the
        // input.
        blurScript.forEach(allOut);
        // Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();

        return outBitmap;
    }
}
