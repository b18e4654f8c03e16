/*
 * Holds the picture string for the startup popup, and toString emits it as JSON via GsonUtil.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

/**
 * 启动弹窗
 */
public class SplashPopupInfoBean {
    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
