// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Holds only account, name and avatar, unlike the fuller real user info.
 */
class UserInfoImpl implements NimUserInfo {
    final String account;
    String name;
    String avatar;

    UserInfoImpl(String account) {
        this.account = account;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
