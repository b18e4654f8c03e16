/*
 * Holds the state shared by the chat screen's modules: the hosting Activity, the other user's
 * account, the message proxy, and a threshold bean that is filled in later.
 */
package com.fentavo.commonlib.yunxin;

import android.app.Activity;

import com.fentavo.commonlib.bean.ChatFunctionConditionBean;

/**
 * 聊天页各模块（输入栏、话题栏等）共用的信息：所在页面、对方账号和发消息的通道
 */
public class Container {
    public final Activity activity;
    /**
     * 对方的云信账号
     */
    public final String account;
    /**
     * 发消息用
     */
    public final ModuleProxy proxy;
    /**
     * 聊天功能的亲密度门槛，接口返回后才有值
     */
    public ChatFunctionConditionBean chatFunctionConditionBean;

    public Container(Activity activity, String account, ModuleProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.proxy = proxy;
    }
}
