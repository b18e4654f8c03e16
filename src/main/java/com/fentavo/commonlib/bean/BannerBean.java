/*
 * Serializable holder for one banner's picture, title, per-platform link strings, an extra string
 * and an int link type. It has plain getters and setters, and toString delegates to
 * GsonUtil.getBeanToJson.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding
 * or removing fields changes it, and copies serialized earlier then fail to load.
 */
public class BannerBean implements Serializable {
    private String androidLink;
    private String bannerLink;
    private String bannerPicture;
    private String bannerTitle;
    private String extend;
    private String iosLink;
    /**
     * 0 when never set; nothing shown here gives its values a meaning.
     */
    private int linkType;

    public String getAndroidLink() {
        return androidLink;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public String getBannerPicture() {
        return bannerPicture;
    }

    public void setBannerPicture(String bannerPicture) {
        this.bannerPicture = bannerPicture;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getIosLink() {
        return iosLink;
    }

    public void setIosLink(String iosLink) {
        this.iosLink = iosLink;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    @Override
    public String toString() {
        // Printing or logging the bean goes through this helper instead of Object's class-and-hash
        // form.
        return GsonUtil.getBeanToJson(this);
    }
}
