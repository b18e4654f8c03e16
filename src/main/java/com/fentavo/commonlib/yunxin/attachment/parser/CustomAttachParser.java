/*
 * Turns the JSON of a custom instant-messaging message into a typed attachment, and builds such
 * JSON in the other direction. parse reads an integer under the type key and an object under the
 * data key, creates the attachment class matching that code and lets it fill itself from data.
 * packData writes the same two keys, so its output is what parse expects.
 */
package com.fentavo.commonlib.yunxin.attachment.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.ALog;
import com.fentavo.commonlib.yunxin.attachment.ChatUpAttachment;
import com.fentavo.commonlib.yunxin.attachment.CustomAttachment;
import com.fentavo.commonlib.yunxin.attachment.GiftAttachment;
import com.fentavo.commonlib.yunxin.attachment.LittleSecretaryAttachment;
import com.fentavo.commonlib.yunxin.attachment.PrivatePhotosAttachment;
import com.fentavo.commonlib.yunxin.attachment.SpeedDatingAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // A missing type key gives null here, and the unboxing to int throws, which the catch
            // below turns into a null result.
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            if (type == AttachType.PRIVATE_PHOTOS) {
                //私照
                attachment = new PrivatePhotosAttachment();
            } else if (type == AttachType.GIFT) {
                //礼物
                attachment = new GiftAttachment();
            } else if (type == AttachType.SPEED_DATING) {
                //速配
                attachment = new SpeedDatingAttachment();
            }else if (type == AttachType.LITTLE_SECRETARY) {
                //小秘书
                attachment = new LittleSecretaryAttachment();
            }else if (type == AttachType.CHAT_UP) {
                //搭讪
                attachment = new ChatUpAttachment();
            }
            // An unknown type code leaves attachment null, so data is never read and null is
            // returned.
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            ALog.e("------ CustomAttachParser json 解析失败");
        }

        // Parse failures are only logged. Malformed JSON yields null, but a throw inside fromJson
        // returns the already created, partly filled attachment.
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // A null data object leaves out the data key entirely rather than writing null.
        if (data != null) {
            object.put(KEY_DATA, data);
        }

        return object.toJSONString();
    }
}
