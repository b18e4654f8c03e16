/*
 * Pairs each attachment type code with a Chinese display label. The plain getter returns that
 * label, while getValue(boolean) swaps in received or sent wording for the gift and chat-up codes
 * only.
 */
package com.fentavo.commonlib.yunxin.attachment.parser;

public enum AttachTypeEnum {

    /**
     * 礼物
     */
    GIFT(AttachType.GIFT, "礼物"),
    /**
     * 私照
     */
    PRIVATE_PHOTOS(AttachType.PRIVATE_PHOTOS, "私照"),
    /**
     * 速配
     */
    SPEED_DATING(AttachType.SPEED_DATING, "速配"),
    /**
     * 搭讪
     */
    CHAT_UP(AttachType.CHAT_UP, "搭讪"),
    /**
     * 小秘书
     */
    LITTLE_SECRETARY(AttachType.LITTLE_SECRETARY, "小秘书"),
            ;


    AttachTypeEnum(int type, String value) {
        this.type = type;
        this.value = value;
    }

    int type;

    String value;

    public String getValue() {
        return value;
    }


    /**
     * For example, CHAT_UP.getValue(true) gives 新收到 [搭讪礼物], while SPEED_DATING.getValue(true)
     * passes both checks and returns its plain label 速配.
     */
    public String getValue(boolean isReceived) {
        String showValue = value;
        if (type == AttachType.GIFT) {
            showValue = isReceived ? "新收到 [礼物]" : "送出 [礼物]";
        } else if (type == AttachType.CHAT_UP) {
            showValue = isReceived ? "新收到 [搭讪礼物]" : "送出 [搭讪礼物]";
        }
        return showValue;
    }

}
