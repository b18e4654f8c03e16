/*
 * Describes one gift with id, name, icon, count, subType and groupId; being Serializable lets it
 * be put in Intent or Bundle extras, and toString delegates to GsonUtil.getBeanToJson.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

/**
 * 搭讪礼物
 */
public class ChatUpGiftBean implements Serializable {
    /**
     * Every field must stay a serializable type; adding a non-serializable field would make Java
     * serialization of this bean fail.
     */
    private int giftId;
    private String name;
    private String iconUrl;
    private int count;
    private int subType;
    /**
     * groupId is a string while giftId is an int; the two are independent and never cross-checked.
     */
    private String groupId;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
