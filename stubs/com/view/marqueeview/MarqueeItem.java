// Stand-in for the marqueeview module (com.view.marqueeview, not served): one entry of a MarqueeView.
package com.view.marqueeview;

import android.content.Context;
import android.view.View;

public abstract class MarqueeItem {

    /** How long an entry stays, in milliseconds, unless the item says otherwise. */
    public static final int DEFAULT_LOCK_TIME = 3000;

    public abstract View createView(Context context);

    public int getLockTime() {
        return DEFAULT_LOCK_TIME;
    }

    /** The entry came into view at this position. */
    public void onShow(int position) {
    }

    /** The entry left the view. */
    public void onHide(int position) {
    }
}
