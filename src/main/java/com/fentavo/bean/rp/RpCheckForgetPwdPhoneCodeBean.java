/*
 * Reply to the reset code check. Its whole payload is one token string nested under data, so
 * callers read getData().getToken(), and getData returns null until data is set.
 */
package com.fentavo.bean.rp;

/**
 * 找回密码验证码校验，data.token 用于提交新密码
 */
public class RpCheckForgetPwdPhoneCodeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
