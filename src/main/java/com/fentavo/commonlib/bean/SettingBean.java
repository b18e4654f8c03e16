/*
 * Holds the startup popup switch and its version as two ints, each reading as 0 when unset.
 * toString gives their JSON via GsonUtil.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

/**
 * 启动设置：弹窗开关与版本
 */
public class SettingBean {
    private int popupStatus;
    private int popupVersion;

    public int getPopupStatus() {
        return popupStatus;
    }

    public void setPopupStatus(int popupStatus) {
        this.popupStatus = popupStatus;
    }

    public int getPopupVersion() {
        return popupVersion;
    }

    public void setPopupVersion(int popupVersion) {
        this.popupVersion = popupVersion;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
