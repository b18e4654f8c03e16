/*
 * Callback contract for the outcomes of sending a call or a chat message: success with the server
 * result, insufficient balance, or failure with a text message. A direct implementer must supply
 * all seven methods.
 */
package com.fentavo.commonlib.listener;

import com.fentavo.commonlib.bean.ExtDataBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ChatSendCallBack {


    void onCallSendSuccess(IMMessage message, ResultBean<ExtDataBean> result);// 呼叫发送成功

    void sendCallInsufficientBalance(ResultBean<ExtDataBean> result);// 金币余额不足

    void preSendCallFail(String msg);

    void preSendMessageSuccess(IMMessage message, ResultBean<ExtDataBean> result);// 发送前置请求回调,发送消息成功

    void preSendCallSuccess(int type, ResultBean<ExtDataBean> resultBean);

    void sendMessageInsufficientBalance(IMMessage imMessage, ResultBean<ExtDataBean> resultBean);

    void preSendMessageFail(String msg);

}
