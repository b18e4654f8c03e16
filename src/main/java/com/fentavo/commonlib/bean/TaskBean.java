/*
 * Describes one task entry: titles, an icon and label, a three-state status, and link data.
 */
package com.fentavo.commonlib.bean;

/**
 * 任务
 */
public class TaskBean {
    private String title;
    private String subtitle;
    private String icon;
    private String label;
    /**
     * 0 去完成 1 领取 2 已完成
     */
    private int status;
    /**
     * linkType decides how the link is used, but this class does not interpret it.
     */
    private int linkType;
    private String link;
    /**
     * androidLink is stored separately from link, and nothing here falls back from one to the
     * other when either is null.
     */
    private String androidLink;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int, and nothing checks it against the three defined states.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }
}
