// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {

    /**
     * 发送消息：存入自己的会话，投到对方收件箱，更新双方最近会话
     *
     * @param resend 重发（同 uuid 的旧消息被替换）
     */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /**
     * 只存本地，不发给对方
     *
     * @param notify 是否通知 observeReceiveMessage
     */
    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time);

    /** 更新已存消息的状态和扩展字段（按 uuid） */
    void updateIMMessage(IMMessage message);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    InvocationFuture<List<RecentContact>> queryRecentContacts(int limit);

    /** 按时间倒序 */
    List<RecentContact> queryRecentContactsBlock();

    List<RecentContact> queryRecentContactsBlock(int limit);

    void updateRecentAndNotify(RecentContact recent);

    void deleteRecentContact2(String account, SessionTypeEnum sessionType);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    int getTotalUnreadCount();

    IMMessage queryLastMessage(String account, SessionTypeEnum sessionType);

    /**
     * @param anchor 锚点，时间为 0 表示从最新一条开始
     * @param asc    true 结果按时间升序，false 降序
     */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    void deleteChattingHistory(IMMessage message, boolean ignore);

    void clearServerHistory(String account, SessionTypeEnum sessionType);
}
