/*
 * Shows a user's profile page and the actions a viewer can take on it. The target comes from a
 * routed string id and an optional int "targetUserId" extra. onResume asks the view model to load
 * it, and each result on liveDataRpUserHomeBean replaces mRpUserHomeBean, resets mTargetUserId to
 * the returned uid, decides mIsMineHome and redraws every section through initData. Most click
 * handlers and helpers read that cached bean, so they return early until the first load arrives.
 * On another user's page the viewer gets follow, chat, call, gift, report and block flows backed
 * by HTTP calls and the NIM messaging SDK; on their own page they get edit shortcuts instead.
 */
package com.fentavo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.adapter.UserGiftAdapter;
import com.fentavo.adapter.UserHomeBannersAdapter;
import com.fentavo.base.BaseModel;
import com.fentavo.bean.ReportBean;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpGuardianCondition;
import com.fentavo.commonlib.CommonlibApplication;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.bean.ChatFunctionConditionBean;
import com.fentavo.commonlib.bean.ExtDataBean;
import com.fentavo.commonlib.bean.GiftBean;
import com.fentavo.commonlib.bean.RechargeContentVoBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.RpUserHomeBean;
import com.fentavo.commonlib.bean.customer.CustomerUserChatInfoBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.commonlib.dialog.GiftListDialog;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.listener.ChatHolderCallBack;
import com.fentavo.commonlib.popuwindow.SVGAPopuWindowVM;
import com.fentavo.commonlib.popuwindow.StreamerPopuWindowVM;
import com.fentavo.commonlib.utils.ClickUtil;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.MessageSendHelper;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.utils.Utils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.commonlib.view.FlowLayout;
import com.fentavo.commonlib.yunxin.attachment.GiftAttachment;
import com.fentavo.commonlib.yunxin.holder.ChatBusinessHolder;
import com.fentavo.config.AppPreferences;
import com.fentavo.databinding.ActivityUserhomeBinding;
import com.fentavo.dialog.DefendAngleDialog;
import com.fentavo.dialog.RepalceAngleDialog;
import com.fentavo.dialog.ReportDialog;
import com.fentavo.dialog.UserHomePopupWindow;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.http.HttpUtils;
import com.fentavo.moments.activity.MomentsActivity;
import com.fentavo.utils.DataStatUtils;
import com.fentavo.utils.ToolUtils;
import com.fentavo.view.PlayAudioButton;
import com.fentavo.vm.UserHomeViewModel;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nim.uikit.business.session.module.input.dialog.CallAudioVideoDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
* 用户主页
 */
@Route(path = "/path/userHomeActivity")
public class UserHomeActivity extends VMBaseActivity<ActivityUserhomeBinding, UserHomeViewModel> {

    /**
     * 是否是自己的主页
     */
    private boolean mIsMineHome;

    /**
     * Created once in init by initGifts and refilled by showGifts on every load, so the gift grid
     * keeps a single adapter across reloads.
     */
    private UserGiftAdapter mUserGiftAdapter;
    private boolean mHasChatUp = false;    //是否搭话
    /**
     * Built in init with this activity as context; playHeartSvg reuses it to parse the heart
     * animation each time a chat-up notice arrives.
     */
    private SVGAParser mParser;
    /**
     * Scroll distance, minus a 10px dead zone, that the scroll listener turns into toolbar
     * opacity; it is rewritten on every scroll event.
     */
    int mDistanceY;
    /**
     * Last profile delivered by the view model. It is null until the first load, which is why most
     * handlers return on null. Each reload replaces it whole, and after successful actions its
     * follow and has-chat flags are changed in place.
     */
    private RpUserHomeBean mRpUserHomeBean;
    /**
     * Numeric id of the viewed user. It starts from the int "targetUserId" extra, which is 0 when
     * absent, as with routes built by startActivity because they carry only the string id. It is
     * then overwritten with the loaded profile's uid, so later requests use that value.
     */
    private int mTargetUserId;
    /**
     * ARouter.inject assigns this from the "aRoutTargetUserId" extra, so it must stay public and
     * non-final for the generated injector to write it directly.
     */
    @Autowired
    public String mARoutTargetUserId;

