/*
 * Snapshot of one user under a label: identity (uid, nickname, avatar, imAccount), text fields,
 * two int verification fields, last active time and two status flags.
 */
package com.fentavo.commonlib.bean;

/**
 * 首页标签下的用户
 */
public class HomeLabelUserBean {
    /**
     * An int here while imAccount is a separate string; the two identifiers are stored
     * independently and never derived from each other.
     */
    private int uid;
    private String nickname;
    private String avatar;
    private String imAccount;
    private String label;
    private String signatureText;
    /**
     * Stored as int rather than boolean, so values other than 0 and 1 pass through unchanged; 0 is
     * also what an unset field holds.
     */
    private int authenticated;
    private int realAuthenticated;
    /**
     * 最后活跃时间，毫秒
     */
    private long lastTime;
    /**
     * online and hasChat default to false, and nothing here ties online to lastTime.
     */
    private boolean online;
    private boolean hasChat;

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

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSignatureText() {
        return signatureText;
    }

    public void setSignatureText(String signatureText) {
        this.signatureText = signatureText;
    }

    public int getAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(int authenticated) {
        this.authenticated = authenticated;
    }

    public int getRealAuthenticated() {
        return realAuthenticated;
    }

    public void setRealAuthenticated(int realAuthenticated) {
        this.realAuthenticated = realAuthenticated;
    }

    /**
     * Returns milliseconds as stored; 0 means it was never set, and turning it into a date or
     * elapsed time is the caller's job.
     */
    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isHasChat() {
        return hasChat;
    }

    public void setHasChat(boolean hasChat) {
        this.hasChat = hasChat;
    }
}
