/*
 * Backs the chat-list screen: it builds the adapter with a header view, loads recent contacts
 * through RecentContactHolder, merges and sorts them into the shared items list, and hands the
 * rows to IntimacyHolder for intimacy lookups. init must run first, because it creates items,
 * adapter and mIntimacyHolder, which every other method uses. Loads either replace the list
 * (refreshData, upData) or insert single contacts (changeLoading, then insert). Each of these
 * paths sorts by tag, then by time, with contact "10000" moved to the front. updateIntimacy later
 * swaps in newer contact objects, and mIsAll stops further paging.
 */
package com.fentavo.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.ALog;
import com.fentavo.R;
import com.fentavo.activity.FriendsActivity;
import com.fentavo.activity.holder.IntimacyHolder;
import com.fentavo.adapter.ChatlistFragmentAdapter;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.BannerBean;
import com.fentavo.commonlib.bean.CupidStatusBean;
import com.fentavo.commonlib.bean.FriendsIntimacyBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.utils.JumpUtils;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.commonlib.yunxin.attachment.SpeedDatingAttachment;
import com.fentavo.commonlib.yunxin.holder.FetchHolder;
import com.fentavo.commonlib.yunxin.holder.RecentContactHolder;
import com.fentavo.config.AppPreferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表-主页
 */
public class ChatListFragmentViewModel extends VMBaseViewModel {

    //最近会话列表
    private volatile ObservableList<RecentContact> items; // 消息
    /**
     * Created in initAdapter around items; refresh paths call setNewData(items) and
     * notifyDataSetChanged on it, and its getData() is read as the current rows when merging.
     */
    public ChatlistFragmentAdapter adapter; // 消息适配器
    public Banner banner;   //轮播图
    /**
     * Page size for initdata; a page returning fewer than 40 contacts is taken as the last one and
     * sets mIsAll.
     */
    private final int LIMIT = 40;

    /**
     * Receives the rows after each list load or insert, so intimacy lookups follow the visible
     * rows.
     */
    public IntimacyHolder mIntimacyHolder;  //好友亲密度
    /**
     * Once true, dropUpRefresh stops querying; it is set by any non-empty unpaged query or by a
     * short page, and nothing in this class sets it back to false.
     */
    boolean mIsAll = false; //队列是否排完
    /**
     * Banner list from getBanners, set with postValue so it can be written from the response
     * callback.
     */
    public MutableLiveData<List<BannerBean>> listMutableLiveData = new MutableLiveData<>();

    /**
     * Last cupid status from getCupidStatus; the header row's click handler only jumps when this
     * is non-null.
     */
    private CupidStatusBean cupidStatusBean;
    /**
     * Header views bound in initAdapter, so getCupidStatus must not run before init.
     */
    private TextView mSystemContent;
    private ImageView mSystemIcon;
    private LinearLayout mSystemLi;

    public ChatListFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * Creates items and the adapter over it, then inflates the header with the friends entry, the
     * cupid-status row and the banner. A tap on the friends row opens FriendsActivity, and a
     * tapped contact opens a one-to-one session by its contact id.
     */
    private void initAdapter() {
        items = new ObservableArrayList<>();
        adapter = new ChatlistFragmentAdapter(items);
        adapter.setHasStableIds(true);
        View headview = LayoutInflater.from(mactivity).inflate(R.layout.headview_chatlistfragment, null);
        RelativeLayout mRelativeLayout = headview.findViewById(R.id.rl_headview_friend);
        mSystemLi = headview.findViewById(R.id.mSystemLi);
        mSystemIcon = headview.findViewById(R.id.mSystemIcon);
        mSystemContent = headview.findViewById(R.id.mSystemContent);
        mRelativeLayout.setOnClickListener(v -> FriendsActivity.startActivity(mactivity));

        // Passes the stored link type, the android target and the user uid as a string to
        // JumpUtils; a tap before the status arrives does nothing.
        mSystemLi.setOnClickListener(v -> {
            if (cupidStatusBean != null) {
                JumpUtils.jump(cupidStatusBean.getLinkType(), cupidStatusBean.getAndroid(), AppPreferences.getUserUid() + "");
            }
        });

        banner = headview.findViewById(R.id.mBanner);
        adapter.addHeaderView(headview);
        adapter.setOnLikeOnclickListener(recentContact -> {
            NimUIKit.startP2PSession(getBaseContext(), recentContact.getContactId());
        });
    }

