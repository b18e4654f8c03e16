/*
 * Base of the reply beans. It keeps the status code and a MessageBean, and each subclass declares
 * its own data field with its own type.
 */
package com.fentavo.bean.rp;

import com.fentavo.commonlib.bean.MessageBean;
import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

/**
 * 旧接口返回的公共部分：status 和 message，data 由子类各自声明
 */
public class BaseBean implements Serializable {
    private int status;
    private MessageBean message;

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

    /**
     * Delegates to GsonUtil.getBeanToJson with the runtime object, so subclasses need no toString
     * of their own.
     */
    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
