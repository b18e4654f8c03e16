package com.fentavo.bean.rp;

/**
 * 首次安装上报的返回
 */
public class RpFirstInstallBean extends BaseBean {
}
