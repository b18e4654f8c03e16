/*
 * Reads the recent-contact list from the NIM MsgService, either blocking or through async
 * callbacks. It can also preload user profiles for those contacts through FetchHolder before
 * handing the contacts back. Lists of 150 or more contacts are split into batches of 150, each
 * fetched separately, so a callback may fire once per batch rather than once overall.
 */
package com.fentavo.commonlib.yunxin.holder;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近联系人列表网络相关
 */

public class RecentContactHolder {
    /**
     * ***************************** 最近联系人列表 *************************************
     */
    public static List<RecentContact> queryRecentContactsBlock(int limit) {
        // Blocking query; the SDK's result is returned as is.
        return NIMClient.getService(MsgService.class).queryRecentContactsBlock(limit);
    }

    public static List<RecentContact> queryRecentContactsBlock() {
        return NIMClient.getService(MsgService.class).queryRecentContactsBlock();
    }

    /**
     * Scans the recent list in the order the SDK returns it and keeps the first contacts, at most
     * three, whose unread count is above zero. Unread counts 0, 2, 0, 5, 1, 4 keep the contacts
     * with 2, 5 and 1. A null list or no unread contacts gives an empty list.
     */
    public static List<RecentContact> getThreeUnreadRecent() {
        List<RecentContact> all = RecentContactHolder.queryRecentContactsBlock();
        List<RecentContact> top3  = new ArrayList<RecentContact>();
        if (all == null){
            return  top3;
        }
        if (all != null){
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getUnreadCount() > 0){
                    top3.add(all.get(i));
                    if (top3.size() == 3){
                        break;
                    }
                }
            }
        }


        return  top3;
    }

    /**
     * Loads contacts synchronously and fetches their profiles. Only then does it report the
     * contacts themselves, not the profiles, to callback; a profile failure is forwarded as the
     * failure of the whole query.
     */
    public static void queryRecentContactsBlock(int limit, final RequestCallback<List<RecentContact>> callback) {
        final List<RecentContact> recentContacts = queryRecentContactsBlock(limit);
        FetchHolder.updateRecentContactsFetch(recentContacts, new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                callback.onSuccess(recentContacts);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
    }

    public static void queryRecentContactsAsync(int limit, final RequestCallback<List<RecentContact>> callback) {
        NIMClient.getService(MsgService.class).queryRecentContacts(limit).setCallback(callback);
    }

    public static void queryRecentContactsAsync(final RequestCallback<List<RecentContact>> callback) {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(callback);
    }

    /**
     * Queries the full recent list, fetches profiles for it, and reports contacts back as each
     * fetch succeeds. An empty list returns without calling callback at all.
     */
    public static void queryRecentContactsBlock(List<RecentContact> recentContactsList, final RequestCallback<List<RecentContact>> callback) {
        List<RecentContact> recentContacts = new ArrayList<>();
        recentContacts.clear();
        recentContacts.addAll(queryRecentContactsBlock());

        /*判断当前回话是否为空, 為空则直接返回*/
        if (recentContacts.size() == 0) return;

        // Below 150 contacts a single fetch is made and callback fires once with the whole list.
        if (recentContacts.size() < 150) {
            // 拉取用户资料
            final List<RecentContact> finalRecentContacts = recentContacts;
            FetchHolder.updateRecentContactsFetch(recentContacts, new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    callback.onSuccess(finalRecentContacts);
                }

                @Override
                public void onFailed(int code) {
                    callback.onFailed(code);
                }

                @Override
                public void onException(Throwable exception) {
                    callback.onException(exception);
                }
            });
        } else {
            /*如果当前会话不少于150个, 则需要调用updateRecentContactsFetch分批, 150作为一批进行拉取数据*/

            List<List<RecentContact>> batches = new ArrayList<>();   //分批列表集合,150个会话为一批
            // The number of batches is rounded up: 320 contacts give ceil(2.13) = 3 batches
            // covering indexes 0-149, 150-299 and 300-319, and only the last batch may be shorter.
            int page = (int) Math.ceil(recentContacts.size() / 150.0);
            for (int i = 0; i < page; i++) {
                if (i == (page - 1)) {
                    // subList gives views backed by recentContacts, which is a local copy filled
                    // by addAll.
                    batches.add(recentContacts.subList(i * 150, recentContacts.size()));
                } else {
                    batches.add(recentContacts.subList(i * 150, i * 150 + 150));
                }
            }

            /*开始分批拉取用户数据*/
            for (int i = 0; i < batches.size(); i++) {
                final List<RecentContact> itemRecentContacts = batches.get(i);
                FetchHolder.updateRecentContactsFetch(itemRecentContacts, new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> param) {
                        if (callback != null)
                            callback.onSuccess(itemRecentContacts);
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callback != null)
                            callback.onFailed(code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callback != null)
                            callback.onException(exception);
                    }
                });
            }
        }
    }

    /**
     * Uses the same batching over the caller's own list and passes the caller's profile callback
     * to every batch, so it may be invoked several times. A null or empty list returns without any
     * callback.
     */
    public static void queryRecentContactsUserInfo(List<RecentContact> recentContactsList, RequestCallback<List<NimUserInfo>> callback)
    {
        List<RecentContact> contacts = recentContactsList;

        /*判断当前回话是否为空, 為空则直接返回*/
        if (contacts == null || contacts.isEmpty()) return;

        if (contacts.size() < 150) {
            // 拉取用户资料
            FetchHolder.updateRecentContactsFetch(contacts, callback);
        } else {
            /*如果当前会话不少于150个, 则需要调用updateRecentContactsFetch分批, 150作为一批进行拉取数据*/

            List<List<RecentContact>> batches = new ArrayList<>();   //分批列表集合,150个会话为一批
            int page = (int) Math.ceil(contacts.size() / 150.0);
            for (int i = 0; i < page; i++) {
                if (i == (page - 1)) {
                    batches.add(contacts.subList(i * 150, contacts.size()));
                } else {
                    batches.add(contacts.subList(i * 150, i * 150 + 150));
                }
            }

            /*开始分批拉取用户数据*/
            for (int i = 0; i < batches.size(); i++) {
                List<RecentContact> itemRecentContacts = batches.get(i);
                FetchHolder.updateRecentContactsFetch(itemRecentContacts, callback);
            }
        }
    }

    /**
     * Signals that a profile fetch has finished, whatever its outcome.
     */
    public interface FetchEndCallback{
        public void fetchEnd();
    }
    /**
     * Fetches profiles for the given contacts and calls fetchEnd on success, failure or exception
     * alike, so the caller learns only that the fetch ended.
     */
    private static void fetch(List<RecentContact> recentContactsList, final FetchEndCallback fetchEndCallback) {
        FetchHolder.updateRecentContactsFetch(recentContactsList, new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                fetchEndCallback.fetchEnd();
            }

            @Override
            public void onFailed(int code) {
                fetchEndCallback.fetchEnd();
            }

            @Override
            public void onException(Throwable exception) {
                fetchEndCallback.fetchEnd();
            }
        });
    }

}
