/*
 * Base for custom message attachments: each subclass sets a numeric type code and maps its fields
 * to and from a JSON object, and toJson hands that code plus the packed object to
 * CustomAttachParser.packData, while fromJson skips parsing on null input.
 */
package com.fentavo.commonlib.yunxin.attachment;

import com.alibaba.fastjson.JSONObject;
import com.fentavo.commonlib.yunxin.attachment.parser.CustomAttachParser;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

/**
 * 云信消息自定义附件类型
 */
public abstract class CustomAttachment extends FileAttachment {

    //custom
    protected int type;

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData(boolean isRemote);

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData(send));
    }

    public int getType() {
        return type;
    }
}
