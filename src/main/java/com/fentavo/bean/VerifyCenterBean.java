/*
 * A list row built by the constructor from a title, a status text and an icon. Unlike the reply
 * beans, it does not extend BaseBean and has no status or message.
 */
package com.fentavo.bean;

/**
 * 认证中心列表项：名称、状态文字、图标
 */
public class VerifyCenterBean {
    private String titleName;
    private String value;
    /**
     * Stored as an int, unlike the String image addresses held by the reply beans.
     */
    private int resource;

    public VerifyCenterBean(String titleName, String value, int resource) {
        this.titleName = titleName;
        this.value = value;
        this.resource = resource;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
