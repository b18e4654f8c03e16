/*
 * Gives each of ChatSendCallBack's seven callbacks an empty default body. A chat holder can then
 * implement this interface and override only the send outcomes it reacts to. Any callback it does
 * not override ignores its message and result arguments.
 */
package com.fentavo.commonlib.listener;

import com.fentavo.commonlib.bean.ExtDataBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ChatHolderCallBack extends ChatSendCallBack {


    @Override
    default void onCallSendSuccess(IMMessage message, ResultBean<ExtDataBean> result) {// 呼叫发送成功

    }
    @Override
    default void sendCallInsufficientBalance(ResultBean<ExtDataBean> result) {// 金币余额不足
    }

    @Override
    default void preSendCallFail(String msg) {
    }

    @Override
    default void preSendMessageSuccess(IMMessage message, ResultBean<ExtDataBean> result) {// 发送前置请求回调,发送消息成功

    }

    @Override
    default void preSendCallSuccess(int type, ResultBean<ExtDataBean> resultBean) {
    }

    @Override
    default void sendMessageInsufficientBalance(IMMessage imMessage, ResultBean<ExtDataBean> resultBean) {
    }

    @Override
    default void preSendMessageFail(String msg) {
    }
}
