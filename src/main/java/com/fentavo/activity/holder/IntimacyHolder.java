/*
 * Fetches server intimacy values for recent chat contacts and attaches each value to its matching
 * contact. add puts contacts into a shared pool and drains it at once through getIntimacy.
 * getIntimacy splits the drained contacts into batches of at most LIMIT and submits one HTTP
 * request per batch to a small executor. A successful response goes to
 * setSendRecentContactsExtension, which posts every matched contact in an UpdateIntimacyEvent on
 * LiveEventBus. The pool and its draining share the instance lock; after destroy, submit drops new
 * batches.
 */
package com.fentavo.activity.holder;

import android.app.Activity;

import com.blankj.ALog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.commonlib.bean.FriendsIntimacyBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.liveevent.UpdateIntimacyEvent;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.utils.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IntimacyHolder {

    private Activity mactivity;
    private ThreadPoolExecutor threadPool;
    private final int LIMIT = 20;
    /**
     * Pending contacts: add fills the pool and getIntimacy empties it, both under the instance
     * lock, so each added contact is taken by only one drain.
     */
    private volatile List<RecentContact> recentContactsPool = new ArrayList<>();

    public IntimacyHolder(Activity activity) {
        // Two core threads and at most three. The extra thread is created only once the 10000-slot
        // queue is full, and it ends after 60 s idle.
        threadPool = new ThreadPoolExecutor(2, 3, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(10000));
        this.mactivity = activity;
    }

    public synchronized void add(List<RecentContact> recentContacts) {
        recentContactsPool.addAll(recentContacts);
        // Calls getIntimacy while still holding the same monitor, which is reentrant, so every add
        // triggers a request for all pending contacts.
        getIntimacy();
    }

    public synchronized void add(RecentContact recentContact) {
        recentContactsPool.add(recentContact);
        getIntimacy();
    }

    public synchronized void clean() {
        // Drops pending contacts without requesting them; batches already submitted still run.
        recentContactsPool.clear();
    }

    public void startGetIntimacy() {

    }

    public void getIntimacy() {
        synchronized (IntimacyHolder.this) {

            // Copies the pool and then clears it, so contacts added later start a fresh drain
            // instead of being sent twice.
            List<RecentContact> recentsTempList = new ArrayList<>();
            recentsTempList.clear();
            recentsTempList.addAll(recentContactsPool);
            recentContactsPool.clear();

            List<List<RecentContact>> lists = new ArrayList<>();
            lists.clear();

            // 按每批 LIMIT 个分组请求
            if (recentsTempList.size() > LIMIT) {
                // Example: 45 contacts give ceil(45/20)=3 batches, covering 0–19, 20–39 and 40–44.
                // With 1 to 20 contacts there is one batch; with none, no request. The batches are
                // views of the local copy, which is not modified afterwards.
                int batchCount = (int) Math.ceil(recentsTempList.size() / (double) LIMIT);
                for (int i = 0; i < batchCount; i++) {
                    if (i == batchCount - 1) {
                        List<RecentContact> subList = recentsTempList.subList(i * LIMIT, recentsTempList.size());
                        lists.add(subList);
                    } else {
                        List<RecentContact> subList = recentsTempList.subList(i * LIMIT, (i * LIMIT + LIMIT));
                        lists.add(subList);
                    }
                }
            } else if (recentsTempList.size() > 0) {
                lists.add(recentsTempList);
            }

            if (lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    submit(lists.get(i));
                }
            }
        }
    }

    private void submit(List<RecentContact> list) {
        if (threadPool == null || threadPool.isShutdown()) {
            return;
        }
        // Account ids are read on the calling thread. The task only builds a body such as
        // {"friendAccounts":["a","b"],"imAccount":"me"} and posts it.
        final List<String> accounts = getAccounts(list);
        if (threadPool.isShutdown()) {
            return;
        }
        threadPool.submit(() -> {
            //提交的任务
            JSONObject jsonBody = new JSONObject();
            try {
                JSONArray array = new JSONArray();
                for (String account : accounts) {
                    array.put(account);
                }
                jsonBody.put("friendAccounts", array);
                jsonBody.put("imAccount", NimUIKit.getAccount());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(jsonBody.toString(),
                    MediaType.parse("application/json; charset=utf-8"));
            HttpReq.getInstance().getUsersIntimacy(requestBody).subscribe(new ObserverResponse<ResultBean<List<FriendsIntimacyBean>>>(mactivity) {

                @Override
                public void success(ResultBean<List<FriendsIntimacyBean>> bean) {
                    ALog.v("------定时请求亲密度list    " + bean);
                    if (bean != null) {
                        if (bean.getStatus() == Status.code200.getValue()) {
                            setSendRecentContactsExtension(list, bean.getData());
                        } else {
                            ToastUtils.showShort(bean.getMessage().getDescription());
                        }
                    }
                }

                @Override
                public void error(Throwable e) {
                }
            });
        });
    }

    final synchronized void setSendRecentContactsExtension(List<RecentContact> recents, List<FriendsIntimacyBean> intimacyList) {
        // Each contact is compared with each bean; for every equal, non-null contact id and friend
        // account, the bean is attached. If nothing matches, no event is posted.
        if (recents == null || recents.size() == 0) {
            return;
        }
        if (intimacyList == null || intimacyList.size() == 0) {
            return;
        }

        List<RecentContact> newRecentContacts = new ArrayList<>();
        for (int i = 0; i < recents.size(); i++) {
            RecentContact recentContact = recents.get(i);
            for (int j = 0; j < intimacyList.size(); j++) {
                FriendsIntimacyBean intimacyBean = intimacyList.get(j);
                if ((recentContact != null && intimacyBean != null) && recentContact.getContactId() != null
                        && intimacyBean.getFriendAccount() != null) {
                    if (recentContact.getContactId().equals(intimacyBean.getFriendAccount())) {
                        setExtensionMapAdd(newRecentContacts, recentContact, intimacyBean);
                    }
                }
            }
        }

        if (newRecentContacts.size() > 0) {
            ALog.v("------亲密度更新条数 size   " + newRecentContacts.size());
            LiveEventBus.get(UpdateIntimacyEvent.class)
                    .post(new UpdateIntimacyEvent(newRecentContacts));
        }
    }


    private void setExtensionMapAdd(List<RecentContact> newRecentContacts, RecentContact recentContact, FriendsIntimacyBean intimacyBean) {
        // Gives the contact a new extension map holding only the "intimacy" key, whose value is
        // the bean serialized to JSON.
        Map<String, Object> nullRedpackMap = new HashMap<>();
        nullRedpackMap.put("intimacy", GsonUtil.getBeanToJson(intimacyBean));
        recentContact.setExtension(nullRedpackMap);
        newRecentContacts.add(recentContact);
    }

    public List<String> getAccounts(List<RecentContact> list) {
        // Contact ids come back in list order; a null or empty list yields an empty list.
        List<String> accounts = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                accounts.add(list.get(i).getContactId());
            }
        }
        return accounts;
    }

    public void destroy() {
        // Already queued batches still run, but submit checks isShutdown and skips anything
        // offered later.
        if (!threadPool.isShutdown()) {
            threadPool.shutdown();
        }
    }
}
