/*
 * Maps each payment method to the int sent as the order type: WECHAT is 1 and ALIPAY is 2.
 */
package com.fentavo.bean.enums;

/**
 * 支付方式，code 为下单时的 type
 */
public enum PayTypeEnum {
    WECHAT(1),
    ALIPAY(2);

    private final int code;

    PayTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
