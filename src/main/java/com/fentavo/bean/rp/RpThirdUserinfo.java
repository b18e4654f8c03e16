package com.fentavo.bean.rp;

/**
 * 三方登录用户信息的返回
 */
public class RpThirdUserinfo extends BaseBean {
}
