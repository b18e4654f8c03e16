/*
 * Carries version details for a channel as four plain fields, and toString returns the JSON text
 * from GsonUtil.getBeanToJson instead of the default class-and-hash form.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

/**
 * 渠道版本：version 为版本号，updateType 为更新方式
 */
public class VersionBean {
    /**
     * appVersion is kept as free text while version is an int, so only version can be ordered
     * numerically.
     */
    private String appVersion;
    private int version;
    private int updateType;
    private String updateAddress;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getUpdateAddress() {
        return updateAddress;
    }

    public void setUpdateAddress(String updateAddress) {
        this.updateAddress = updateAddress;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
