/*
 * Requests user profiles from the NIM UserService for one or many accounts, optionally attaching a
 * RequestCallback that receives the fetched NimUserInfo list. The single-account and
 * recent-contact variants first build an account list, then reuse the list-based calls.
 */
package com.fentavo.commonlib.yunxin.holder;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户资料相关网络请求，异步操作
 */

public class FetchHolder {

    /**
     * No callback is attached, so the request is fired and its result is not reported here.
     */
    public static void fetchUserInfo(List<String> accounts)
    {
        NIMClient.getService(UserService.class).fetchUserInfo(accounts);
    }

    public static void fetchUserInfo(String account)
    {
        List<String> sessionIds = new ArrayList<>();
        sessionIds.add(account);
        fetchUserInfo(sessionIds);
    }

    public static void fetchUserInfo(String account, RequestCallback<List<NimUserInfo>> requestCallback)
    {
        List<String> sessionIds = new ArrayList<>();
        sessionIds.add(account);
        NIMClient.getService(UserService.class).fetchUserInfo(sessionIds).setCallback(requestCallback);
    }

    public static void fetchUserInfo(List<String> accounts, RequestCallback<List<NimUserInfo>> requestCallback)
    {
        NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(requestCallback);
    }

    public static void updateRecentContactsFetch(List<RecentContact> recents, RequestCallback<List<NimUserInfo>> requestCallback)
    {
        List<String> sessionIds = getAccountsByRecentContacts(recents);
        fetchUserInfo(sessionIds, requestCallback);
    }

    /**
     * Collects contact ids in list order. Null or empty input gives a new empty list rather than
     * null, so the result can go straight to fetchUserInfo.
     */
    public static List<String> getAccountsByRecentContacts(List<RecentContact> data)
    {
        List<String> sessionIds = new ArrayList<>();
        if (null == data ||
                data.size() == 0) {
            return sessionIds;
        }

        for (RecentContact recent : data) {
            sessionIds.add(recent.getContactId());
        }
        return sessionIds;
    }

    /**
     * A null contact gives an empty list, which updateRecentContactFetch still passes on to
     * fetchUserInfo.
     */
    public static List<String> getAccountsByRecentContact(RecentContact data)
    {
        List<String> sessionIds = new ArrayList<>();
        if (null == data) {
            return sessionIds;
        }
        sessionIds.add(data.getContactId());
        return sessionIds;
    }

    public static void updateRecentContactFetch(RecentContact recent, RequestCallback<List<NimUserInfo>> requestCallback)
    {
        List<String> sessionIds = getAccountsByRecentContact(recent);
        fetchUserInfo(sessionIds, requestCallback);
    }
}
