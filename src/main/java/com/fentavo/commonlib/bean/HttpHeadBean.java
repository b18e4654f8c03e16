/*
 * Bundle of seven device and build values; every field is a plain value with no validation, and
 * the bean has no logic beyond getters and setters.
 */
package com.fentavo.commonlib.bean;

/**
 * 请求头里的设备与版本信息
 */
public class HttpHeadBean {
    /**
     * The getter and setter follow this exact field spelling, so a rename must change all three
     * together.
     */
    private String deviceld;
    private String channelCode;
    private String version;
    /**
     * build and osType are ints while version and osVersion are strings; an unset int reads 0.
     */
    private int build;
    private int osType;
    private String osVersion;
    private String deviceModel;

    public String getDeviceld() {
        return deviceld;
    }

    public void setDeviceld(String deviceld) {
        this.deviceld = deviceld;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getBuild() {
        return build;
    }

    public void setBuild(int build) {
        this.build = build;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}
