/*
 * Holds two photo strings, a tip and an upload flag.
 */
package com.fentavo.bean;

/**
 * 真人认证确认：头像与现场照片
 */
public class RealPersonConfirmBean {
    private String headPhoto;
    private String photograph;
    private String tip;
    /**
     * False by default, so a bean whose flag was never set reads as not uploaded.
     */
    private boolean upload;

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getPhotograph() {
        return photograph;
    }

    public void setPhotograph(String photograph) {
        this.photograph = photograph;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }
}
