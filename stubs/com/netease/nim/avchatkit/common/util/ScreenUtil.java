// Stand-in for the NetEase NIM AVChatKit module (not served): the parts this app's code calls.
package com.netease.nim.avchatkit.common.util;

import android.content.res.Resources;

public class ScreenUtil {

    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
