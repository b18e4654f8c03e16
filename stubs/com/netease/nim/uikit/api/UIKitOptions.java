// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.media.record.RecordType;

public class UIKitOptions {
    public RecordType audioRecordType = RecordType.AAC;
    /** 收到的消息气泡背景，0 为无 */
    public int messageLeftBackground;
    /** 发出的消息气泡背景，0 为无 */
    public int messageRightBackground;
}
