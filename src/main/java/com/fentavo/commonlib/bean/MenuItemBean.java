/*
 * One menu row: main icon and label, optional sub icon and sub label, a link with an int linkType,
 * and two layout flags.
 */
package com.fentavo.commonlib.bean;

/**
 * 个人中心菜单项
 */
public class MenuItemBean {
    private String icon;
    private String label;
    /**
     * subIcon and subLabel may be left null; nothing here requires them to be set together.
     */
    private String subIcon;
    private String subLabel;
    private String link;
    /**
     * Stored only; how link is opened for each linkType is decided by the caller, and an unset
     * linkType reads 0.
     */
    private int linkType;
    /**
     * badge and separator are independent booleans that default to false when never set.
     */
    private boolean badge;
    private boolean separator;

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

    public String getSubIcon() {
        return subIcon;
    }

    public void setSubIcon(String subIcon) {
        this.subIcon = subIcon;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public void setSubLabel(String subLabel) {
        this.subLabel = subLabel;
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

    public boolean isBadge() {
        return badge;
    }

    public void setBadge(boolean badge) {
        this.badge = badge;
    }

    public boolean isSeparator() {
        return separator;
    }

    public void setSeparator(boolean separator) {
        this.separator = separator;
    }
}
