/*
 * Shows one of four paged user lists for the signed-in user (intimate, friends, follows or fans),
 * chosen by an int argument set in newInstance. initData reads that type, builds the adapter and
 * requests page 0. Pull-to-refresh, load-more and onResume then drive httpData, which calls the
 * endpoint for the type and hands a successful reply to refreshView to replace or append rows.
 * mPage is the shared cursor: callers change it before a request, and rollbackPage undoes a failed
 * advance. A follow button inside a row calls httpAttention, which hides that row's button once
 * the server accepts.
 */
package com.fentavo.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.ALog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.activity.UserHomeActivity;
import com.fentavo.adapter.FriendsIntimateAdapter;
import com.fentavo.base.BaseFragment;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.RpFriendsBean;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.utils.NetworkUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import okhttp3.RequestBody;

/*
 *  亲密好友页面fragment
 * */
public class FriendsIntimateFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    private SmartRefreshLayout mSmart_refresh_layout;
    private RecyclerView mRv_friend_list;
    private LinearLayout mLl_nodata;
    private FriendsIntimateAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Zero-based index of the page last requested; while it is 0 a reply replaces the list instead
     * of being appended to it.
     */
    private int mPage = 0;

    //亲密
    public static final int TYPE_INTIMATE = 1;
    /**
     * These values select the endpoint in httpData, are passed to the adapter, and form part of
     * the SharedPreferences key written in refreshView.
     */
    public static final int TYPE_FRIEND = 2;
    public static final int TYPE_FOLLOW = 3;
    public static final int TYPE_FANS = 4;
    /**
     * Set only in initData; it stays 0 when the fragment has no arguments, and 0 matches no case
     * in httpData, so no request is sent then.
     */
    private int mFriends_type;

    /**
     * Puts the type in the arguments under "friends_type", where initData reads it back, including
     * after the system recreates the fragment.
     */
    public static FriendsIntimateFragment newInstance(int friends_type) {
        FriendsIntimateFragment fragment = new FriendsIntimateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("friends_type", friends_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Looks up the views by id; these fields stay null until this runs, so initData and
     * initListener rely on it running first.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mSmart_refresh_layout = view.findViewById(R.id.smart_refresh_layout);
        mRv_friend_list = view.findViewById(R.id.rv_friend_list);
        mLl_nodata = view.findViewById(R.id.ll_nodata);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        // A bundle without the key falls back to TYPE_INTIMATE.
        if (getArguments() != null) {
            mFriends_type = getArguments().getInt("friends_type", TYPE_INTIMATE);
        }
        // The adapter reports follow taps together with the row's holder, which httpAttention uses
        // to hide that row's follow icon.
        mAdapter = new FriendsIntimateAdapter(getActivity(), mFriends_type, new FriendsIntimateAdapter.OnFriendItemClickListener() {
            @Override
            public void onFollow(BaseViewHolder holder, RpFriendsBean.DataBean.RecordsBean item) {
                httpAttention(holder, item.getUid());
            }
        });
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRv_friend_list.setLayoutManager(mLinearLayoutManager);
        mRv_friend_list.setAdapter(mAdapter);
        // First load, with mPage still at 0.
        httpData();
    }

    /**
     * Resets to the first page on every return to the foreground, so a list that was paged past
     * page 0 is replaced by page 0 again.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPage =0;
        httpData();
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    /**
     * Uses mAdapter, so initData must already have created it.
     */
    @Override
    protected void initListener() {
        mSmart_refresh_layout.setOnRefreshListener(this);
        mSmart_refresh_layout.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped user's home page, passing the uid as a string.
                UserHomeActivity.startActivity(mAdapter.getData().get(position).getUid() + "");
            }
        });
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends;
    }

    /**
     * Requests page mPage with 20 rows from the endpoint for mFriends_type. All four branches
     * treat the reply the same way: status 200 goes to refreshView. Any other status rolls back
     * the page and shows the server's message. An error rolls back the page. A null reply is
     * ignored without a rollback.
     */
    private void httpData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        params.put("size", 20);
        // Captures the page this request is for, so a failure rolls back only this page even if
        // mPage changes while the request is in flight.
        final int page = mPage;
        final RequestBody requestBody = BaseModel.getRequestBody(params);
        switch (mFriends_type) {
            case TYPE_INTIMATE:
                BaseModel.getHttpService()
                        .userIntimate(requestBody,AppPreferences.getUserUid())
                        .compose(new CommonTransformer<>())
                        .subscribe(new CommonObserver<RpFriendsBean>(ProApplication.getContext()) {
                            @Override
                            public void onNext(RpFriendsBean data) {
                                ALog.v("------亲密"+data);
                                if (data == null) {
                                    return;
                                }
                                if (data.getStatus() == Status.code200.getValue()) {
                                    refreshView(data);
                                }else{
                                    rollbackPage(page);
                                    com.fentavo.utils.ToastUtils.toast(data.getMessage().getDescription());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                rollbackPage(page);
                                super.onError(e);
                            }
                        });
                break;
            case TYPE_FRIEND:
                BaseModel.getHttpService()
                        .userFriends(requestBody, AppPreferences.getUserUid())
                        .compose(new CommonTransformer<>())
                        .subscribe(new CommonObserver<RpFriendsBean>(ProApplication.getContext()) {
                            @Override
                            public void onNext(RpFriendsBean data) {
                                ALog.v("------亲密"+data);
                                if (data == null) {
                                    return;
                                }
                                if (data.getStatus() == Status.code200.getValue()) {
                                    refreshView(data);
                                }else{
                                    rollbackPage(page);
                                    com.fentavo.utils.ToastUtils.toast(data.getMessage().getDescription());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                rollbackPage(page);
                                super.onError(e);
                            }
                        });
                break;
            case TYPE_FOLLOW:
                BaseModel.getHttpService()
                        .userFollow(requestBody, AppPreferences.getUserUid())
                        .compose(new CommonTransformer<>())
                        .subscribe(new CommonObserver<RpFriendsBean>(ProApplication.getContext()) {
                            @Override
                            public void onNext(RpFriendsBean data) {
                                ALog.v("------亲密"+data);
                                if (data == null) {
                                    return;
                                }
                                if (data.getStatus() == Status.code200.getValue()) {
                                    refreshView(data);
                                }else{
                                    rollbackPage(page);
                                    com.fentavo.utils.ToastUtils.toast(data.getMessage().getDescription());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                rollbackPage(page);
                                super.onError(e);
                            }
                        });
                break;
            case TYPE_FANS:
                BaseModel.getHttpService()
                        .userFans(requestBody, AppPreferences.getUserUid())
                        .compose(new CommonTransformer<>())
                        .subscribe(new CommonObserver<RpFriendsBean>(ProApplication.getContext()) {
                            @Override
                            public void onNext(RpFriendsBean data) {
                                ALog.v("------亲密"+data);
                                if (data == null) {
                                    return;
                                }
                                if (data.getStatus() == Status.code200.getValue()) {
                                    refreshView(data);
                                }else{
                                    rollbackPage(page);
                                    // This branch uses the commonlib toast; the other types use
                                    // com.fentavo.utils.ToastUtils.
                                    ToastUtils.showShort(data.getMessage().getDescription());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                rollbackPage(page);
                                super.onError(e);
                            }
                        });
                break;
        }
    }

    /**
     * Undoes a load-more advance. Example: load-more raises mPage from 2 to 3 and page 3 fails, so
     * mPage returns to 2. If a refresh has already reset mPage to 0, mPage no longer equals 3 and
     * nothing changes. Page 0 is never rolled back.
     */
    private void rollbackPage(int page) {
        if (page > 0 && mPage == page) {
            mPage--;
        }
    }

    /**
     * Chooses between replacing and appending from mPage as it stands when the reply arrives, not
     * from the page captured in httpData.
     */
    private void refreshView(RpFriendsBean data){
        int total = data.getData().getTotal();
        // Saves the server's total under a per-type key; for example, the friends list writes
        // "total2".
        SPUtils.put("total" + mFriends_type, total);
        if (data != null && data.getData().getRecords().size() > 0) {
            // On page 0 the rows replace the list and it scrolls back to the top; later pages are
            // appended below the rows already shown.
            if (mPage == 0) {
                mAdapter.setNewData(data.getData().getRecords());
                mAdapter.notifyDataSetChanged();
                mRv_friend_list.scrollToPosition(0);
            } else {
                mAdapter.addData(data.getData().getRecords());
                mAdapter.notifyItemRangeChanged(mAdapter.getData().size(), data.getData().getRecords().size());
            }
            // A non-empty page re-enables load-more, which an earlier empty page may have switched
            // off.
            mSmart_refresh_layout.setEnableLoadMore(true);
            mRv_friend_list.setVisibility(View.VISIBLE);
            mLl_nodata.setVisibility(View.GONE);
        } else {
            // An empty page switches off load-more. Only on page 0 is the list swapped for the
            // no-data view, so an empty later page leaves the rows already shown in place.
            mSmart_refresh_layout.setEnableLoadMore(false);
            if (mPage == 0) {
                mRv_friend_list.setVisibility(View.GONE);
                mLl_nodata.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Sends a follow request with follow set to true, from the signed-in user to userId. On status
     * 200 it hides the follow icon in the given row holder and shows a toast saying the two now
     * follow each other and are friends. Any other status shows the server's message.
     */
    private void httpAttention(BaseViewHolder helper,int userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("operationUserId", AppPreferences.getUserUid());
        params.put("targetUserId", userId);
        params.put("follow", true);
        final RequestBody requestBody = BaseModel.getRequestBody(params);

        BaseModel.getHttpService()
                .attentionUser(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject data) {
                        if (data != null) {
                            if (data.getStatus() == 200) {
                                helper.getView(R.id.iv_friend_follow).setVisibility(View.GONE);
                                com.fentavo.utils.ToastUtils.toast("互相关注成功，成为好友");
                            } else {
                                ToastUtils.showShort(data.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Stops the refresh spinner after one second, whatever happens to the request. With no
     * network, mPage is left unchanged and only a toast is shown.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mRv_friend_list.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmart_refresh_layout.finishRefresh();
            }
        }, 1000);
        if (NetworkUtil.isNetworkAvailable(mActivity)) {
            mPage = 0;
            httpData();
        } else {
            com.fentavo.utils.ToastUtils.toast(getResources().getString(R.string.neterror));
        }
    }

    /**
     * mPage is raised before the request, and httpData's failure paths lower it again through
     * rollbackPage. With no network, mPage is not raised, the spinner still stops after one
     * second, and a toast is shown.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mRv_friend_list.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmart_refresh_layout.finishLoadMore();
            }
        }, 1000);
        if (NetworkUtil.isNetworkAvailable(mActivity)) {
            mPage++;
            httpData();
        } else {
            com.fentavo.utils.ToastUtils.toast(getResources().getString(R.string.neterror));
        }
    }

}
