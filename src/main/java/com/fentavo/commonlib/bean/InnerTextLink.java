/*
 * Text link holding key, android, content and showType; Serializable for Intent or Bundle extras,
 * with toString delegating to GsonUtil.getBeanToJson.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

/**
 * 文字链接：key 为显示文字，android 为跳转目标
 */
public class InnerTextLink implements Serializable {
    /**
     * key and content are separate strings; nothing here requires one to appear inside the other.
     */
    private String key;
    private String android;
    private String content;
    /**
     * An int whose values are not interpreted here; unset it reads 0.
     */
    private int showType;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
