/*
 * LiveEventBus payload carrying a list of RecentContact entries. The list reference is kept as
 * passed, so later changes the poster makes to it show through the getter.
 */
package com.fentavo.commonlib.liveevent;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class UpdateIntimacyEvent implements LiveEvent {

    private List<RecentContact> recentContacts;

    public UpdateIntimacyEvent(List<RecentContact> recentContacts) {
        this.recentContacts = recentContacts;
    }

    public List<RecentContact> getRecentContacts() {
        return recentContacts;
    }
}
