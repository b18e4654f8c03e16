// Stand-in for the NetEase NIM AVChatKit module (not served): the parts this app's code calls.
package com.netease.nim.avchatkit;

import android.app.Application;
import android.content.Context;

/**
 * 音视频通话入口
 */
public class AVChatKit {

    public static void init(Context context) {
        ActivityMgr.INST.init((Application) context.getApplicationContext());
    }

    /**
     * @param callType AVChatType 的值
     * @param source   呼叫来源（只给统计用）
     */
    public static void outgoingCall(Context context, String account, String displayName, int callType, int source) {
        AVChatActivity.start(context, account, displayName, callType, false);
    }

    /**
     * 客户版的免费通话，不计费
     */
    public static void outgoingCallFree(Context context, String account, String displayName, int callType, int source) {
        AVChatActivity.start(context, account, displayName, callType, true);
    }
}
