/*
 * Integer codes that the attachment parser reads from the type key of a custom message to pick
 * which attachment class to build.
 */
package com.fentavo.commonlib.yunxin.attachment.parser;

public class AttachType {
    /**
     * 礼物
     */
    public static final int GIFT = 300;
    /**
     * 私照
     */
    public static final int PRIVATE_PHOTOS = 400;
    /**
     * 速配
     */
    public static final int SPEED_DATING = 500;
    /**
     * 搭讪
     */
    public static final int CHAT_UP = 600;

    /**
     * 小秘书
     */
    public static final int LITTLE_SECRETARY = 10000;

}
