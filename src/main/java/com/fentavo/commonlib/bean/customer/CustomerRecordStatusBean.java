/*
 * Wraps a single status label string with a plain getter and setter.
 */
package com.fentavo.commonlib.bean.customer;

/**
 * 回访状态选项
 */
public class CustomerRecordStatusBean {
    private String statusStr;

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
