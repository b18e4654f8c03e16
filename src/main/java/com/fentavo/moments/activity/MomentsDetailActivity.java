/*
 * Shows a single moment together with a paged list of the users who praised it. init reads the
 * moment id from the intent, builds both RecyclerViews, then asks the view model for the moment
 * and for the first praise page. observe() pushes the resulting LiveData values into the two
 * adapters. A praise tap goes to HttpUtils.submitPraise, and its result comes back on the
 * "moments_praise" event bus channel, where the item's like state and the praise list are changed
 * in place rather than reloaded. mPage and mLoadingMore are shared by onRefresh, onLoadMore and
 * refreshPraiseView to track which praise page to request next.
 */
package com.fentavo.moments.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.R;
import com.fentavo.activity.UserHomeActivity;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.config.AppPreferences;
import com.fentavo.databinding.ActivityMomentsDetailBinding;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.HttpUtils;
import com.fentavo.moments.adapter.MomentsListAdapter;
import com.fentavo.moments.adapter.MomentsPraiseAdapter;
import com.fentavo.moments.datamodel.MomentsBean;
import com.fentavo.moments.datamodel.MomentsPraiseBean;
import com.fentavo.moments.viewmodel.MomentsDetailViewModel;
import com.fentavo.utils.DataStatUtils;
import com.fentavo.utils.NetworkUtil;
import com.fentavo.utils.ToastUtils;
import com.netease.nim.avchatkit.ActivityMgr;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter finds this screen by this path, so it must match the path built in startActivity(int).
 */
@Route(path = "/path/momentsDetailActivity")
public class MomentsDetailActivity extends VMBaseActivity<ActivityMomentsDetailBinding, MomentsDetailViewModel> implements OnLoadMoreListener, OnRefreshListener {
    private static final String TAG = MomentsDetailActivity.class.getSimpleName();
    public static String MOMENTS_BEAN = "moments_bean";
    /**
     * Intent extra key that startActivity(int) writes the moment id under and init reads it back
     * from.
     */
    public static String MOMENTS_ID = "moments_id";
    MomentsListAdapter mMomentsListAdapter;
    MomentsPraiseAdapter mMomentsPraiseAdapter;

    MomentsBean.DataBean mMomentsBean;
    int mMomentId;

