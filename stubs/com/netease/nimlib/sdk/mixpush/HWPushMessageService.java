// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk.mixpush;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

/**
 * 华为推送接收服务。进程内 IM 的消息不走厂商推送，收到的推送无需 SDK 再处理
 */
public class HWPushMessageService extends HmsMessageService {

    public void onMessageReceived(RemoteMessage message) {
    }
}
