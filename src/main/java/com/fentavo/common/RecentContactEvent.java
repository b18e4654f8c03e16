/*
 * LiveEventBus event wrapping a RecentContact list; the constructor keeps the given reference and
 * the getter returns it unchanged, so sender and receivers share one list.
 */
package com.fentavo.common;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * 最近会话有变化（收到新消息），会话列表据此刷新
 */
public class RecentContactEvent implements LiveEvent {

    private List<RecentContact> recentContacts;

    public RecentContactEvent(List<RecentContact> recentContacts) {
        this.recentContacts = recentContacts;
    }

    public List<RecentContact> getRecentContacts() {
        return recentContacts;
    }
}
