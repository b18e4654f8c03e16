package com.fentavo.bean.rp;

/**
 * 手机号登录的返回
 */
public class RpPhoneLoginBean extends BaseBean {
}
