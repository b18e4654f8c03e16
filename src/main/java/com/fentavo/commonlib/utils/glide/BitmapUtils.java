/*
 * Crops a bitmap to its top half at full width, logging heights; a null input is logged and
 * returns null.
 */
package com.fentavo.commonlib.utils.glide;

import android.graphics.Bitmap;

import com.blankj.ALog;

public class BitmapUtils {

    public static Bitmap cutHalfBitmap(Bitmap bm) {
        ALog.v("bm.getHeight()---" + (bm != null ? String.valueOf(bm.getHeight()) : "null"));

        Bitmap bitmap = null;
        if (bm != null) {
            // Integer division drops an odd row, so a 101-pixel-high bitmap yields 50 rows from y
            // = 0.
            bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight() / 2);
            ALog.v("bitmap.getHeight()===" + bitmap.getHeight());
        }
        return bitmap;
    }

}
