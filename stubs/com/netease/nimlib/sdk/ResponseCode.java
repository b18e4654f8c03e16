// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    /**
     * Only four of the real SDK's response codes are defined here.
     */
    int RES_SUCCESS = 200;
    /** 帐号或密码(token)错误 */
    int RES_EUIDPASS = 302;
    /** 未登录/连接断开 */
    int RES_ECONNECTION = 415;
    int RES_EXCEPTION = 1000;
}
