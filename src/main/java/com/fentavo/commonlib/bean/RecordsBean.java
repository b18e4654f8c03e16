/*
 * Holds one blocked user's uid, nickname and avatar as plain fields with no validation. An unset
 * uid reads as 0 and unset strings read as null.
 */
package com.fentavo.commonlib.bean;

/**
 * 黑名单用户
 */
public class RecordsBean {
    private int uid;
    private String nickname;
    private String avatar;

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
}
