/*
 * Chat list screen that ties a view model, a banner and a pull-to-refresh layout to app-wide
 * LiveEventBus events. observe() subscribes to events and the banner list before asking the view
 * model to load data, while viewCreated wires the binding and the refresh callbacks. Contact
 * events for new messages, deletions, intimacy updates and refresh requests are forwarded to the
 * view model. A notification-permission pop anchored under the title bar is shown or dismissed
 * depending on whether the fragment is visible and notifications are allowed.
 */
package com.fentavo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.adapter.ChatBannersAdapter;
import com.fentavo.common.RecentContactEvent;
import com.fentavo.commonlib.base.VMBaseFragment;
import com.fentavo.commonlib.liveevent.RecentContactDeleteEvent;
import com.fentavo.commonlib.liveevent.UpdateIntimacyEvent;
import com.fentavo.commonlib.permission.NotificationAccess;
import com.fentavo.commonlib.popuwindow.NotificationOpenPop;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.databinding.FragmentChatListBinding;
import com.fentavo.utils.DataStatUtils;
import com.fentavo.vm.ChatListFragmentViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.indicator.CircleIndicator;

public class ChatListFragment extends VMBaseFragment<FragmentChatListBinding, ChatListFragmentViewModel> {

    private static final String TAG = ChatListFragment.class.getSimpleName();
    /**
     * Starts false and is only set in onHiddenChanged, so until a hide/show change marks the
     * fragment visible, the notification pop is only dismissed and the delete pop is skipped.
     */
    private boolean mIsVisibleToUser;
    private NotificationOpenPop notificationOpenPop;

    @Override
    protected int createLayoutId() {

        return R.layout.fragment_chat_list;
    }

    @Override
    protected Class<ChatListFragmentViewModel> getViewModel() {

        return ChatListFragmentViewModel.class;
    }

    @Override
    public void observe() {

        initLiveEventBus();
        // Each new banner list builds a fresh adapter; the banner is tied to this fragment's
        // lifecycle so auto-looping stops with it.
        viewModel.listMutableLiveData.observe(this, chatBannersBeans ->
                viewModel.banner.setAdapter(new ChatBannersAdapter(mActivity, chatBannersBeans))
                        .addBannerLifecycleObserver(ChatListFragment.this).isAutoLoop(true)
                        .setIndicator(new CircleIndicator(mContext)));
        // Called after the observers are attached so the first loaded banner list is not missed.
        viewModel.initdata();
    }

    private void initLiveEventBus() {
        //收到新消息
        LiveEventBus.get(RecentContactEvent.class).observe(this, event -> {
            // A new message updates the contact list and also rechecks the cupid status.
            viewModel.changeLoading(event.getRecentContacts());
            viewModel.getCupidStatus();
        });
        //会话列表消息删除
        LiveEventBus.get(RecentContactDeleteEvent.class).observe(this, event -> {
            viewModel.deleteRefresh(event.getRecentContact());
        });
        //重新刷新亲密度
        LiveEventBus.get("recentDropDownRefresh").observe(this, o -> viewModel.refreshIntimacy());
        LiveEventBus.get(UpdateIntimacyEvent.class).observe(this, event -> {
            // Null or empty lists are ignored rather than passed to the view model.
            if (event.getRecentContacts() != null && event.getRecentContacts().size() > 0) {
                viewModel.updateIntimacy(event.getRecentContacts());
            }
        });
        LiveEventBus.get("deleteContactsPop").observe(this, o -> {
            if (mIsVisibleToUser) {
                // The delete pop is shown when notifications are enabled, or when the activity
                // reports it is not showing its own notification tips.
                if (NotificationAccess.isNotificationEnabled(mActivity)) {
                    CommonUtils.showDelConversationPop(mActivity);
                } else {
                    if (!mActivity.isOpenNotificationTips()) {
                        CommonUtils.showDelConversationPop(mActivity);
                    }
                }
            }
        });
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        binding.mTitleRl.setBackgroundResource(R.color.white);
        binding.mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_title));
        viewModel.init();
        binding.setViewModle(viewModel);
        binding.mSmartRefreshLayoutt.setDisableContentWhenRefresh(false);//是否在刷新的时候禁止列表的操作
        binding.mSmartRefreshLayoutt.setDisableContentWhenLoading(false);//是否禁止数据加载中时不允许操作内容视图
        binding.mSmartRefreshLayoutt.setEnableNestedScroll(true);//设置滚动嵌套
        binding.mSmartRefreshLayoutt.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayoutt) {
                // The header or footer is closed right after the request starts, without waiting
                // for the data to arrive.
                viewModel.dropUpRefresh();
                binding.mSmartRefreshLayoutt.closeHeaderOrFooter();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayoutt) {
                viewModel.dropDownRefresh();
                viewModel.getCupidStatus();
                binding.mSmartRefreshLayoutt.closeHeaderOrFooter();
            }
        });
    }

    private void showTopNotificationOpenPop() {
        if (!NotificationAccess.isNotificationEnabled(ProApplication.getContext())) {
            // The pop is created once and reused; later calls only reshow it if it is hidden.
            if (notificationOpenPop == null) {
                notificationOpenPop = new NotificationOpenPop(mActivity, AppPreferences.getUserUid() + "");
                notificationOpenPop.setLocationView(binding.mTitleRl);
                notificationOpenPop.setTop(70.0f);
                notificationOpenPop.showPopupWindow();
            } else if (!notificationOpenPop.isShowing()) {
                notificationOpenPop.showPopupWindow();
            }
        } else {
            if (notificationOpenPop != null && notificationOpenPop.isShowing()) {
                notificationOpenPop.dismiss();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden here means the fragment was hidden by a fragment transaction, not by the activity
        // pausing.
        mIsVisibleToUser = !hidden;
        showNotificationOpenPop();

    }

    private void showNotificationOpenPop() {
        // Visible fragments show or dismiss the pop by permission state; a hidden fragment always
        // dismisses it.
        if (mIsVisibleToUser) {
            showTopNotificationOpenPop();
        } else {
            if (notificationOpenPop != null && notificationOpenPop.isShowing()) {
                notificationOpenPop.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy so the holder outlives the base class teardown.
        viewModel.mIntimacyHolder.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        DataStatUtils.pageStart(TAG);
        // Intimacy and cupid status are refreshed on every resume, not only on first load.
        viewModel.refreshIntimacy();
        viewModel.getCupidStatus();
        // Posted to the decor view so the pop check runs after the resume pass has finished.
        mActivity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                showNotificationOpenPop();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        DataStatUtils.pageEnd(TAG);
    }
}
