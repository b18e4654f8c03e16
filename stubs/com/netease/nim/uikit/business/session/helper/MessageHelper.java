// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.business.session.helper;

import com.fentavo.commonlib.bean.GiftBean;
import com.fentavo.commonlib.yunxin.attachment.GiftAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageHelper {

    /**
     * 礼物消息，groupId 取 帐号 + 当前毫秒
     */
    public static IMMessage createGiftMessage(GiftBean bean, String account, SessionTypeEnum sessionType, MsgDirectionEnum direct) {
        return createGiftMessage(bean, account + System.currentTimeMillis(), account, sessionType, direct);
    }

    public static IMMessage createGiftMessage(GiftBean bean, String groupId, String account, SessionTypeEnum sessionType, MsgDirectionEnum direct) {
        GiftAttachment attachment = new GiftAttachment();
        attachment.setGiftBean(bean, groupId);
        IMMessage message = MessageBuilder.createCustomMessage(account, sessionType, attachment);
        message.setDirect(direct);
        return message;
    }
}
