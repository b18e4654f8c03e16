// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserService {
    /**
     * 取服务器上的资料，返回其中存在的帐号
     */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);

    /**
     * 本地已有的资料，没有则为 null
     */
    NimUserInfo getUserInfo(String account);
}
