/*
 * Serializable holder for one conversation's int uid, a popup-tip flag, the tip text and two long
 * popup time values. It has plain accessors and a toString built by GsonUtil.getBeanToJson.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

public class DelConversation implements Serializable {
    /**
     * uid is an int here, while ChatFunctionConditionBean keeps uid as a String.
     */
    private int uid;
    private boolean popupTip;
    private String tip;
    /**
     * Nothing shown gives a unit to either time value; both read 0 until set.
     */
    private long popupTimeSpan;
    private long popupTimeStart;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public boolean isPopupTip() {
        return popupTip;
    }

    public void setPopupTip(boolean popupTip) {
        this.popupTip = popupTip;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public long getPopupTimeSpan() {
        return popupTimeSpan;
    }

    public void setPopupTimeSpan(long popupTimeSpan) {
        this.popupTimeSpan = popupTimeSpan;
    }

    public long getPopupTimeStart() {
        return popupTimeStart;
    }

    public void setPopupTimeStart(long popupTimeStart) {
        this.popupTimeStart = popupTimeStart;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
