/*
 * Reply to the avatar upload at sign up. BaseBean supplies status and message, and data nests an
 * IM account name with its token; both are plain strings that stay null until set.
 */
package com.fentavo.bean.rp;

/**
 * 注册上传头像，返回云信帐号
 */
public class RpCompleteHeadBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String imAccount;
        private String imToken;

        public String getImAccount() {
            return imAccount;
        }

        public void setImAccount(String imAccount) {
            this.imAccount = imAccount;
        }

        public String getImToken() {
            return imToken;
        }

        public void setImToken(String imToken) {
            this.imToken = imToken;
        }
    }
}
