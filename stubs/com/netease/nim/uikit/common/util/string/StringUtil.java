// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.common.util.string;

import java.util.UUID;

public class StringUtil {

    /** 32 位不带横线的 UUID */
    public static String get32UUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
