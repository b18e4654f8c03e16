/*
 * Receives Huawei push messages, logging the notification title when one exists, then passes every
 * message on to the NetEase base service.
 */
package com.fentavo.receiver;

import com.blankj.ALog;
import com.huawei.hms.push.RemoteMessage;
import com.netease.nimlib.sdk.mixpush.HWPushMessageService;

/**
 * 华为推送 消息接收
 */
public class QYHWPushMessageService extends HWPushMessageService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // 透传消息没有通知部分
        if (remoteMessage.getNotification() != null) {
            ALog.v("------推送 华为推送接收  "+remoteMessage.getNotification().getTitle());
        }
        // Runs whether or not a notification was logged, so the base handling sees every message.
        super.onMessageReceived(remoteMessage);
    }
}
