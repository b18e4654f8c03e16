/*
 * Shows a daily ranking screen whose data comes from RankingListViewModel LiveData. init sets up
 * the view model and binding, then asks for the ranking type list. The selectType observer loads
 * the background image and keeps the type for the help dialog. The ranking list observer rebuilds
 * the three podium slots, choosing a pair layout or a single-user layout from the first entry, and
 * resizes the background to match. The own-rank observer fills a bottom bar and reserves room for
 * it under the scroll view. A footer pull asks the view model for more rows.
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.bean.RankingDataBean;
import com.fentavo.commonlib.bean.RankingTypeBean;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.dialog.ExplainH5Dialog;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.databinding.ActivityRankingListBinding;
import com.fentavo.databinding.ViewRankinglistLoversBinding;
import com.fentavo.databinding.ViewRankinglistRankBinding;
import com.fentavo.vm.RankingListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

@Route(path = "/app/rankingListActivity")
public class RankingListActivity extends VMBaseActivity<ActivityRankingListBinding, RankingListViewModel> {
    /**
     * Last non-null value from selectType; the right top-bar button shows this type's dialog
     * picture and does nothing while it is null.
     */
    private RankingTypeBean rankingTypeBean;

    /**
     * Heights are in dp and converted with dip2px. The spacer mBlankTv gets the background height
     * minus BLANK_HEIGHT: 516 - 200 = 316 dp for pairs, 486 - 200 = 286 dp for single users.
     */
    private final int LOVE_HEIGHT = 516;
    private final int OFTEN_HEIGHT = 486;
    private final int BLANK_HEIGHT = 200;

    public static void startActivity() {
        ARouter.getInstance().build("/app/rankingListActivity").navigation();
    }

    @Override
    protected Class<RankingListViewModel> getViewModel() {
        return RankingListViewModel.class;
    }

    @Override
    protected void init() {
        ARouter.getInstance().inject(this);
        // The view model is initialised and bound to the layout before the type list is requested,
        // so the bound layout sees it from the first emission.
        viewModel.init();
        binding.setViewModel(viewModel);
        binding.mDataRecyclerView.setNestedScrollingEnabled(true);
        viewModel.getDayStatisticsTypeList();
        initListener();
    }

    private void initListener() {
        binding.mTopbar.mBackButton.setOnClickListener(this);
        binding.mTopbar.mRightButton.setOnClickListener(this);

        // Pull-to-refresh is off, so only the footer load-more fires. Each handler closes the
        // header or footer right after delegating, without waiting for the data.
        binding.mSmartRefreshLayoutt.setEnableRefresh(false);
        binding.mSmartRefreshLayoutt.setEnableNestedScroll(true);
        binding.mSmartRefreshLayoutt.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadMore();
                binding.mSmartRefreshLayoutt.closeHeaderOrFooter();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refresh();
                binding.mSmartRefreshLayoutt.closeHeaderOrFooter();
            }
        });
    }

    @Override
    protected void observe() {
        // Null emissions are ignored, so the stored type and background stay as they were.
        viewModel.selectType.observe(this, rankingTypeBean -> {
            if (rankingTypeBean != null) {
                this.rankingTypeBean = rankingTypeBean;
                GlideUtils.getInstance().load(binding.mRankingBg, rankingTypeBean.getBackPicture());
            }
        });

        viewModel.rankingDataBeanMutableLiveData.observe(this, rankingDataBeans -> {
            // A null or empty list clears all three podium slots and leaves the background height
            // unchanged.
            if (rankingDataBeans != null && rankingDataBeans.size() > 0) {
                RankingDataBean rankingDataBean = rankingDataBeans.get(0);
                if (rankingDataBean != null) {
                    // Only the first entry decides the layout for the whole list. A positive toUid
                    // means from/to pairs; otherwise single users. With toUid 0 the single layout
                    // is used and the background becomes 486 dp.
                    if (rankingDataBean.getToUid() > 0) {
                        addLoverGradeView(rankingDataBeans);
                        binding.mRankingBg.getLayoutParams().height = CommonUtils.dip2px(LOVE_HEIGHT);
                        binding.mBlankTv.setHeight(CommonUtils.dip2px(LOVE_HEIGHT - BLANK_HEIGHT));
                    } else {
                        addOftenView(rankingDataBeans);
                        binding.mRankingBg.getLayoutParams().height = CommonUtils.dip2px(OFTEN_HEIGHT);
                        binding.mBlankTv.setHeight(CommonUtils.dip2px(OFTEN_HEIGHT - BLANK_HEIGHT));
                    }
                }
            } else {
                clearOneTwoThree();
            }
        });

        // A null value hides the bar and removes the scroll view's bottom margin.
        viewModel.myRankingDataBeanLiveData.observe(this, rankingDataBean -> {
            if (rankingDataBean != null) {
                binding.mMyRanking.mName.setText(rankingDataBean.getFromNickname());
                // Label and number are joined with no space here, unlike the podium cards, which
                // insert one.
                binding.mMyRanking.mValue.setText(rankingDataBean.getNumberLabel() + rankingDataBean.getNumber());
                // A sort of 0 or more shows the position and hides mListStatus; -1 or below shows
                // "-" and reveals mListStatus.
                if (rankingDataBean.getSort() > -1) {
                    binding.mMyRanking.mPosition.setText("" + rankingDataBean.getSort());
                    binding.mMyRanking.mListStatus.setVisibility(View.GONE);
                } else {
                    binding.mMyRanking.mPosition.setText("-");
                    binding.mMyRanking.mListStatus.setVisibility(View.VISIBLE);
                }

                GlideUtils.getInstance().load(binding.mMyRanking.mImage, rankingDataBean.getFromAvatar() + "?imageView2/1/w/120/h/120/q/300");

                // The scroll view's bottom margin is set to the bar's height from its last layout
                // pass, so the list ends above the bar.
                binding.mMyRankingLl.setVisibility(View.VISIBLE);
                ((FrameLayout.LayoutParams) binding.mCustomScrollView.getLayoutParams()).bottomMargin = binding.mMyRankingLl.getHeight();
            } else {
                binding.mMyRankingLl.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) binding.mCustomScrollView.getLayoutParams()).bottomMargin = 0;
            }
        });
    }

    @Override
    protected void otherViewClick(View view) {
        // Clicks are matched by comparing view references with the bound top-bar buttons.
        if (view == binding.mTopbar.mBackButton) {
            finish();
        } else if (view == binding.mTopbar.mRightButton) {
            if (rankingTypeBean != null) {
                ExplainH5Dialog.getInstance(this).show(rankingTypeBean.getDailogPicture());
            }
        }
    }

    /**
     * Clears the slots, then builds at most one pair card per slot from the first three entries;
     * entries past the third are not shown here. The first card is enlarged and crowned, while the
     * second and third keep the layout's default sizes and differ only in the background image.
     */
    private void addLoverGradeView(List<RankingDataBean> rankingDataBeanList) {
        clearOneTwoThree();
        // 第一名
        if (rankingDataBeanList.size() > 0) {
            RankingDataBean rankingDataBean = rankingDataBeanList.get(0);
            // Inflated with no parent and then bound; if binding or the entry is null, that slot
            // stays empty.
            ViewRankinglistLoversBinding viewRankinglistBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.view_rankinglist_lovers, null));
            if (rankingDataBean != null && viewRankinglistBinding != null) {
                // First place gets a 144 dp header, 82 dp avatars and backgrounds, and a 35x34 dp
                // heart.
                viewRankinglistBinding.mHeadRl.getLayoutParams().width = CommonUtils.dip2px(144);
                viewRankinglistBinding.mHeadLeftImageBg.getLayoutParams().width = CommonUtils.dip2px(82);
                viewRankinglistBinding.mHeadLeftImageBg.getLayoutParams().height = CommonUtils.dip2px(82);
                viewRankinglistBinding.mHeadLeftImage.getLayoutParams().width = CommonUtils.dip2px(82);
                viewRankinglistBinding.mHeadLeftImage.getLayoutParams().height = CommonUtils.dip2px(82);
                viewRankinglistBinding.mHeadRightImageBg.getLayoutParams().width = CommonUtils.dip2px(82);
                viewRankinglistBinding.mHeadRightImageBg.getLayoutParams().height = CommonUtils.dip2px(82);
                viewRankinglistBinding.mHeadRightImage.getLayoutParams().width = CommonUtils.dip2px(82);
                viewRankinglistBinding.mHeadRightImage.getLayoutParams().height = CommonUtils.dip2px(82);

                viewRankinglistBinding.mHeart.getLayoutParams().width = CommonUtils.dip2px(35);
                viewRankinglistBinding.mHeart.getLayoutParams().height = CommonUtils.dip2px(34);

                viewRankinglistBinding.mBoyCrown.setVisibility(View.VISIBLE);
                viewRankinglistBinding.mGirlCrown.setVisibility(View.VISIBLE);
                viewRankinglistBinding.mHeadLeftImageBg.setImageResource(R.mipmap.ic_rankinglist_bg_first);
                viewRankinglistBinding.mHeadRightImageBg.setImageResource(R.mipmap.ic_rankinglist_bg_first);
                setLoveData(viewRankinglistBinding, rankingDataBean);
                binding.mFirstLl.addView(viewRankinglistBinding.getRoot());
            }
        }
        // 第二名
        if (rankingDataBeanList.size() > 1) {
            RankingDataBean rankingDataBean = rankingDataBeanList.get(1);
            ViewRankinglistLoversBinding viewRankinglistBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.view_rankinglist_lovers, null));
            if (rankingDataBean != null && viewRankinglistBinding != null) {
                viewRankinglistBinding.mHeadLeftImageBg.setImageResource(R.mipmap.ic_rankinglist_bg_second);
                viewRankinglistBinding.mHeadRightImageBg.setImageResource(R.mipmap.ic_rankinglist_bg_second);
                setLoveData(viewRankinglistBinding, rankingDataBean);
                binding.mSecondLl.addView(viewRankinglistBinding.getRoot());
            }
        }
        // 第三名
        if (rankingDataBeanList.size() > 2) {
            RankingDataBean rankingDataBean = rankingDataBeanList.get(2);
            ViewRankinglistLoversBinding viewRankinglistBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.view_rankinglist_lovers, null));
            if (rankingDataBean != null && viewRankinglistBinding != null) {
                viewRankinglistBinding.mHeadLeftImageBg.setImageResource(R.mipmap.ic_rankinglist_bg_three);
                viewRankinglistBinding.mHeadRightImageBg.setImageResource(R.mipmap.ic_rankinglist_bg_three);
                setLoveData(viewRankinglistBinding, rankingDataBean);
                binding.mThirdLl.addView(viewRankinglistBinding.getRoot());
            }
        }
    }

    /**
     * Loads both avatars with a fixed query suffix, both names, and the "label number" text, then
     * attaches the tap rules.
     */
    private void setLoveData(ViewRankinglistLoversBinding viewRankinglistBinding, RankingDataBean rankingDataBean) {
        if (rankingDataBean != null && viewRankinglistBinding != null) {
            GlideUtils.getInstance().load(viewRankinglistBinding.mHeadLeftImage, rankingDataBean.getFromAvatar() + "?imageView2/1/w/120/h/120/q/300");
            GlideUtils.getInstance().load(viewRankinglistBinding.mHeadRightImage, rankingDataBean.getToAvatar() + "?imageView2/1/w/120/h/120/q/300");

            viewRankinglistBinding.mBoyName.setText(rankingDataBean.getFromNickname());
            viewRankinglistBinding.mGirlName.setText(rankingDataBean.getToNickname());
            viewRankinglistBinding.mValueContent.setText(rankingDataBean.getNumberLabel() + " " + rankingDataBean.getNumber());

            addLoveListener(viewRankinglistBinding, rankingDataBean);
        }
    }

    /**
     * A tap opens that side's user home page only when the view model allows home pages, that side
     * is not anonymous, a current user exists and that user's gender differs from the viewer's.
     * For example, a viewer of gender 1 tapping an avatar of gender 1 gets no navigation. The uid
     * is passed as a string.
     */
    private void addLoveListener(ViewRankinglistLoversBinding viewRankinglistBinding, RankingDataBean rankingDataBean) {
        if (rankingDataBean != null && viewRankinglistBinding != null) {
            viewRankinglistBinding.mHeadLeftImage.setOnClickListener(view -> {
                if (!viewModel.isDisableHomePage() && !rankingDataBean.isFromAnonymous()) {
                    UserBean userBean = CommonUtils.getUser();
                    if (userBean != null && userBean.getGender() != rankingDataBean.getFromGender()) {
                        UserHomeActivity.startActivity(rankingDataBean.getFromUid() + "");
                    }

                }
            });
            viewRankinglistBinding.mHeadRightImage.setOnClickListener(view -> {
                if (!viewModel.isDisableHomePage() && !rankingDataBean.isToAnonymous()) {
                    UserBean userBean = CommonUtils.getUser();
                    if (userBean != null && userBean.getGender() != rankingDataBean.getToGender()) {
                        UserHomeActivity.startActivity(rankingDataBean.getToUid() + "");
                    }

                }
            });
        }
    }

    /**
     * Single-user version of setLoveData, with one avatar, one name and the "label number" text.
     */
    private void setOftenData(ViewRankinglistRankBinding viewRankinglistRankBinding, RankingDataBean rankingDataBean) {
        if (rankingDataBean != null && viewRankinglistRankBinding != null) {
            GlideUtils.getInstance().load(viewRankinglistRankBinding.mHeadImage, rankingDataBean.getFromAvatar() + "?imageView2/1/w/120/h/120/q/300");

            viewRankinglistRankBinding.mName.setText(rankingDataBean.getFromNickname());
            viewRankinglistRankBinding.mValueContent.setText(rankingDataBean.getNumberLabel() + " " + rankingDataBean.getNumber());

            addOftenListener(viewRankinglistRankBinding, rankingDataBean);
        }
    }

    /**
     * Applies the same navigation rules as addLoveListener, but to the "from" user only.
     */
    private void addOftenListener(ViewRankinglistRankBinding viewRankinglistRankBinding, RankingDataBean rankingDataBean) {
        if (rankingDataBean != null && viewRankinglistRankBinding != null) {
            viewRankinglistRankBinding.mHeadImage.setOnClickListener(view -> {
                if (!viewModel.isDisableHomePage() && !rankingDataBean.isFromAnonymous()) {
                    UserBean userBean = CommonUtils.getUser();
                    if (userBean != null && userBean.getGender() != rankingDataBean.getFromGender()) {
                        UserHomeActivity.startActivity(rankingDataBean.getFromUid() + "");
                    }
                }
            });
        }
    }

    /**
     * Emptying every slot before adding keeps each slot at one card when the list is emitted
     * again.
     */
    private void clearOneTwoThree() {
        binding.mFirstLl.removeAllViews();
        binding.mSecondLl.removeAllViews();
        binding.mThirdLl.removeAllViews();
    }

    /**
     * Same slot logic as addLoverGradeView, using the single-user card; only first place is
     * resized to 82 dp and given a crown.
     */
    private void addOftenView(List<RankingDataBean> rankingDataBeanList) {
        clearOneTwoThree();
        // 第一名
        if (rankingDataBeanList.size() > 0) {
            RankingDataBean rankingDataBean = rankingDataBeanList.get(0);
            ViewRankinglistRankBinding viewRankinglistRankBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.view_rankinglist_rank, null));
            if (rankingDataBean != null && viewRankinglistRankBinding != null) {
                viewRankinglistRankBinding.mHeadImageBg.getLayoutParams().width = CommonUtils.dip2px(82);
                viewRankinglistRankBinding.mHeadImageBg.getLayoutParams().height = CommonUtils.dip2px(82);
                viewRankinglistRankBinding.mHeadImage.getLayoutParams().width = CommonUtils.dip2px(82);
                viewRankinglistRankBinding.mHeadImage.getLayoutParams().height = CommonUtils.dip2px(82);
                viewRankinglistRankBinding.mCrown.setVisibility(View.VISIBLE);
                viewRankinglistRankBinding.mHeadImageBg.setImageResource(R.mipmap.ic_rankinglist_bg_first);
                setOftenData(viewRankinglistRankBinding, rankingDataBean);
                binding.mFirstLl.addView(viewRankinglistRankBinding.getRoot());
            }
        }
        // 第二名
        if (rankingDataBeanList.size() > 1) {
            RankingDataBean rankingDataBean = rankingDataBeanList.get(1);
            ViewRankinglistRankBinding viewRankinglistRankBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.view_rankinglist_rank, null));
            if (rankingDataBean != null && viewRankinglistRankBinding != null) {
                viewRankinglistRankBinding.mHeadImageBg.setImageResource(R.mipmap.ic_rankinglist_bg_second);
                setOftenData(viewRankinglistRankBinding, rankingDataBean);
                binding.mSecondLl.addView(viewRankinglistRankBinding.getRoot());
            }
        }
        // 第三名
        if (rankingDataBeanList.size() > 2) {
            RankingDataBean rankingDataBean = rankingDataBeanList.get(2);
            ViewRankinglistRankBinding viewRankinglistRankBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.view_rankinglist_rank, null));
            if (rankingDataBean != null && viewRankinglistRankBinding != null) {
                viewRankinglistRankBinding.mHeadImageBg.setImageResource(R.mipmap.ic_rankinglist_bg_three);
                setOftenData(viewRankinglistRankBinding, rankingDataBean);
                binding.mThirdLl.addView(viewRankinglistRankBinding.getRoot());
            }
        }
    }


    @Override
    protected int getLayoutId() {
        // Layout bound to ActivityRankingListBinding.
        return R.layout.activity_ranking_list;
    }
}
