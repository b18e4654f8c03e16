/*
 * Holds a single tip string, null until set.
 */
package com.fentavo.bean;

/**
 * 提交真人认证的结果
 */
public class RealPersonBean {
    private String tip;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
