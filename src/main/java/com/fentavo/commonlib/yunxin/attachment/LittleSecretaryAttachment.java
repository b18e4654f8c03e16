/*
 * Carries a text notice with optional links as a custom attachment with type code 10000: text, a
 * link type, title, picture and a list of InnerTextLink entries. parseData reads these from JSON,
 * converting the links array with fastjson, while packData writes them back with the list
 * serialized through GsonUtil.parseListToJson. isLittleSecretaryMessage tests an IMMessage for the
 * 10000 code.
 */
package com.fentavo.commonlib.yunxin.attachment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fentavo.commonlib.bean.InnerTextLink;
import com.fentavo.commonlib.utils.GsonUtil;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 小秘书消息
 */

public class LittleSecretaryAttachment extends CustomAttachment{

    //文本内容
    private String text;
    //链接类型
    private int linkType;
    //链接标题
    private String title;
    //链接图片
    private String picture;
    //内部跳转数据
    private List<InnerTextLink> links;

    public LittleSecretaryAttachment() {
        super();
        // 10000 is the code isLittleSecretaryMessage checks.
        type = 10000;
    }

    @Override
    protected void parseData(JSONObject data) {
        text = data.getString("text");
        // linkType becomes 0 when absent.
        linkType = data.getIntValue("linkType");
        title = data.getString("title");
        picture = data.getString("picture");
        // If the links key is missing, getJSONArray returns null and links is left null.
        JSONArray linkArray = data.getJSONArray("links");
        // The array is turned back into text and parsed again so each element becomes an
        // InnerTextLink rather than a raw JSONObject.
        links = linkArray == null ? null : JSONObject.parseArray(linkArray.toJSONString(), InnerTextLink.class);
    }

    @Override
    protected JSONObject packData(boolean isRemote) {
        JSONObject data = new JSONObject();
        try {
            data.put("text", text);
            data.put("linkType", linkType);
            data.put("title", title);
            data.put("picture", picture);
            // links is packed via Gson while parseData reads it with fastjson, so both must name
            // InnerTextLink's fields the same way in JSON for the list to round-trip.
            data.put("links", GsonUtil.parseListToJson(links));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static boolean isLittleSecretaryMessage(IMMessage msg) {
        if (msg == null) {
            return false;
        }

        if (msg.getMsgType().getValue() == MsgTypeEnum.custom.getValue() ) {
            CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
            if (attachment != null && attachment.getType() == 10000) {
                return true;
            }
        }
        return false;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public List<InnerTextLink> getLinks() {
        return links;
    }

    public void setLinks(List<InnerTextLink> links) {
        this.links = links;
    }

    @Override
    public String toString() {
        // Gives a Gson JSON dump of this object rather than the wire payload built by packData.
        return GsonUtil.getBeanToJson(this);
    }
}
