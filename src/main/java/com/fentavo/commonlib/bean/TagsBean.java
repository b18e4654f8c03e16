/*
 * Pairs a tag's int id with its display text. When unset, the id reads as 0 and the text as null.
 */
package com.fentavo.commonlib.bean;

/**
 * 个人标签
 */
public class TagsBean {
    private int tagId;
    private String tagInfo;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagInfo() {
        return tagInfo;
    }

    public void setTagInfo(String tagInfo) {
        this.tagInfo = tagInfo;
    }
}