    /**
     * Starts intimacy fetching before the adapter exists, then builds the adapter; call this once
     * before any other method, since it creates the fields they all use.
     */
    public void init() {
        mIntimacyHolder = new IntimacyHolder(mactivity);
        mIntimacyHolder.startGetIntimacy();

        initAdapter();
    }

    /**
     * 下拉刷新
     */
    public void dropDownRefresh() {
        // Calls clean on the holder before re-adding every row currently in the adapter, so
        // intimacy is queued afresh for the whole list.
        mIntimacyHolder.clean();
        mIntimacyHolder.add(adapter.getData());
    }

    /**
     * 初始化数据
     */
    public void initdata() {
        // Loads the first page of 40 contacts asynchronously through
        // queryRecentContactsAsync(int).
        queryRecentContactsAsync(LIMIT);
    }

    /**
     * 刷新亲密度
     */
    public void refreshIntimacy() {
        // Queues the adapter's current rows for intimacy lookup without cleaning the holder first.
        mIntimacyHolder.add(adapter.getData());
    }

    /**
     * 上拉刷新
     */
    public void dropUpRefresh() {
        // The unpaged query sets mIsAll on any non-empty result, so at most one such load
        // succeeds.
        if (!mIsAll) {
            queryRecentContactsAsync();
        }
    }

    /**
     * @param recentContact 删除会话时，动态删除本地记录
     */
    public void deleteRefresh(RecentContact recentContact) {
        if (recentContact == null) {
            return;
        }
        // Removes only the first row whose contact id matches; null rows or ids are skipped, and
        // no adapter call is made here.
        for (int i = 0; i < items.size(); i++) {
            RecentContact contact = items.get(i);
            if (recentContact.getContactId() != null && contact != null && contact.getContactId() != null) {
                if (recentContact.getContactId().equals(contact.getContactId())) {
                    items.remove(contact);
                    break;
                }
            }
        }
    }

