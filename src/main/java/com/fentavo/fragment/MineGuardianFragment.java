/*
 * Shows the current user's guardian relationships as a paged list in one of two modes, set by the
 * "guardian_type" argument: 1 for users this user guards, otherwise users guarding this user.
 * initData reads the mode, builds the adapter and requests page 0. Scrolling to the end raises
 * mPage and requests the next page, and refreshView replaces or appends records. A row tap opens
 * GuardSettingDialog, which starts the gift flow, ends the guard (a direct unguard in mode 1, a
 * gold-checked removal otherwise) or opens the user's home page. initListener uses the adapter and
 * layout manager built in initData, so initData must run first.
 */
package com.fentavo.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.ALog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.activity.MainActivity;
import com.fentavo.activity.UserHomeActivity;
import com.fentavo.adapter.ProtectorAdapter;
import com.fentavo.base.BaseFragment;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpImAccount;
import com.fentavo.bean.rp.RpMineGuardBean;
import com.fentavo.commonlib.base.AppManager;
import com.fentavo.commonlib.bean.EliminateGuardianBean;
import com.fentavo.commonlib.bean.ExtDataBean;
import com.fentavo.commonlib.bean.RechargeContentVoBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.commonlib.dialog.GiftListDialog;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.listener.ChatHolderCallBack;
import com.fentavo.commonlib.popuwindow.SVGAPopuWindowVM;
import com.fentavo.commonlib.popuwindow.StreamerPopuWindowVM;
import com.fentavo.commonlib.utils.MessageSendHelper;
import com.fentavo.commonlib.utils.Utils;
import com.fentavo.commonlib.yunxin.attachment.GiftAttachment;
import com.fentavo.commonlib.yunxin.holder.ChatBusinessHolder;
import com.fentavo.config.AppPreferences;
import com.fentavo.dialog.GuardSettingDialog;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.listener.EndlessRecyclerOnScrollListener;
import com.fentavo.utils.NetworkUtil;
import com.fentavo.utils.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Stack;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description：我的守护/守护我的
 */
public class MineGuardianFragment extends BaseFragment {

    /**
     * Zero-based page index sent as "page" in httpData. It rises by one per load-more and is reset
     * to 0 after an unguard or removal so the list reloads from the top; refreshView reads it to
     * choose between replacing and appending.
     */
    private int mPage = 0;
    private RecyclerView mRvGuardian;
    /**
     * 守护主体的类型，1--我守护的主体,2--守护我主体
     */
    private int mGuardian_type = 1;
    /**
     * 滑动到底部加载更多的listener对象
     */
    private EndlessRecyclerOnScrollListener mEndlessRecyclerOnScrollListener;
    /**
     * Holds every record loaded so far across pages; item clicks look up the clicked record by
     * adapter position, so its order must match the rows shown.
     */
    private ProtectorAdapter mProtectorAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Empty-state container, shown in place of the refresh layout only when page 0 comes back with
     * no records.
     */
    private LinearLayout mLl_nodata;
    private TextView mTv_nodata_tip;
    private SmartRefreshLayout mSmart_refresh_layout;

