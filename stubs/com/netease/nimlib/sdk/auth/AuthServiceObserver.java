// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthServiceObserver {
    /**
     * 在线状态变化（登录成功 LOGINED、被踢 KICKOUT、被封 FORBIDDEN）
     */
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
