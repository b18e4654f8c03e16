/*
 * Reply to submitting registration details. Its payload is a single token string under data, the
 * same shape as the reset code reply but a separate type.
 */
package com.fentavo.bean.rp;

/**
 * 注册资料提交，data.token 为上传头像用的 token
 */
public class RpCompleInfoBean extends BaseBean {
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