    /**
     * Puts the mode in the arguments bundle under "guardian_type", where initData reads it back; a
     * fragment created without this factory falls back to mode 1.
     */
    public static MineGuardianFragment newInstance(int guardian_type) {
        MineGuardianFragment fragment = new MineGuardianFragment();
        Bundle args = new Bundle();
        args.putInt("guardian_type", guardian_type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only binds views here; the RecyclerView's layout manager and adapter are attached later
        // in initData.
        mRvGuardian = view.findViewById(R.id.rv_guardian_list);
        mLl_nodata = view.findViewById(R.id.ll_nodata);
        mTv_nodata_tip = view.findViewById(R.id.tv_nodata_tip);
        mSmart_refresh_layout = view.findViewById(R.id.smart_refresh_layout);
        // Clicks on this button are handled by the tv_realname_submit case of otherViewClick.
        view.findViewById(R.id.tv_realname_submit).setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_guardian_layout;
    }

    /**
     * Left empty; the first request is made from initData instead.
     */
    @Override
    protected void loadData() {

    }

    /**
     * No presenter is used; every request is issued directly from this fragment through BaseModel
     * or HttpReq.
     */
    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initListener() {
        // The currentPage passed in is not read; paging relies on mPage. The 200 ms delay runs
        // before the network check, and mPage is raised only when the network is available. An
        // offline attempt therefore leaves the page unchanged, and a later scroll asks for the
        // same page again.
        mEndlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetworkUtil.isNetworkAvailable(mActivity)) {
                            ToastUtils.toast(getResources().getString(R.string.neterror));
                            return;
                        }
                        mPage += 1;
                        httpData();
                    }
                }, 200L);
            }
        };

        // The dialog receives the clicked record and the mode; its three callbacks map to gift
        // sending, ending the guard and opening the user's home page.
        mProtectorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RpMineGuardBean.DataBean.RecordsBean recordsBean = mProtectorAdapter.getData().get(position);
                new GuardSettingDialog(mActivity, recordsBean, new GuardSettingDialog.OnSubmitListener() {
                    @Override
                    public void increase() {
                        RpMineGuardBean.DataBean.RecordsBean recordsBean = (RpMineGuardBean.DataBean.RecordsBean) adapter.getData().get(position);

                        httpImAccount(recordsBean);
                    }

                    @Override
                    public void unguard() {
                        // In mode 1 the user drops their own guard straight away. In the other
                        // mode, removing someone who guards them first fetches the gold cost and
                        // asks for confirmation.
                        if (mGuardian_type ==  1){
                            userUnguard(recordsBean.getUid());
                        }else {
                            //守护拔除
                            getEliminateGuardianGold(recordsBean.getUid());
                        }
                    }

                    @Override
                    public void checkingData() {
                        // The numeric uid is passed as a string, e.g. 1024 becomes "1024".
                        UserHomeActivity.startActivity(recordsBean.getUid() + "");
                    }
                }, mGuardian_type).show();
            }
        });

        mRvGuardian.addOnScrollListener(mEndlessRecyclerOnScrollListener);
        // Pull-to-refresh is off, so further pages come only from the scroll listener, and a full
        // reload only from httpData with mPage at 0. Content is blocked while the layout is
        // loading.
        mSmart_refresh_layout.setEnableRefresh(false);
        mSmart_refresh_layout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void initData() {
        // Missing arguments, or a bundle without the key, keep mode 1.
        if (getArguments() != null){
            mGuardian_type = getArguments().getInt("guardian_type",1);
        }

        mProtectorAdapter = new ProtectorAdapter(getActivity(), mGuardian_type);

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRvGuardian.setLayoutManager(mLinearLayoutManager);
        mRvGuardian.setAdapter(mProtectorAdapter);

        // Loads the first page once the list is wired up; mPage is still 0 here.
        httpData();
    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            // Switches the MainActivity found in the activity stack to its fragment at index 0 and
            // finishes the activity hosting this fragment. If the stack holds no MainActivity, the
            // click does nothing.
            case R.id.tv_realname_submit:
                if (getMainActivity() != null) {
                    getMainActivity().seletFragment(0);
                    mActivity.finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resolves the IM account of the record's user before the gift picker can open; a null record
     * stops here without a request.
     */
    private void httpImAccount(RpMineGuardBean.DataBean.RecordsBean recordsBean) {
        if (recordsBean == null){
            return;
        }
        int to = recordsBean.getUid();
        HashMap<String, Object> map = new HashMap<>();
        // The body is built from an empty map; the target uid goes as the separate second argument
        // to getImAccount.
        RequestBody requestBody = BaseModel.getRequestBody(map);
        BaseModel.getHttpService().getImAccount(requestBody, to)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RpImAccount>(ProApplication.getContext()) {

                    @Override
                    public void onNext(RpImAccount data) {
                        // Only status 200 continues to sendGift; any other status shows the
                        // server's description as a toast.
                        if (data.getStatus() == 200) {
                            RpImAccount.DataBean dataBean = data.getData();
                            sendGift(dataBean.getImAccount(),recordsBean);
                        } else {
                            ToastUtils.toast(data.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }

    /**
     * 进入送礼会话
     */

    private void sendGift(String imAccount, RpMineGuardBean.DataBean.RecordsBean recordsBean) {
        // A null IM account means no dialog opens. The record's own avatar and nickname are
        // preferred; the IM user-info provider is used only when no record is given.
        if (imAccount != null) {
            GiftListDialog giftListDialog = new GiftListDialog(getActivity(), NimUIKit.getUid());
            if (recordsBean != null){
                giftListDialog.setUserInfo(recordsBean.getAvatar(),recordsBean.getNickname());
            }else {
                giftListDialog.setUserInfo(NimUIKit.getUserInfoProvider().getUserInfo(imAccount));
            }

            giftListDialog.setGifListDialogCallBack(giftBean -> {
                // Each picked gift becomes an outgoing P2P gift message to the resolved account,
                // and it must pass the pre-send check before it is actually sent.
                IMMessage giftMessage = MessageHelper.createGiftMessage(giftBean, imAccount, SessionTypeEnum.P2P, MsgDirectionEnum.Out);
                preSendMessage(giftMessage, imAccount);
            });
            giftListDialog.show();
        }
    }

    private void preSendMessage(IMMessage message, String account) {
        if (account == null) {
            return;
        }
        // The key joins the account and the current time in milliseconds, e.g. account "u1" at
        // 1000 gives "u11000", so repeated sends to one account get different keys.
        String appKey = account + System.currentTimeMillis();
        // The holder answers through one of two callbacks: a passed pre-check sends the message
        // for real, while an insufficient balance takes the failure path in sendMessage.
        ChatBusinessHolder.getInstance().messagePreSending(getActivity(), message, NimUIKit.getAccount(),
                account, appKey, 0,
                new ChatHolderCallBack() {

                    @Override
                    public void preSendMessageSuccess(IMMessage message, ResultBean<ExtDataBean> bean) {
                        sendMessage(message, true, bean);
                    }

                    @Override
                    public void sendMessageInsufficientBalance(IMMessage message, ResultBean<ExtDataBean> bean) {
                        sendMessage(message, false, bean);
                    }
                });
    }

    private void sendMessage(IMMessage message, boolean isSendCustomMsg, ResultBean<ExtDataBean> extDataBeanResultBean) {
        // send message to server and update ui
        if (isSendCustomMsg) {
            // On success, a gift message triggers an animation. Subtype 2 plays the gift's SVGA
            // file from its URL. Any other subtype shows a streamer popup with a count of "1",
            // using the sender's name and avatar from the IM user-info provider.
            MessageSendHelper.sendMessage(message, false, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    ALog.v(String.format("------发送消息成功  message "));
                    if (GiftAttachment.isGiftMessage(message)) {
                        GiftAttachment giftAttachment = (GiftAttachment) message.getAttachment();
                        if (giftAttachment != null && giftAttachment.getSubType() == 2) {
                            SVGAPopuWindowVM mSVGAPopuWindowVM = new SVGAPopuWindowVM(getContext());
                            mSVGAPopuWindowVM.setUrl(giftAttachment.getGiftUrl());
                            mSVGAPopuWindowVM.showPopupWindow();
                        } else {
                            StreamerPopuWindowVM mStreamerPopupWindowVM = new StreamerPopuWindowVM(getContext()
                            );
                            mStreamerPopupWindowVM.setMessage(NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount()).getName(), message);
                            mStreamerPopupWindowVM.setNumber("1", 300L, false);
                            mStreamerPopupWindowVM.setAvatar(NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount()).getAvatar());
                            mStreamerPopupWindowVM.setGiftImage(message);
                            mStreamerPopupWindowVM.showPopupWindow();
                        }
                    }
                }

                @Override
                public void onFailed(int code) {
                    ALog.v(String.format("------发送消息失败  code = %s", code));
                }

                @Override
                public void onException(Throwable exception) {
                    exception.printStackTrace();
                    ALog.v(String.format("-------发送消息异常  exception = %s", exception));
                }
            });
        } else {
            // With too little balance the message is not sent; it is stored locally with fail
            // status. If the response carries recharge content, a tip link is added to the
            // conversation and the charge dialog opens.
            message.setStatus(MsgStatusEnum.fail);
            NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
            if (extDataBeanResultBean.getData() != null) {
                RechargeContentVoBean rechargeContentVo = extDataBeanResultBean.getData().getRechargeContentVo();
                if (rechargeContentVo != null) {
                    ALog.v("-------------- 余额不足 充值内容" + rechargeContentVo);
                    ChatBusinessHolder.sendLocalTipLinkMessage(message.getSessionId(),
                            rechargeContentVo.getTips(),
                            SessionTypeEnum.P2P, 1);
                    Utils.showChargeDialog(getActivity(), extDataBeanResultBean);
                }
            }
        }
    }

    private MainActivity getMainActivity(){

        // Walks the activity stack from the top down and returns the first MainActivity found, so
        // the most recently pushed one wins; returns null when there is none.
        Stack<Activity> acs = AppManager.getAppManager().getActivityStack();
        for (int i = acs.size()-1; i >= 0; i--) {
            Activity activity = acs.get(i);
            if (activity instanceof MainActivity) {
                return (MainActivity) activity;
            }
        }
       return null;
    }

    private void httpData() {
        // Requests one page of 20 records for the logged-in uid in the current mode, with the page
        // number taken from mPage at the moment of the call.
        HashMap<String, Object> params = new HashMap();
        params.put("uid", AppPreferences.getUserUid());
        params.put("page", mPage);
        params.put("size", 20);
        params.put("type", mGuardian_type);

        RequestBody requestBody = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().queryGuardInfomation(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RpMineGuardBean>(ProApplication.getContext()) {

                    @Override
                    public void onNext(RpMineGuardBean data) {
                        if (data.getStatus() == 200) {
                            ALog.v("------ " + (mGuardian_type == 1 ? "我守护的" : "守护我的") + data.toString());
                            // Non-200 responses only toast the description and leave the list as
                            // it is.
                            refreshView(data);
                        } else {
                            ToastUtils.toast(data.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Responses arrive asynchronously, so a detached fragment drops the result rather than
     * touching views or resources.
     */
    private void refreshView(RpMineGuardBean mRpMineGuardBean) {
        //Fragment已经Detach
        if (!isAdded()) return;

        if (mRpMineGuardBean != null && mRpMineGuardBean.getData().getRecords().size() > 0) {
            // Page 0 replaces the whole list and scrolls to the top, which a reload after unguard
            // or removal relies on; later pages append to what is already loaded.
            if (mPage == 0) {
                mProtectorAdapter.setNewData(mRpMineGuardBean.getData().getRecords());
                mRvGuardian.scrollToPosition(0);
                mProtectorAdapter.notifyDataSetChanged();
            } else {
                mProtectorAdapter.addData(mRpMineGuardBean.getData().getRecords());
                mProtectorAdapter.notifyItemRangeChanged(mProtectorAdapter.getData().size(), mRpMineGuardBean.getData().getRecords().size());
            }
        } else {
            // An empty page turns off load-more on the refresh layout. For page 0 the list is
            // hidden and the empty view shows mode-specific text; on later pages the rows already
            // loaded stay.
            mSmart_refresh_layout.setEnableLoadMore(false);
            if (mPage == 0) {
                mSmart_refresh_layout.setVisibility(View.GONE);
                mLl_nodata.setVisibility(View.VISIBLE);
                if (mGuardian_type == 1) {
                    mTv_nodata_tip.setText(getResources().getString(R.string.i_have_not_guarded_anyone));
                } else {
                    mTv_nodata_tip.setText(getResources().getString(R.string.no_one_is_guarding_me_for_now));
                }
            }
        }

    }

    /**
     * 获取剔除守护所需金币数
     */
    private void getEliminateGuardianGold(final int uid){
        // Asks the server what removing this guardian costs; the JSON body carries the target as
        // goalUid and the current user as uid.
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("goalUid", uid);
        jsonObject.put("uid", AppPreferences.getUserUid());

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().getEliminateGuardianGold(requestBody).subscribe(new ObserverResponse<ResultBean<EliminateGuardianBean>>(mActivity) {
            @Override
            public void success(ResultBean<EliminateGuardianBean> result) {
                ALog.v("------获取剔除守护金币数"+result);
                if (result != null) {
                    // A 200 result with data opens the confirmation dialog with the gold needed
                    // and the user's current gold; a 200 without data does nothing.
                    if (result.getStatus() == Status.code200.getValue()) {
                        if (result.getData() != null){
                            showUnguardDialog(uid,result.getData().getNeedGold(),result.getData().getUserGold());
                        }
                    } else {
                        com.fentavo.commonlib.utils.ToastUtils.showShort(result.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable e) {

            }
        });
    }

    /**
     * Confirming removes the guardian only when needGold is strictly below userGold, using the
     * values fetched before the dialog opened. Needing 100 while holding 150 goes ahead; needing
     * 100 while holding exactly 100 shows the not-enough-gold toast instead.
     */
    private void showUnguardDialog(final int uid , final int needGold, final int userGold){
        DefaultWarmDialog defaultWarmDialog = new DefaultWarmDialog(mActivity, new DefaultWarmDialog.OnSubmitListener() {
            @Override
            public void submit() {
                if (needGold < userGold){
                    //执行剔除操作
                    userEliminateGuardian(uid);
                }else {
                    com.fentavo.commonlib.utils.ToastUtils.showShort("剔除守护金币不足！");
                }
            }

            @Override
            public void cancel() {

            }
        });
        defaultWarmDialog.setTitleTextString(getResources().getString(R.string.warm_prompt));
        defaultWarmDialog.setContendTextString("需要"+needGold+"金币才能剔除该守护");
        defaultWarmDialog.setCancelString(getResources().getString(R.string.cancel));
        defaultWarmDialog.setSubmitString(getResources().getString(R.string.sure));
        defaultWarmDialog.show();
    }

    /**
     * Sends the removal with the same goalUid and uid body as the cost request. On 200 it shows a
     * success toast, resets mPage to 0 and reloads the first page so the removed row disappears.
     */
    private void userEliminateGuardian(final int uid){
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("goalUid", uid);
        jsonObject.put("uid", AppPreferences.getUserUid());

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().userEliminateGuardian(requestBody).subscribe(new ObserverResponse<ResultBean>(mActivity) {
            @Override
            public void success(ResultBean result) {
                ALog.v("------剔除守护"+result);
                if (result != null) {
                    if (result.getStatus() == Status.code200.getValue()) {
                        //重新请求首页数据
                        com.fentavo.commonlib.utils.ToastUtils.showShort(("剔除守护成功"));
                        mPage = 0;
                        httpData();
                    } else {
                        com.fentavo.commonlib.utils.ToastUtils.showShort(result.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable e) {

            }
        });
    }

    /**
     * Ends the user's own guard of goalUid through the BaseModel service. On 200 it toasts success
     * and reloads from page 0; a null response is ignored, and any other status shows the server's
     * description.
     */
    private void userUnguard(final int goalUid){
        HashMap<String, Object> params = new HashMap();
        params.put("uid", AppPreferences.getUserUid());
        params.put("goalUid", goalUid);

        RequestBody requestBody = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().userUnguard(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {

                    @Override
                    public void onNext(ResultObject data) {
                        ALog.v("------ 解除守护 " + data);
                        if (data != null) {
                            if (data.getStatus() == 200) {
                                //重新请求首页数据
                                com.fentavo.commonlib.utils.ToastUtils.showShort(("解除守护成功"));
                                mPage = 0;
                                httpData();
                            } else {
                                com.fentavo.commonlib.utils.ToastUtils.showShort(data.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }
}
