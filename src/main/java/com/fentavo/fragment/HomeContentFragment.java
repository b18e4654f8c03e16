/*
 * Shows one home-page tab whose content type comes from a HomeLabelBean;
 * HomeContentFragmentViewModel does the loading through the data binding. Refresh and load-more
 * requests arrive as LiveEventBus events and are acted on only while setUserVisibleHint last
 * reported the tab as visible. While location is off, a location-based label shows a prompt to
 * turn it on instead of the list. Whenever a load is skipped, "recommend_tab_complete" is posted
 * instead. The label is kept in instance state, and a tab shown again refreshes once its data is
 * older than AUTO_REFRESH_INTERVAL.
 */
package com.fentavo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseFragment;
import com.fentavo.commonlib.bean.HomeLabelBean;
import com.fentavo.commonlib.utils.PermissionPageUtils;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.commonlib.view.WrapContentHeightViewPager;
import com.fentavo.databinding.FragmentHomeContentBinding;
import com.fentavo.utils.DataStatUtils;
import com.fentavo.vm.HomeContentFragmentViewModel;

/**
 * 首页内容页面
 */
public class HomeContentFragment extends VMBaseFragment<FragmentHomeContentBinding, HomeContentFragmentViewModel>{
    private volatile HomeLabelBean homeLabelBean;
    /**
     * Last value passed to setUserVisibleHint; observe uses it to gate the bus events and the chat
     * statistics.
     */
    private boolean isRefreshLoad;
    /**
     * 60,000 ms, compared in onFragmentRefresh against the view model's lastGetDataTime.
     */
    private static final int AUTO_REFRESH_INTERVAL = 60 * 1000;
    /**
     * Set when the user taps the open-location button; onResume consumes it once, to reload after
     * the user returns from settings.
     */
    private boolean isClickOpenLocation;

    /**
     * Leaves homeLabelBean null, and onViewStateRestored fills it in if the saved state holds one.
     */
    public HomeContentFragment() {

    }


    @Override
    protected Class<HomeContentFragmentViewModel> getViewModel() {
        return HomeContentFragmentViewModel.class;
    }

    @Override
    protected int createLayoutId() {
        return R.layout.fragment_home_content;
    }

    public HomeContentFragment(HomeLabelBean homeLabelBean) {
        this.homeLabelBean = homeLabelBean;
    }


    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {
        viewModel.init();
        binding.setViewModel(viewModel);
        binding.mRecyclerView.setNestedScrollingEnabled(true);
        binding.mLocation.mOpenLocation.setOnClickListener(v -> {
            isClickOpenLocation = true;
            new PermissionPageUtils(mActivity).openLocationSettings();
        });
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void refresh(){
        // With a null label, check is skipped and the views stay as they are; otherwise check also
        // switches between the list and the location prompt.
        if(homeLabelBean == null || !check()){ // 未加载成功，定位没开
            LiveEventBus.get("recommend_tab_complete").post("");
            return;
        }
        viewModel.refresh(homeLabelBean.getType());
    }

    private void loadMore(){
        // Same guards as refresh, so load-more is also ignored while the location prompt is shown.
        if(homeLabelBean == null || !check() || !isShowData()){ // 未加载成功，定位没开
            LiveEventBus.get("recommend_tab_complete").post("");
            return;
        }
        viewModel.loadMore(homeLabelBean.getType());
    }

    /**
     * Shows the list and returns true when isShowData allows it; otherwise it shows the location
     * prompt and returns false.
     */
    private boolean check(){
        if(isShowData()){
            binding.mLocation.mLocationLl.setVisibility(View.GONE);
            binding.mRecyclerView.setVisibility(View.VISIBLE);
            return true;
        }else {
            binding.mLocation.mLocationLl.setVisibility(View.VISIBLE);
            binding.mRecyclerView.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Returns false only for a location-based label while location is off; no label, or a label
     * that is not location-based, counts as showable.
     */
    private boolean isShowData(){
        return homeLabelBean == null || !homeLabelBean.isLocation() || SystemUtills.isOPenLocation(mActivity);
    }

    @Override
    protected void observe() {
        LiveEventBus.get("homeContentLoadMore").observe(this,nothing ->{
            if(isRefreshLoad){
                loadMore();
            }
        });
        LiveEventBus.get("homeContentRefresh").observe(this,nothing ->{
            if(isRefreshLoad){
                refresh();
            }
        });
        viewModel.dataStatLabel.observe(this,chat ->{
            if(isRefreshLoad){
                statChat(chat);
            }
        });
        // Forwarded whatever the tab's visibility, but only when the id is not empty.
        LiveEventBus.get("chat_up_suc").observe(this,chatId -> {
            String id = (String) chatId;
            if(!TextUtils.isEmpty(id)){
                viewModel.chatUpSuc(id);
            }
        });
    }

    /**
     * 数据统计
     */
    private void statChat(boolean isChat){
        if(homeLabelBean == null){
            return;
        }
        // For types 0, 1 and 2, isChat chooses which of two events is logged under "sy".
        switch (homeLabelBean.getType()){
            case 0://推荐
                if(isChat){
                    DataStatUtils.event(getActivity(), "sy", "推荐私聊");
                }else{
                    DataStatUtils.event(getActivity(), "sy", "推荐搭讪");
                }
                break;
            case 1:
                if(isChat){
                    DataStatUtils.event(getActivity(), "sy", "附近私聊");
                }else {
                    DataStatUtils.event(getActivity(), "sy", "附近搭讪");
                }
                break;
            case 2:
                if(isChat){
                    DataStatUtils.event(getActivity(), "sy", "同城私聊");
                }else {
                    DataStatUtils.event(getActivity(), "sy", "同城搭讪");
                }
                break;
            default://异常不统计
                break;
        }
    }

    /**
     * 来回切换Tab是否刷新问题。因在显示后和隐藏后都会经过这个方法
     */
    @Override
    public void setUserVisibleHint(boolean isRefreshLoad) {
        super.setUserVisibleHint(isRefreshLoad);
        this.isRefreshLoad = isRefreshLoad;
    }

    /**
     * 为了看完整个View，修改viewPager的高度
     */
    public void setWrapContentHeightViewPager(WrapContentHeightViewPager viewPager, int position) {
        // binding is null until the view has been created, and the call is skipped before then.
        if (binding != null) {
            viewPager.setViewForPosition(binding.getRoot(), position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isClickOpenLocation){//点击打开定位返回实现定位刷新
            isClickOpenLocation = false;
            refresh();
        }
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        // Restores the label that the no-argument constructor cannot provide; a label given to
        // the constructor is kept, since the pager hands a replaced page's state to its successor.
        if(bundle != null && homeLabelBean == null) {
            homeLabelBean = (HomeLabelBean) bundle.getSerializable("bean");
        }
        super.onViewStateRestored(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            // Stored under "bean", the key onViewStateRestored reads back.
            bundle.putSerializable("bean", homeLabelBean);
        }
        super.onSaveInstanceState(bundle);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {  //解决隐藏Tab再返回再刷新问题
        if(!hidden){//上次刷新的时间和现在对比
            onFragmentRefresh();
        }
    }

    public boolean onFragmentRefresh(){
        // Example: data fetched 90 s ago gives 90,000 > 60,000, so it calls refresh and returns
        // true; after 30 s it returns false. refresh still applies its own label and location
        // guards.
        if(System.currentTimeMillis() - viewModel.lastGetDataTime > AUTO_REFRESH_INTERVAL){
            refresh();
            return true;
        }
        return false;
    }
}
