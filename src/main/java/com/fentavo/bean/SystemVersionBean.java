package com.fentavo.bean;

import com.fentavo.bean.rp.BaseBean;

/**
 * 系统版本检查的返回
 */
public class SystemVersionBean extends BaseBean {
}
