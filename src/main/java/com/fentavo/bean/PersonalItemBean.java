/*
 * Row model for a multi-type list. getItemType returns fieldType, so the adapter picks each row's
 * layout from it.
 */
package com.fentavo.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 个人资料列表项：fieldType 0 为分组标题（title），1 为资料项（titleName/value）
 */
public class PersonalItemBean implements MultiItemEntity {
    private int fieldType;
    private String title;
    private String titleName;
    private String value;

    /**
     * All four values are stored as given. A header row uses title and leaves titleName and value
     * unused.
     */
    public PersonalItemBean(int fieldType, String title, String titleName, String value) {
        this.fieldType = fieldType;
        this.title = title;
        this.titleName = titleName;
        this.value = value;
    }

    @Override
    public int getItemType() {
        return fieldType;
    }

    public int getFieldType() {
        return fieldType;
    }

    /**
     * Only the field changes; a row already on screen keeps its old layout until the adapter is
     * notified.
     */
    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
}
