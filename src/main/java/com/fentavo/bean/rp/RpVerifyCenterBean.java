/*
 * Carries the verification-center reply: the nested DataBean holds five independent status
 * strings, one per verification or binding, read and written through plain getters and setters.
 */
package com.fentavo.bean.rp;

/**
 * 认证中心：各项认证/绑定的状态文字
 */
public class RpVerifyCenterBean extends BaseBean {
    /**
     * Null until setData is called, so callers must check it before reading any status.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All five fields are free-form strings that are never parsed here; each stays null when never
     * set.
     */
    public static class DataBean {
        /**
         * Kept apart from realAuthenticated; the two are separate fields and nothing here ties one
         * to the other.
         */
        private String verifiedResult;
        private String realAuthenticated;
        private String phoneBindResult;
        private String weChatBindResult;
        private String qqBindResult;

        public String getVerifiedResult() {
            return verifiedResult;
        }

        public void setVerifiedResult(String verifiedResult) {
            this.verifiedResult = verifiedResult;
        }

        public String getRealAuthenticated() {
            return realAuthenticated;
        }

        public void setRealAuthenticated(String realAuthenticated) {
            this.realAuthenticated = realAuthenticated;
        }

        public String getPhoneBindResult() {
            return phoneBindResult;
        }

        public void setPhoneBindResult(String phoneBindResult) {
            this.phoneBindResult = phoneBindResult;
        }

        public String getWeChatBindResult() {
            return weChatBindResult;
        }

        public void setWeChatBindResult(String weChatBindResult) {
            this.weChatBindResult = weChatBindResult;
        }

        public String getQqBindResult() {
            return qqBindResult;
        }

        public void setQqBindResult(String qqBindResult) {
            this.qqBindResult = qqBindResult;
        }
    }
}
