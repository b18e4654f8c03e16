/*
 * Holds the data for a recharge prompt: a tips string and a list of RechargeInfoBean options, each
 * read and replaced whole through plain accessors.
 */
package com.fentavo.commonlib.bean;

import java.util.List;

/**
 * 充值弹窗的选项
 */
public class UserRechargeInfoBean {
    private String tips;
    private List<RechargeInfoBean> rechargeInfos;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<RechargeInfoBean> getRechargeInfos() {
        return rechargeInfos;
    }

    public void setRechargeInfos(List<RechargeInfoBean> rechargeInfos) {
        this.rechargeInfos = rechargeInfos;
    }
}
