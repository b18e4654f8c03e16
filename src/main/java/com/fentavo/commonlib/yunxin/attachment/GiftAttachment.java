/*
 * Represents a gift message as a custom attachment with type code 300. It holds the gift id, group
 * id, name, count, sub-type, icon and animation URLs, plus the inherited url. It can be filled by
 * copying another gift attachment, from a GiftBean, from a ChatUpGiftBean, or from JSON via
 * parseData, and packData writes the same eight keys that parseData reads. isGiftMessage checks an
 * IMMessage for the 300 code.
 */
package com.fentavo.commonlib.yunxin.attachment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.fentavo.commonlib.bean.ChatUpGiftBean;
import com.fentavo.commonlib.bean.GiftBean;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 礼物消息
 */
public class GiftAttachment extends CustomAttachment {

    private int giftId;
    private String groupId;
    private String name;
    private int count;
    //礼物类型
    private int subType;
    //礼物flash icon路径
    private String iconUrl;
    //礼物动画
    private String giftUrl;

    public GiftAttachment() {
        super();
        // 300 is the code isGiftMessage matches.
        type = 300;
    }

    public void set(GiftAttachment attachment) {
        this.giftId = attachment.getGiftId();
        this.groupId = attachment.getGroupId();
        this.name = attachment.getName();
        this.count = attachment.getCount();
        this.subType = attachment.getSubType();
        this.iconUrl = attachment.getIconUrl();
        this.giftUrl = attachment.giftUrl;
        this.url = attachment.url;
        // An empty or null url falls back to iconUrl, so the copy carries an image URL when the
        // source only had an icon.
        if (TextUtils.isEmpty(url)) {
            url = iconUrl;
        }
    }

    public void setGiftBean(GiftBean bean, String groupId) {
        this.giftId = bean.getId();
        this.groupId = groupId;
        this.name = bean.getName();
        // A gift built from a bean counts as one; callers change it with setCount.
        this.count = 1;
        this.subType = bean.getType();
        this.iconUrl = bean.getImage();
        this.url = bean.getImage();
        // subType keeps the raw bean type, but only 1 and 2 select an animation; any other type
        // leaves giftUrl unchanged.
        if (bean.getType() == 1) {
            this.giftUrl = bean.getImageAnimation();
        } else if (bean.getType() == 2) {
            this.giftUrl = bean.getPresentAnimation();
        }
    }

    /**
     * Fills the gift from a chat-up gift bean; giftUrl is not touched, and url is only set, to
     * iconUrl, when it was empty, so an existing url survives.
     */
    public void set(ChatUpGiftBean bean) {
        giftId = bean.getGiftId();
        iconUrl = bean.getIconUrl();
        subType = bean.getSubType();
        name = bean.getName();
        groupId = bean.getGroupId();
        count = bean.getCount();
        if (TextUtils.isEmpty(url)) {
            url = iconUrl;
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Missing giftId, count or subType become 0 through getIntValue.
        giftId = data.getIntValue("giftId");
        groupId = data.getString("groupId");
        name = data.getString("name");
        giftUrl = data.getString("giftUrl");
        iconUrl = data.getString("iconUrl");
        count = data.getIntValue("count");
        subType = data.getIntValue("subType");
        // url is read from and written to the payload, so it round-trips through packData and
        // parseData.
        url = data.getString("url");
    }

    @Override
    protected JSONObject packData(boolean isRemote) {
        JSONObject data = new JSONObject();
        try {
            data.put("giftId", giftId);
            data.put("groupId", groupId);
            data.put("name", name);
            data.put("giftUrl", giftUrl);
            data.put("iconUrl", iconUrl);
            data.put("count", count);
            data.put("subType", subType);
            data.put("url", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }


    /**
     * Returns the field directly, which may hold the iconUrl fallback assigned in set rather than
     * a separately supplied URL.
     */
    @Override
    public String getUrl() {
        return url;
    }

    public int getCount() {
        return count;
    }

    public int getSubType() {
        return subType;
    }

    public static boolean isGiftMessage(IMMessage msg) {
        if (msg == null) {
            return false;
        }

        if (msg.getMsgType().getValue() == MsgTypeEnum.custom.getValue() ) {
            CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
            if (attachment != null && attachment.getType() == 300) {
                return true;
            }
        }
        return false;
    }
}
