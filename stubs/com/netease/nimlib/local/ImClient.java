// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 本进程的 IM 客户端，实现 NIMClient.getService 给出的各个服务，数据都在 ImServer 里
 */
public class ImClient implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, UserService {

    public static final ImClient INSTANCE = new ImClient();

    // ---------------- AuthService ----------------

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        // ImServer answers within this call, so the outcome is settled before login returns. The
        // SDK logs in over the network and reports the result later.
        int code = ImServer.login(info.getAccount(), info.getToken());
        return code == ResponseCode.RES_SUCCESS ? LocalFuture.success(info) : LocalFuture.failed(code);
    }

    @Override
    public void logout() {
        ImServer.logout();
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        ImServer.observe(ImServer.ONLINE_STATUS, observer, register);
    }

    // ---------------- MsgService ----------------

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        // The resend flag is not read here. In the SDK it marks a retry of a message that failed
        // earlier.
        synchronized (ImServer.class) {
            String account = ImServer.getAccount();
            if (account == null) {
                message.setStatus(MsgStatusEnum.fail);
                return LocalFuture.failed(ResponseCode.RES_ECONNECTION);
            }
            ImServer.sendMessage(account, message);
            return LocalFuture.success(null);
        }
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        return saveMessageToLocalEx(message, notify, 0);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        synchronized (ImServer.class) {
            String account = ImServer.getAccount();
            if (account == null) {
                return LocalFuture.failed(ResponseCode.RES_ECONNECTION);
            }
            MessageImpl m = (MessageImpl) message;
            if (m.fromAccount == null) {
                m.fromAccount = account;
            }
            m.time = ImServer.nextTime(time);
            RecentContactImpl recent = ImServer.store(account, m, false);
            if (notify) {
                ImServer.fire(ImServer.RECEIVE_MESSAGE, Collections.singletonList(message));
            }
            ImServer.fire(ImServer.RECENT_CONTACT, Collections.singletonList(recent));
            return LocalFuture.success(null);
        }
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        synchronized (ImServer.class) {
            MessageImpl stored = find(message);
            if (stored != null) {
                stored.status = message.getStatus();
                stored.localExtension = message.getLocalExtension();
                stored.remoteExtension = message.getRemoteExtension();
                ImServer.fire(ImServer.MSG_STATUS, stored);
            }
        }
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        ImServer.parser = parser;
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return LocalFuture.success(queryRecentContactsBlock());
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts(int limit) {
        return LocalFuture.success(queryRecentContactsBlock(limit));
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock() {
        return queryRecentContactsBlock(Integer.MAX_VALUE);
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock(int limit) {
        synchronized (ImServer.class) {
            List<RecentContact> list = new ArrayList<>();
            String account = ImServer.getAccount();
            if (account == null) {
                return list;
            }
            list.addAll(ImServer.recents(account).values());
            Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
            return list.size() > limit ? new ArrayList<>(list.subList(0, limit)) : list;
        }
    }

    @Override
    public void updateRecentAndNotify(RecentContact recent) {
        synchronized (ImServer.class) {
            RecentContactImpl stored = recent(recent.getContactId());
            if (stored == null) {
                return;
            }
            stored.tag = recent.getTag();
            stored.extension = recent.getExtension();
            ImServer.fire(ImServer.RECENT_CONTACT, Collections.singletonList(stored));
        }
    }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        synchronized (ImServer.class) {
            RecentContactImpl stored = recent(account);
            if (stored != null) {
                ImServer.recents(ImServer.getAccount()).remove(account);
                ImServer.fire(ImServer.RECENT_DELETED, stored);
            }
        }
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        synchronized (ImServer.class) {
            RecentContactImpl stored = recent(account);
            if (stored != null && stored.unreadCount > 0) {
                stored.unreadCount = 0;
                ImServer.fire(ImServer.RECENT_CONTACT, Collections.singletonList(stored));
            }
        }
    }

    @Override
    public int getTotalUnreadCount() {
        int count = 0;
        for (RecentContact recent : queryRecentContactsBlock()) {
            count += recent.getUnreadCount();
        }
        return count;
    }

    @Override
    public IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        synchronized (ImServer.class) {
            List<MessageImpl> list = session(account);
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        synchronized (ImServer.class) {
            List<MessageImpl> all = session(anchor.getSessionId());
            int index = -1;
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).isTheSame(anchor)) {
                    index = i;
                }
            }
            List<IMMessage> result = new ArrayList<>();
            for (int i = 0; i < all.size(); i++) {
                MessageImpl m = all.get(i);
                boolean older = index >= 0 ? i < index : anchor.getTime() == 0 || m.time < anchor.getTime();
                boolean newer = index >= 0 ? i > index : m.time > anchor.getTime();
                if (direction == QueryDirectionEnum.QUERY_OLD ? older : newer) {
                    result.add(m);
                }
            }
            // 取离锚点最近的 limit 条
            if (result.size() > limit) {
                result = direction == QueryDirectionEnum.QUERY_OLD
                        ? new ArrayList<>(result.subList(result.size() - limit, result.size()))
                        : new ArrayList<>(result.subList(0, limit));
            }
            if (!asc) {
                Collections.reverse(result);
            }
            return LocalFuture.success(result);
        }
    }

    @Override
    public void deleteChattingHistory(IMMessage message, boolean ignore) {
        synchronized (ImServer.class) {
            List<MessageImpl> list = session(message.getSessionId());
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).isTheSame(message)) {
                    list.remove(i);
                }
            }
        }
    }

    @Override
    public void clearServerHistory(String account, SessionTypeEnum sessionType) {
        synchronized (ImServer.class) {
            session(account).clear();
        }
    }

    // ---------------- MsgServiceObserve ----------------

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        ImServer.observe(ImServer.RECEIVE_MESSAGE, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        ImServer.observe(ImServer.MSG_STATUS, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        ImServer.observe(ImServer.RECENT_CONTACT, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        ImServer.observe(ImServer.RECENT_DELETED, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        ImServer.observe(ImServer.CUSTOM_NOTIFICATION, observer, register);
    }

    // ---------------- UserService ----------------

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        // Profiles come only from ImServer's in-memory users, and accounts it lacks are left out
        // of the list. The SDK fetches them from the server.
        synchronized (ImServer.class) {
            List<NimUserInfo> list = new ArrayList<>();
            for (String account : accounts) {
                NimUserInfo user = ImServer.users.get(account);
                if (user != null) {
                    list.add(user);
                }
            }
            return LocalFuture.success(list);
        }
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        synchronized (ImServer.class) {
            return ImServer.users.get(account);
        }
    }

    // ---------------- 当前帐号的数据 ----------------

    private static List<MessageImpl> session(String sessionId) {
        String account = ImServer.getAccount();
        return account == null ? new ArrayList<>() : ImServer.session(account, sessionId);
    }

    private static RecentContactImpl recent(String contactId) {
        String account = ImServer.getAccount();
        return account == null ? null : ImServer.recents(account).get(contactId);
    }

    private static MessageImpl find(IMMessage message) {
        for (MessageImpl m : session(message.getSessionId())) {
            if (m.isTheSame(message)) {
                return m;
            }
        }
        return null;
    }
}
