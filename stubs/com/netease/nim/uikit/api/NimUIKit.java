// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;

/**
 * UIKit 入口：初始化、登录帐号、用户资料和会话界面
 */
public class NimUIKit {
    private static Context context;
    private static String account;
    /** app 用户 id（不是 IM 帐号），登录后由 app 设置 */
    private static int uid;
    private static final IUserInfoProvider userInfoProvider =
            account -> NIMClient.getService(UserService.class).getUserInfo(account);

    public static void init(Context context) {
        init(context, new UIKitOptions());
    }

    public static void init(Context context, UIKitOptions options) {
        NimUIKit.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NimUIKitImpl.setOptions(options);
    }

    /**
     * 登录 IM，成功后记下帐号
     */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                setAccount(param.getAccount());
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
        return future;
    }

    public static void logout() {
        account = null;
        NIMClient.getService(AuthService.class).logout();
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static int getUid() {
        return uid;
    }

    public static void setUid(int uid) {
        NimUIKit.uid = uid;
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKitImpl.registerMsgItemViewHolder(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKitImpl.registerTipMsgViewHolder(viewHolder);
    }

    public static void startP2PSession(Context context, String account) {
        P2PMessageActivity.start(context, account);
    }
}
