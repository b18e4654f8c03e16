/*
 * LiveEventBus payload carrying the RecentContact to delete. The contact is stored as passed to
 * the constructor and returned unchanged by the getter.
 */
package com.fentavo.commonlib.liveevent;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentContactDeleteEvent implements LiveEvent {

    private RecentContact recentContact;

    public RecentContactDeleteEvent(RecentContact recentContact) {
        this.recentContact = recentContact;
    }

    public RecentContact getRecentContact() {
        return recentContact;
    }
}
