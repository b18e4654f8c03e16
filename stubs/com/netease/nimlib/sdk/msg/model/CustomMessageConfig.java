// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    /** 是否计入接收方的未读数 */
    public boolean enableUnreadCount = true;
    public boolean enablePush = true;
    public boolean enablePushNick = true;
}
