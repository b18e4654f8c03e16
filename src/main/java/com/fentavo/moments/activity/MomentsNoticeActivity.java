/*
 * Shows moment notices as a paged list, and tapping one opens the related moment's detail screen.
 * init builds the list and asks the view model for page 0. Pages arrive through the
 * mNoticeBeanList LiveData and go to refreshView, which replaces or appends rows and switches
 * between the list and the no-data view. mPage and mLoadingMore are shared by onRefresh,
 * onLoadMore and refreshView to track which page to ask for next and to block overlapping
 * load-more requests.
 */
package com.fentavo.moments.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.databinding.ActivityMomentsNoticeBinding;
import com.fentavo.moments.adapter.MomentsNoticeAdapter;
import com.fentavo.moments.datamodel.MomentsNoticeBean;
import com.fentavo.moments.view.SpaceDivider;
import com.fentavo.moments.viewmodel.MomentsNoticeViewModel;
import com.fentavo.utils.NetworkUtil;
import com.fentavo.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

@Route(path = "/path/momentsNoticeActivity")
public class MomentsNoticeActivity extends VMBaseActivity<ActivityMomentsNoticeBinding, MomentsNoticeViewModel> implements OnLoadMoreListener, OnRefreshListener {
    private static final String TAG = MomentsNoticeActivity.class.getSimpleName();
    MomentsNoticeAdapter mMomentsNoticeAdapter;

    /**
     * Number of notices asked for with each page request.
     */
    public static int PRAISE_PAGE_SIZE = 20;
    /**
     * Index of the next page to request. It is reset to 0 on refresh and advanced only after a
     * non-empty page arrives.
     */
    public int mPage = 0;
    private boolean mLoadingMore = false;
    /**
     * The same list instance is given to the notice adapter, so changing it changes the adapter's
     * data.
     */
    private ObservableList<MomentsNoticeBean.DataBean> mMomentsNoticeBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moments_notice;
    }

    @Override
    protected Class<MomentsNoticeViewModel> getViewModel() {
        return MomentsNoticeViewModel.class;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ARouter.getInstance().inject(this);
        // This screen needs no extras, so a non-null intent is the only check before building the
        // view.
        if (getIntent() == null) {
            finish();
            return;
        }

        initView();
        initListener();
        initData();
    }

    /**
     * 加载数据
     */
    private void initData() {
        getMomentsNoticeList();
    }

    @Override
    protected void observe() {
        viewModel.mNoticeBeanList.observe(this, noticeBeans -> {
            refreshView(noticeBeans);
        });
    }

    private void initView() {
        binding.titleLayout.tvTitle.setText(R.string.moments_notice);
        initNoticeListView();
    }

    private void getMomentsNoticeList() {
        viewModel.getNotices(mPage, PRAISE_PAGE_SIZE);
    }

    /**
     * Page 0 replaces the rows and scrolls to the top; a later page is appended. An empty first
     * page hides the list and shows llNoData. An empty later page keeps the rows already shown and
     * only disables load-more, and mPage is not advanced.
     */
    private void refreshView(List<MomentsNoticeBean.DataBean> mMomentsBeanList) {
        mLoadingMore = false;
        if (mMomentsBeanList != null && mMomentsBeanList.size() > 0) {
            if (mPage == 0) {
                this.mMomentsNoticeBeanList.clear();
                this.mMomentsNoticeBeanList.addAll(mMomentsBeanList);
                mMomentsNoticeAdapter.setNewData(this.mMomentsNoticeBeanList);
                binding.rvMomentsPraise.scrollToPosition(0);
            } else {
                // New rows begin right after the existing ones. With 20 rows already shown, a page
                // of 20 is inserted at index 20 with a count of 20.
                int start = this.mMomentsNoticeBeanList.size();
                this.mMomentsNoticeBeanList.addAll(mMomentsBeanList);
                mMomentsNoticeAdapter.notifyItemRangeInserted(start, mMomentsBeanList.size());
            }
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.rvMomentsPraise.setVisibility(View.VISIBLE);
            binding.llNoData.setVisibility(View.GONE);
            mPage++;
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(false);
            if (mPage == 0) {
                binding.rvMomentsPraise.setVisibility(View.GONE);
                binding.llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initNoticeListView() {
        mMomentsNoticeBeanList = new ObservableArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rvMomentsPraise.setLayoutManager(mLayoutManager);
        SpaceDivider divider = new SpaceDivider(this, 1, 1, R.color.color_gray_d9d9d9);
        binding.rvMomentsPraise.addItemDecoration(divider);
        mMomentsNoticeAdapter = new MomentsNoticeAdapter(R.layout.item_moments_notice, mMomentsNoticeBeanList);
        mMomentsNoticeAdapter.setHasStableIds(true);
        binding.rvMomentsPraise.setAdapter(mMomentsNoticeAdapter);
        mMomentsNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the notice's dynamic id; that path also logs the
                // statistics event.
                MomentsDetailActivity.startActivity(mMomentsNoticeAdapter.getData().get(position).getDynamicId());
            }
        });
    }

    private void initListener() {
        binding.titleLayout.ivBack.setOnClickListener(this);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    public static void startActivity() {
        ARouter.getInstance().build("/path/momentsNoticeActivity")
                .navigation();
    }

    @Override
    protected void otherViewClick(View v) {
        if (v == binding.titleLayout.ivBack) {
            onBackPressed();
        }
    }

    /**
     * Refresh restarts from page 0. The spinner is closed after a fixed 1000 ms whether the
     * request runs, fails or is skipped for lack of network.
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
        // Resetting mPage to 0 makes refreshView replace the list, and clearing the guard lets
        // load-more start again.
        mPage = 0;
        mLoadingMore = false;
        getMomentsNoticeList();
    }

    /**
     * The spinner is closed by a 1000 ms delayed callback, independent of when the page actually
     * arrives.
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
        // Loads the page in mPage. A second request is skipped while the previous one is pending.
        if (mLoadingMore) {
            return;
        }
        mLoadingMore = true;
        getMomentsNoticeList();
    }
}
