// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    /** 比锚点更早的消息 */
    QUERY_OLD,
    /** 比锚点更新的消息 */
    QUERY_NEW
}
