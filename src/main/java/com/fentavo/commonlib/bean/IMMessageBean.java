/*
 * Captures session id, sender account and both extension maps from a NIM IMMessage once, in the
 * constructor, and toString passes the result to GsonUtil.getBeanToJson.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * 打印 IMMessage 用：取会话、发送方和扩展字段
 */
public class IMMessageBean {
    private String sessionId;
    private String fromAccount;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;

    public IMMessageBean(IMMessage message) {
        // A null message is allowed and leaves all four fields null instead of throwing.
        if (message != null) {
            sessionId = message.getSessionId();
            fromAccount = message.getFromAccount();
            // Values are read only at construction; later changes to the message do not refresh
            // this bean, and the setters change only the bean.
            remoteExtension = message.getRemoteExtension();
            localExtension = message.getLocalExtension();
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
