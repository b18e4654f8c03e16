package com.fentavo.bean.rp;

/**
 * 发送验证码的返回
 */
public class RpVerfyCode extends BaseBean {
}
