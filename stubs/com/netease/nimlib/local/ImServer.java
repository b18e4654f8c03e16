// Stand-in for the NetEase IM SDK (not served): in-process IM for this app's own code.
package com.netease.nimlib.local;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 进程内的 IM 服务器：帐号、用户资料、每个帐号的会话消息和最近会话都存在内存里。
 * 同一时刻本进程只登录一个帐号，观察者的事件只发给这个帐号。
 * public static 方法里，putUser / kick / sendMessage / sendCustomNotification / reset
 * 是给后台和测试用的服务端接口，其余供 SDK 内部调用。
 */
public class ImServer {
    static final String ONLINE_STATUS = "onlineStatus";
    static final String RECEIVE_MESSAGE = "receiveMessage";
    static final String MSG_STATUS = "msgStatus";
    static final String RECENT_CONTACT = "recentContact";
    static final String RECENT_DELETED = "recentDeleted";
    static final String CUSTOM_NOTIFICATION = "customNotification";

    static final String LITTLE_SECRETARY = "10000";
    private static final Map<String, String> tokens = new HashMap<>();
    static final Map<String, UserInfoImpl> users = new HashMap<>();
    /** 帐号 -> 会话对方 -> 按时间升序的消息 */
    static final Map<String, Map<String, List<MessageImpl>>> messages = new HashMap<>();
    /** 帐号 -> 会话对方 -> 最近会话 */
    static final Map<String, Map<String, RecentContactImpl>> recents = new HashMap<>();
    private static final Map<String, List<Observer>> observers = new HashMap<>();

    static MsgAttachmentParser parser;
    private static String account;
    private static StatusCode status = StatusCode.UNLOGIN;
    private static long lastTime;

    // ---------------- 服务端接口 ----------------

    /**
     * 建帐号或改资料。token 为 null 时保留原 token
     */
    public static synchronized void putUser(String account, String token, String name, String avatar) {
        if (token != null) {
            tokens.put(account, token);
        }
        UserInfoImpl user = user(account);
        user.name = name;
        user.avatar = avatar;
    }

    /**
     * 把在本进程登录的 account 踢下线（KICKOUT 为其他端登录，FORBIDDEN 为封号）
     */
    public static synchronized void kick(String account, StatusCode reason) {
        if (account != null && account.equals(ImServer.account)) {
            ImServer.account = null;
            setStatus(reason);
        }
    }

    /**
     * 以 from 的身份发消息（如小秘书、速配邀请），与客户端 sendMessage 走同一条投递路径
     */
    public static synchronized void sendMessage(String from, IMMessage message) {
        MessageImpl m = (MessageImpl) message;
        m.fromAccount = from;
        m.direct = MsgDirectionEnum.Out;
        m.time = nextTime(0);
        if (m.attachment instanceof FileAttachment) {
            upload((FileAttachment) m.attachment);
        }
        m.status = MsgStatusEnum.success;
        MessageImpl copy = copyForReceiver(m);
        if (copy.attachment != null && copy.attachment.getClass() != m.attachment.getClass()) {
            // sent as raw JSON (the server API): the sender's copy is parsed too
            m.attachment = parser.parse(m.attachment.toJson(false));
        }
        RecentContactImpl own = store(from, m, false);
        boolean countUnread = m.msgType != MsgTypeEnum.tip && (m.config == null || m.config.enableUnreadCount);
        RecentContactImpl theirs = store(m.sessionId, copy, countUnread);
        // Events reach only the one account logged in in this process; messages for any other
        // account are only kept in these static maps, so reset or the end of the process loses
        // them, with no server-side storage or sync.
        if (m.sessionId.equals(account)) {
            fire(RECEIVE_MESSAGE, Collections.singletonList((IMMessage) copy));
            fire(RECENT_CONTACT, Collections.singletonList(theirs));
        }
        if (from.equals(account)) {
            fire(MSG_STATUS, m);
            fire(RECENT_CONTACT, Collections.singletonList(own));
        }
    }

    /**
     * 自定义系统通知，只投给在本进程在线的 to
     */
    public static synchronized void sendCustomNotification(String to, String content) {
        if (to != null && to.equals(account)) {
            CustomNotification notification = new CustomNotification();
            notification.setSessionId(to);
            notification.setSessionType(SessionTypeEnum.P2P);
            notification.setContent(content);
            fire(CUSTOM_NOTIFICATION, notification);
        }
    }

    /**
     * 清空全部数据、登录状态和观察者
     */
    public static synchronized void reset() {
        tokens.clear();
        users.clear();
        messages.clear();
        recents.clear();
        observers.clear();
        parser = null;
        account = null;
        status = StatusCode.UNLOGIN;
    }

    // ---------------- SDK 内部 ----------------

