/*
 * Holds the outcome of a registration code check together with the data needed to start a new
 * profile: an upload token, one default avatar per gender and one candidate nickname list per
 * gender. Every field is independent, and no method does more than get or set except toString.
 * toString serialises the whole object to JSON through GsonUtil.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.util.List;

/**
 * 注册验证码校验结果：默认头像、随机昵称和上传 token
 */
public class RegistCodeBean {
    /**
     * result is a primitive boolean, so it reads as false when never set, and that looks the same
     * as a failed check.
     */
    private boolean result;
    private String title;
    private String text;
    private String uploadToken;
    private String maleDefautAavatar;
    private String famaleDefautAavatar;
    /**
     * The male and female nickname lists are separate. Either may be null if never set, so check
     * it before picking a name from it.
     */
    private List<String> maleNicknames;
    private List<String> famaleNicknames;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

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
        // Delegates to GsonUtil.getBeanToJson, so the string is the JSON form of all fields,
        // including uploadToken, rather than a short summary.
        return GsonUtil.getBeanToJson(this);
    }
}
