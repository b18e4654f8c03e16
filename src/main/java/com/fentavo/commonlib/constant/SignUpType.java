/*
 * Pairs each sign-up method with its integer code; code 3 is unused, so QUICK_PHONE.getValue()
 * returns 4.
 */
package com.fentavo.commonlib.constant;

/**
 * 注册方式，与最后一次登录方式取值一致（0 手机号，1 微信，2 QQ，4 一键登录）
 */
public enum SignUpType {
    PHONE(0),
    WECHAT(1),
    QQ(2),
    QUICK_PHONE(4);

    private final int value;

    SignUpType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
