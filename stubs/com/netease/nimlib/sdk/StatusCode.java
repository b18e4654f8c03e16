// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk;

/**
 * 在线状态
 */
public enum StatusCode {
    /**
     * Fewer states than the real enum, which also has NET_BROKEN.
     */
    UNLOGIN(0),
    LOGINING(3),
    LOGINED(5),
    KICKOUT(6),
    FORBIDDEN(8),
    PWD_ERROR(10);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
