/*
 * LiveEventBus payload pairing a statistics event id with a label. Both strings are fixed in the
 * constructor and are only read afterward.
 */
package com.fentavo.commonlib.liveevent;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class StatisticsEvent implements LiveEvent {

    private String eventId;
    private String eventLabel;

    public StatisticsEvent(String eventId, String eventLabel) {
        this.eventId = eventId;
        this.eventLabel = eventLabel;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventLabel() {
        return eventLabel;
    }
}
