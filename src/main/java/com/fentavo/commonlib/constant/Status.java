/*
 * Names response codes as constants; getValue returns the raw number, e.g. codeCheckSend yields
 * 2005, for comparison with codes in a response.
 */
package com.fentavo.commonlib.constant;

/**
 * 接口返回的状态码：status 用 code200/code400，message.code 用其余几个
 */
public enum Status {
    code200(200),
    code400(400),
    code2001(2001),//对方未打开视频通话
    code2004(2004),//金币不足
    codeCheckSend(2005);//发送内容需提示，data.linkInfo 带提示

    private final int value;

    Status(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
