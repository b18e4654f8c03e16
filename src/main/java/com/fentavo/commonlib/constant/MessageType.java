package com.fentavo.commonlib.constant;

/**
 * 聊天计费的消息类型
 */
public enum MessageType {
    Message(1),
    Image(2),
    Audio(3),
    Video(4),
    Gift(5);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
