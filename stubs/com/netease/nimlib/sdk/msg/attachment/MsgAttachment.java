// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /**
     * @param send true 为发给对方的内容，false 为本地保存的内容
     */
    String toJson(boolean send);
}
