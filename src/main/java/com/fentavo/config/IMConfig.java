/*
 * Single owner of IM setup. initIM runs once per process: it starts the NIM SDK, UIKit and
 * AVChatKit, registers the custom attachment parser and the view holders for each message type,
 * and forwards recent-contact changes onto LiveEventBus. login and loginOut then go through UIKit.
 * initIM must run before login, because login relies on UIKit being initialised.
 */
package com.fentavo.config;

import android.content.Context;

import com.blankj.ALog;
import com.fentavo.common.RecentContactEvent;
import com.fentavo.commonlib.liveevent.RecentContactDeleteEvent;
import com.fentavo.commonlib.yunxin.attachment.ChatUpAttachment;
import com.fentavo.commonlib.yunxin.attachment.GiftAttachment;
import com.fentavo.commonlib.yunxin.attachment.LittleSecretaryAttachment;
import com.fentavo.commonlib.yunxin.attachment.PrivatePhotosAttachment;
import com.fentavo.commonlib.yunxin.attachment.SpeedDatingAttachment;
import com.fentavo.commonlib.yunxin.attachment.parser.CustomAttachParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderAvChat;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderChatUp;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderGift;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderLittleSecretary;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderPrivatePhotos;
import com.netease.nim.uikit.business.session.viewholder.TipMsgViewHolderSecurity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

/**
 * 云信 IM 配置：初始化 SDK 和 UIKit，注册自定义消息，登录、退出
 */
public class IMConfig {

    /**
     * Created eagerly, so getInstance always returns the same object.
     */
    private static final IMConfig instance = new IMConfig();
    private boolean inited;

    public static IMConfig getInstance() {
        return instance;
    }

    /**
     * 初始化 IM，已登录用户自动登录；重复调用只初始化一次
     */
    public void initIM(Context context) {
        // Later calls return here, so a second context passed in is ignored.
        if (inited) {
            return;
        }
        inited = true;
        Context app = context.getApplicationContext();
        // A saved LoginInfo lets the SDK sign in automatically at start; with no saved uid, the
        // SDK starts logged out.
        NIMClient.init(app, AppPreferences.getUserUid() > 0 ? AppPreferences.getImLoginInfo() : null, new SDKOptions());
        NimUIKit.init(app, new UIKitOptions());
        AVChatKit.init(app);
        // The parser is registered before the view holders, so custom attachments decode to the
        // classes mapped below.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(GiftAttachment.class, MsgViewHolderGift.class);
        NimUIKit.registerMsgItemViewHolder(ChatUpAttachment.class, MsgViewHolderChatUp.class);
        NimUIKit.registerMsgItemViewHolder(LittleSecretaryAttachment.class, MsgViewHolderLittleSecretary.class);
        NimUIKit.registerMsgItemViewHolder(PrivatePhotosAttachment.class, MsgViewHolderPrivatePhotos.class);
        NimUIKit.registerMsgItemViewHolder(AVChatAttachment.class, MsgViewHolderAvChat.class);
        // Speed-dating messages reuse the AV chat view holder.
        NimUIKit.registerMsgItemViewHolder(SpeedDatingAttachment.class, MsgViewHolderAvChat.class);
        NimUIKit.registerTipMsgViewHolder(TipMsgViewHolderSecurity.class);
        // 最近联系人变化转给会话列表
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        // Registered with true and never removed here, so it lives for the whole process. Each
        // change sends the list to the conversation list and fires the string-keyed popup event
        // with an empty payload.
        observe.observeRecentContact(list -> {
            LiveEventBus.get(RecentContactEvent.class).post(new RecentContactEvent(list));
            //首页未读消息浮窗
            LiveEventBus.get("recentUnreadPopup").post("");
        }, true);
        observe.observeRecentContactDeleted(contact -> LiveEventBus.get(RecentContactDeleteEvent.class).post(new RecentContactDeleteEvent(contact)), true);
    }

    /**
     * 登录 IM，结果回调 listener
     */
    public void login(String account, String token, INLoginListener listener) {
        NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // The uid comes from preferences, so it is 0 unless the user was saved before
                // login succeeded.
                NimUIKit.setUid(AppPreferences.getUserUid());
                listener.onSuccess(true);
            }

            @Override
            public void onFailed(int code) {
                ALog.e("------IM登录失败 code = " + code);
                // Failure and exception both report false; the code or error appears only in the
                // log.
                listener.onSuccess(false);
            }

            @Override
            public void onException(Throwable exception) {
                ALog.e("------IM登录异常 " + exception);
                listener.onSuccess(false);
            }
        });
    }

    public void loginOut() {
        NimUIKit.logout();
    }

    public interface INLoginListener {
        void onSuccess(boolean result);
    }
}
