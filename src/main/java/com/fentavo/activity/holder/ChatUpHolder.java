/*
 * Builds a P2P gift message from a chat-up gift bean and writes it only into the local NIM message
 * store, already marked as sent.
 */
package com.fentavo.activity.holder;

import com.blankj.ALog;
import com.fentavo.commonlib.bean.ChatUpGiftBean;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.yunxin.attachment.GiftAttachment;
import com.fentavo.config.AppPreferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ChatUpHolder {

    /**
     * 发送礼物给女生
     */
    public void sendMessageToGirl(ChatUpGiftBean chatUpGiftBean, String to) {

        if (AppPreferences.getUser() == null) {
            ALog.v("------ AppPreferences.getUser() == null");
            return;
        }

        if (chatUpGiftBean == null) {
            ALog.v("------ chatUpGiftBean==null");
            return;
        }

        // Nothing is written unless CommonUtils.isMan() is true; like the null checks above, the
        // call then just returns.
        if (CommonUtils.isMan()) {

            GiftAttachment giftAttachment = new GiftAttachment();
            giftAttachment.set(chatUpGiftBean);
            IMMessage msg = MessageBuilder.createCustomMessage(to, SessionTypeEnum.P2P, giftAttachment);

            // The config turns off unread counting, push and push nickname. The message gets a
            // time one second after now, and the true flag asks the SDK to notify observers of the
            // saved message.
            msg.setConfig(getCustomMessageConfig());
            msg.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocalEx(msg, true, System.currentTimeMillis() + 1000);
        }
    }

    private CustomMessageConfig getCustomMessageConfig() {
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        config.enablePushNick = false;
        return config;
    }

}
