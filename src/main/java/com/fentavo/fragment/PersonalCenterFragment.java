/*
 * Shows the signed-in user's personal center: a header with avatar, nickname, ID and
 * friend/following/fan counts, plus a horizontal tab strip, a vertical menu list and a banner
 * carousel. initView binds the views and creates both lists over empty ObservableArrayLists.
 * initListener wires the header clicks and pull-to-refresh, and each onResume fetches profile data
 * and banners. getData keeps its response in mRpPersonnalFragmentBean, pushes it into the header
 * through refreshUserInfoView and refills the shared lists. The avatar is also reloaded whenever
 * an "update_user_head" event arrives, and the three counters open FriendsActivity.
 */
package com.fentavo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.ALog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.R;
import com.fentavo.activity.FriendsActivity;
import com.fentavo.activity.UserHomeActivity;
import com.fentavo.adapter.ChatBannersAdapter;
import com.fentavo.adapter.PersonalCenterMenuAdapter;
import com.fentavo.adapter.PersonalCenterTabAdapter;
import com.fentavo.base.BaseFragment;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.RpPersonnalFragmentBean;
import com.fentavo.commonlib.bean.BannerBean;
import com.fentavo.commonlib.bean.MenuItemBean;
import com.fentavo.commonlib.bean.MyLoginInfo;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.TabItemBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.http.RetrofitFactory;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.commonlib.view.ScaleTextView;
import com.fentavo.commonlib.yunxin.holder.FetchHolder;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.HttpService;
import com.fentavo.utils.DataStatUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 个人中心
 */
