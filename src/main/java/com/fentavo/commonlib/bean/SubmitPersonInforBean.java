/*
 * Collects the profile details submitted when completing sign-up. It has room for both a phone
 * number and a third-party openId with its nickname, next to an int signUpType. Nothing here
 * enforces which of these fields are filled for a given signUpType. toString serialises every
 * field with GsonUtil.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

/**
 * 完善资料的提交内容
 */
public class SubmitPersonInforBean {
    private int signUpType;
    private String phone;
    private String openId;
    private String openNickname;
    private String avatar;
    private String nickname;
    /**
     * gender and birthday are Strings here, while gender is an int in UserBean and
     * ThirdLoginInforBean, so callers must convert values when moving between them.
     */
    private String gender;
    private String birthday;
    /**
     * invitedCode stays null when no code was given.
     */
    private String invitedCode;

    public int getSignUpType() {
        return signUpType;
    }

    public void setSignUpType(int signUpType) {
        this.signUpType = signUpType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenNickname() {
        return openNickname;
    }

    public void setOpenNickname(String openNickname) {
        this.openNickname = openNickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getInvitedCode() {
        return invitedCode;
    }

    public void setInvitedCode(String invitedCode) {
        this.invitedCode = invitedCode;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
