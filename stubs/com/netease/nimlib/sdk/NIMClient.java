// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.local.ImClient;
import com.netease.nimlib.local.ImServer;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * SDK 入口：init 之后用 getService 取各服务（都由进程内的 ImClient 实现）
 */
public class NIMClient {

    /**
     * @param info 不为 null 时自动登录
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        // Context and options are ignored, and a failed auto-login result is dropped.
        if (info != null) {
            ImServer.login(info.getAccount(), info.getToken());
        }
    }

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(ImClient.INSTANCE);
    }

    public static StatusCode getStatus() {
        return ImServer.getStatus();
    }
}
