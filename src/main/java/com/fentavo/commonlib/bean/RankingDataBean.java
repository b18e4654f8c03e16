/*
 * One ranking row pairing a sender side (from*) and a receiver side (to*), each with uid,
 * nickname, avatar, gender and an anonymous flag, plus a sort position and a number with its
 * display label.
 */
package com.fentavo.commonlib.bean;

/**
 * 榜单条目
 */
public class RankingDataBean {
    /**
     * Stored as given; this class neither sorts rows nor checks that positions are unique or
     * consecutive.
     */
    private int sort;
    /**
     * number is the raw int and numberLabel a separate string; nothing here builds one from the
     * other, so they can disagree if set separately.
     */
    private int number;
    private String numberLabel;
    private int fromUid;
    private String fromNickname;
    private String fromAvatar;
    /**
     * Gender is an int on both sides here, unlike the string gender in MyLoginInfo, so values need
     * converting when compared across beans.
     */
    private int fromGender;
    /**
     * When this is true, nickname and avatar are still stored; nothing here hides them, so
     * anonymity has to be honoured by the caller.
     */
    private boolean fromAnonymous;
    private int toUid;
    private String toNickname;
    private String toAvatar;
    private int toGender;
    private boolean toAnonymous;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getNumberLabel() {
        return numberLabel;
    }

    public void setNumberLabel(String numberLabel) {
        this.numberLabel = numberLabel;
    }

    public int getFromUid() {
        return fromUid;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public int getFromGender() {
        return fromGender;
    }

    public void setFromGender(int fromGender) {
        this.fromGender = fromGender;
    }

    public boolean isFromAnonymous() {
        return fromAnonymous;
    }

    public void setFromAnonymous(boolean fromAnonymous) {
        this.fromAnonymous = fromAnonymous;
    }

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public String getToNickname() {
        return toNickname;
    }

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public int getToGender() {
        return toGender;
    }

    public void setToGender(int toGender) {
        this.toGender = toGender;
    }

    public boolean isToAnonymous() {
        return toAnonymous;
    }

    public void setToAnonymous(boolean toAnonymous) {
        this.toAnonymous = toAnonymous;
    }
}
