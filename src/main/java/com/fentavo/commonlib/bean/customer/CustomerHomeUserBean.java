/*
 * Describes one user row: identity, display data, verification and online flags, and the latest
 * follow-up call. Every member is a plain field with a getter and setter, with no checks or
 * derived values, so an unset field stays at null, 0 or false.
 */
package com.fentavo.commonlib.bean.customer;

/**
 * 客服首页用户
 */
public class CustomerHomeUserBean {
    private int uid;
    private String nickname;
    private String avatar;
    /**
     * imAccount is a string identity kept apart from the numeric uid; the two are stored
     * independently and never cross-checked here.
     */
    private String imAccount;
    /**
     * Both verification fields are ints rather than booleans, so nothing here limits them to 0 or
     * 1.
     */
    private int authenticated;
    private int realAuthenticated;
    private boolean online;
    /**
     * 回访状态，1 已回访
     */
    private int callStatus;
    /**
     * 回访时间，毫秒
     */
    private long callTime;
    /**
     * statusStr is ready-made display text; createTime is a string while callTime is a long
     * millisecond count, so the two times need different handling before they can be compared.
     */
    private String statusStr;
    private String createTime;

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

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
