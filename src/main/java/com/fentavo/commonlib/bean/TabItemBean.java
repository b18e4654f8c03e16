/*
 * One quick-entry item: an icon, label text, a link string and an int linkType. This class does
 * not interpret linkType, so how link is opened depends on the code that reads it.
 */
package com.fentavo.commonlib.bean;

/**
 * 个人中心快捷入口
 */
public class TabItemBean {
    private String icon;
    private String label;
    private String link;
    private int linkType;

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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }
}
