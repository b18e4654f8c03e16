// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk.avchat.constant;

/**
 * 通话记录状态
 */
public enum AVChatRecordState {
    Success(0),
    Missed(1),
    Rejected(2),
    Canceled(3);

    private final int value;

    AVChatRecordState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
