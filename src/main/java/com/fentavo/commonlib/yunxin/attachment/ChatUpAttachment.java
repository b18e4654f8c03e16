/*
 * Carries a chat-up gift message as a custom attachment with type code 600. It holds gift display
 * data plus a label, received and expired animation URLs, a status and a message id. Fields are
 * filled by copying another instance, from a GiftBean, or from the JSON payload through parseData,
 * and packData writes back the same nine keys that parseData reads. isChatUpMessage lets callers
 * test an IMMessage for this code before casting its attachment.
 */
package com.fentavo.commonlib.yunxin.attachment;

import com.alibaba.fastjson.JSONObject;
import com.fentavo.commonlib.bean.GiftBean;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 搭讪自定义消息
 */
public class ChatUpAttachment extends CustomAttachment {
    //礼物名
    private String name;
    //礼物flash icon路径
    private String iconUrl;
    //礼物动画
    private String giftUrl;
    private String groupId;
    //资源标签
    private String label;
    //接收的礼物动画
    private String receivedUrl;
    //过期的礼物动画
    private String expiredUrl;
    //状态
    private int status = 0;
    private String messageId;

    public ChatUpAttachment() {
        super();
        // 600 is the code that isChatUpMessage compares against and that toJson passes along with
        // the payload; changing it here alone would stop messages built by this class from being
        // recognised.
        type = 600;
    }

    /**
     * Copies only the gift display fields and url from another chat-up attachment; label,
     * receivedUrl, expiredUrl, status and messageId keep their current values.
     */
    public void set(ChatUpAttachment attachment) {
        this.groupId = attachment.getGroupId();
        this.name = attachment.getName();
        this.iconUrl = attachment.getIconUrl();
        this.giftUrl = attachment.giftUrl;
        this.url = attachment.url;
    }

    public void setGiftBean(GiftBean bean, String groupId) {
        this.groupId = groupId;
        this.name = bean.getName();
        this.iconUrl = bean.getImage();
        // url, inherited from FileAttachment, is set to the same image as iconUrl; packData does
        // not write url, so it stays on this object only.
        this.url = bean.getImage();
        // Only gift types 1 and 2 pick an animation; for any other type giftUrl keeps whatever it
        // held before, for example null on a new object.
        if (bean.getType() == 1) {
            this.giftUrl = bean.getImageAnimation();
        } else if (bean.getType() == 2) {
            this.giftUrl = bean.getPresentAnimation();
        }
    }

    @Override
    protected void parseData(JSONObject data) {
        groupId = data.getString("groupId");
        name = data.getString("name");
        giftUrl = data.getString("giftUrl");
        iconUrl = data.getString("iconUrl");
        label = data.getString("label");
        receivedUrl = data.getString("receivedUrl");
        expiredUrl = data.getString("expiredUrl");
        // getIntValue yields 0 when status is missing, matching the field's default.
        status = data.getIntValue("status");
        messageId = data.getString("messageId");
    }

    @Override
    protected JSONObject packData(boolean isRemote) {
        JSONObject data = new JSONObject();
        try {
            data.put("groupId", groupId);
            data.put("name", name);
            data.put("giftUrl", giftUrl);
            data.put("iconUrl", iconUrl);
            data.put("label", label);
            data.put("receivedUrl", receivedUrl);
            data.put("expiredUrl", expiredUrl);
            data.put("status", status);
            data.put("messageId", messageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static boolean isChatUpMessage(IMMessage msg) {
        if (msg == null) {
            return false;
        }

        // The cast assumes every custom message's attachment is a CustomAttachment; checking the
        // message type first rejects other kinds before any cast.
        if (msg.getMsgType().getValue() == MsgTypeEnum.custom.getValue()) {
            CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
            if (attachment != null && attachment.getType() == 600) {
                return true;
            }
        }
        return false;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getReceivedUrl() {
        return receivedUrl;
    }

    public void setReceivedUrl(String receivedUrl) {
        this.receivedUrl = receivedUrl;
    }

    public String getExpiredUrl() {
        return expiredUrl;
    }

    public void setExpiredUrl(String expiredUrl) {
        this.expiredUrl = expiredUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

}
