/*
 * Carries what is known after a third-party login so the user can finish a profile: phone, gender
 * and avatar, separate QQ and WeChat open ids with nicknames, an upload token, and one default
 * avatar and one nickname list per gender. It has the same title, text, token, avatar and nickname
 * fields as RegistCodeBean, but the two are unrelated types, so code that fills a sign-up form
 * must read each one on its own. toString gives JSON via GsonUtil.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.util.List;

/**
 * 三方登录后待完善资料的信息
 */
public class ThirdLoginInforBean {
    private String title;
    private String text;
    private String phone;
    /**
     * gender is an int here, while SubmitPersonInforBean stores gender as a String, so forwarding
     * it needs a conversion.
     */
    private int gender;
    private String avatar;
    /**
     * The QQ pair and the WeChat pair are independent, and nothing here guarantees only one is
     * filled, so check each for null.
     */
    private String qqOpenId;
    private String qqNickname;
    private String wechatOpenId;
    private String wechatNickname;
    private String uploadToken;
    /**
     * There is one default avatar for each gender, and this class does not choose between them
     * using gender.
     */
    private String maleDefautAavatar;
    private String famaleDefautAavatar;
    private List<String> maleNicknames;
    private List<String> famaleNicknames;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public String getQqNickname() {
        return qqNickname;
    }

    public void setQqNickname(String qqNickname) {
        this.qqNickname = qqNickname;
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public void setWechatOpenId(String wechatOpenId) {
        this.wechatOpenId = wechatOpenId;
    }

    public String getWechatNickname() {
        return wechatNickname;
    }

    public void setWechatNickname(String wechatNickname) {
        this.wechatNickname = wechatNickname;
    }

    public String getUploadToken() {
        return uploadToken;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }

    public String getMaleDefautAavatar() {
        return maleDefautAavatar;
    }

    public void setMaleDefautAavatar(String maleDefautAavatar) {
        this.maleDefautAavatar = maleDefautAavatar;
    }

    public String getFamaleDefautAavatar() {
        return famaleDefautAavatar;
    }

    public void setFamaleDefautAavatar(String famaleDefautAavatar) {
        this.famaleDefautAavatar = famaleDefautAavatar;
    }

    public List<String> getMaleNicknames() {
        return maleNicknames;
    }

    public void setMaleNicknames(List<String> maleNicknames) {
        this.maleNicknames = maleNicknames;
    }

    public List<String> getFamaleNicknames() {
        return famaleNicknames;
    }

    public void setFamaleNicknames(List<String> famaleNicknames) {
        this.famaleNicknames = famaleNicknames;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
