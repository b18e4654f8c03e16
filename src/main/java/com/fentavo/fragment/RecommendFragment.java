/*
 * Runs the recommend tab: a pull-to-refresh scroll view with shortcut buttons, a marquee, an
 * optional banner and a ViewPager of label pages that the view model builds. Label data arrives
 * through viewModel.listLiveDataHomeLabelBean, which sets up the pager, while refresh and
 * load-more are only rebroadcast on LiveEventBus as "homeContentRefresh" and "homeContentLoadMore"
 * for the pages to handle. Marquee items come from the view model list or from single
 * "marquee_notice" events, and both paths go through updateMarquee, which throttles
 * refreshMarquee. mPosition and scrollYMap are shared by the page listener and the scroll listener
 * so each page's scroll offset can be restored.
 */
package com.fentavo.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.ALog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.activity.RankingListActivity;
import com.fentavo.activity.VoicePairingActivity;
import com.fentavo.adapter.ChatBannersAdapter;
import com.fentavo.base.BaseModel;
import com.fentavo.bean.GpsBean;
import com.fentavo.bean.InitConfigBean;
import com.fentavo.bean.MarqueeItemBean;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.commonlib.CommonlibApplication;
import com.fentavo.commonlib.base.VMBaseFragment;
import com.fentavo.commonlib.bean.BannerBean;
import com.fentavo.commonlib.bean.ExtDataBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.dialog.OpenPremissionDialog;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.commonlib.yunxin.holder.FetchHolder;
import com.fentavo.commonlib.yunxin.holder.RecentContactHolder;
import com.fentavo.config.AppPreferences;
import com.fentavo.databinding.FragmentHomeRecommendBinding;
import com.fentavo.dialog.OnlineMatchDialog;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.utils.DataStatUtils;
import com.fentavo.utils.ToastUtils;
import com.fentavo.utils.Utils;
import com.fentavo.view.marquee.MarqueeItemBase;
import com.fentavo.vm.RecommendFragmentViewModel;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.view.marqueeview.MarqueeItem;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class RecommendFragment extends VMBaseFragment<FragmentHomeRecommendBinding, RecommendFragmentViewModel> implements View.OnClickListener {

    private RxPermissions rxPermissions;
    /**
     * Index of the selected page; the scroll listener stores offsets under this key, so it must be
     * updated before any scroll that belongs to a new page.
     */
    private int mPosition;
    /**
     * Saved vertical scroll offset per page index, written on every scroll change and read back
     * when a page is selected.
     */
    private Map<Integer, Integer> scrollYMap = new HashMap<>();

    /**
     * Wall-clock time in milliseconds of the last marquee refresh that updateMarquee allowed;
     * starting at 0 makes the first call refresh at once.
     */
    public long lastMarqueeRefreshTime = 0;
    /**
     * Minimum gap in milliseconds between marquee refreshes, and also the delay of a deferred
     * refresh.
     */
    public long MARQUEE_INTERVAL = 2000;

    private final String TAG = RecommendFragment.class.getSimpleName();
    /**
     * Permission set requested for voice pairing; the video set below adds the camera.
     */
    private final String[] AUDIO_PERMISSIONS = new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO};
    private final String[] VIDEO_PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO};

    @Override
    protected Class<RecommendFragmentViewModel> getViewModel() {
        return RecommendFragmentViewModel.class;
    }

    @Override
    protected int createLayoutId() {
        return R.layout.fragment_home_recommend;
    }

    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {

        // The view model gets the child fragment manager, so the label pages are child fragments
        // of this one.
        viewModel.init(getChildFragmentManager());
        binding.setViewModel(viewModel);
        rxPermissions = new RxPermissions(getActivity());

        binding.smartRefreshLayout.setDisableContentWhenRefresh(false);//是否在刷新时，禁止操作内容视图
        binding.smartRefreshLayout.setDisableContentWhenLoading(false);//是否在加载时，禁止操作内容视图
        binding.smartRefreshLayout.setEnableNestedScroll(true);

        if (CommonUtils.isServiceReview()) {
            binding.mHeadView.llHeadView.setVisibility(View.GONE);
        } else {
            binding.mHeadView.llHeadView.setVisibility(View.VISIBLE);
        }

        // The marquee stays hidden until refreshMarquee finds items; its height is fixed at 72dp,
        // converted to pixels.
        setMarqueeVisibility(View.GONE);
        binding.ivRecommendHeadBg.setVisibility(View.GONE);
        binding.marqueeLayout.setBackgroundResource(R.drawable.shape_marquee_bg);
        binding.marqueeLayout.getLayoutParams().height = CommonUtils.dip2px(72f);
        initListener();
    }

    @Override
    protected void observe() {
        // Each "recentUnreadPopup" event runs the unread lookup again, the same as onResume does.
        LiveEventBus.get("recentUnreadPopup").observe(this, o -> showUnreadPopup());
        // A "recommendRefresh" event is passed on as "homeContentRefresh", so the pages reload
        // their content.
        LiveEventBus.get("recommendRefresh").observe(this, o -> {
            ALog.v("------ 个人主页  搭讪  通知刷新数据");

            LiveEventBus.get("homeContentRefresh").post("");
        });

        // Closes whichever of the refresh header or load-more footer is open; onRefresh posts this
        // itself when it only fetches labels.
        LiveEventBus.get("recommend_tab_complete").observe(this, o -> binding.smartRefreshLayout.closeHeaderOrFooter());

        viewModel.listLiveDataHomeLabelBean.observe(this, homeLabels -> {
            if (homeLabels != null && homeLabels.size() > 0) {
                // Setting the offscreen limit to the label count keeps every label page alive, so
                // swiping never recreates one.
                binding.mRecommendViewPager.setOffscreenPageLimit(homeLabels.size());
                viewModel.loadLabelData(homeLabels);
                // Sets the start page reflectively before the page adapter is loaded. Because that
                // index is already current, setCurrentItem below fires no page-selected callback, so
                // the position and content height are updated here directly (loadLabelData has
                // already selected the label).
                setDefaultItem(viewModel.getSelectPosition(homeLabels));
                viewModel.loadPageData(homeLabels);
                int selectPosition = viewModel.getSelectPosition(homeLabels);
                binding.mRecommendViewPager.setCurrentItem(selectPosition);
                mPosition = selectPosition;
                wrapHeight(selectPosition);
            }
        });

        // A non-empty list replaces all marquee items; an empty or null list hides the marquee
        // without clearing mMarqueeItemList.
        viewModel.mMarqueeBeanList.observe(this, dataBeanList -> {
            if (dataBeanList != null && !dataBeanList.isEmpty()) {
                startMarquee(dataBeanList);

            } else {
                setMarqueeVisibility(View.GONE);
            }
        });

        // Observed with the activity as lifecycle owner, so notices keep arriving for as long as
        // the activity lives; each notice goes to the front of the marquee.
        LiveEventBus.get("marquee_notice").observe(getActivity(), o -> {
            if (o != null) {
                startMarquee((MarqueeItemBean.DataBean) o);
            }
        });

        //banner数据 -- 首页女性新手引导用
        LiveEventBus.get("init_config").observe(this, o -> {
            ALog.v("------ 首页女性新手引导");
            // The banner is shown only when CommonUtils.isMan() is false and the config carries
            // banners; the dot indicator is added only for two or more banners.
            if (o != null && !CommonUtils.isMan()) {
                List<BannerBean> bannerBeans = ((InitConfigBean.DataBean) o).getBannerBeans();
                if (bannerBeans != null && !bannerBeans.isEmpty()) {
                    binding.recommendBanner.setVisibility(View.VISIBLE);
                    binding.recommendBanner.setAdapter(new ChatBannersAdapter(mActivity, bannerBeans)).addBannerLifecycleObserver(this).isAutoLoop(true);
                    if (bannerBeans.size() > 1) {
                        binding.recommendBanner.setIndicator(new CircleIndicator(mContext));
                    }
                }
            }
        });

    }

    /**
     * Writes ViewPager's private mCurItem field by reflection so the start index is set without a
     * page change; if the field cannot be found or set, the error is printed and the pager keeps
     * its own index.
     */
    private void setDefaultItem(int position) {
        try {
            Class clz = Class.forName("androidx.viewpager.widget.ViewPager");
            Field field = clz.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(binding.mRecommendViewPager, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is not handled here; the event is broadcast for the content pages.
                LiveEventBus.get("homeContentLoadMore").post("");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // With labels already loaded, refresh is left to the pages; otherwise the labels
                // are fetched again and the header is closed at once through
                // "recommend_tab_complete". The marquee is reloaded in both cases.
                if (viewModel.listLiveDataHomeLabelBean.getValue() != null && !viewModel.listLiveDataHomeLabelBean.getValue().isEmpty()) {
                    LiveEventBus.get("homeContentRefresh").post("");
                } else {
                    viewModel.getIndexLabels();
                    LiveEventBus.get("recommend_tab_complete").post("");
                }
                viewModel.getMarquees();
            }
        });


        binding.mRecommendViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // mPosition is set first so that the scroll below, and later scrolls, are recorded
                // under the new page.
                mPosition = position;
                viewModel.homeLabelAdapter.addSelect(position);
                viewModel.homeLabelAdapter2.addSelect(position);
                wrapHeight(position);
                // Restores the offset saved for this page, or 0 if it was never scrolled.
                binding.mScrollView.scrollTo(0, getScrollY(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // wrapHeight also runs here, so the height is fixed even when the tapped label is already
        // current and no page-selected callback comes.
        viewModel.setOnClickCallBack(position -> {
            binding.mRecommendViewPager.setCurrentItem(position);
            wrapHeight(position);
        });

        // View.setOnScrollChangeListener needs API 23, so older devices get neither the sticky
        // label row nor the saved offsets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.mScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The switch point is 250 pixels, plus the marquee height while it is visible;
                // with a 216-pixel marquee the sticky row appears past 466. INVISIBLE keeps the
                // inline list's space so the content does not jump.
                if (scrollY > (binding.marqueeLayout.getVisibility() == View.VISIBLE ? (250 + binding.marqueeLayout.getHeight()) : 250)) {
                    binding.mLabelRecyclerView.setVisibility(View.INVISIBLE);
                    binding.mLabel2.setVisibility(View.VISIBLE);
                } else {
                    binding.mLabel2.setVisibility(View.GONE);
                    binding.mLabelRecyclerView.setVisibility(View.VISIBLE);
                }
                // The offset is stored under the current page; onPageSelected reads it back
                // through getScrollY.
                scrollYMap.put(mPosition, scrollY);
            });
        }
        binding.mHeadView.mVideoSpeed.setOnClickListener(this);
        binding.mHeadView.mAudioSpeed.setOnClickListener(this);
        binding.mHeadView.mCitySquare.setOnClickListener(this);
        binding.mHeadView.mChatRank.setOnClickListener(this);
        GlideUtils.asGif(getActivity(), R.mipmap.ic_head_video_anim, binding.mHeadView.videoSpeedIv);
        GlideUtils.asGif(getActivity(), R.mipmap.ic_head_rank_anim, binding.mHeadView.chatRankIv);

        //如果关闭聊天排行榜:
        if (CommonUtils.isServiceReview() && Utils.hideChatRank(getActivity())) {
            // The rank button is hidden only when both the review check and Utils.hideChatRank are
            // true.
            binding.mHeadView.mChatRank.setVisibility(View.GONE);
        }

        //轮播到最后一条时移除类型为1的条目，如有移除，则按最后一条的锁定时间减500毫秒延迟刷新跑马灯，不足则立即刷新
        binding.marqueeView.setOnFlipListener(flipIndex -> {
            boolean remove = false;
            // Acts only when the last item has just been shown, and then drops every item of type
            // 1 anywhere in the list.
            if (mMarqueeItemList != null && mMarqueeItemList.size() > 0 && flipIndex == mMarqueeItemList.size() - 1) {
                Iterator<MarqueeItem> iterator = mMarqueeItemList.iterator();
                MarqueeItem marqueeItem;
                while (iterator.hasNext()) {
                    marqueeItem = iterator.next();
                    MarqueeItemBase base = (MarqueeItemBase) marqueeItem;
                    if (base.mBean.getType() == 1) {
                        remove = true;
                        iterator.remove();
                    }
                }
            }

            if (remove) {
                // If the removal left the list empty, lockTime stays 0, becomes -500 and the
                // refresh runs at once, which hides the marquee. A last lock time of 3000 gives a
                // refresh after 2500 ms.
                int lockTime = 0;
                if (mMarqueeItemList != null && mMarqueeItemList.size() > 0) {
                    MarqueeItem marqueeItem = mMarqueeItemList.get(mMarqueeItemList.size() - 1);
                    if (marqueeItem != null) {
                        lockTime = marqueeItem.getLockTime();
                    }
                }
                lockTime = lockTime - 500;
                if (lockTime > 0) {
                    // Cancelling first leaves at most one pending "refresh_marquee" timer.
                    RxTimerUtil.cancel("refresh_marquee");
                    RxTimerUtil.timer(lockTime, "refresh_marquee", TimeUnit.MILLISECONDS, () -> {
                        refreshMarquee();
                    });
                } else {
                    refreshMarquee();
                }
            }
        });

    }

    /**
     * Returns the saved offset for the page, or 0 when nothing is stored.
     */
    private int getScrollY(int position) {
        if (scrollYMap.get(position) != null) {
            return scrollYMap.get(position);
        }
        return 0;
    }

    /**
     * Casts the page to HomeContentFragment, so every adapter item must be one or a
     * ClassCastException follows. The page is registered with the pager, then the pager resets its
     * height for that position.
     */
    private void wrapHeight(int position) {
        ((HomeContentFragment) viewModel.viewPagerAdapter.getItem(position)).setWrapContentHeightViewPager(binding.mRecommendViewPager, position);
        binding.mRecommendViewPager.resetHeight(position);
    }

    @Override
    public void onClick(View v) {
        // name becomes the "sy" stats label; it stays empty for the rank button, so no stats event
        // is sent for it.
        String name = "";
        if (binding.mHeadView.mVideoSpeed.equals(v)) {
            // From API 23, a missing permission shows the explanation dialog (type 1, video) and
            // returns without opening pairing; VoicePairingActivity gets 2 here and 1 for audio.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!SystemUtills.checkVideoPermission(CommonlibApplication.getContext())) {
                    showOpenPremissDialog(1);
                    return;
                }
            }
            VoicePairingActivity.startActivity(2);
            name = "视频速配";
        } else if (binding.mHeadView.mAudioSpeed.equals(v)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!SystemUtills.checkAudioPermission(CommonlibApplication.getContext())) {
                    showOpenPremissDialog(0);
                    return;
                }
            }
            VoicePairingActivity.startActivity(1);
            name = "语音速配";
        } else if (binding.mHeadView.mCitySquare.equals(v)) {
            showOnlineMatchDialog();
            name = "在线速配";
        } else if (binding.mHeadView.mChatRank.equals(v)) {
            RankingListActivity.startActivity();
            name = "";
        }

        if (!TextUtils.isEmpty(name)) {
            DataStatUtils.event(getActivity(), "sy", name);
        }

    }

    /**
     * Fetches user info for the given contacts; only on success is the floating view filled with
     * them and shown, and a failure or exception hides it.
     */
    private void updataFetch(final List<RecentContact> recents) {
        FetchHolder.updateRecentContactsFetch(recents, new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                // The pager adapter uses getFragmentManager(), the manager this fragment belongs
                // to, not the child manager the label pages use.
                binding.mUnreadFloatingView.initPagerAdapter(getFragmentManager());
                binding.mUnreadFloatingView.setData(recents);
                binding.mUnreadFloatingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(int code) {
                binding.mUnreadFloatingView.setVisibility(View.GONE);
            }

            @Override
            public void onException(Throwable exception) {
                binding.mUnreadFloatingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called on each resume and on the "recentUnreadPopup" event; an empty result hides the
     * floating view.
     */
    private void showUnreadPopup() {
        List<RecentContact> recents = RecentContactHolder.getThreeUnreadRecent();
        if (recents.size() > 0) {
            updataFetch(recents);
        } else {
            binding.mUnreadFloatingView.setVisibility(View.GONE);
        }
    }

    /**
     * type picks both the text and the permission set. The runtime request happens only when the
     * dialog's confirm callback runs, and only from API 23.
     */
    private void showOpenPremissDialog(int type) {//type 0 代表语音，1代表视频
        OpenPremissionDialog openPremissionDialog = new OpenPremissionDialog(mActivity, () -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (type == 0) {
                    requestAudioPermission();
                } else {
                    requestVideoPermission();
                }
            }
        });
        if (type == 0) {
            openPremissionDialog.setContent(Utils.getAppNameString(getActivity(), R.string.audio_permission_tip));
        } else {
            openPremissionDialog.setContent(Utils.getAppNameString(getActivity(), R.string.video_permission_tip));
        }
        openPremissionDialog.show();
    }

    /**
     * Asks for the audio permissions through RxPermissions; pairing is not opened from here, so
     * the user taps the button again afterwards.
     */
    private void requestAudioPermission() {
        rxPermissions.request(AUDIO_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                        }
                    }
                });
    }

    private void requestVideoPermission() {
        rxPermissions.request(VIDEO_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                        }
                    }
                });
    }

    //在线速配
    private void showOnlineMatchDialog() {
        // The dialog hands back the chosen people count and greeting text, which are sent as the
        // online match request.
        final OnlineMatchDialog confirmDialog = new OnlineMatchDialog(mActivity, (peopleCount, chatHintTips) -> {
            httpOlineMatch(peopleCount, chatHintTips);
        });
        // The default greeting is say_hello_to_her when the stored gender is "1", and
        // say_hello_to_him otherwise.
        confirmDialog.setChatHintTips(AppPreferences.getLoginInfo().getGender().equals("1") ? mActivity.getResources().getString(R.string.say_hello_to_her) : mActivity.getResources().getString(R.string.say_hello_to_him));
        confirmDialog.show();
    }

    private void httpOlineMatch(int peopleCount, String msg) {
        // Coordinates stay 0,0 when no latitude is saved; longitude is read only when latitude is
        // present, and parseDouble throws on a value that is not a number.
        double lat = 0, lon = 0;
        if (!TextUtils.isEmpty(AppPreferences.getLocationLatitude())) {
            lat = Double.parseDouble(AppPreferences.getLocationLatitude());
            lon = Double.parseDouble(AppPreferences.getLocationLongitude());
        }
        Map<String, Object> params = new HashMap<>();
        GpsBean gpsBean = new GpsBean(lat, lon);
        params.put("gps", gpsBean);
        params.put("msg", msg);
        params.put("peopleCount", peopleCount);

        // The three params are serialised into the body; the user uid is passed as a separate
        // argument.
        RequestBody requestBody = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().onlineMatch(requestBody, AppPreferences.getUserUid())
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject<ExtDataBean>>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject<ExtDataBean> betResultObject) {
                        if (betResultObject == null)
                            return;
                        // Status 200 shows a success toast. For status 400 a non-null result from
                        // Utils.showChargeDialog suppresses the error toast; otherwise the
                        // server's description is shown.
                        if (betResultObject.getStatus() == 200) {
                            ToastUtils.toast("速配成功");
                        } else {
                            if (betResultObject.getStatus() == Status.code400.getValue()) {
                                if (Utils.showChargeDialog(getActivity(), betResultObject) != null) {
                                    return;
                                }
                            }
                            ToastUtils.toast(betResultObject.getMessage().getDescription());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing under TAG is paired with pageEnd in onPause; the unread popup is refreshed
        // on every resume.
        DataStatUtils.pageStart(TAG);
        showUnreadPopup();
    }

    @Override
    public void onPause() {
        super.onPause();
        DataStatUtils.pageEnd(TAG);
    }

    /**
     * Key of the deferred refresh timer used by updateMarquee, separate from the "refresh_marquee"
     * key of the flip listener, so both can be pending at once.
     */
    public static final String TIMER_MARQUEE = "timer_marquee";

    /**
     * Shared by both startMarquee overloads, the flip listener and refreshMarquee; null until the
     * first call.
     */
    List<MarqueeItem> mMarqueeItemList;

    /**
     * Replaces all items and keeps at most the first 10; with 14 incoming items, items 0 to 9
     * stay. subList gives a view over the list it was taken from, and later edits go through that
     * view.
     */
    public void startMarquee(List<MarqueeItemBean.DataBean> marquees) {
        if (marquees == null || marquees.isEmpty()) {
            return;
        }
        if (mMarqueeItemList == null) {
            mMarqueeItemList = new ArrayList<>();
        }
        mMarqueeItemList.clear();

        for (MarqueeItemBean.DataBean b : marquees) {
            mMarqueeItemList.add(new MarqueeItemBase(b));
        }
        if (mMarqueeItemList.size() > 10) {
            mMarqueeItemList = mMarqueeItemList.subList(0, 10);
        }
        updateMarquee();
    }

    /**
     * Pushes one notice to the front. Going past type-1 items, it removes only the first item with
     * the same type and subType; for [A(2,1), B(1,x), C(2,1)] and a (2,1) notice, only A is
     * replaced.
     */
    public void startMarquee(MarqueeItemBean.DataBean notice) {
        if (notice == null) {
            return;
        }
        if (mMarqueeItemList == null) {
            mMarqueeItemList = new ArrayList<>();
        }
        if (mMarqueeItemList.size() > 0) {
            Iterator<MarqueeItem> iterator = mMarqueeItemList.iterator();
            MarqueeItem item;
            while (iterator.hasNext()) {
                item = iterator.next();
                MarqueeItemBase base = (MarqueeItemBase) item;
                if (base.mBean.getType() == 1) {
                    continue;
                }
                if (base.mBean.getType() == notice.getType() && base.mBean.getSubType() == notice.getSubType()) {
                    mMarqueeItemList.remove(item);
                    break;
                }
            }
        }
        MarqueeItemBase newMarqueeItemBase = new MarqueeItemBase(notice);
        mMarqueeItemList.add(0, newMarqueeItemBase);
        updateMarquee();
    }

    /**
     * Synchronized and cancels any pending deferred refresh, so only the latest one survives. Last
     * refresh at 10,000 and a call at 11,000 gives a 1000 ms gap, so the refresh runs about 2000
     * ms later and records 11,000, the time of the call rather than the time it fires.
     */
    public synchronized void updateMarquee() {
        long curTime = System.currentTimeMillis();
        if (RxTimerUtil.hasTimer(TIMER_MARQUEE)) {
            RxTimerUtil.cancel(TIMER_MARQUEE);
        }
        //距上次刷新超过间隔则立即刷新，否则延迟一个间隔后刷新
        if (curTime - lastMarqueeRefreshTime > MARQUEE_INTERVAL) {
            lastMarqueeRefreshTime = curTime;
            refreshMarquee();
        } else {
            RxTimerUtil.timer(MARQUEE_INTERVAL, TIMER_MARQUEE, TimeUnit.MILLISECONDS, () -> {
                lastMarqueeRefreshTime = curTime;
                refreshMarquee();
            });
        }
    }

    /**
     * 刷新跑马灯
     */
    public void refreshMarquee() {
        // Flipping is stopped first; the first item's lock time becomes the flip interval for the
        // whole list, and an empty or null list hides the marquee.
        binding.marqueeView.stopFlipping();
        if (mMarqueeItemList != null && mMarqueeItemList.size() > 0) {
            setMarqueeVisibility(View.VISIBLE);
            binding.marqueeView.setFlipInterval(mMarqueeItemList.get(0).getLockTime());
            binding.marqueeView.startWithList(mMarqueeItemList);
        } else {
            setMarqueeVisibility(View.GONE);
        }
    }

    private void setMarqueeVisibility(int visibility) {
        binding.marqueeLayout.setVisibility(visibility);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        try {

            // When the tab is shown again and pages exist, the current page is asked to refresh;
            // if it reports true, the view scrolls to the top. Any exception is printed and
            // ignored.
            if (!hidden && viewModel.viewPagerAdapter.getCount() > 0) {
                int cureItem = binding.mRecommendViewPager.getCurrentItem();
                HomeContentFragment fragment = (HomeContentFragment) viewModel.viewPagerAdapter.getItem(cureItem);
                if (fragment != null && fragment.onFragmentRefresh()) {
                    binding.mScrollView.scrollTo(0, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