    /**
     * 未建过的帐号在首次登录时以该 token 建立；已有帐号须 token 一致
     */
    public static synchronized int login(String account, String token) {
        // Any non-empty token is accepted for an account that has none yet, so the first login
        // creates the account, whereas the real IM service rejects an account that was never
        // registered.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return ResponseCode.RES_EUIDPASS;
        }
        String known = tokens.get(account);
        if (known != null && !known.equals(token)) {
            return ResponseCode.RES_EUIDPASS;
        }
        tokens.put(account, token);
        user(account);
        ImServer.account = account;
        // Status goes straight from UNLOGIN to LOGINED with a single ONLINE_STATUS event, so
        // observers never see the intermediate logging-in or syncing states the real SDK reports.
        setStatus(StatusCode.LOGINED);
        if (known == null && !LITTLE_SECRETARY.equals(account)) {
            welcome(account);
        }
        return ResponseCode.RES_SUCCESS;
    }

    /**
     * 新帐号首次登录时，小秘书（帐号 10000）发来的欢迎消息：自定义消息 type 10000，文字里的链接是 app 内跳转（linkType 2）
     */
    private static void welcome(String to) {
        if (parser == null) {
            return;
        }
        user(LITTLE_SECRETARY).name = "小秘书";
        MsgAttachment attachment = parser.parse("{\"type\":10000,\"data\":{\"text\":\"欢迎来到这里！去完善资料，让更多人认识你\","
                + "\"linkType\":2,\"links\":[{\"key\":\"完善资料\",\"android\":\"InforPage\"}]}}");
        sendMessage(LITTLE_SECRETARY, com.netease.nimlib.sdk.msg.MessageBuilder.createCustomMessage(to, SessionTypeEnum.P2P, attachment));
    }

    static synchronized void logout() {
        account = null;
        status = StatusCode.UNLOGIN;
    }

    public static synchronized String getAccount() {
        return account;
    }

    public static synchronized StatusCode getStatus() {
        return status;
    }

    private static void setStatus(StatusCode code) {
        status = code;
        fire(ONLINE_STATUS, code);
    }

    static synchronized void observe(String key, Observer observer, boolean register) {
        List<Observer> list = observers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(key, list);
        }
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    /**
     * 事件在主线程投递给投递时已注册的观察者（后台线程发出的事件，到主线程时界面可能已注册）
     */
    @SuppressWarnings("unchecked")
    static synchronized void fire(String key, Object event) {
        runOnMain(() -> {
            List<Observer> copy;
            synchronized (ImServer.class) {
                copy = new ArrayList<>(observers.getOrDefault(key, Collections.emptyList()));
            }
            for (Observer observer : copy) {
                observer.onEvent(event);
            }
        });
    }

    static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * 消息时间：给定时间或当前时间，后者保证递增，同一毫秒发的消息也有先后
     */
    static long nextTime(long time) {
        if (time > 0) {
            return time;
        }
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private static UserInfoImpl user(String account) {
        UserInfoImpl user = users.get(account);
        if (user == null) {
            user = new UserInfoImpl(account);
            users.put(account, user);
        }
        return user;
    }

    static List<MessageImpl> session(String owner, String sessionId) {
        Map<String, List<MessageImpl>> sessions = messages.get(owner);
        if (sessions == null) {
            sessions = new HashMap<>();
            messages.put(owner, sessions);
        }
        List<MessageImpl> list = sessions.get(sessionId);
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(sessionId, list);
        }
        return list;
    }

    static Map<String, RecentContactImpl> recents(String owner) {
        Map<String, RecentContactImpl> map = recents.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            recents.put(owner, map);
        }
        return map;
    }

    /**
     * 存入 owner 的会话（同 uuid 的旧消息被替换）并更新其最近会话
     */
    static RecentContactImpl store(String owner, MessageImpl message, boolean countUnread) {
        List<MessageImpl> list = session(owner, message.sessionId);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).uuid.equals(message.uuid)) {
                list.remove(i);
            }
        }
        list.add(message);
        Collections.sort(list, Comparator.comparingLong(m -> m.time));
        Map<String, RecentContactImpl> map = recents(owner);
        RecentContactImpl recent = map.get(message.sessionId);
        if (recent == null) {
            recent = new RecentContactImpl(message.sessionId);
            map.put(message.sessionId, recent);
        }
        recent.update(message);
        if (countUnread) {
            recent.unreadCount++;
        }
        return recent;
    }

    /**
     * 没有 NOS：本地文件的地址就是它的下载地址
     */
    private static void upload(FileAttachment attachment) {
        // Nothing is uploaded: an existing local file gets its own file URI as its URL, which only
        // this device can open, while the real SDK uploads the file to cloud storage and fills in
        // a download URL.
        String path = attachment.getPath();
        if (TextUtils.isEmpty(attachment.getUrl()) && !TextUtils.isEmpty(path) && new File(path).exists()) {
            attachment.setUrl(Uri.fromFile(new File(path)).toString());
        }
    }

    /**
     * 接收方的一份：自定义附件经 toJson(true) 再由注册的解析器解析，本地扩展不带过去
     */
    private static MessageImpl copyForReceiver(MessageImpl m) {
        MessageImpl copy = new MessageImpl(m.fromAccount, m.sessionType, m.msgType);
        copy.uuid = m.uuid;
        copy.fromAccount = m.fromAccount;
        copy.direct = MsgDirectionEnum.In;
        copy.status = MsgStatusEnum.success;
        copy.content = m.content;
        copy.time = m.time;
        copy.config = m.config;
        copy.remoteExtension = m.remoteExtension == null ? null : new HashMap<>(m.remoteExtension);
        if (m.msgType == MsgTypeEnum.custom) {
            copy.attachment = m.attachment == null || parser == null ? null : parser.parse(m.attachment.toJson(true));
        } else {
            copy.attachment = m.attachment;
        }
        return copy;
    }
}
