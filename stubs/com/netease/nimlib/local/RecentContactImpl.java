// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

class RecentContactImpl implements RecentContact {
    final String contactId;
    SessionTypeEnum sessionType;
    String fromAccount;
    String recentMessageId;
    MsgTypeEnum msgType;
    MsgStatusEnum msgStatus;
    String content;
    MsgAttachment attachment;
    long time;
    int unreadCount;
    long tag;
    Map<String, Object> extension;

    RecentContactImpl(String contactId) {
        this.contactId = contactId;
    }

    /**
     * 以会话里最新的消息为摘要
     */
    void update(MessageImpl message) {
        if (message.time < time) {
            return;
        }
        sessionType = message.sessionType;
        fromAccount = message.fromAccount;
        recentMessageId = message.uuid;
        msgType = message.msgType;
        msgStatus = message.status;
        content = message.content;
        attachment = message.attachment;
        time = message.time;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getRecentMessageId() {
        return recentMessageId;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
