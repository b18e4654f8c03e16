/*
 * Shows one user's or the general feed of moments as a paged list with pull-to-refresh and
 * load-more. Arguments supply the list type and target user; viewCreated builds the adapter and
 * its listeners, then getData requests page mPage, and refreshView either replaces or appends the
 * rows and advances mPage. Likes and greetings do not edit rows directly: the global
 * "moments_praise" and "chat_up_suc" events drive observers that update the matching rows in
 * place. mPage, mLoadingMore and mLastRefreshTime are shared by all request paths, and showing the
 * fragment again reloads page 0 only after 60 seconds.
 */
package com.fentavo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.ALog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.R;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.commonlib.base.VMBaseFragment;
import com.fentavo.config.AppPreferences;
import com.fentavo.databinding.FragmentMomentsSubBinding;
import com.fentavo.dialog.CommonTipDialog;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.HttpUtils;
import com.fentavo.moments.activity.MomentsDetailActivity;
import com.fentavo.moments.adapter.BaseRecycleViewAdapter;
import com.fentavo.moments.adapter.MomentsListAdapter;
import com.fentavo.moments.datamodel.MomentsBean;
import com.fentavo.moments.view.SpaceDivider;
import com.fentavo.utils.DataStatUtils;
import com.fentavo.utils.NetworkUtil;
import com.fentavo.utils.ToastUtils;
import com.fentavo.vm.SubMomentFragmentViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SubMomentsFragment extends VMBaseFragment<FragmentMomentsSubBinding, SubMomentFragmentViewModel> implements OnLoadMoreListener, OnRefreshListener {

    /** 动态列表的类型，默认类型 */
    public static final int TYPE_DEFAULT = 0;

    /** 动态列表的类型 */
    public static final int TYPE_NOTE = 1;

    /** 获取动态的目标用户的ID */
    public static final String MOMENTS_TARGET_ID = "target_id";

    /** 获取动态的类型 */
    public static final String MOMENTS_TYPE = "type";
    private static final String TAG = SubMomentsFragment.class.getSimpleName();
    /**
     * Sent with every request. Only an empty page disables load-more, so a short final page still
     * allows one more, empty, request.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * 60 seconds in milliseconds, checked by refresh(false) when the fragment is shown again.
     */
    private static final long AUTO_REFRESH_INTERVAL = 60000L;
    private int mType = TYPE_DEFAULT;
    /**
     * Compared with the logged-in uid to decide whether rows can be deleted. 0 when no target was
     * given.
     */
    private int mTargetUserId = 0;
    /**
     * Index of the next page to request. It grows only after a non-empty result, and refresh()
     * resets it to 0.
     */
    private int mPage = 0;
    /**
     * Set by onLoadMore and cleared by either request outcome, so only one load-more runs at a
     * time.
     */
    private boolean mLoadingMore = false;
    private MomentsListAdapter mAdapter;
    /**
     * Stamped when a request starts, not when it succeeds. 0 means nothing was requested yet,
     * which show() treats as "skip".
     */
    long mLastRefreshTime = 0;
    public static SubMomentsFragment newInstance(int type) {
        SubMomentsFragment fragment = new SubMomentsFragment();
        Bundle args = new Bundle();
        args.putInt(MOMENTS_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public static SubMomentsFragment newInstance(int type, int targetUserId) {
        SubMomentsFragment fragment = new SubMomentsFragment();
        Bundle args = new Bundle();
        args.putInt(MOMENTS_TYPE, type);
        args.putInt(MOMENTS_TARGET_ID, targetUserId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<SubMomentFragmentViewModel> getViewModel() {
        return SubMomentFragmentViewModel.class;
    }

    @Override
    protected int createLayoutId() {
        return R.layout.fragment_moments_sub;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A key missing from the arguments falls back to TYPE_DEFAULT and target 0.
        if (getArguments() != null) {
            mType = getArguments().getInt(MOMENTS_TYPE, TYPE_DEFAULT);
            mTargetUserId = getArguments().getInt(MOMENTS_TARGET_ID, 0);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void viewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView must come first because it creates mAdapter, which the request callbacks and
        // the event observers dereference.
        initView();
        getData();
    }


    @Override
    protected void observe() {
        // The payload is the moment id as an Integer. Like state is flipped rather than taken from
        // the server: a row with isLike false and count 5 becomes true and 6.
        LiveEventBus.get("moments_praise").observe(this, o -> {
            ALog.i("moments_praise");
            if (mAdapter.getDatas() != null && mAdapter.getDatas().size() > 0) {
                for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                    MomentsBean.DataBean dataBean = mAdapter.getDatas().get(i);
                    // Only the first row with this id is changed, because of the break below.
                    if (dataBean.getId() == ((Integer) o).intValue()) {
                        dataBean.setLike(!dataBean.isLike());
                        if (dataBean.isLike()) {
                            dataBean.setLikeCount(dataBean.getLikeCount() + 1);
                        } else {
                            dataBean.setLikeCount(dataBean.getLikeCount() - 1);
                        }
                        // The payload PAYLOADS_TYPE_PRAISE lets the adapter rebind only the like area instead of the
                        // whole item.
                        mAdapter.notifyItemChanged(i, MomentsListAdapter.PAYLOADS_TYPE_PRAISE);
                        break;
                    }
                }
            }
        });
        // The payload is an IM account string, matched ignoring case.
        LiveEventBus.get("chat_up_suc").observe(this, o -> {
            if (mAdapter.getDatas() != null && mAdapter.getDatas().size() > 0) {
                for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                    MomentsBean.DataBean bean = mAdapter.getDatas().get(i);
                    // Every item from the greeted account is marked, then the whole range is
                    // rebound with payload PAYLOADS_TYPE_LIKE. getImAccount() must not be null on any item here.
                    if (bean.getImAccount().equalsIgnoreCase((String) o)) {
                        bean.setHasChat(true);
                    }
                }
                // The whole range is rebound even when no row matched.
                mAdapter.notifyItemRangeChanged(0,mAdapter.getDatas().size(),MomentsListAdapter.PAYLOADS_TYPE_LIKE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        DataStatUtils.pageEnd(TAG);
        // onHiddenChanged does not fire on pause, so a visible fragment is deactivated here as
        // well.
        if (!isHidden()) {
            hide();
        }
    }


    protected void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvMoments.setLayoutManager(layoutManager);
        mAdapter = new MomentsListAdapter(getActivity());
        SpaceDivider lineDivider = new SpaceDivider(getActivity(), 1, 1, R.color.color_gray_d9d9d9);
        binding.rvMoments.addItemDecoration(lineDivider);
        mAdapter.setHasStableIds(true);
        // Only on the user's own list are delete and verify status shown.
        if (mTargetUserId == AppPreferences.getUserUid()) {
            mAdapter.setDisplayDelete(true);
            mAdapter.setDisplayVerifyStatus(true);
            mAdapter.setDeleteListener(v -> {
                // The adapter stores the row position as the view's plain tag.
                int pos = (int) v.getTag();
                CommonTipDialog commonTipDialog = new CommonTipDialog.Builder(getActivity())
                        .setContent(R.string.delete_moments_tip)
                        .setOKListener(v1 -> {
                            // The position captured at click time is the index removed after the
                            // server confirms.
                            deleteMoments(pos);
                        })
                        .create();
                commonTipDialog.show();
            });
        }
        binding.rvMoments.setAdapter(mAdapter);

        // Called after setAdapter. Zero durations and no change animation keep payload rebinds
        // from flashing.
        closeDefaultAnimator();

        initListener();
    }

    public void closeDefaultAnimator() {
        if (binding.rvMoments.getItemAnimator() != null) {
            binding.rvMoments.getItemAnimator().setAddDuration(0);
            binding.rvMoments.getItemAnimator().setChangeDuration(0);
            binding.rvMoments.getItemAnimator().setMoveDuration(0);
            binding.rvMoments.getItemAnimator().setRemoveDuration(0);
            ((SimpleItemAnimator) binding.rvMoments.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /**
     * 删除朋友圈
     */
    private void deleteMoments(int pos) {
        // The id is read before the request. On success the row is removed by index, and a full
        // notifyDataSetChanged rebinds the shifted positions. On failure only the error message is
        // shown.
        HttpUtils.deleteMoments(mAdapter.getDatas().get(pos).getId(), new CommonObserver<ResultObject>(getActivity()) {
            @Override
            public void onComplete() {
                mAdapter.getDatas().remove(pos);
                mAdapter.notifyDataSetChanged();
                ToastUtils.toast(R.string.delete_suc);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.toast(e.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        DataStatUtils.pageStart(TAG);
    }


    protected void initListener() {
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new BaseRecycleViewAdapter.RecycleViewItemListener() {
            @Override
            public void onItemClick(int position) {
                ALog.i("onItemClick");
                MomentsDetailActivity.startActivity(mAdapter.getDatas().get(position).getId());
            }

            @Override
            public boolean onItemLongClick(int position) {
                return false;
            }
        });
        // 点赞
        mAdapter.setPraiseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same plain-tag position as the delete button.
                int pos = Integer.valueOf((int) v.getTag());
                int momentId = mAdapter.getDatas().get(pos).getId();
                HttpUtils.submitPraise(getActivity(), momentId, new CommonObserver<Void>(getActivity()) {
                    @Override
                    public void onComplete() {
                        // On success only the moment id is posted. The toggle happens in the
                        // "moments_praise" observer, so every screen listening to that event
                        // updates too.
                        LiveEventBus.get("moments_praise").post(momentId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toast(e.getMessage());
                    }
                });
            }
        });


        // 打招呼.
        mAdapter.setChatListener(v -> {
            // The greet button keeps its position under the id_moment_pos tag key, not the plain
            // tag.
            int pos = Integer.valueOf((int) v.getTag(R.id.id_moment_pos));
            MomentsBean.DataBean dataBean = mAdapter.getDatas().get(pos);
            if(dataBean!=null) {
                httpChat(dataBean.getImAccount());
            }
        });
        binding.tvMomentGuide.setOnClickListener(v -> {
            // The empty-state guide only posts "moments_none" with 0, and other listeners react to
            // it.
            LiveEventBus.get("moments_none").post(0);
        });
    }

    private void httpChat(String toAccount) {
        // A null or empty account sends nothing. The 2 is passed through unchanged.
        if(!TextUtils.isEmpty(toAccount)) {
            HttpUtils.httpChat(getActivity(), toAccount, 2);
        }
    }

    private void getData() {
        // Stamping before the call means a failed request also restarts the 60-second window.
        mLastRefreshTime = System.currentTimeMillis();
        HttpUtils.getMomentsData(mType, mPage, PAGE_SIZE, AppPreferences.getUserUid(), mTargetUserId, new CommonObserver<List<MomentsBean.DataBean>>(getActivity()) {
            @Override
            public void onNext(List<MomentsBean.DataBean> dataBeans) {
                ALog.v("------动态列表  " + dataBeans);
                // Cleared in both callbacks so a later load-more is not blocked forever.
                mLoadingMore = false;
                refreshView(dataBeans);
            }

            @Override
            public void onError(Throwable e) {
                mLoadingMore = false;
            }
        });
    }

    private void refreshView(List<MomentsBean.DataBean> dataBeans) {
        if (dataBeans != null && dataBeans.size() > 0) {
            // Example: mPage 0 returns 20 rows, so the list is replaced and mPage becomes 1. A
            // load-more returns 20, so they are appended and mPage becomes 2. An empty reply then
            // disables load-more and leaves mPage at 2.
            if (mPage == 0) {
                mAdapter.setNewData(dataBeans);
                binding.rvMoments.scrollToPosition(0);
            } else {
                mAdapter.addData(dataBeans);
                mAdapter.notifyItemRangeChanged(mAdapter.getDatas().size(), dataBeans.size());
            }
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.rvMoments.setVisibility(View.VISIBLE);
            binding.llNoData.setVisibility(View.GONE);
            mPage++;
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(false);
            // An empty later page keeps the rows already shown. Only an empty first page switches
            // to the no-data view.
            if (mPage == 0) {
                binding.rvMoments.setVisibility(View.GONE);
                binding.llNoData.setVisibility(View.VISIBLE);
                // The guide is hidden only for the default type. Other types keep its current
                // visibility.
                if(mType == TYPE_DEFAULT) {
                    binding.tvMomentGuide.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public void refresh() {
        refresh(true);
    }

    public void refresh(boolean isForce) {
        // Example: with the last request at t, a non-forced call at t+30s does nothing, while one
        // at t+61s reloads page 0.
        if (isForce || System.currentTimeMillis() - mLastRefreshTime > AUTO_REFRESH_INTERVAL) {
            mPage = 0;
            mLoadingMore = false;
            getData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner closes after a fixed second, whatever happens to the request. It is
        // scheduled before the network check, so it also closes when offline.
        binding.rvMoments.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.smartRefreshLayout.finishRefresh();
            }
        }, 1000);
        // When offline, only a toast is shown and no request is made.
        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            ToastUtils.toast(getResources().getString(R.string.neterror));
            return;
        }
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        binding.rvMoments.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.smartRefreshLayout.finishLoadMore();
            }
        }, 1000);

        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
            ToastUtils.toast(getResources().getString(R.string.neterror));
            return;
        }
        // Load-more requests the current mPage, which already points to the next unloaded page. A
        // second request is skipped while the previous one is pending.
        if (mLoadingMore) {
            return;
        }
        mLoadingMore = true;
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding deactivates the adapter. Showing may trigger a time-limited reload.
        if (hidden) {
            hide();
        } else {
            show();
        }
    }

    public void hide() {
        if (mAdapter != null) {
            mAdapter.deactive();
        }
    }

    public void show() {
        // Skipped until the first request has started, so showing the fragment early adds no
        // duplicate load.
        if (mLastRefreshTime > 0L)
            refresh(false);
    }
}
