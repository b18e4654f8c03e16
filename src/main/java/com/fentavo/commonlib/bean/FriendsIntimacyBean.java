/*
 * Serializable record of one friend's account string, a float intimacy value and an online flag,
 * with plain accessors.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

public class FriendsIntimacyBean implements Serializable {


    private String friendAccount;
    private float intimacy;
    private boolean online;

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getFriendAccount() {
        return friendAccount;
    }

    public void setFriendAccount(String friendAccount) {
        this.friendAccount = friendAccount;
    }

    public float getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(float intimacy) {
        this.intimacy = intimacy;
    }

    @Override
    public String toString() {
        // Printing the bean goes through GsonUtil.getBeanToJson rather than Object's default form.
        return GsonUtil.getBeanToJson(this);
    }
}
