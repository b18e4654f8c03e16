/*
 * One day in a sign-in row: a picture, its caption, and two booleans for whether the day is signed
 * and whether it is today. Both booleans are primitives, so a day that was never set reads as not
 * signed and not today.
 */
package com.fentavo.commonlib.bean;

/**
 * 签到日
 */
public class TaskSignBean {
    private String picture;
    private String pictureLable;
    /**
     * 已签到
     */
    private boolean down;
    /**
     * 今天
     */
    private boolean nowIndex;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPictureLable() {
        return pictureLable;
    }

    public void setPictureLable(String pictureLable) {
        this.pictureLable = pictureLable;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public boolean isNowIndex() {
        return nowIndex;
    }

    public void setNowIndex(boolean nowIndex) {
        this.nowIndex = nowIndex;
    }
}
