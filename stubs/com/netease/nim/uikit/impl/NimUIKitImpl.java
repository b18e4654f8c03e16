// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * UIKit 的配置和消息条目 ViewHolder 的注册表
 */
public class NimUIKitImpl {
    private static UIKitOptions options = new UIKitOptions();
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> holders = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipHolder;

    public static UIKitOptions getOptions() {
        return options;
    }

    public static void setOptions(UIKitOptions options) {
        NimUIKitImpl.options = options;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        holders.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipHolder = viewHolder;
    }

    /**
     * 提示消息用注册的提示 ViewHolder；其它按附件类（及其父类）找，找不到用文本 ViewHolder
     */
    public static Class<? extends MsgViewHolderBase> getViewHolder(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.tip) {
            return tipHolder != null ? tipHolder : MsgViewHolderText.class;
        }
        MsgAttachment attachment = message.getAttachment();
        for (Class<?> clazz = attachment == null ? null : attachment.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = holders.get(clazz);
            if (holder != null) {
                return holder;
            }
        }
        // Here, and for a tip with no registered holder, the fallback is MsgViewHolderText, which
        // prints the type name. The UIKit falls back to its unknown-message view holder instead.
        return MsgViewHolderText.class;
    }
}
