/*
 * Pairs an application's display name with its package name; both are plain strings that stay null
 * until set.
 */
package com.fentavo.commonlib.bean;

/**
 * 无障碍服务所在应用，随心跳上报
 */
public class AppInfoBean {
    private String appName;
    private String packageName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