    /**
     * Number of praise entries asked for with every praise page request.
     */
    public static int PRAISE_PAGE_SIZE = 20;
    /**
     * Index of the next praise page to request. It is reset to 0 on refresh and advanced only
     * after a non-empty page arrives, so after pages 0 and 1 have loaded it holds 2.
     */
    public int mPage = 0;
    /**
     * True while a load-more request is pending. refreshPraiseView and onRefresh clear it, and the
     * observer clears it on a null detail value.
     */
    private boolean mLoadingMore = false;
    /**
     * Holds at most the one moment this page shows, because the observer clears it before adding.
     */
    private List<MomentsBean.DataBean> mMomentsBeanList = new ArrayList();
    /**
     * The same list instance is handed to the praise adapter, so adding or removing entries in the
     * praise event handler changes the adapter's data directly.
     */
    private ObservableList<MomentsPraiseBean.DataBean> mMomentsPraiseBeanList;
    /**
     * Becomes true when the loaded moment's uid equals the logged-in user's uid, and is never set
     * back to false. It gates the praise-row click.
     */
    boolean mIsMyMoment = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moments_detail;
    }

    @Override
    protected Class<MomentsDetailViewModel> getViewModel() {
        return MomentsDetailViewModel.class;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ARouter.getInstance().inject(this);
        if (getIntent() == null) {
            finish();
            return;
        }
        // A missing extra yields the default -1, and the screen closes rather than request a
        // moment with no valid id.
        mMomentId = getIntent().getIntExtra(MOMENTS_ID, -1);
        if (-1 == mMomentId) {
            finish();
            return;
        }
        // initView creates the adapters and the praise list that the observers and
        // refreshPraiseView write into, so it runs before any data is requested.
        initView();
        initListener();
        initData();
    }

    /**
     * 加载数据
     */
    private void initData() {
        // Both requests start together. Only the moment request shows the loading indicator, which
        // the mDetailBean observer hides.
        getMomentsData();
        getMomentsPraiseList();
    }

    @Override
    protected void observe() {
        viewModel.mDetailBean.observe(this, momentsBean -> {
            // The indicator is hidden for null and non-null values alike, so a failed load does
            // not leave it showing.
            hideLoading();
            // A failed praise request is reported here as null (MomentsDetailViewModel.onFail).
            if (momentsBean == null) {
                mLoadingMore = false;
            }
            if (momentsBean != null) {
                // Clearing before adding means a repeated emission replaces the shown moment
                // instead of appending a second copy.
                mMomentsBeanList.clear();
                mMomentsBeanList.add(momentsBean);
                mMomentsListAdapter.setNewData(mMomentsBeanList);
                if (momentsBean.getUid() == AppPreferences.getUserUid())
                    mIsMyMoment = true;
            }
        });

        // Each praise page delivered by the view model is merged into the list by
        // refreshPraiseView.
        viewModel.mPraiseBeanList.observe(this, dataBeans -> {
            refreshPraiseView(dataBeans);
        });
        //动态点赞
        LiveEventBus.get("moments_praise")
                .observe(this, o -> {
                    ALog.i("moments_praise");
                    // Nothing is updated if no moment has been loaded into the adapter yet.
                    if (mMomentsListAdapter.getDatas() == null || mMomentsListAdapter.getDatas().size() <= 0)
                        return;
                    for (int i = 0; i < mMomentsListAdapter.getDatas().size(); i++) {
                        MomentsBean.DataBean bean = mMomentsListAdapter.getDatas().get(i);
                        // o is the moment id posted from submitPraise's onComplete.
                        if (bean.getId() == (int) o) {
                            // The like flag is flipped and the count and praise list are adjusted
                            // to match, with no reload from the server.
                            bean.setLike(!bean.isLike());
                            if (bean.isLike()) { //Data更新
                                bean.setLikeCount(bean.getLikeCount() + 1);
                                UserBean userBean = AppPreferences.getUser();
                                if (userBean != null) {
                                    // An entry for the current user is built from the stored
                                    // profile and inserted at index 0, so the new praise shows at
                                    // the top.
                                    MomentsPraiseBean.DataBean dataBean = new MomentsPraiseBean.DataBean();
                                    dataBean.avatar = userBean.getAvatar();
                                    dataBean.createTime = System.currentTimeMillis();
                                    dataBean.nickname = userBean.getNickname();
                                    dataBean.uid = userBean.getUid();
                                    //把点赞数据添加到点赞列表
                                    mMomentsPraiseBeanList.add(0, dataBean);
                                }
                            } else {
                                bean.setLikeCount(bean.getLikeCount() - 1);
                                UserBean userBean = AppPreferences.getUser();
                                if (userBean != null) {
                                    // Only the first entry with the current user's uid is removed.
                                    // Breaking right after the removal also stops the loop from
                                    // continuing over the list it just changed.
                                    for (MomentsPraiseBean.DataBean data : mMomentsPraiseBeanList) {
                                        if (data.uid == userBean.getUid()) {
                                            mMomentsPraiseBeanList.remove(data);
                                            break;
                                        }
                                    }
                                }
                            }
                            // Payload PAYLOADS_TYPE_PRAISE lets the adapter rebind only part of the item. The early
                            // return stops the search after the first matching id.
                            mMomentsListAdapter.notifyItemChanged(i, MomentsListAdapter.PAYLOADS_TYPE_PRAISE);
                            return;
                        }
                    }
                });
        // The page holds one moment, so only item 0 is checked, by comparing its IM account with
        // the posted account string without regard to case.
        LiveEventBus.get("chat_up_suc")
                .observe(this, o -> {
                    if (mMomentsListAdapter.getDatas() == null || mMomentsListAdapter.getDatas().size() <= 0)
                        return;
                    MomentsBean.DataBean bean = mMomentsListAdapter.getDatas().get(0);
                    if (bean.getImAccount().equalsIgnoreCase((String) o)) {
                        bean.setHasChat(true);
                        // Payload PAYLOADS_TYPE_LIKE marks this as a partial rebind after the chat state changes.
                        mMomentsListAdapter.notifyItemRangeChanged(0, mMomentsListAdapter.getDatas().size(), MomentsListAdapter.PAYLOADS_TYPE_LIKE);
                    }
                });

    }

    private void initView() {
        binding.titleLayout.tvTitle.setText(R.string.moments_detail);
        initMomentsListView();
        initPraiseListView();
        mMomentsListAdapter.setPraiseClickListener(v -> {
            // The adapter stores the item position as the view's plain tag, and that position is
            // used to look up the moment.
            int pos = (int) v.getTag();
            MomentsBean.DataBean dataBean = mMomentsListAdapter.getDatas().get(pos);
            int pid = dataBean.getId();
            // On success the id is posted on "moments_praise", and the observer in observe()
            // applies the like change; nothing is changed locally here. On error only the message
            // is shown.
            HttpUtils.submitPraise(this, pid, new CommonObserver<Void>(this) {
                @Override
                public void onComplete() {
                    LiveEventBus.get("moments_praise").post(pid);
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.toast(e.getMessage());
                }
            });
        });
        mMomentsListAdapter.setChatListener(v -> {
            //查询这个动态的 user信息
            int pos = Integer.valueOf((int) v.getTag(R.id.id_moment_pos));
            MomentsBean.DataBean dataBean = mMomentsListAdapter.getDatas().get(pos);
            if (dataBean != null) {
                final String targetAccid = dataBean.getImAccount();
                httpChat(targetAccid);
            }
        });
    }

    private void httpChat(final String targetAccid) {
        if (TextUtils.isEmpty(targetAccid)) return; //没有该用户的信息，点击空白无效
        HttpUtils.httpChat(this, targetAccid, 2);
    }

    private void getMomentsData() {
        showLoading();
        // Paired with hideLoading in the mDetailBean observer.
        viewModel.getMoment(mMomentId);
    }

    private void getMomentsPraiseList() {
        // Uses the current mPage and PRAISE_PAGE_SIZE. The page comes back through
        // mPraiseBeanList.
        viewModel.getPraise(mMomentId, mPage, PRAISE_PAGE_SIZE);
    }

    /**
     * Page 0 replaces the list contents and scrolls to the top; a later page is appended with a
     * range insert. A non-empty page enables load-more and advances mPage. A null or empty page
     * disables load-more and leaves mPage unchanged, so page 0 coming back empty also leaves the
     * old rows in place.
     */
    private void refreshPraiseView(List<MomentsPraiseBean.DataBean> mMomentsBeanList) {
        mLoadingMore = false;
        if (mMomentsBeanList != null && mMomentsBeanList.size() > 0) {
            if (mPage == 0) {
                this.mMomentsPraiseBeanList.clear();
                this.mMomentsPraiseBeanList.addAll(mMomentsBeanList);
                mMomentsPraiseAdapter.setNewData(this.mMomentsPraiseBeanList);
                binding.rvMomentsPraise.scrollToPosition(0);
            } else {
                // Adapter positions count header rows, so the insert starts after them. With 20
                // entries and 1 header, the new rows start at position 21.
                int start = this.mMomentsPraiseBeanList.size() + mMomentsPraiseAdapter.getHeaderLayoutCount();
                this.mMomentsPraiseBeanList.addAll(mMomentsBeanList);
                mMomentsPraiseAdapter.notifyItemRangeInserted(start, mMomentsBeanList.size());
            }
            binding.smartRefreshLayout.setEnableLoadMore(true);
            mPage++;
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    private void initMomentsListView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rvMoments.setLayoutManager(mLayoutManager);
        mMomentsListAdapter = new MomentsListAdapter(this);
        mMomentsListAdapter.setHasStableIds(true);
        binding.rvMoments.setAdapter(mMomentsListAdapter);
    }

    private void initPraiseListView() {
        mMomentsPraiseBeanList = new ObservableArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rvMomentsPraise.setLayoutManager(mLayoutManager);
        mMomentsPraiseAdapter = new MomentsPraiseAdapter(R.layout.item_moment_praise, mMomentsPraiseBeanList);
        mMomentsPraiseAdapter.setHasStableIds(true);
        binding.rvMomentsPraise.setAdapter(mMomentsPraiseAdapter);
        mMomentsPraiseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the moment's owner can open a praiser's home page; for anyone else a tap
                // does nothing. The uid is turned into a string by concatenation.
                if (mIsMyMoment) {
                    UserHomeActivity.startActivity(mMomentsPraiseAdapter.getData().get(position).getUid() + "");
                }
            }
        });
    }

    private void initListener() {
        // The activity itself is the back button's click listener, and the back button is handled
        // in otherViewClick.
        binding.titleLayout.ivBack.setOnClickListener(this);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Only the id is forwarded, so the detail screen always fetches the moment again.
     */
    public static void startActivity(MomentsBean.DataBean momentsBean) {
        startActivity(momentsBean.getId());
    }

    public static void startActivity(int id) {
        // A statistics event is logged against the current top activity before the screen is
        // opened.
        DataStatUtils.event(ActivityMgr.INST.getTopActivity(), "dt", "动态详情");
        ARouter.getInstance().build("/path/momentsDetailActivity")
                .withInt(MOMENTS_ID, id)
                .navigation();
    }

    @Override
    protected void otherViewClick(View v) {
        if (v == binding.titleLayout.ivBack) {
            onBackPressed();
        }
    }

    /**
     * Refresh reloads only the praise list from page 0, not the moment itself. The spinner is
     * closed by a callback fixed at 1000 ms, whether the request has finished or was skipped for
     * lack of network.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        (binding.rvMomentsPraise).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.smartRefreshLayout.finishRefresh();
            }
        }, 1000);
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.toast(getResources().getString(R.string.neterror));
            return;
        }
        // Resetting mPage to 0 makes refreshPraiseView replace the list. Clearing the guard lets
        // load-more work again even if an earlier request never answered.
        mPage = 0;
        mLoadingMore = false;
        getMomentsPraiseList();
    }

    /**
     * The spinner is closed by a 1000 ms delayed callback whether or not the request is sent or
     * has finished.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        (binding.rvMomentsPraise).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.smartRefreshLayout.finishLoadMore();
            }
        }, 1000);
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.toast(getResources().getString(R.string.neterror));
            return;
        }
        // mPage is not changed here; it has already been advanced by the last non-empty page. A
        // second request is skipped while the previous one is pending.
        if (mLoadingMore) {
            return;
        }
        mLoadingMore = true;
        getMomentsPraiseList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMomentsListAdapter.deactive();
    }
}
