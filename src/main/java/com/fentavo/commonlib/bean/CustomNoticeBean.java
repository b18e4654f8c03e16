/*
 * Generic Serializable wrapper that pairs an int notice type with a payload of type T.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

/**
 * 自定义通知实体类
 */
public class CustomNoticeBean<T> implements Serializable {
    /**
     * T is erased at runtime, so Java serialization succeeds only when the actual payload object
     * is Serializable; otherwise it throws NotSerializableException.
     */
    private T data;
    private int notiType;


    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getNotiType() {
        return notiType;
    }

    public void setNotiType(int notiType) {
        this.notiType = notiType;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
