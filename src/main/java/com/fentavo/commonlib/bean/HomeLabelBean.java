/*
 * Label entry holding a name, an int type and two flags; Serializable so it can be put in Intent
 * or Bundle extras, with toString delegating to GsonUtil.getBeanToJson.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

/**
 * 首页标签
 */
public class HomeLabelBean implements Serializable {
    private String name;
    private int type;
    /**
     * 默认选中的标签
     */
    private boolean def;
    /**
     * 需要定位的标签
     */
    private boolean location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Both flags default to false, and nothing here stops several labels from having def set at
     * once.
     */
    public boolean isDef() {
        return def;
    }

    public void setDef(boolean def) {
        this.def = def;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
