/*
 * Sends a NetEase IM message through MsgService after setting its anti-spam option. The
 * two-argument form reads the flag from the message's remote extension by turning the map into
 * JSON and then into an ExtBean. It then hands off to the three-argument form, which sets the
 * option and sends.
 */
package com.fentavo.commonlib.utils;

import com.fentavo.commonlib.bean.ExtBean;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

public class MessageSendHelper {
    /**
     * 发送消息
     *
     * @param message  待发送消息
     * @param resetSta 是否重置消息的发送状态
     */
    public static InvocationFuture<Void> sendMessage(IMMessage message,
                                                     boolean resetSta) {
        // Stays false when the extension cannot be parsed into an ExtBean, so anti-spam is off by
        // default.
        boolean openAntiSpam = false;
        //先解析map拿到ExtBean，然后调用isUseYidun()
        String json = GsonUtil.parseMapToJson(message.getRemoteExtension());

        ExtBean extBean = GsonUtil.parseJsonToBean(json, ExtBean.class);
        if (extBean != null) {
            openAntiSpam = extBean.isUseYidun();
        }

        return sendMessage(message, resetSta, openAntiSpam);
    }

    /**
     * 发送消息
     *
     * @param message         待发送消息
     * @param resetSta        是否重置消息的发送状态
     * @param openAntiSpam    是否打开易盾反垃圾
     */
    public static InvocationFuture<Void> sendMessage(IMMessage message,
                                                     boolean resetSta, boolean openAntiSpam) {
        //设置易盾文本反垃圾 true代表打开易盾
        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
        // A new option object replaces any anti-spam option already set on the message.
        antiSpamOption.enable = openAntiSpam;
        message.setNIMAntiSpamOption(antiSpamOption);
        // Returns the SDK's future unchanged, and resetSta is passed straight through to the SDK.
        return NIMClient.getService(MsgService.class).sendMessage(message, resetSta);
    }
}
