/*
 * Holds an exchange order in a nested DataBean: the score as an int, price and taxes as strings
 * kept exactly as received, and the bound payout accounts.
 */
package com.fentavo.bean.rp;

/**
 * 积分兑换下单信息
 */
public class RpWithdrawOrderBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Defaults to 0 when never set, which cannot be told apart from a real zero score.
         */
        private int score;
        /**
         * Price and taxes are strings, so no arithmetic happens here; any parsing is left to the
         * caller.
         */
        private String price;
        private String taxes;
        /**
         * 已绑定的支付宝，未绑定为空
         */
        private String aliPay;
        /**
         * 已绑定的银行卡号，未绑定为空
         */
        private String bankNo;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTaxes() {
            return taxes;
        }

        public void setTaxes(String taxes) {
            this.taxes = taxes;
        }

        public String getAliPay() {
            return aliPay;
        }

        public void setAliPay(String aliPay) {
            this.aliPay = aliPay;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }
    }
}
