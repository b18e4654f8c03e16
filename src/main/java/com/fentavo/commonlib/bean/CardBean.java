/*
 * Holds a single picture string with no other data; it is null until set.
 */
package com.fentavo.commonlib.bean;

/**
 * 奖励卡片
 */
public class CardBean {
    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
