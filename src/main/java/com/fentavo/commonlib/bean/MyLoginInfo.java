/*
 * Holds uid, nickname, avatar, gender and imAccount, with toString delegating to
 * GsonUtil.getBeanToJson; unlike several sibling beans it is not Serializable.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

/**
 * 本地保存的登录信息
 */
public class MyLoginInfo {
    /**
     * uid is an int and imAccount a separate string; neither is derived from the other.
     */
    private int uid;
    private String nickname;
    private String avatar;
    /**
     * "1" 男 "2" 女
     */
    private String gender;
    private String imAccount;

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

    /**
     * Returned as a string, not an int, so comparisons must use string equality against the values
     * in the field comment.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
