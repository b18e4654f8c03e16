/*
 * Wraps one local image path, set at construction and changeable through setPath.
 */
package com.fentavo.bean;

/**
 * 本地图片
 */
public class PhotoBean {
    private String path;

    public PhotoBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
