/*
 * Reply to looking up a user's IM account by uid. Data holds only the account name string, without
 * the token that RpCompleteHeadBean also returns.
 */
package com.fentavo.bean.rp;

/**
 * 按 uid 查云信帐号
 */
public class RpImAccount extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String imAccount;

        public String getImAccount() {
            return imAccount;
        }

        public void setImAccount(String imAccount) {
            this.imAccount = imAccount;
        }
    }
}
