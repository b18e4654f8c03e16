/*
 * Declares optional page hooks with no-op defaults, so a page overrides only the hooks it needs.
 */
package com.fentavo.commonlib.notepad;

/**
 * 页面的附加行为，UI 实现它；页面按需覆盖
 */
public interface AppNoteEx {

    /**
     * 是否正在显示开启通知的提示
     */
    default boolean isOpenNotificationTips() {
        return false;
    }

    /**
     * 每次进入登录页时调用
     */
    default void appEveryInLoginPage() {
    }
}
