/*
 * Generic wrapper where T is the payload type, so each call site picks its own data class. status,
 * message and data are set independently, and nothing here checks that they agree.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

/**
 * 接口统一返回：{status, message:{code, description}, data}，status 200 为成功
 */
public class ResultBean<T> {
    private int status;
    /**
     * 失败时的业务码和提示，成功时可能为空
     */
    private MessageBean message;
    /**
     * data is typed by T and stays null if never set, even when status reports success.
     */
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
