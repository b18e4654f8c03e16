/*
 * Status-bar item with text content, an icon string, an int linkType and an android string.
 */
package com.fentavo.commonlib.bean;

/**
 * 丘比特状态条
 */
public class CupidStatusBean {
    private String content;
    private String icon;
    /**
     * Only stored here; this class does not interpret linkType or decide how android is used, and
     * linkType reads 0 when unset.
     */
    private int linkType;
    private String android;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }
}
