/*
 * Serializable bundle of message extras: read state, message id, free, dating, authentication and
 * content-check flags, score, gold, rmb and intimacy values, icons, group id, share proportion and
 * reward unit. Most accessors are plain reads and writes. Two places add logic: getRewardUnit
 * depends on rewardUnitStr, and the dating flag is reached through two pairs of accessors.
 */
package com.fentavo.commonlib.bean;

import android.text.TextUtils;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

public class ExtBean implements Serializable {
    private boolean isRead;
    private String messageId;
    private int free;
    /**
     * Shared by isDating/setDating and isDirectAnswer/setDirectAnswer, so setting it through
     * either pair changes what both getters report.
     */
    private boolean dating;
    private int fromRealAuthenticated;
    private int toRealAuthenticated;
    private float score;
    private int gold;
    private float rmb;
    private String smallIicons;
    private int goldBalance;
    private float intimacyTotal;
    private String groupId;
    private int shareProportion;
    /**
     * Boxed, so unlike the int fields it can be null.
     */
    private Integer rewardUnit;
    private String rewardUnitStr;
    private boolean useYidun;

    public boolean isUseYidun() {
        return useYidun;
    }

    public void setUseYidun(boolean useYidun) {
        this.useYidun = useYidun;
    }

    public String getRewardUnitStr() {
        return rewardUnitStr;
    }

    public void setRewardUnitStr(String rewardUnitStr) {
        this.rewardUnitStr = rewardUnitStr;
    }

    public boolean isDating() {
        return dating;
    }

    public void setDating(boolean dating) {
        this.dating = dating;
    }

    public int getFromRealAuthenticated() {
        return fromRealAuthenticated;
    }

    public Integer getRewardUnit() {
        // TextUtils.isEmpty treats null and zero-length alike, so with rewardUnitStr unset the
        // result is -1 even if rewardUnit is 5. Otherwise rewardUnit is returned as it is, which
        // can be null, and a caller unboxing that null to int gets a NullPointerException.
        if (TextUtils.isEmpty(rewardUnitStr)) {
            return -1;
        }
        return rewardUnit;
    }

    public void setRewardUnit(Integer rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public float getRmb() {
        return rmb;
    }

    public void setRmb(float rmb) {
        this.rmb = rmb;
    }

    public void setFromRealAuthenticated(int fromRealAuthenticated) {
        this.fromRealAuthenticated = fromRealAuthenticated;
    }

    public int getToRealAuthenticated() {
        return toRealAuthenticated;
    }

    public void setToRealAuthenticated(int toRealAuthenticated) {
        this.toRealAuthenticated = toRealAuthenticated;
    }

    public boolean isDirectAnswer() {
        // Reads the same dating field as isDating.
        return dating;
    }

    public void setDirectAnswer(boolean dating) {
        // Writes the same dating field as setDating.
        this.dating = dating;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getSmallIicons() {
        return smallIicons;
    }

    public void setSmallIicons(String smallIicons) {
        this.smallIicons = smallIicons;
    }

    public int getGoldBalance() {
        return goldBalance;
    }

    public void setGoldBalance(int goldBalance) {
        this.goldBalance = goldBalance;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getShareProportion() {
        return shareProportion;
    }

    public void setShareProportion(int shareProportion) {
        this.shareProportion = shareProportion;
    }

    public float getIntimacyTotal() {
        return intimacyTotal;
    }

    public void setIntimacyTotal(float intimacyTotal) {
        this.intimacyTotal = intimacyTotal;
    }

    @Override
    public String toString() {
        // Printing the bean goes through GsonUtil.getBeanToJson.
        return GsonUtil.getBeanToJson(this);
    }
}
