/*
 * Serializable holder for chat conditions about one user: follow and mutual flags, three float
 * intimacy values, int video and voice prices and a bubble tip text. Values are read and written
 * through plain accessors, and toString delegates to GsonUtil.getBeanToJson.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

public class ChatFunctionConditionBean implements Serializable {
    private boolean follow;
    /**
     * uid is a String in this bean.
     */
    private String uid;
    private boolean eachFans;
    /**
     * The float intimacy values and the int prices all read 0 until set.
     */
    private float callIntimacy;
    private float currentIntimacy;
    private float pictureIntimacy;
    private int videoPrice;
    private int voicePrice;
    /**
     * Unlike the other fields, bubbleTips has package access, so classes in this package can reach
     * it without the accessors.
     */
    String bubbleTips;
    /**
     * Boolean flags read false until set.
     */
    private boolean eachAngel;

    public String getBubbleTips() {
        return bubbleTips;
    }

    public void setBubbleTips(String bubbleTips) {
        this.bubbleTips = bubbleTips;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isEachFans() {
        return eachFans;
    }

    public void setEachFans(boolean eachFans) {
        this.eachFans = eachFans;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public int getVoicePrice() {
        return voicePrice;
    }

    public void setVoicePrice(int voicePrice) {
        this.voicePrice = voicePrice;
    }

    public float getCallIntimacy() {
        return callIntimacy;
    }

    public void setCallIntimacy(float callIntimacy) {
        this.callIntimacy = callIntimacy;
    }

    public float getCurrentIntimacy() {
        return currentIntimacy;
    }

    public void setCurrentIntimacy(float currentIntimacy) {
        this.currentIntimacy = currentIntimacy;
    }

    public float getPictureIntimacy() {
        return pictureIntimacy;
    }

    public void setPictureIntimacy(float pictureIntimacy) {
        this.pictureIntimacy = pictureIntimacy;
    }

    public boolean isEachAngel() {
        return eachAngel;
    }

    public void setEachAngel(boolean eachAngel) {
        this.eachAngel = eachAngel;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
