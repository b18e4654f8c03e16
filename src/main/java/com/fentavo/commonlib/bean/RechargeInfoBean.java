/*
 * Holds one recharge option as plain fields with getters and setters and no other logic, so each
 * value is whatever was last set. Unset ints read as 0 and unset strings as null. The two payment
 * flags have different types: the Alipay flag is a String and the WeChat flag is an int, so they
 * must be tested in different ways.
 */
package com.fentavo.commonlib.bean;

/**
 * 充值选项
 */
public class RechargeInfoBean {
    private int id;
    private String title;
    /**
     * rechargeAmount and goldNumber are stored separately, and this class never converts one into
     * the other.
     */
    private int rechargeAmount;
    private int goldNumber;
    /**
     * giveGoldNumber is kept apart from goldNumber and nothing here adds them, so any total has to
     * be computed by the reader.
     */
    private int giveGoldNumber;
    /**
     * "1" 支持支付宝
     */
    private String aliStatus;
    /**
     * 1 支持微信
     */
    private int wxStatus;
    /**
     * 1 为选中项
     */
    private int defaultSelectStatus;
    /**
     * 1 默认微信，2 默认支付宝
     */
    private int defaultWxAliStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(int rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public int getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(int goldNumber) {
        this.goldNumber = goldNumber;
    }

    public int getGiveGoldNumber() {
        return giveGoldNumber;
    }

    public void setGiveGoldNumber(int giveGoldNumber) {
        this.giveGoldNumber = giveGoldNumber;
    }

    /**
     * This returns the raw String, so a test for "1" must use equals and must allow for null when
     * the field was never set.
     */
    public String getAliStatus() {
        return aliStatus;
    }

    public void setAliStatus(String aliStatus) {
        this.aliStatus = aliStatus;
    }

    public int getWxStatus() {
        return wxStatus;
    }

    public void setWxStatus(int wxStatus) {
        this.wxStatus = wxStatus;
    }

    public int getDefaultSelectStatus() {
        return defaultSelectStatus;
    }

    public void setDefaultSelectStatus(int defaultSelectStatus) {
        this.defaultSelectStatus = defaultSelectStatus;
    }

    public int getDefaultWxAliStatus() {
        return defaultWxAliStatus;
    }

    public void setDefaultWxAliStatus(int defaultWxAliStatus) {
        this.defaultWxAliStatus = defaultWxAliStatus;
    }
}
