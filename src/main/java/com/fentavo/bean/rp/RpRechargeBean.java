/*
 * Recharge options for buying gold. Data gives a tips text, the user's current gold and a list of
 * packages. Each package states the amount charged, the gold it grants and a bonus. It also says
 * which payment methods it supports, whether it starts selected and which method starts chosen,
 * all as int flags.
 */
package com.fentavo.bean.rp;

import java.util.List;

/**
 * 充值选项
 */
public class RpRechargeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String tips;
        private int userGold;
        /**
         * Each package is one row, and the flags below are per package, so two packages can offer
         * different payment methods.
         */
        private List<RechargeInfosBean> rechargeInfos;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public int getUserGold() {
            return userGold;
        }

        public void setUserGold(int userGold) {
            this.userGold = userGold;
        }

        public List<RechargeInfosBean> getRechargeInfos() {
            return rechargeInfos;
        }

        public void setRechargeInfos(List<RechargeInfosBean> rechargeInfos) {
            this.rechargeInfos = rechargeInfos;
        }

        public static class RechargeInfosBean {
            private int id;
            private String title;
            private int rechargeAmount;
            private int goldNumber;
            private int giveGoldNumber;
            /**
             * 1 支持支付宝
             */
            private int aliStatus;
            /**
             * 1 支持微信
             */
            private int wxStatus;
            /**
             * 1 为选中项
             */
            private int defaultSelectStatus;
            /**
             * 1 默认微信，否则默认支付宝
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

            public int getAliStatus() {
                return aliStatus;
            }

            public void setAliStatus(int aliStatus) {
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
    }
}
