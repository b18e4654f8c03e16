// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * 自定义附件解析器，收到的自定义消息由它把 toJson(true) 的内容解析回附件
 */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