    /**
     * Routes to this page with NEW_TASK, so it can be started from any context. CLEAR_TOP with
     * SINGLE_TOP reuses an instance already in the task and clears the activities above it; the
     * reused instance gets the new id in onNewIntent instead of being created again.
     */
    public static void startActivity(String targetUserId) {
        ARouter.getInstance().build("/path/userHomeActivity")
                .withString("aRoutTargetUserId", targetUserId)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * Converts with String.valueOf, so 123 becomes "123" and reaches the page only as the routed
     * string id, never as the int extra.
     */
    public static void startActivity(int targetUserId) {
        startActivity(String.valueOf(targetUserId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userhome;
    }

    @Override
    protected Class<UserHomeViewModel> getViewModel() {
        return UserHomeViewModel.class;
    }

    /**
     * The order of setup matters. inject must run before onResume reads mARoutTargetUserId, and
     * initGifts must create the adapter that showGifts later fills. No data is requested here; the
     * load is left to onResume so it also runs again on every return to the page.
     */
    @Override
    protected void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ARouter.getInstance().inject(this);
        // Falls back to 0 when the caller supplied only the routed string id.
        mTargetUserId = getIntent().getIntExtra("targetUserId", 0);
        mParser = new SVGAParser(this);
        initListener();
        initGifts();
    }

    /**
     * A reused instance (CLEAR_TOP with SINGLE_TOP) takes the new target ids; onResume then loads
     * that user.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the inject below read the new Intent. Without it, getIntent would still
        // return the first launch's extras and onResume would load the previous user again.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        mTargetUserId = intent.getIntExtra("targetUserId", 0);
    }

    /**
     * Loads on every resume, not only on creation, so changes made in screens opened from here
     * (personal info, tags, album, voice recording) appear when the user comes back. Both id forms
     * are passed to the view model as they stand.
     */
    @Override
    protected void onResume() {
        super.onResume();

        viewModel.httpData(mTargetUserId, mARoutTargetUserId);
    }

    @Override
    protected void observe() {

        binding.setViewModel(viewModel);

        // Every non-null emission goes through the same path: store the bean, take the uid as the
        // current target, recompute ownership, and only then run initData, because every show
        // method below branches on mIsMineHome.
        viewModel.liveDataRpUserHomeBean.observe(this, mRpUserHomeBean -> {

            if (null != mRpUserHomeBean) {
                // The lambda parameter shadows the field, so the this. prefix is what stores the
                // profile in the field.
                this.mRpUserHomeBean = mRpUserHomeBean;
                mTargetUserId = mRpUserHomeBean.getData().getUid();
                // Recomputed on each load because onNewIntent can switch the page between the
                // viewer's own profile and someone else's.
                mIsMineHome = AppPreferences.getUserUid() == mTargetUserId;
                initData();
            }
        });

        /**
         * 聊天搭话成功通知
         */
        LiveEventBus.get("chat_up_suc").observe(this, o -> {
            // The payload is cast to String, and a null or empty value is ignored. The heart plays
            // even on the viewer's own page, but only another user's profile has its has-chat flag
            // set.
            if (!TextUtils.isEmpty((String) o)) {
                playHeartSvg();
                ////判断自己的个人主页不处理
                if (!mIsMineHome) {
                    if (null != mRpUserHomeBean && null != mRpUserHomeBean.getData()) {
                        mRpUserHomeBean.getData().setHasChat(true);
                        resetChatUp();
                    }
                }
            }
        });
    }

    /**
     * Redraws the whole page from the cached bean. It is called from the observer after
     * mIsMineHome is set, and its null checks on the bean and getData() are what the show methods
     * below rely on when they call getData() unchecked. On the viewer's own page the toolbar
     * distance and the more-menu button are hidden.
     */
    private void initData() {
        if (null != mRpUserHomeBean && null != mRpUserHomeBean.getData()) {
            getCustomerUserChatInfo(String.valueOf(mTargetUserId));
            if (mIsMineHome) {
                binding.mToolbar.mLocationDistance.setVisibility(View.GONE);
                binding.mToolbar.topbarRight.setVisibility(View.GONE);
            } else {
                binding.mToolbar.mLocationDistance.setVisibility(View.VISIBLE);
                binding.mToolbar.topbarRight.setVisibility(View.VISIBLE);
            }
            //头部数据
            binding.setMRpUserHomeBean(mRpUserHomeBean);
            showBannerData(mRpUserHomeBean);
            showAuth();//显示认证
            showBaseInfo();//显示资料
            showLabel();//标签
            showSelfPhrase(); //显示签名
            showGifts();//收礼
            showDefend();//天使团
            showPersonalImage();//个人相册
            showMoment();//动态
            showAngle();
            showAttentionView();
            showVoiceSign();
            resetChatUp();
        }
    }

    /**
     * 显示认证选项
     */
    private void showAuth() {
        // Shows verification badges only on other users' pages. Each flag equal to 1 counts once,
        // and the row of an unverified item is hidden. A count of 0 hides the whole block, 1 keeps
        // the spacer INVISIBLE so it still takes space, and 2 removes it. Example: authenticated 1
        // and realAuthenticated 0 give authCount 1, with the person row hidden and the spacer
        // invisible.
        if (null != mRpUserHomeBean && null != mRpUserHomeBean.getData()) {
            if (mIsMineHome) {
                binding.mUserHomeContent.mUserHomeInfo.authLayout.setVisibility(View.GONE);
            } else {
                binding.mUserHomeContent.mUserHomeInfo.authLayout.setVisibility(View.VISIBLE);
                int authCount = 0;
                if (mRpUserHomeBean.getData().getAuthenticated() == 1) {
                    binding.mUserHomeContent.mUserHomeInfo.ivRealNameFlag.setImageResource(R.mipmap.ic_real_name);
                    binding.mUserHomeContent.mUserHomeInfo.tvRealName.setText(R.string.has_verify);
                    authCount += 1;
                } else {
                    binding.mUserHomeContent.mUserHomeInfo.ivRealNameFlag.setImageResource(R.mipmap.ic_real_name_gray);
                    binding.mUserHomeContent.mUserHomeInfo.tvRealName.setText(R.string.no_verify);
                    binding.mUserHomeContent.mUserHomeInfo.authLayoutName.setVisibility(View.GONE);
                }

                if (mRpUserHomeBean.getData().getRealAuthenticated() == 1) {
                    binding.mUserHomeContent.mUserHomeInfo.ivRealPersonFlag.setImageResource(R.mipmap.ic_real_people);
                    binding.mUserHomeContent.mUserHomeInfo.tvRealPerson.setText(R.string.has_verify);
                    authCount += 1;
                } else {
                    binding.mUserHomeContent.mUserHomeInfo.ivRealPersonFlag.setImageResource(R.mipmap.ic_real_people_gray);
                    binding.mUserHomeContent.mUserHomeInfo.tvRealPerson.setText(R.string.no_verify);
                    binding.mUserHomeContent.mUserHomeInfo.authLayoutPerson.setVisibility(View.GONE);
                }

                if (authCount == 0) {//无认证
                    binding.mUserHomeContent.mUserHomeInfo.authLayout.setVisibility(View.GONE);
                } else if (authCount == 1) {//其中一项认证
                    binding.mUserHomeContent.mUserHomeInfo.authLayoutEmpty.setVisibility(View.INVISIBLE);
                } else {//两项都认证
                    binding.mUserHomeContent.mUserHomeInfo.authLayoutEmpty.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 显示语音签名
     */
    private void showVoiceSign() {

        if (null == mRpUserHomeBean || null == mRpUserHomeBean.getData()) {
            return;
        }

        RpUserHomeBean.VoiceSignBean signBean = mRpUserHomeBean.getData().getVoiceSignBean();
        // With no recording (a null bean or an empty URL), other users' pages drop the section.
        // The owner's page turns it into a record entry that opens AudioRecordActivity, with the
        // play icon made unclickable and swapped for a record icon.
        if (signBean == null || TextUtils.isEmpty(signBean.getUrl())) {
            //非本人显示隐藏
            if (!mIsMineHome) {
                binding.mUserHomeContent.voiceSignLayout.homeVoiceLayout.setVisibility(View.GONE);
                //本人类
            } else {
                binding.mUserHomeContent.voiceSignLayout.homeVoiceLayout.setOnClickListener(view -> AudioRecordActivity.startActivity());
                binding.mUserHomeContent.voiceSignLayout.voiceTimeTv.setText(R.string.record);
                binding.mUserHomeContent.voiceSignLayout.voicePlayIv.setClickable(false);
                binding.mUserHomeContent.voiceSignLayout.voicePlayIv.setImageResource(R.mipmap.icon_audio_record);
            }
            ////语音签名
        } else {
            //设置链接
            binding.mUserHomeContent.voiceSignLayout.voicePlayIv.setPlayUrl(signBean.getUrl());
            //设置点赞数
            binding.mUserHomeContent.voiceSignLayout.voicePraiseTv.setText(String.valueOf(signBean.getLikeCount()));

            // The label is the duration value followed by a closing quote mark, so 15 shows as
            // 15”. Only the owner sees review status in its place: status -1 shows the failure
            // text, 0 shows the pending text, and 1 keeps the duration.
            String duration = signBean.getDuration() + "”";
            //本人操作
            if (mIsMineHome) {
                //0:待审核 1：审核成功 -1：审核失败
                if (signBean.getStatus() == -1) {
                    duration = getString(R.string.voice_check_failure);
                } else if (signBean.getStatus() == 0) {
                    duration = getString(R.string.voice_check_waiting);
                }
            }
            binding.mUserHomeContent.voiceSignLayout.voiceTimeTv.setText(duration);

            // Wraps the button's own onClick so the resulting state is remembered. If playback is
            // now in progress the preference becomes true, and the next time a voice signature is
            // shown, including reloads of this page, it starts playing by itself. Any other state
            // clears the preference.
            binding.mUserHomeContent.voiceSignLayout.voicePlayIv.setOnClickListener(view -> {
                binding.mUserHomeContent.voiceSignLayout.voicePlayIv.onClick(view);
                //播放进度是开始播放
                if (binding.mUserHomeContent.voiceSignLayout.voicePlayIv.getPlayState() == PlayAudioButton.PlayState.PLAY_PROGRESS) {
                    AppPreferences.setVoicePlay(true);
                } else {
                    AppPreferences.setVoicePlay(false);
                }
            });
            //播放语音
            if (AppPreferences.getVoicePlay()) {
                binding.mUserHomeContent.voiceSignLayout.voicePlayIv.onClick(binding.mUserHomeContent.voiceSignLayout.voicePlayIv);
            }

        }
    }

    /***
     * 展示签名
     *
     */
    private void showSelfPhrase() {
        // Relies on getData() being non-null, which initData has already checked. An empty
        // declaration shows the placeholder text. For the owner it also shows the red dot and
        // arrow and registers the title row as a click target, which onClick routes to
        // PersonalInfoActivity.
        if (mRpUserHomeBean == null) {
            return;
        }
        if (TextUtils.isEmpty(mRpUserHomeBean.getData().getDeclaration())) {
            binding.mUserHomeContent.tvUserPhrase.setVisibility(View.GONE);
            binding.mUserHomeContent.tvUserNoPhrase.setVisibility(View.VISIBLE);
            if (mIsMineHome) {
                binding.mUserHomeContent.vDotTipSign.setVisibility(View.VISIBLE);
                binding.mUserHomeContent.ivUserSignRightInto.setVisibility(View.VISIBLE);
                binding.mUserHomeContent.llUserPhraseTitle.setOnClickListener(this);
                binding.mUserHomeContent.llUserPhraseTitle.setVisibility(View.VISIBLE);
            }

        } else {
            binding.mUserHomeContent.tvUserPhrase.setVisibility(View.VISIBLE);
            binding.mUserHomeContent.tvUserNoPhrase.setVisibility(View.GONE);
            binding.mUserHomeContent.vDotTipSign.setVisibility(View.GONE);
            binding.mUserHomeContent.llUserPhraseTitle.setVisibility(View.VISIBLE);
        }
    }

    private void showBaseInfo() {
        // Only the owner sees the edit arrows. The info red dot lights when any field is
        // incomplete: age or height is not positive, or one of the text fields equals the "未设置"
        // placeholder value. Example: age 25 with height 0 lights the dot whatever the text fields
        // hold. Other users' pages hide both arrows.
        if (mIsMineHome) {
            binding.mUserHomeContent.mUserHomeInfo.ivInfoArrow.setVisibility(View.VISIBLE);
            binding.mUserHomeContent.mUserHomeLabelDefendGift.ivLabelArrow.setVisibility(View.VISIBLE);

            if (mRpUserHomeBean != null && mRpUserHomeBean.getData() != null) {
                RpUserHomeBean.DataBean data = mRpUserHomeBean.getData();
                if (data.getAge() <= 0 ||
                        "未设置".equals(data.getConstellation()) ||
                        "未设置".equals(data.getCareer()) ||
                        "未设置".equals(data.getLocationInfo()) ||
                        "未设置".equals(data.getHometown()) ||
                        data.getHeight() <= 0 ||
                        "未设置".equals(data.getShape()) ||
                        "未设置".equals(data.getLocationInfo()) ||
                        "未设置".equals(data.getMaritalStatus())) {

                    binding.mUserHomeContent.mUserHomeInfo.vDotTipInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.mUserHomeContent.mUserHomeInfo.vDotTipInfo.setVisibility(View.GONE);
                }
            }
        } else {
            binding.mUserHomeContent.mUserHomeInfo.ivInfoArrow.setVisibility(View.GONE);
            binding.mUserHomeContent.mUserHomeLabelDefendGift.ivLabelArrow.setVisibility(View.GONE);
        }
    }

    private void showBannerData(RpUserHomeBean rpUserHomeBean) {
        // The banner list is the avatar first, then any album entries, so it has album size plus
        // one pages; 3 album photos give 4 pages. A new adapter is set on every load, and tapping
        // any page opens the photo activity.
        List<String> images = new ArrayList<>();
        images.add(rpUserHomeBean.getData().getAvatar());
        List<String> aLbum = rpUserHomeBean.getData().getAlbum();
        if (CommonUtils.isListNotNull(aLbum)) {
            images.addAll(aLbum);
        }

        binding.mUserHomeContent.mImageBanner.setAdapter(new UserHomeBannersAdapter(images, new UserHomeBannersAdapter.ImageCallBack() {
            @Override
            public void onClick() {
                gotoPhotosActivity();
            }
        })).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter is 1-based and is updated while scrolling rather than on selection.
                // With 4 images, position 2 reads 3/4.
                binding.mUserHomeContent.mBannerPageNumber.setText((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .isAutoLoop(true)//自动轮播
                .setIndicator(new CircleIndicator(this));

    }

    private void showLabel() {
        // Requires getTags() to be non-null. When tags exist, the container is cleared and each
        // tag becomes an inflated label inside a fresh FlowLayout, which is appended after the
        // branch. When there are none, the container is hidden and the no-label text is shown; the
        // title row stays visible only for the owner, who can open the tags editor from it.
        if (mRpUserHomeBean == null) {
            return;
        }
        FlowLayout  FlowLayout = new FlowLayout(this);
        List<String> tags = mRpUserHomeBean.getData().getTags();
        if (tags.size() > 0) {
            binding.mUserHomeContent.mUserHomeLabelDefendGift.mFrameLayoutLl.removeAllViews();
            binding.mUserHomeContent.mUserHomeLabelDefendGift.mFrameLayoutLl.setVisibility(View.VISIBLE);
            binding.mUserHomeContent.mUserHomeLabelDefendGift.tvNoLabel.setVisibility(View.GONE);
            for (int i = 0; i < tags.size(); i++) {
                // With a null root, the item's layout_ attributes are not applied, so addView
                // gives it the FlowLayout's default layout params.
                View labelView = LayoutInflater.from(this).inflate(R.layout.item_label_tv, null);
                ((TextView) labelView.findViewById(R.id.mItemLabelTv)).setText(tags.get(i));
                FlowLayout.addView(labelView);
            }
            binding.mUserHomeContent.mUserHomeLabelDefendGift.mLabel.setVisibility(View.VISIBLE);
            binding.mUserHomeContent.mUserHomeLabelDefendGift.mLabelLine.setVisibility(View.VISIBLE);
        } else {
            if (mIsMineHome) {
                binding.mUserHomeContent.mUserHomeLabelDefendGift.mLabel.setVisibility(View.VISIBLE);
                binding.mUserHomeContent.mUserHomeLabelDefendGift.mLabelLine.setVisibility(View.VISIBLE);
            }
            binding.mUserHomeContent.mUserHomeLabelDefendGift.mFrameLayoutLl.setVisibility(View.GONE);
            binding.mUserHomeContent.mUserHomeLabelDefendGift.tvNoLabel.setVisibility(View.VISIBLE);
        }
        binding.mUserHomeContent.mUserHomeLabelDefendGift.mFrameLayoutLl.addView(FlowLayout);
    }

    private void initGifts() {
        // A four-column vertical grid. It is set up once from init before any data exists, so
        // showGifts only swaps data into this adapter.
        GridLayoutManager gridLayout = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.mUserHomeContent.mUserHomeLabelDefendGift.rcvUserGiftList.setLayoutManager(gridLayout);
        mUserGiftAdapter = new UserGiftAdapter(this);
        binding.mUserHomeContent.mUserHomeLabelDefendGift.rcvUserGiftList.setAdapter(mUserGiftAdapter);
    }

    private void showGifts() {
        if (mRpUserHomeBean == null) {
            return;
        }

        // The grid shows only when the gift list is non-empty and the showGift switch is non-zero;
        // 5 gifts with showGift 0 still show the empty text. getGifts() must be non-null.
        // setNewData followed by notifyDataSetChanged redraws the grid with the new list.
        if (!mRpUserHomeBean.getData().getGifts().isEmpty() &&
                mRpUserHomeBean.getData().getShowGift() != 0) {
            binding.mUserHomeContent.mUserHomeLabelDefendGift.mReceivedGift.setVisibility(View.VISIBLE);
            binding.mUserHomeContent.mUserHomeLabelDefendGift.rcvUserGiftList.setVisibility(View.VISIBLE);
            binding.mUserHomeContent.mUserHomeLabelDefendGift.tvNoGift.setVisibility(View.GONE);
            mUserGiftAdapter.setNewData(mRpUserHomeBean.getData().getGifts());
            mUserGiftAdapter.notifyDataSetChanged();
        } else {
            binding.mUserHomeContent.mUserHomeLabelDefendGift.tvNoGift.setVisibility(View.VISIBLE);
            binding.mUserHomeContent.mUserHomeLabelDefendGift.rcvUserGiftList.setVisibility(View.GONE);
        }
    }

    private void showDefend() {
        if (mRpUserHomeBean == null) {
            return;
        }
        // Only an empty guardian list together with a non-zero showGuard shows the empty text.
        // Every other case, including an empty list with showGuard 0, takes the else branch.
        if (mRpUserHomeBean.getData().getGuardiansList().isEmpty() &&
                mRpUserHomeBean.getData().getShowGuard() != 0) {
            binding.mUserHomeContent.mUserHomeLabelDefendGift.tvUserNoDefender.setVisibility(View.VISIBLE);
            binding.mUserHomeContent.mUserHomeLabelDefendGift.ivUserDefenderRightInto.setVisibility(View.GONE);
            binding.mUserHomeContent.mUserHomeLabelDefendGift.rvUserDefenderList.setVisibility(View.GONE);
        } else {
            // The view model's list is cleared before copying so reloads do not append the same
            // guardians twice.
            viewModel.defendList.clear();
            viewModel.defendList.addAll(mRpUserHomeBean.getData().getGuardiansList());
            binding.mUserHomeContent.mUserHomeLabelDefendGift.tvUserNoDefender.setVisibility(View.GONE);
            binding.mUserHomeContent.mUserHomeLabelDefendGift.ivUserDefenderRightInto.setVisibility(View.VISIBLE);
            binding.mUserHomeContent.mUserHomeLabelDefendGift.rvUserDefenderList.setVisibility(View.VISIBLE);
            binding.mUserHomeContent.mUserHomeLabelDefendGift.mDefend.setVisibility(View.VISIBLE);
        }
    }

    private void showPersonalImage() {
        // Rebuilds the album strip from scratch: it is cleared, the owner gets an add tile first,
        // then each album URL becomes a thumbnail with the fixed imageView2 query appended. The 8
        // is passed to GlideUtils as is. When the album is empty, the owner keeps the strip with
        // only the add tile and a red dot, while other users' pages hide the section.
        binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeAlbumImageLl.removeAllViews();
        if (mIsMineHome) {
            ImageView imageView = viewModel.getImage();
            imageView.setImageResource(R.mipmap.ic_user_home_add);
            binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeAlbumImageLl.addView(imageView);
        }
        if (null != mRpUserHomeBean && null != mRpUserHomeBean.getData()) {
            List<String> albums = mRpUserHomeBean.getData().getAlbum();
            if (albums != null && albums.size() > 0) {
                binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeAlbumLl.setVisibility(View.VISIBLE);
                for (int i = 0; i < albums.size(); i++) {
                    ImageView imageView = viewModel.getImage();
                    GlideUtils.getInstance().load(imageView, albums.get(i) + "?imageView2/1/w/120/h/120/q/300", 8);
                    binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeAlbumImageLl.addView(imageView);
                }
            } else {
                if (mIsMineHome) {
                    binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeAlbumImageLl.setVisibility(View.VISIBLE);
                    binding.mUserHomeContent.userhomeMomentAlbumLl.tvNoAlbum.setVisibility(View.GONE);
                    binding.mUserHomeContent.userhomeMomentAlbumLl.vDotTipAlbum.setVisibility(View.VISIBLE);
                } else {
                    binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeAlbumLl.setVisibility(View.GONE);
                }
            }
        }
    }

    private void showMoment() {
        // Same rebuild as the album strip, driven by article entries. Only each entry's first URL
        // is loaded: type 0 gets the thumbnail query, and any other type gets the vframe query.
        // getUrls() must be non-null, and an entry without URLs still adds a blank tile.
        binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeMomentImageLl.removeAllViews();
        if (mIsMineHome) {
            ImageView imageView = viewModel.getImage();
            imageView.setImageResource(R.mipmap.ic_user_home_add);
            binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeMomentImageLl.addView(imageView);
        }
        if (null != mRpUserHomeBean && null != mRpUserHomeBean.getData()) {
            List<RpUserHomeBean.ArticleInfo> articleInfoList = mRpUserHomeBean.getData().getArticleInfoList();
            if (articleInfoList != null && articleInfoList.size() > 0) {
                for (int i = 0; i < articleInfoList.size(); i++) {
                    ImageView imageView = viewModel.getImage();

                    if (articleInfoList.get(i).getType() == 0) {
                        if (articleInfoList.get(i).getUrls().size() > 0) {
                            GlideUtils.getInstance().load(imageView, articleInfoList.get(i).getUrls().get(0) + "?imageView2/1/w/120/h/120/q/300", 8);
                        }
                    } else {
                        if (articleInfoList.get(i).getUrls().size() > 0) {
                            GlideUtils.getInstance().load(imageView, articleInfoList.get(i).getUrls().get(0) + "?vframe/jpg/offset/1", 8);
                        }
                    }
                    binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeMomentImageLl.addView(imageView);
                }
            } else {
                if (mIsMineHome) {
                    binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeMomentImageLl.setVisibility(View.VISIBLE);
                    binding.mUserHomeContent.userhomeMomentAlbumLl.tvNoMoment.setVisibility(View.GONE);
                    binding.mUserHomeContent.userhomeMomentAlbumLl.vDotTipMoment.setVisibility(View.VISIBLE);
                    binding.mUserHomeContent.userhomeMomentAlbumLl.ivMomentArrow.setVisibility(View.VISIBLE);
                } else {
                    binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeMomentLl.setVisibility(View.GONE);
                }
            }
        }
    }

    private void showAngle() {
        if (mRpUserHomeBean == null) {
            return;
        }
        // Only a positive angelUid fills the angel avatar, level image and an "LV" label, so level
        // 3 reads LV3. With 0 these views are left untouched.
        if (mRpUserHomeBean.getData().getAngelUid() > 0) {
            GlideUtils.getInstance().load(binding.mUserHomeContent.ivUserAngleLogo, mRpUserHomeBean.getData().getAngelAavatar());
            GlideUtils.getInstance().load(binding.mUserHomeContent.ivUserAngleFly, mRpUserHomeBean.getData().getAngelLevelImage());
            binding.mUserHomeContent.tvUserAngleLevel.setText("LV" + mRpUserHomeBean.getData().getAngelLevel());
        }
    }

    private void initListener() {
        // All clicks go to this activity's onClick, which tells the views apart by identity.
        binding.mToolbar.topbarLeft.setOnClickListener(this);
        binding.mToolbar.topbarRight.setOnClickListener(this);
        binding.mUserHomeContent.ivUserAngleLogo.setOnClickListener(this);
        binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeMomentLl.setOnClickListener(this);
        binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeAlbumLl.setOnClickListener(this);
        binding.mUserHomeContent.mUserHomeInfo.mUserHomeInfoLl.setOnClickListener(this);
        binding.mUserHomeContent.mUserHomeLabelDefendGift.mLabel.setOnClickListener(this);
        binding.mUserHomeContent.mUserHomeLabelDefendGift.mDefend.setOnClickListener(this);
        binding.mEditButton.setOnClickListener(this);
        binding.mTalk.setOnClickListener(this);
        binding.mChat.setOnClickListener(this);
        binding.mCall.setOnClickListener(this);
        binding.mAttention.setOnClickListener(this);
        // View.setOnScrollChangeListener exists only from API 23, so the toolbar fade is attached
        // only on those devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initScrollView();
        }


        binding.tvCopy.setOnClickListener(this);
        binding.tvDial.setOnClickListener(this);
    }

    private void initScrollView() {
        binding.mMyScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fade spans three toolbar heights and starts after 10px of scroll. Example: a
                // 50px bar gives h 150; oldScrollY 85 gives distance 75, scale 0.5 and alpha 127,
                // so the bar is half white and text and icons turn grey 128. Past h nothing is
                // updated, so the colours from the last event inside the range remain. The
                // previous offset is used, not the new one.
                int h = binding.mToolbar.titleBar.getHeight() * 3;
                if (oldScrollY < 10) {
                    mDistanceY = 0;
                } else {
                    mDistanceY = oldScrollY - 10;
                }
                if (mDistanceY <= h) {
                    float scale = (float) mDistanceY / h;
                    int alpha = (int) (255 * scale);
                    binding.mToolbar.titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    int textColorValue = 255 - alpha;
                    binding.mToolbar.tvUserName.setTextColor(Color.rgb(textColorValue, textColorValue, textColorValue));
                    binding.mToolbar.tvUserLocation.setTextColor(Color.rgb(textColorValue, textColorValue, textColorValue));
                    binding.mToolbar.ivLocation.setColorFilter(Color.rgb(textColorValue, textColorValue, textColorValue));

                    binding.mToolbar.topbarLeftImg.setColorFilter(Color.rgb(textColorValue, textColorValue, textColorValue));
                    binding.mToolbar.topbarRightImg.setColorFilter(Color.rgb(textColorValue, textColorValue, textColorValue));
                }
            }
        });
    }

    /**
     * Back is handled before the bean check so the page can be closed while it is still loading;
     * every other action needs a loaded profile. Views are compared one after another, and only
     * the first match acts.
     */
    @Override
    public void onClick(View v) {
        //标题
        if (binding.mToolbar.topbarLeft.equals(v)) {
            finish();
            //更多
        }

        if (mRpUserHomeBean == null) {
            return;
        }
        if (binding.mToolbar.topbarRight.equals(v)) {
            showUserPpw();
            //天使团
        } else if (binding.mUserHomeContent.ivUserAngleLogo.equals(v)) {
            httpGuardianCondition();
            //个人动态
        } else if (binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeMomentLl.equals(v)) {
            MomentsActivity.startActivity(mRpUserHomeBean.getData().getUid(), mRpUserHomeBean.getData().getNickname());
            //相册
        } else if (binding.mUserHomeContent.userhomeMomentAlbumLl.userhomeAlbumLl.equals(v)) {
            gotoPhotosActivity();
            //显示资料
        } else if (binding.mUserHomeContent.mUserHomeInfo.mUserHomeInfoLl.equals(v) ||
                binding.mEditButton.equals(v)) {
            // The info, edit, tags, verification and signature shortcuts do nothing on another
            // user's page.
            if (mIsMineHome) {
                startActivity(new Intent(this, PersonalInfoActivity.class));
            }
            //标签
        } else if (binding.mUserHomeContent.mUserHomeLabelDefendGift.mLabel.equals(v)) {
            if (mIsMineHome) {
                TagsActivity.startActivity(this);
            }
            //天使团
        } else if (binding.mUserHomeContent.mUserHomeLabelDefendGift.mDefend.equals(v)) {
            if (mRpUserHomeBean == null) {
                return;
            }
            // Passes the numeric id, which by now is the loaded uid, together with the guardian
            // count shown in the profile.
            Intent intent = new Intent(this, DefendersActivity.class);
            intent.putExtra("targetUserId", mTargetUserId);
            intent.putExtra("guardian_num", mRpUserHomeBean.getData().getGuardiansNumber());
            startActivity(intent);

            //搭讪
        } else if (binding.mTalk.equals(v)) {
            onEvent("dfgrzy", "搭讪");
            // ClickUtil debounces by view id, so rapid taps do not send several chat-up requests;
            // the analytics call above still runs on each tap.
            if (!ClickUtil.isFastDoubleClick(binding.mTalk.getId())) {
                httpChat();
            }
            //私聊
        } else if (binding.mChat.equals(v)) {
            if (null != mRpUserHomeBean) {
                // Opens the P2P chat with the profile's IM account and closes this page.
                NimUIKit.startP2PSession(this, mRpUserHomeBean.getData().getImAccount());
                finish();
            }
            onEvent("dfgrzy", "私聊");
            //通话
        } else if (binding.mCall.equals(v)) {
            // The call button first fetches intimacy conditions, and the call dialog opens only
            // from that response.
            getUserIntimacy();
            onEvent("dfgrzy", "通话");
            //关注或送礼
        } else if (binding.mAttention.equals(v)) {
            if (null != mRpUserHomeBean) {
                // This one button changes role: once the viewer follows, it sends gifts, and
                // before that it follows. After a successful follow, showAttentionView relabels
                // it.
                if (mRpUserHomeBean.getData().isFollow()) {
                    sendGift();
                } else {
                    httpAttention(true);
                }
            }
            onEvent("dfgrzy", "关注");
            //实名认证
        } else if (binding.mUserHomeContent.mUserHomeInfo.tvRealName == v) {
            if (mIsMineHome) {
                VerifyCenterActivity.startActivity(this);
            }
        } else if (binding.mUserHomeContent.mUserHomeInfo.tvRealPerson == v) {
            if (mIsMineHome) {
                VerifyCenterActivity.startActivity(this);
            }
        } else if (binding.mUserHomeContent.llUserPhraseTitle == v) {
            //编辑个人签名
            if (mIsMineHome) {
                startActivity(new Intent(this, PersonalInfoActivity.class));
            }
        } else if (binding.tvCopy == v) {
            //复制号码
            if (!TextUtils.isEmpty(binding.tvPhone.getText().toString()) && binding.tvPhone.getText().toString().length() > 6) {
                ToolUtils.copyToClipboard(this, binding.tvPhone.getText().toString());
                ToastUtils.showShort("已复制");
            }
        } else if (binding.tvDial == v) {
            //拨打电话
            if (!TextUtils.isEmpty(binding.tvPhone.getText().toString()) && binding.tvPhone.getText().toString().length() > 6) {
                Intent intent = new Intent();
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + binding.tvPhone.getText().toString());
                intent.setData(data);
                startActivity(intent);
            }
        }
    }

    /**
     * 显示更多操作
     */
    private void showUserPpw() {
        // The menu is given the current follow state. Its callbacks reuse httpAttention, which can
        // also unfollow with false, the report-list request and the block confirmation.
        if (mRpUserHomeBean == null) {
            return;
        }
        UserHomePopupWindow userHomePopupWindow = new UserHomePopupWindow(this, new UserHomePopupWindow.OnSelectListener() {
            @Override
            public void attention(boolean attention) {
                httpAttention(attention);
            }

            @Override
            public void report() {
                httpReportList();
            }

            @Override
            public void black() {
                showDefaultWarmDialog();
            }
        });
        userHomePopupWindow.setAttentionType(mRpUserHomeBean.getData().isFollow());
        userHomePopupWindow.showAsDropDown(binding.mToolbar.topbarRight);
    }

    /**
     * 播放搭讪小心心
     */
    private void playHeartSvg() {
        // The callback is set before parsing so the view hides itself when the single loop ends.
        // The bundled asset is parsed by file name on each call. On completion the view is shown
        // and played once; on error only a toast appears.
        binding.mSVGAImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                binding.mSVGAImageView.setVisibility(View.GONE);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        mParser.parse("littleHeart.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                binding.mSVGAImageView.setVisibility(View.VISIBLE);
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                binding.mSVGAImageView.setImageDrawable(drawable);
                binding.mSVGAImageView.setLoops(1);
                binding.mSVGAImageView.startAnimation();
            }

            @Override
            public void onError() {

                ToastUtils.showShort("播放动画失败");
            }
        });
    }

    /**
     * 获取关系亲密度
     */
    private void getUserIntimacy() {
        // Asks for intimacy between the logged-in IM account and the profile's account. Status 200
        // with data opens the call dialog, any other status shows the returned message, and
        // transport errors are only logged.
        if (mRpUserHomeBean == null) {
            return;
        }
        HttpReq.getInstance()
                .getUserIntimacy(NimUIKit.getAccount(), mRpUserHomeBean.getData().getImAccount())
                .subscribe(new ObserverResponse<ResultBean<ChatFunctionConditionBean>>(this) {
                    @Override
                    public void success(ResultBean<ChatFunctionConditionBean> chatFunctionConditionBeanResultBean) {
                        ALog.v("------ 绘画功能条件请求返回 " + chatFunctionConditionBeanResultBean);
                        if (null != chatFunctionConditionBeanResultBean) {
                            if (chatFunctionConditionBeanResultBean.getStatus() == Status.code200.getValue()) {
                                if (chatFunctionConditionBeanResultBean.getData() != null) {
                                    ChatFunctionConditionBean bean = chatFunctionConditionBeanResultBean.getData();
                                    callAudioVideoDialogShow(bean);
                                }
                            } else {
                                ToastUtils.showShort(chatFunctionConditionBeanResultBean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        ALog.v(e);
                    }

                });
    }

    /**
     * When CommonUtils.isMan() is true and current intimacy is below the call threshold, only the
     * tip dialog appears. Otherwise the priced call dialog opens, marked open or closed by the
     * same comparison, and a closed dialog answers either button with the tip. Example: current
     * 12.5 against 20 shows the tip alone when isMan() is true; otherwise it shows the dialog with
     * calls locked.
     */
    private void callAudioVideoDialogShow(ChatFunctionConditionBean bean) {
        if (bean == null) {
            return;
        }
        if (CommonUtils.isMan()) {
            if (bean.getCurrentIntimacy() < bean.getCallIntimacy()) {
                notOpenTips("audioVideo",bean.getCallIntimacy());
                return;
            }
        }
        CallAudioVideoDialog callAudioVideoDialog = new CallAudioVideoDialog(this);
        if (bean.getCurrentIntimacy() < bean.getCallIntimacy()) {
            callAudioVideoDialog.setOpen(false);
        } else {
            callAudioVideoDialog.setOpen(true);
        }
        callAudioVideoDialog.setVideoPrice(bean.getVideoPrice());
        callAudioVideoDialog.setVoicePrice(bean.getVoicePrice());
        callAudioVideoDialog.show();
        callAudioVideoDialog.setAddListeren(new CallAudioVideoDialog.AddListeren() {
            @Override
            public void callVideo(boolean isOpen) {
                if (isOpen) {
                    callAudioVideoDialog.dismiss();
                    startAudioVideoCall(AVChatType.VIDEO);
                } else {
                    notOpenTips("audioVideo",bean.getCallIntimacy());
                }
            }

            @Override
            public void callAudio(boolean isOpen) {
                if (isOpen) {
                    callAudioVideoDialog.dismiss();
                    startAudioVideoCall(AVChatType.AUDIO);
                } else {
                    notOpenTips("audioVideo",bean.getCallIntimacy());
                }
            }
        });
    }

    /**
     * 开始通话
     */
    private void startAudioVideoCall(AVChatType type) {
        // On API 23 and above, runtime permissions are checked first: audio for AUDIO, video for
        // any other type. When one is missing, showOpenPremissDialog is called with 0 or 1 and no
        // call starts. Only after that is the outgoing call opened to the profile's IM account.
        if (type == AVChatType.AUDIO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!SystemUtills.checkAudioPermission(CommonlibApplication.getContext())) {
                    showOpenPremissDialog(0);
                    return;
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!SystemUtills.checkVideoPermission(CommonlibApplication.getContext())) {
                    showOpenPremissDialog(1);
                    return;
                }
            }
        }
        if (mRpUserHomeBean == null) {
            return;
        }
        //开启通话页面
        AVChatKit.outgoingCall(this, mRpUserHomeBean.getData().getImAccount(), "", type.getValue(), 1);
    }

    /**
     * 亲密度不足时的提示弹框
     */
    private void notOpenTips(String type, float intimacy) {
        // The cancel button is relabelled as send gift and the submit button as continue chatting.
        // Submit opens the P2P chat and closes this page, and cancel opens the gift list. Only the
        // "image" and "audioVideo" types set body text, and this activity passes only
        // "audioVideo". The float threshold is printed with %s, so 20 appears as "20.0℃".
        DefaultWarmDialog defaultWarmDialog = new DefaultWarmDialog(this);
        defaultWarmDialog.setCancelString("送礼物");
        defaultWarmDialog.setSubmitString("继续聊天");
        defaultWarmDialog.setTitleTextString("提示");
        if (type.equals("image")) {
            defaultWarmDialog.setContendTextString(String.format("亲密度达到%s℃才能解锁发私照功能，聊天和送礼物可提高亲密度", intimacy));
        } else if (type.equals("audioVideo")) {
            defaultWarmDialog.setContendTextString(String.format("亲密度达到%s℃才能解锁音视频通话，聊天和送礼物可提高亲密度", intimacy));
        }
        defaultWarmDialog.show();
        defaultWarmDialog.setOnSubmitListener(new DefaultWarmDialog.OnSubmitListener() {
            @Override
            public void submit() {
                if (null != mRpUserHomeBean) {
                    NimUIKit.startP2PSession(UserHomeActivity.this, mRpUserHomeBean.getData().getImAccount());
                    finish();
                }
            }

            @Override
            public void cancel() {
                sendGift();
            }
        });
    }

    /**
     * 发送礼物
     */
    private void sendGift() {
        // The gift list is opened with NimUIKit.getUid(). Choosing a gift builds an outgoing P2P
        // gift message to the profile's IM account, with an id made of that account plus the
        // current milliseconds. The message goes through preSendMessage rather than being sent
        // directly.
        if (mRpUserHomeBean == null || mRpUserHomeBean.getData() == null) {
            return;
        }
        String userAccId = mRpUserHomeBean.getData().getImAccount();

        GiftListDialog giftLpopup = new GiftListDialog(this,NimUIKit.getUid());
        giftLpopup.setUserInfo(mRpUserHomeBean.getData().getAvatar(), mRpUserHomeBean.getData().getNickname());

        giftLpopup.setGifListDialogCallBack(new GiftListDialog.GifListDialogCallBack() {
            @Override
            public void onSelectCallBack(GiftBean bean) {
                IMMessage giftMessage = MessageHelper.createGiftMessage(bean,mRpUserHomeBean.getData().getImAccount() + System.currentTimeMillis(),userAccId, SessionTypeEnum.P2P, MsgDirectionEnum.Out);
                preSendMessage(giftMessage);
            }
        });
        giftLpopup.show();
    }

    /**
     * 发送消息之前 消息预发送
     */
    private void preSendMessage(IMMessage message) {
        // Runs the business pre-send check with its own account-plus-milliseconds uuid. The
        // callback then tells sendMessage whether to really send (true) or to record a failed
        // local copy (false, insufficient balance).
        if (mRpUserHomeBean == null) {
            return;
        }
        String userAccId = mRpUserHomeBean.getData().getImAccount();
        String uuId = userAccId + System.currentTimeMillis();
        ChatBusinessHolder.getInstance().messagePreSending(UserHomeActivity.this, message, NimUIKit.getAccount(), userAccId, uuId, 0, new ChatHolderCallBack() {
            @Override
            public void preSendMessageSuccess(IMMessage imMessage, ResultBean<ExtDataBean> extDataBeanResultBean) {
                sendMessage(imMessage, true, extDataBeanResultBean);
            }

            @Override
            public void sendMessageInsufficientBalance(IMMessage imMessage, ResultBean<ExtDataBean> extDataBeanResultBean) {
                sendMessage(imMessage, false, extDataBeanResultBean);
            }
        });
    }

    /**
     * 发送消息
     * isSuccess true  允许发消息
     * false  不允许发消息 余额不足
     */
    private void sendMessage(IMMessage message, boolean isSuccess, ResultBean<ExtDataBean> extDataBeanResultBean) {
        // When allowed, the message is sent through MessageSendHelper. On success only gift
        // messages trigger effects: subType 2 plays the SVGA popup from the gift URL, any other
        // subtype shows the streamer popup with the sender's name and avatar and a count of 1, and
        // the profile is then requested again. Failures and exceptions are only logged.
        if (isSuccess) {
            //发消息
            MessageSendHelper.sendMessage(message, false, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    //成功
                    ALog.v(String.format("------发送消息成功  message "));
                    if (GiftAttachment.isGiftMessage(message)) {
                        GiftAttachment giftAttachment = (GiftAttachment) message.getAttachment();
                        if (null != giftAttachment && giftAttachment.getSubType() == 2) {
                            SVGAPopuWindowVM svgaPopuWindowVM = new SVGAPopuWindowVM(UserHomeActivity.this);
                            svgaPopuWindowVM.setUrl(giftAttachment.getGiftUrl());
                            svgaPopuWindowVM.showPopupWindow();
                        } else {
                            //显示动画
                            StreamerPopuWindowVM streamerPopuWindowVM = new StreamerPopuWindowVM(UserHomeActivity.this);
                            streamerPopuWindowVM.setMessage(NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount()).getName(), message);
                            streamerPopuWindowVM.setNumber("1", 300, false);
                            streamerPopuWindowVM.setAvatar(NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount()).getAvatar());
                            streamerPopuWindowVM.setGiftImage(message);
                            streamerPopuWindowVM.showPopupWindow();
                        }
                        //更新UI
                        viewModel.httpData(mTargetUserId, mARoutTargetUserId);
                    }

                }

                @Override
                public void onFailed(int code) {
                    //失败
                    ALog.v(String.format("------发送消息失败  code = %s", code));
                }

                @Override
                public void onException(Throwable exception) {
                    exception.printStackTrace();
                    ALog.v(String.format("-------发送消息异常  exception = %s", exception));
                }
            });
        } else {
            //不允许发消息
            message.setStatus(MsgStatusEnum.fail);
            NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
            //充值提示 如果包含了余额不足相关信息.进行充值提示
            if (extDataBeanResultBean.getData() != null && extDataBeanResultBean.getData().getRechargeContentVo() != null) {
                RechargeContentVoBean rechargeContentVoBean = extDataBeanResultBean.getData().getRechargeContentVo();
                ALog.v("-------------- 余额不足 充值内容" + rechargeContentVoBean);
                ChatBusinessHolder.sendLocalTipLinkMessage(message.getSessionId(), rechargeContentVoBean.getTips(), SessionTypeEnum.P2P, 1);
                Utils.showChargeDialog(UserHomeActivity.this, extDataBeanResultBean);
            }
        }
    }

    /**
     * 搭讪接口
     */
    private void httpChat() {
        // Chat-up request for the profile's IM account; the 2 is passed to HttpUtils as it stands.
        if (mRpUserHomeBean == null || mRpUserHomeBean.getData() == null) {
            return;
        }
        HttpUtils.httpChat(UserHomeActivity.this, mRpUserHomeBean.getData().getImAccount(), 2);
    }

    /**
     * 举报列表
     */
    private void httpReportList() {
        // Fetches the report reasons for this target. Status 200 opens the reason picker, any
        // other status shows the returned message, and errors fall to CommonObserver's default
        // handling. mTargetUserId holds the loaded uid by now, because the menu that leads here
        // needs a loaded profile.
        HashMap<String, Object> mapParams = new HashMap<>();
        mapParams.put("operationUserId", AppPreferences.getUserUid());
        mapParams.put("targetUserId", mTargetUserId);

        RequestBody body = BaseModel.getRequestBody(mapParams);
        BaseModel
               .getHttpService().reportList(body)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ReportBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ReportBean bean) {
                        if (null != bean) {
                            if (bean.getStatus() == 200) {
                                showReportDialog(bean.getData());
                            } else {
                                ToastUtils.showShort(bean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }

    /**
     * 天使团条件
     */
    private void httpGuardianCondition() {
        // Requests the guardian condition for this target. When the data's isReplace is true, the
        // replacement dialog opens with the profile avatar; otherwise the plain angel dialog
        // opens. Both dialogs lead to sendGift. The callback reads mRpUserHomeBean, which onClick
        // already required to be non-null.
        HashMap<String, Object> mapParams = new HashMap<>();
        mapParams.put("operationUserId", AppPreferences.getUserUid());
        mapParams.put("targetUserId", mTargetUserId);

        RequestBody body = BaseModel.getRequestBody(mapParams);
        BaseModel.getHttpService().guardianCondition(body)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RpGuardianCondition>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpGuardianCondition rpGuardianCondition) {
                        if (null != rpGuardianCondition) {
                            if (rpGuardianCondition.getStatus() == 200) {
                                if (null != rpGuardianCondition.getData() && rpGuardianCondition.getData().isReplace()) {
                                    showReplaceAngleDialog(rpGuardianCondition, mRpUserHomeBean.getData().getAvatar());
                                } else {
                                    showDefendAngleDialog(rpGuardianCondition);
                                }
                            } else {
                                ToastUtils.showShort(rpGuardianCondition.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }

    /**
     * 设置关注view
     * 是不是自己的
     * 关注 则显示送礼物
     */
    private void showAttentionView() {
        if (null == mRpUserHomeBean) {
            binding.mChatAudioFollow.setVisibility(View.GONE);
            return;
        }
        // Ownership is checked by uid here rather than through mIsMineHome, which gives the same
        // result after a load. On the viewer's own page the action bar is hidden and the edit
        // button shown. On another user's page the button reads gift with a gift icon when
        // followed, and follow with its own icon otherwise.
        if (mRpUserHomeBean.getData().getUid() == AppPreferences.getUserUid()) {
            binding.mChatAudioFollow.setVisibility(View.GONE);
            binding.mMyScrollview.setPadding(0, 0, 0, CommonUtils.dip2px(80));
            binding.mEditButton.setVisibility(View.VISIBLE);
            binding.mUserHomeContent.mUserHomeLabelDefendGift.mLabelTitle.setText("我的标签");

        } else {
            binding.mChatAudioFollow.setVisibility(View.VISIBLE);
            binding.mMyScrollview.setPadding(0, 0, 0, CommonUtils.dip2px(80));
            binding.mAttention.setText(mRpUserHomeBean.getData().isFollow() ? getResources().getString(R.string.gift) : getResources().getString(R.string.attention));
            Drawable att = ContextCompat.getDrawable(this, mRpUserHomeBean.getData().isFollow() ?
                    R.mipmap.ic_user_gift : R.mipmap.ic_user_attention);
            // setCompoundDrawables draws with the bounds the drawable already has, so they are set
            // to its intrinsic minimum size first.
            att.setBounds(0, 0, att.getMinimumWidth(), att.getMinimumHeight());
            binding.mAttention.setCompoundDrawables(null, att, null, null);
            binding.mUserHomeContent.mUserHomeLabelDefendGift.mLabelTitle.setText("Ta的标签");
        }
    }

    /**
     * 打开个人相册
     */
    private void gotoPhotosActivity() {
        if (mRpUserHomeBean == null) {
            return;
        }
        // Hands the whole profile data bean to the photo activity.
        UserPhotosActivity.startActivity(mRpUserHomeBean.getData());
    }

    /**
     * 提醒天使
     */
    private void showDefendAngleDialog(RpGuardianCondition condition) {
        if (mRpUserHomeBean == null) {
            return;
        }
        // The confirm action on this dialog opens the gift list.
        DefendAngleDialog defendAngleDialog = new DefendAngleDialog(this, condition, mRpUserHomeBean.getData().getAvatar(), new DefendAngleDialog.OnSubmitListener() {
            @Override
            public void submit() {
                sendGift();
            }
        });
        defendAngleDialog.show();
    }

    /**
     * 代替天使
     */
    private void showReplaceAngleDialog(RpGuardianCondition condition, String headImg) {
        // headImg is the target's avatar supplied by the caller, and confirming opens the gift
        // list.
        RepalceAngleDialog repalceAngleDialog = new RepalceAngleDialog(this, condition, headImg, () -> sendGift());
        repalceAngleDialog.show();
    }

    /**
     * 关注
     */
    private void httpAttention(boolean follow) {
        // Sends follow or unfollow for the loaded uid. The local follow flag changes and the
        // button is redrawn only on status 200, so a failed request leaves the page as it was. The
        // toast depends on the direction.
        if (mRpUserHomeBean == null) {
            return;
        }
        HashMap<String, Object> mapParams = new HashMap<>();
        mapParams.put("operationUserId", AppPreferences.getUserUid());
        mapParams.put("targetUserId", mRpUserHomeBean.getData().getUid());
        mapParams.put("follow", follow);

        RequestBody body = BaseModel.getRequestBody(mapParams);
        BaseModel
               .getHttpService().attentionUser(body)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject resultObject) {
                        if (null != resultObject) {
                            if (resultObject.getStatus() == 200) {
                                mRpUserHomeBean.getData().setFollow(follow);
                                showAttentionView();
                                if (follow) {
                                    ToastUtils.showShort(getResources().getString(R.string.attention_success));
                                } else {
                                    ToastUtils.showShort(getResources().getString(R.string.cancel_attention_success));
                                }
                            } else {
                                ToastUtils.showShort(resultObject.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }

    /**
     * 显示举报
     */
    private void showReportDialog(List<String> list) {
        // position indexes the same list handed to setData, so the chosen reason string is sent as
        // it stands.
        ReportDialog reportDialog = new ReportDialog(this, new ReportDialog.OnSubmitListener() {
            @Override
            public void submit(int position) {
                httpReport(list.get(position));
            }
        });
        reportDialog.setData(list);
        reportDialog.show();
    }

    /**
     * 举报
     */
    private void httpReport(String reason) {
        // Reports the loaded uid with the chosen reason; the outcome is only shown as a toast.
        if (mRpUserHomeBean == null) {
            return;
        }
        HashMap<String, Object> mapParams = new HashMap<>();
        mapParams.put("operationUserId", AppPreferences.getUserUid());
        mapParams.put("targetUserId", mRpUserHomeBean.getData().getUid());
        mapParams.put("reasons", reason);

        RequestBody body = BaseModel.getRequestBody(mapParams);
        BaseModel.getHttpService().reportUser(body)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject resultObject) {
                        if (null != resultObject) {
                            if (resultObject.getStatus() == 200) {
                                ToastUtils.showShort(getResources().getString(R.string.report_success));
                            } else {
                                ToastUtils.showShort(resultObject.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 显示加入黑名单弹框
     */
    private void showDefaultWarmDialog() {
        // Block confirmation: only submit sends the block request, and cancel does nothing.
        DefaultWarmDialog defaultWarmDialog = new DefaultWarmDialog(this, new DefaultWarmDialog.OnSubmitListener() {
            @Override
            public void submit() {
                httpBlock();
            }

            @Override
            public void cancel() {

            }
        });
        defaultWarmDialog.setTitleTextString(getResources().getString(R.string.warm_prompt));
        defaultWarmDialog.setContendTextString(getResources().getString(R.string.black_tips));
        defaultWarmDialog.setCancelString(getResources().getString(R.string.cancel));
        defaultWarmDialog.setSubmitString(getResources().getString(R.string.sure));
        defaultWarmDialog.show();
    }

    /**
     * 加入黑名单
     */
    private void httpBlock() {
        // Also returns when the stored own uid is 0. Success only shows a toast; the page stays
        // open and the cached profile is unchanged.
        if (mRpUserHomeBean == null) {
            return;
        }
        if (AppPreferences.getUserUid() == 0) {
            return;
        }
        HashMap<String, Object> mapParams = new HashMap<>();
        mapParams.put("operationUserId", AppPreferences.getUserUid());
        mapParams.put("targetUserId", mRpUserHomeBean.getData().getUid());

        RequestBody body = BaseModel.getRequestBody(mapParams);
        BaseModel.getHttpService().blockUser(body)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject resultObject) {
                        if (null != resultObject) {
                            if (resultObject.getStatus() == 200) {
                                ToastUtils.showShort(getResources().getString(R.string.block_success));
                            } else {
                                ToastUtils.showShort(resultObject.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Stops voice playback when the page leaves the foreground. The autoplay preference is kept,
     * so the reload on the next resume may start playback again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.mUserHomeContent.voiceSignLayout.voicePlayIv.stop();
    }
    @Override
    protected void onDestroy() {
        // Releases the voice player after the base class teardown.
        super.onDestroy();
        binding.mUserHomeContent.voiceSignLayout.voicePlayIv.destroy();
    }

    @Override
    protected void otherViewClick(View v) {
    }

    /**
     * 自己个人主页的操作才需要统计
     *
     * @param id    String 事件ID
     * @param label String 事件标签
     */
    private void onEvent(String id, String label) {
        // Records the event only when the loaded profile is the viewer's own; with no profile
        // loaded nothing is recorded.
        if (null != mRpUserHomeBean && mRpUserHomeBean.getData().getUid() == AppPreferences.getUserUid()) {
            DataStatUtils.event(this, id, label);
        }
    }

    /**
     * Shows the target's phone panel only when Utils.getCustomerVersion is true and the page
     * belongs to someone else. It depends on mIsMineHome and the bean, both set before initData
     * calls it. The copy and dial buttons then read this phone text.
     */
    private void getCustomerUserChatInfo(String accountId) {
        //客服版：显示对方手机号，可复制、拨打
        if (Utils.getCustomerVersion(this) && !mIsMineHome) {
            binding.rlCustomer.setVisibility(View.VISIBLE);
            binding.tvPhone.setText(mRpUserHomeBean.getData().getPhone());
        }
    }

    private void resetChatUp() {
    }

    private void refreshCustomer(CustomerUserChatInfoBean added) {
    }
}
