// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk.uinfo.model;

/**
 * IM 服务器上的用户资料
 */
public interface NimUserInfo extends UserInfo {
}
