/*
 * Groups local images by folder: a display name, the folder path and its PhotoBean list, all null
 * until set.
 */
package com.fentavo.bean;

import java.util.List;

/**
 * 本地图片文件夹
 */
public class PhotoFolderBean {
    private String name;
    private String dirPath;
    private List<PhotoBean> photoList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public List<PhotoBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoBean> photoList) {
        this.photoList = photoList;
    }
}