public class PersonalCenterFragment extends BaseFragment {
    private static final String TAG = PersonalCenterFragment.class.getSimpleName();
    private static final int PICK_AVATAR_REQUEST = 94;
    private ImageView mIv_mine_head;
    private TextView mTv_mine_nickname;
    private TextView mTv_mine_userid;
    private TextView mTv_mine_user_fans;
    private RecyclerView tabRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private PersonalCenterTabAdapter mTabAdapter;
    private LinearLayoutManager mTabManager;
    private ObservableList<TabItemBean> mTabItemBeans;
    private LinearLayoutManager mMenuManager;
    private RecyclerView menuRecyclerView;
    private PersonalCenterMenuAdapter mMenuAdapter;
    private ObservableList<MenuItemBean> mMenuItemBeans;
    public Banner banner;
    public View bannerLayout;
    /**
     * Last response that came back with status 200; refreshUserInfoView reads from it, and it
     * stays null until the first successful getData.
     */
    private RpPersonnalFragmentBean mRpPersonnalFragmentBean;
    private ScaleTextView mFriends;
    private ScaleTextView mFollow;
    private ScaleTextView mFans;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mIv_mine_head = (ImageView) view.findViewById(R.id.iv_mine_head);
        mTv_mine_nickname = (TextView) view.findViewById(R.id.tv_mine_nickname);
        mTv_mine_userid = (TextView) view.findViewById(R.id.tv_mine_userid);
        mTv_mine_user_fans = (TextView) view.findViewById(R.id.tv_mine_user_fans);
        tabRecyclerView = (RecyclerView) view.findViewById(R.id.mTabRecyclerView);
        menuRecyclerView = (RecyclerView) view.findViewById(R.id.mMenuRecyclerView);
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.mSmartRefreshLayout);
        banner = view.findViewById(R.id.mBanner);
        bannerLayout = view.findViewById(R.id.rl_banner);
        mFriends = view.findViewById(R.id.mFriends);
        mFollow = view.findViewById(R.id.mFollow);
        mFans = view.findViewById(R.id.mFans);
        initTabRecycleView();
        initMenuRecycleView();

        // 更新用户头像
        LiveEventBus.get("update_user_head").observe(this, o -> {
            showHead((String) o);
        });
    }

    private void initTabRecycleView() {
        // The adapter is built over this same list instance, and getData later clears and refills
        // it in place rather than replacing it.
        mTabItemBeans = new ObservableArrayList<>();
        mTabAdapter = new PersonalCenterTabAdapter(mTabItemBeans);
        // Horizontal and not reversed, so tabs scroll sideways in list order.
        mTabManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        tabRecyclerView.setLayoutManager(mTabManager);
        tabRecyclerView.setAdapter(mTabAdapter);
    }

    private void initMenuRecycleView() {
        mMenuItemBeans = new ObservableArrayList<>();
        mMenuAdapter = new PersonalCenterMenuAdapter(mMenuItemBeans);
        mMenuManager = new LinearLayoutManager(mActivity);
        menuRecyclerView.setLayoutManager(mMenuManager);
        menuRecyclerView.setAdapter(mMenuAdapter);
    }


    @Override
    protected void initListener() {
        // The fragment itself is the listener for every view here; otherViewClick switches on
        // these same ids.
        view.findViewById(R.id.rl_mine_head).setOnClickListener(this);
        view.findViewById(R.id.iv_mine_right_info).setOnClickListener(this);
        mTv_mine_nickname.setOnClickListener(this);
        mTv_mine_userid.setOnClickListener(this);
        mTv_mine_user_fans.setOnClickListener(this);
        mFriends.setOnClickListener(this);
        mFollow.setOnClickListener(this);
        mFans.setOnClickListener(this);

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh header is closed at once rather than when the request finishes, and only
            // profile data is reloaded; banners are fetched again only in onResume.
            mSmartRefreshLayout.closeHeaderOrFooter();
            getData();
        });
    }

    @Override
    protected void initData() {
        // Only toggles visibility; getBanners still requests and fills the banner while its layout
        // is hidden.
        if (CommonUtils.isServiceReview())
            bannerLayout.setVisibility(View.GONE);
        else
            bannerLayout.setVisibility(View.VISIBLE);
    }

    private void showInfoView() {
        // With no saved login info, the ID text keeps whatever it showed before and no IM profile
        // fetch is made.
        MyLoginInfo myLoginInfo = AppPreferences.getLoginInfo();
        if (myLoginInfo != null) {
            mTv_mine_userid.setText("ID:" + myLoginInfo.getUid());
            FetchHolder.fetchUserInfo(myLoginInfo.getImAccount());
        }
    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_right_info:
            case R.id.tv_mine_userid:
            case R.id.tv_mine_nickname:
            case R.id.tv_mine_user_fans:
            case R.id.rl_mine_head:
                // All five header targets log the same event and open the current user's home
                // page; appending "" turns the numeric uid into a String.
                DataStatUtils.event(getActivity(), "wd", "点击昵称");
                UserHomeActivity.startActivity(AppPreferences.getUserUid() + "");
                break;
            case R.id.mFriends:
                // Each counter passes its own value: 1 from the friends counter, 2 from following,
                // 3 from fans.
                FriendsActivity.startActivity(mActivity, 1);
                break;
            case R.id.mFollow:
                FriendsActivity.startActivity(mActivity, 2);
                break;
            case R.id.mFans:
                FriendsActivity.startActivity(mActivity, 3);
                break;
        }
    }

    private void getData() {
        // The cached ID is filled in first, so it shows even if the request below fails.
        showInfoView();
        Map<String, Object> mapParams = new HashMap<>();
        // The body is built from an empty map; the user is identified only by the uid argument.
        RequestBody requestBody = BaseModel.getRequestBody(mapParams);
        RetrofitFactory.getInstance()
                .create(HttpService.class)
                .getPersonnalFragmentDate(requestBody, AppPreferences.getUserUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverResponse<RpPersonnalFragmentBean>(mActivity) {

                    @Override
                    public void success(RpPersonnalFragmentBean bean) {
                        ALog.v("------获取我的 ", GsonUtil.getBeanToJson(bean));

                        if (bean != null) {
                            if (bean.getStatus() == Status.code200.getValue()) {
                                // Only a 200 status replaces the stored response; any other status
                                // leaves the previous data and views and shows the server's
                                // description in a toast.
                                mRpPersonnalFragmentBean = bean;
                                refreshUserInfoView();
                                if (mRpPersonnalFragmentBean != null && mRpPersonnalFragmentBean.getData() != null) {
                                    // A null or empty tab list keeps the items already shown;
                                    // otherwise the list is cleared and refilled, e.g. 3 old tabs
                                    // and 2 new ones leave exactly the 2 new ones.
                                    if (mRpPersonnalFragmentBean.getData().getTabItems() != null && mRpPersonnalFragmentBean.getData().getTabItems().size() > 0) {
                                        mTabItemBeans.clear();
                                        mTabItemBeans.addAll(mRpPersonnalFragmentBean.getData().getTabItems());
                                    }
                                    // Same rule as the tabs: an empty menu list from the server
                                    // does not wipe the current menu.
                                    if (mRpPersonnalFragmentBean.getData().getMenuItems() != null && mRpPersonnalFragmentBean.getData().getMenuItems().size() > 0) {
                                        mMenuItemBeans.clear();
                                        mMenuItemBeans.addAll(mRpPersonnalFragmentBean.getData().getMenuItems());
                                    }
                                }
                            } else {
                                ToastUtils.showShort(bean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                    }
                });
    }

    /**
     * Does nothing when the bean or its data is missing.
     */
    private void refreshUserInfoView() {
        if (mRpPersonnalFragmentBean != null && mRpPersonnalFragmentBean.getData() != null) {
            // Concatenating with "" turns a null nickname into the text "null" instead of
            // throwing.
            mTv_mine_nickname.setText("" + mRpPersonnalFragmentBean.getData().getNickname());
            // The summary line joins the three counts, e.g. 5, 12 and 30 give "好友 5 | 关注 12 | 粉丝
            // 30"; the three counter views below repeat each count with its own label.
            mTv_mine_user_fans.setText("好友 " + mRpPersonnalFragmentBean.getData().getNumberFriends() + " | 关注 " + mRpPersonnalFragmentBean.getData().getFollowing() + " | 粉丝 " + mRpPersonnalFragmentBean.getData().getFollowers());
            mFriends.setText("好友 " + mRpPersonnalFragmentBean.getData().getNumberFriends());
            mFollow.setText("关注 " + mRpPersonnalFragmentBean.getData().getFollowing());
            mFans.setText("粉丝 " + mRpPersonnalFragmentBean.getData().getFollowers());
            showHead(mRpPersonnalFragmentBean.getData().getAvatar());
        }
    }

    private void showHead(String avatar) {
        // Any exception thrown while starting the load is caught and dropped, so a bad URL leaves
        // the header image as it was.
        try {
            // A null or empty avatar leaves the current image untouched, and the view check skips
            // the load if the header has not been bound.
            if (!android.text.TextUtils.isEmpty(avatar)) {
                if (mIv_mine_head != null) {
                    GlideUtils.getInstance().load(mIv_mine_head, avatar + "?imageView2/1/w/200/h/200/q/300", 40);
                }
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back to this screen reloads the counts and
        // rebuilds the banner.
        getData();
        getBanners();
        // pageStart here and pageEnd in onPause bracket each visible period under TAG.
        DataStatUtils.pageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        DataStatUtils.pageEnd(TAG);
    }

    private void getBanners() {
        HttpReq.getInstance().getBanners(AppPreferences.getUserUid() + "", "2")
                .subscribe(new ObserverResponse<ResultBean<List<BannerBean>>>(mActivity) {

                    @Override
                    public void success(ResultBean<List<BannerBean>> bean) {
                        ALog.v("------ Banners " + bean);

                        if (null != bean) {
                            if (bean.getStatus() == Status.code200.getValue()) {
                                // A new adapter is set on every successful fetch with
                                // bean.getData() passed as is, and the banner is registered as an
                                // observer of this fragment's lifecycle each time.
                                banner.setAdapter(new ChatBannersAdapter(mActivity, bean.getData()))
                                        .addBannerLifecycleObserver(PersonalCenterFragment.this)
                                        .isAutoLoop(true)
                                        .setIndicator(new CircleIndicator(mActivity));

                            } else {
                                ToastUtils.showShort(bean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable t) {
                    }
                });
    }

}
