/*
 * Two string fields, bank and stat; no check here ties bank to the value of stat, so callers must
 * test stat themselves.
 */
package com.fentavo.commonlib.bean;

/**
 * 银行卡校验结果，stat 为 ok 时 bank 为银行编码
 */
public class BankBean {
    private String bank;
    private String stat;

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getStat() {
        return stat;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }
}
