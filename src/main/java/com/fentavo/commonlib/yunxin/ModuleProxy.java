/*
 * Callbacks for sending an IMMessage, input-panel control, long-click checks and click reports.
 */
package com.fentavo.commonlib.yunxin;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 数据通道
 */
public interface ModuleProxy {

    boolean sendMessage(IMMessage msg);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);

    void recycleViewOnClick();
}
