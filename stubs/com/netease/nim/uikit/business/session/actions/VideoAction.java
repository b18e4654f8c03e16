// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.business.session.actions;

/**
 * 发视频的入口。app 只持有这个类型，从不创建它
 */
public class VideoAction {
}
