/*
 * Holds one follow-up record: when it happened, its status text and a free-text remark, each a
 * plain field without checks.
 */
package com.fentavo.commonlib.bean.customer;

/**
 * 回访记录
 */
public class CustomerUserChatInfoBean {
    /**
     * 毫秒
     */
    private long callTime;
    private String statusStr;
    /**
     * remark stays null until setRemark is called.
     */
    private String remark;

    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
