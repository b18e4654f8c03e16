/*
 * Gives an ImageView one of six background colours, picked at random once per key and saved in
 * SPUtils under "mask_" plus the key, so the same key shows the same colour later. set reads the
 * saved value with -1 as default, and -1 means nothing was saved yet.
 */
package com.netease.nim.uikit.business.session.viewholder.bg;

import android.widget.ImageView;

import com.fentavo.commonlib.cache.SPUtils;
import com.netease.nim.uikit.R;

import java.util.Random;

public class MaskHolder {

    private ImageView imageView;
    private String key;
    /**
     * Must match the number of colour cases in set, 0 to 5.
     */
    private final int size = 6;

    public MaskHolder(ImageView imageView, String key) {
        this.imageView = imageView;
        this.key = "mask_" + key;
    }

    public void set() {
        int mask = -1;
        // The default is boxed as an Integer, so the cast below assumes SPUtils returns the same
        // type.
        Object obj = SPUtils.get(key, mask);
        mask = (int) obj;
        if (mask == -1) {
            mask = getRandom();
            SPUtils.put(key, mask);
        }

        // A saved value outside 0 to 5 matches no case and leaves the background unchanged.
        switch (mask) {
            case 0:
                imageView.setBackgroundResource(R.color.color_mask0);
                break;
            case 1:
                imageView.setBackgroundResource(R.color.color_mask1);
                break;
            case 2:
                imageView.setBackgroundResource(R.color.color_mask2);
                break;
            case 3:
                imageView.setBackgroundResource(R.color.color_mask3);
                break;
            case 4:
                imageView.setBackgroundResource(R.color.color_mask4);
                break;
            case 5:
                imageView.setBackgroundResource(R.color.color_mask5);
                break;
        }
    }

    private int getRandom() {
        Random random = new Random();
        // nextInt(6) returns 0 to 5, one value per colour case.
        return random.nextInt(size);
    }
}
