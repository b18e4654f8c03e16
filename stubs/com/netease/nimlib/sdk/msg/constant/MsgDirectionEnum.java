// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    /** 发出的消息 */
    Out(0),
    /** 收到的消息 */
    In(1);

    private final int value;

    MsgDirectionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
