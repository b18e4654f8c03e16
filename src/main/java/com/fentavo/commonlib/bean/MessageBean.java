/*
 * Pairs an int code with a description string; Serializable for Intent or Bundle extras, and
 * toString delegates to GsonUtil.getBeanToJson.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

/**
 * 接口返回的 message：code 为业务码（如 2004 缺少金币），description 为给用户看的提示
 */
public class MessageBean implements Serializable {
    /**
     * Defaults to 0 when never set, which no code here separates from a real code of 0.
     */
    private int code;
    private String description;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
