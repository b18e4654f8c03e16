/*
 * Carries two int ids, taskId and settlementId, for a red-envelope notice. Either id reads as 0 if
 * it was never set.
 */
package com.fentavo.commonlib.bean;

/**
 * 红包通知
 */
public class RedEnvelopesBean {
    private int taskId;
    private int settlementId;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(int settlementId) {
        this.settlementId = settlementId;
    }
}
