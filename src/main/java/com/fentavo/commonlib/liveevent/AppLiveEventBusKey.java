/*
 * String keys naming LiveEventBus channels for list refreshes and the unread popup. Posters and
 * observers must use the same constant to reach each other.
 */
package com.fentavo.commonlib.liveevent;

public class AppLiveEventBusKey {

    /**
     * 推荐列表刷新
     */
    public static final String RECOMMEND_REFRESH = "recommendRefresh";

    /**
     * 最近列表下拉刷新
     */
    public static final String RECENT_DROP_DOWN_REFRESH = "recentDropDownRefresh";


    public static final String RECENT_UNREAD_POPUP = "recentUnreadPopup";

}
