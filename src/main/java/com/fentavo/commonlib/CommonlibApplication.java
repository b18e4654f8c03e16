/*
 * Holds one process-wide Context, set by init and read through getContext.
 */
package com.fentavo.commonlib;

import android.content.Context;

public class CommonlibApplication {


    private static volatile Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    /**
     * Returns null until init has run.
     */
    public static Context getContext() {
        return mContext;
    }
}
