/*
 * Names chat message kinds with fixed integer codes; getValue returns the code, e.g. Image gives 2
 * and Gift gives 300.
 */
package com.fentavo.commonlib.constant;

/**
 * 聊天计费的消息类型
 */
public enum MessageType {
    Message(1),
    Image(2),
    Audio(3),
    Video(4),
    //自定义消息按附件类型计费，礼物即 AttachType.GIFT
    Gift(300);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