    /**
     * 获取轮播图信息
     */
    private void getBanners() {
        // Requests banners for the current uid with the fixed argument "2"; a 200 status posts the
        // list to listMutableLiveData, any other status shows the server message as a toast, and
        // errors are ignored.
        HttpReq.getInstance()
                .getBanners(AppPreferences.getUserUid() + "", "2")
                .subscribe(new ObserverResponse<ResultBean<List<BannerBean>>>(mactivity) {
                    @Override
                    public void success(ResultBean<List<BannerBean>> bean) {
                        ALog.v("------ 会话列表 Banners " + bean);
                        if (bean != null) {
                            if (bean.getStatus() == Status.code200.getValue()) {
                                listMutableLiveData.postValue(bean.getData());
                            } else {
                                ToastUtils.showShort(bean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                    }
                });
    }

    /**
     * 更新队列
     */
    public synchronized void changeLoading(List<RecentContact> recentContactList) {
        // Filters out speed-dating and sender-less contacts, then fetches user info for each
        // remaining one; each fetch that succeeds inserts its contact separately, so rows can
        // arrive in any order.
        List<RecentContact> list = filterSpeedDating(recentContactList);
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                changeContains(list.get(i));
            }
        }
    }


    /**
     * 过滤队列中显示的数据
     */
    private synchronized List<RecentContact> filterSpeedDating(List<RecentContact> recentContactList) {
        // Works on a copy so the caller's list is left untouched.
        List<RecentContact> filtered = new ArrayList<>();
        filtered.clear();
        filtered.addAll(recentContactList);

        // After a removal, i-- keeps the index on the element that shifted into the current slot;
        // null entries are kept. Example: for [S, A, B], where S is a speed-dating message, S is
        // removed at i=0, then i returns to 0 and A is checked.
        for (int i = 0; i < filtered.size(); i++) {
            RecentContact recentContact = filtered.get(i);
            if (recentContact != null) {
                //不要相亲的队列数据
                if (SpeedDatingAttachment.isSpeedDatingMessage(recentContact)) {
                    filtered.remove(recentContact);
                    i--;
                    continue;
                } else if (TextUtils.isEmpty(recentContact.getFromAccount())) {
                    filtered.remove(recentContact);
                    i--;
                }
            }
        }
        return filtered;
    }


    /**
     * 更新队列数据(查询到用户信息后 更新视图)
     */
    private synchronized void changeContains(final RecentContact recentContact) {
        // Only a successful fetch inserts the contact; on failure or exception it is dropped
        // silently.
        FetchHolder.fetchUserInfo(recentContact.getContactId(), new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> userInfoList) {
                insert(recentContact);
            }

            @Override
            public void onFailed(int i) {
            }

            @Override
            public void onException(Throwable throwable) {
            }
        });
    }

    /**
     * 添加到队列中显示
     */
    private synchronized void insert(RecentContact recentContact) {
        // Starts from a copy of the adapter rows, drops the first row with the same contact id,
        // appends the new contact and sorts, so an updated contact replaces its old row instead of
        // duplicating it. Items and the adapter are then reset, and the whole list is queued for
        // intimacy.
        List<RecentContact> data = new ArrayList<>();
        data.clear();
        data.addAll(adapter.getData());
        for (int i = 0; i < data.size(); i++) {
            RecentContact mData = data.get(i);
            if (mData != null && recentContact != null && mData.getContactId() != null && recentContact.getContactId() != null) {
                if (mData.getContactId().equals(recentContact.getContactId())) {
                    data.remove(mData);
                    ALog.v("------删除成功 " + GsonUtil.getBeanToJson(recentContact));
                    break;
                }
            }
        }
        data.add(recentContact);
        sort(data);
        items.clear();
        items.addAll(data);
        adapter.setNewData(items);
        adapter.notifyDataSetChanged();
        mIntimacyHolder.add(data);
    }

    /**
     * 查询所有历史
     */
    public void queryRecentContactsAsync() {
        // Unpaged query; any non-empty result sets mIsAll and is merged through upData into the
        // current rows, then user info is fetched so rows redraw once it arrives.
        RecentContactHolder.queryRecentContactsAsync(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> recentContacts) {
                ALog.v("------ 获取最近绘画列表 " + GsonUtil.getBeanToJson(recentContacts));
                if (recentContacts != null && !recentContacts.isEmpty()) {
                    mIsAll = true;
                    upData(recentContacts);
                    updateUserInfo(recentContacts);
                }
            }

            @Override
            public void onFailed(int i) {
            }

            @Override
            public void onException(Throwable throwable) {
            }
        });
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo(List<RecentContact> recentContacts) {
        // Fetches user info for the given contacts and redraws the whole adapter only when at
        // least one record comes back; failures are ignored.
        RecentContactHolder.queryRecentContactsUserInfo(recentContacts, new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> nimUserInfoList) {
                if (nimUserInfoList != null) {
                    if (nimUserInfoList.size() > 0) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailed(int i) {
            }

            @Override
            public void onException(Throwable throwable) {
            }
        });
    }


    /**
     * 下拉刷新 数据 阻塞刷新
     */
    public void queryRecentContactsBlock() {
        // Passes a snapshot of the current items to the holder; a non-empty result sets mIsAll and
        // is merged through upData, without a user-info refresh.
        List<RecentContact> recentContacts = new ArrayList<>();
        recentContacts.addAll(items);
        RecentContactHolder.queryRecentContactsBlock(recentContacts,
                new RequestCallback<List<RecentContact>>() {
                    @Override
                    public void onSuccess(List<RecentContact> recentContacts) {
                        ALog.v("------ 获取最近绘画列表 " + GsonUtil.getBeanToJson(recentContacts));
                        if (recentContacts != null && !recentContacts.isEmpty()) {
                            mIsAll = true;
                            upData(recentContacts);
                        }
                    }

                    @Override
                    public void onFailed(int i) {
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                });
    }

    /**
     * 上拉刷新 数据 阻塞加载全部
     */
    public void queryRecentContactsBlock(int number) {
        // Paged blocking query: a page shorter than LIMIT sets mIsAll, so 25 contacts against a
        // limit of 40 ends paging while exactly 40 leaves it open; the page then replaces the list
        // through refreshData.
        RecentContactHolder.queryRecentContactsBlock(number,
                new RequestCallback<List<RecentContact>>() {
                    @Override
                    public void onSuccess(List<RecentContact> recentContacts) {
                        ALog.v("------ 获取最近绘画列表 " + GsonUtil.getBeanToJson(recentContacts));
                        if (recentContacts != null && recentContacts.size() > 0) {

                            if (recentContacts.size() < LIMIT) {
                                mIsAll = true;
                            }
                            refreshData(recentContacts);
                        }
                    }

                    @Override
                    public void onFailed(int i) {
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                });
    }


    /**
     * 上拉刷新 数据 异步加载全部
     */
    public void queryRecentContactsAsync(int number) {
        // Same paging rule as the blocking variant, followed by a user-info refresh for the page;
        // empty or failed results leave the list unchanged.
        RecentContactHolder.queryRecentContactsAsync(number,
                new RequestCallback<List<RecentContact>>() {
                    @Override
                    public void onSuccess(List<RecentContact> recentContacts) {
                        if (recentContacts != null && recentContacts.size() > 0) {
                            if (recentContacts.size() < LIMIT) {
                                mIsAll = true;
                            }
                            refreshData(recentContacts);

                            updateUserInfo(recentContacts);
                        }
                    }

                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
    }


    /**
     * 刷新数据
     */
    private void refreshData(List<RecentContact> recentContacts) {
        // Sorts the caller's list in place and replaces the whole of items with it, dropping rows
        // absent from this result; no adapter call is made here.
        sort(recentContacts);
        items.clear();
        items.addAll(recentContacts);
        //排序完成后开始查询亲密度
        mIntimacyHolder.add(recentContacts);
    }


    /**
     * 对队列进行分页查询，动态加入到队列中 异步查询
     */
    private synchronized void upData(List<RecentContact> recentContacts) {
        // Merges the result into the adapter rows via organizeData, then resets items and the
        // adapter to the merged list and queues it for intimacy.
        List<RecentContact> list = new ArrayList<>();
        list.addAll(organizeData(recentContacts));
        items.clear();
        items.addAll(list);
        adapter.setNewData(items);
        adapter.notifyDataSetChanged();

        mIntimacyHolder.add(list);
    }

    /**
     * 对队列数据进行优化
     */
    private synchronized List<RecentContact> organizeData(List<RecentContact> recentContacts) {
        // Example: adapter rows [A, B] and a result [B2, C], where B2 shares B's contact id, give
        // [A, B2, C] before sorting; when the adapter is empty the result is taken as is.
        List<RecentContact> data = new ArrayList<>();
        data.clear();
        data.addAll(adapter.getData());

        List<RecentContact> currentRows = new ArrayList<>();
        currentRows.clear();
        currentRows.addAll(adapter.getData());
        if (currentRows.size() > 0) {
            for (int i = 0; i < recentContacts.size(); i++) {
                RecentContact rc = recentContacts.get(i);
                // Matches are looked up in an unchanged copy, so removals from data don't shift
                // this loop; every row with the contact id is removed before the new contact is
                // appended.
                for (int j = 0; j < currentRows.size(); j++) {
                    RecentContact existing = currentRows.get(j);
                    if (existing != null && rc != null && existing.getContactId() != null && rc.getContactId() != null) {
                        if (existing.getContactId().equals(rc.getContactId())) {
                            data.remove(existing);
                        }
                    }
                }
                data.add(rc);
            }
        } else {
            data.addAll(recentContacts);
        }

        sort(data);

        return data;
    }


    /**
     * 排序1：时间排序2：置顶排序
     */
    private void sort(List<RecentContact> recentContacts) {
        // Two passes: first by time, then a bubble sort by tag that swaps only when the left tag
        // is strictly smaller, so equal tags keep their time order. Example: tags [0, 1, 0] with
        // times [30, 20, 10] become tag/time [1/20, 0/30, 0/10]. An empty or one-element list
        // skips both loops.
        timeSort(recentContacts);
        int lastIndex = recentContacts.size() - 1;
        RecentContact temp;
        for (int i = 0; i < lastIndex; i++) {
            for (int j = 0; j < lastIndex - i; j++) {
                if (recentContacts.get(j).getTag() < recentContacts.get(j + 1).getTag()) {
                    temp = recentContacts.get(j);
                    recentContacts.set(j, recentContacts.get(j + 1));
                    recentContacts.set(j + 1, temp);
                }
            }
        }

        // Runs last so its move to the front outranks both time and tag order.
        sortLittleSecretary(recentContacts);
    }


    /**
     * 小秘书排在最首位
     */
    private void sortLittleSecretary(List<RecentContact> data) {
        // Moves only the first contact with id "10000" to index 0; removing by index before add(0)
        // keeps the size unchanged.
        for (int i = 0; i < data.size(); i++) {
            RecentContact recentContact = data.get(i);
            if (recentContact != null) {
                if (recentContact.getContactId() != null && recentContact.getContactId().equals("10000")) {
                    data.remove(i);
                    data.add(0, recentContact);
                    break;
                }
            }
        }
    }

    /**
     * 队列按时间排序
     */
    private void timeSort(List<RecentContact> recentContacts) {
        // Bubble sort with the largest getTime first; equal times keep their order.
        int lastIndex = recentContacts.size() - 1;
        RecentContact temp;
        for (int i = 0; i < lastIndex; i++) {
            for (int j = 0; j < lastIndex - i; j++) {
                if (recentContacts.get(j).getTime() < recentContacts.get(j + 1).getTime()) {
                    temp = recentContacts.get(j);
                    recentContacts.set(j, recentContacts.get(j + 1));
                    recentContacts.set(j + 1, temp);
                }
            }
        }
    }

    /**
     * 更新亲密度 和 在线状态 没异常时刷新列表
     */
    public synchronized void updateIntimacy(List<RecentContact> recentContacts) {
        if (recentContacts == null || recentContacts.size() == 0) {
            return;
        }
        // 遍历数据替换
        long startTime = System.currentTimeMillis();
        // For each incoming contact, a matching row is replaced only when both carry an "intimacy"
        // extension and either value fails to parse, the intimacy number differs, or the contact
        // went from offline to online; going offline alone keeps the old row.
        for (int i = 0; i < recentContacts.size(); i++) {
            RecentContact rc = recentContacts.get(i);
            for (int j = 0; j < items.size(); j++) {
                RecentContact existing = items.get(j);
                if (existing != null && rc != null) {
                    if (existing.getContactId() != null && rc.getContactId() != null) {
                        if (existing.getContactId().equals(rc.getContactId())) {
                            if (rc.getExtension() != null && existing.getExtension() != null) {
                                Object existingIntimacyJson = existing.getExtension().get("intimacy");
                                Object newIntimacyJson = rc.getExtension().get("intimacy");
                                if (existingIntimacyJson != null && newIntimacyJson != null) {
                                    FriendsIntimacyBean existingIntimacy = GsonUtil.parseJsonToBean(existingIntimacyJson.toString(), FriendsIntimacyBean.class);
                                    FriendsIntimacyBean newIntimacy = GsonUtil.parseJsonToBean(newIntimacyJson.toString(), FriendsIntimacyBean.class);
                                    if (existingIntimacy == null || newIntimacy == null) {
                                        items.set(j, rc);
                                    } else if (existingIntimacy.getIntimacy() != newIntimacy.getIntimacy()) {
                                        items.set(j, rc);
                                    } else if (!existingIntimacy.isOnline() && newIntimacy.isOnline()) {
                                        items.set(j, rc);
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        ALog.v("------循环时间    " + (System.currentTimeMillis() - startTime));
        // Clearing and refilling items from a copy makes the observable list fire remove and
        // insert events before the adapter is reset and redrawn.
        List<RecentContact> list = new ArrayList<>();
        list.addAll(items);
        items.clear();
        items.addAll(list);

        adapter.setNewData(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取丘比特状态
     */
    public void getCupidStatus() {
        // A 200 status with data stores the bean, fills the header text and icon and shows the
        // row; a 200 without data hides the row; other statuses show the server message; errors
        // are ignored.
        HttpReq.getInstance()
                .getCupidStatus(AppPreferences.getUserUid() + "")
                .subscribe(new ObserverResponse<ResultBean<CupidStatusBean>>(mactivity) {
                    @Override
                    public void success(ResultBean<CupidStatusBean> bean) {
                        ALog.v("------当未回复数量大于x，暂停女性丘比特排队，同时提示女性用户 " + bean);
                        if (bean != null) {
                            if (bean.getStatus() == Status.code200.getValue()) {
                                if (bean.getData() != null) {
                                    cupidStatusBean = bean.getData();

                                    mSystemContent.setText(cupidStatusBean.getContent());
                                    GlideUtils.getInstance().load(mSystemIcon, cupidStatusBean.getIcon());
                                    mSystemLi.setVisibility(View.VISIBLE);
                                } else {
                                    mSystemLi.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtils.showShort(bean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                    }
                });
    }
}
