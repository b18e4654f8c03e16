/*
 * Holds the logged-in user's identity: uid, nickname, avatar, gender, the token, and the IM
 * account with its own token. RpUserHomeBean.DataBean.setUserBean copies uid, imAccount, nickname,
 * avatar and gender from it, and copies neither token.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

/**
 * 登录用户，toString 的 JSON 即本地保存的内容
 */
public class UserBean {
    private int uid;
    private String nickname;
    private String avatar;
    /**
     * 1 男 2 女
     */
    private int gender;
    /**
     * token and imToken are distinct strings. imToken belongs with imAccount, while token is not
     * linked to any other field here.
     */
    private String token;
    private String imAccount;
    private String imToken;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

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

    @Override
    public String toString() {
        // The JSON covers all seven fields, both tokens included, so anything that prints or
        // stores this string carries the tokens with it.
        return GsonUtil.getBeanToJson(this);
    }
}
