/*
 * LiveEventBus payload carrying a scroll offset and a position. Both are set once in the
 * constructor and are only read afterward.
 */
package com.fentavo.commonlib.liveevent;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class HomeScrollEvent implements LiveEvent {

    private int scrollY;

    private int position;

    public HomeScrollEvent(int scrollY, int position) {
        this.scrollY = scrollY;
        this.position = position;
    }

    public int getScrollY() {
        return scrollY;
    }

    public int getPosition() {
        return position;
    }
}
