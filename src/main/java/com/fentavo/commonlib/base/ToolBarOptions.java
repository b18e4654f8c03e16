/*
 * A plain holder of public toolbar settings: the left icon, logo, title and whether to show
 * navigation.
 */
package com.fentavo.commonlib.base;

/**
 * toolbar的设置
 */

public class ToolBarOptions {

    /**
     * toolbar的左边图标
     */
    public int navigateId;

    /**
     * 中间的
     * logo图标
     */
    public int logoId;

    /**
     * 标题
     */
    public int titleId;

    /**
     * 标题
     */
    public String titleString;

    /**
     * This is a plain field, so it is false unless set.
     */
    public boolean isNeedNavigate;
}
