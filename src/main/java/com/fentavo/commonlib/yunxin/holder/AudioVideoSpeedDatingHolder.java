/*
 * Watches the messaging SDK for speed-dating custom messages addressed to the signed-in account
 * and for login status changes, turning them into outgoing calls, invitation dialogs, accept
 * requests or logout callbacks. The constructor only builds the two observers; nothing runs until
 * registerMsgServiceObserve and registerAuthServiceObserver hand them to the SDK, and calling
 * either with false removes them again. Every received speed-dating message is deleted from local
 * history after handling, and its recent contact is dropped when the session is left empty.
 * isDirectCall chooses between auto-accepting and showing a dialog, and isLoginDialog gates the
 * kick-out callback.
 */
package com.fentavo.commonlib.yunxin.holder;

import android.app.Activity;

import com.blankj.ALog;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.commonlib.dialog.SpeedPairingDialog;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.yunxin.attachment.CustomAttachment;
import com.fentavo.commonlib.yunxin.attachment.SpeedDatingAttachment;
import com.fentavo.commonlib.yunxin.attachment.parser.AttachType;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

/**
 * 音视频 速配管理类
 */

public class AudioVideoSpeedDatingHolder {
    /**
     * Built once in the constructor, so the same instance can later be passed to the SDK to
     * unregister.
     */
    private Observer<StatusCode> statusCodeObserver;

    /**
     * Only messages whose accept account equals this value trigger a call, dialog or accept
     * request.
     */
    private volatile String mSelfAccount;
    /**
     * When true, incoming invitations are accepted at once through the server instead of showing a
     * dialog.
     */
    private boolean isDirectCall;
    /**
     * Created lazily on the first invitation and reused for every later one.
     */
    private SpeedPairingDialog speedPairingDialog;
    private volatile Activity mActivity;
    /**
     * Only when true does a kick-out reach statusCodeObserverListener.loginOutIm.
     */
    private boolean isLoginDialog;
    private SpeedDatingListener speedDatingListener;
    private StatusCodeObserverListener statusCodeObserverListener;


    /**
     * 收到消息通知
     */
    private Observer<List<IMMessage>> incomingMessageObserver;

    public AudioVideoSpeedDatingHolder(Activity activity, String selfAccount) {
        // Runs for each batch of received messages; messages that are not speed-dating messages
        // are skipped and kept.
        incomingMessageObserver = list -> {
            for (int i = 0; i < list.size(); i++) {
                if (SpeedDatingAttachment.isSpeedDatingMessage(list.get(i))) {
                    ALog.v("------ 速配 消息Time = " + list.get(i).getTime());
                    SpeedDatingAttachment attachment = (SpeedDatingAttachment) list.get(i).getAttachment();
                    if (attachment != null) {
                        // Sub-types 3 and 4 start a call to the invitees account, and 1 and 2 are
                        // invitations that are either accepted or shown. Any other sub-type does
                        // nothing here, but the message is still deleted below.
                        switch (attachment.getSubType()) {
                            case 3:
                                //音频
                                if (attachment.getAcceptAccount().equals(mSelfAccount)) {
                                    call(attachment, AVChatType.AUDIO);
                                }
                                break;
                            case 4:
                                //视频
                                if (attachment.getAcceptAccount().equals(mSelfAccount)) {
                                    call(attachment, AVChatType.VIDEO);
                                }
                                break;
                            case 1:
                                //申请语音速配
                                if (attachment.getAcceptAccount().equals(mSelfAccount)) {
                                    if (isDirectCall) {
                                        speedDatingAccpeted(attachment);
                                    } else {
                                        // getTime is in milliseconds, so an invitation delivered
                                        // 20 000 ms late shows no dialog. Direct-call mode above
                                        // has no such age check.
                                        if (System.currentTimeMillis() - list.get(i).getTime() < 15 * 1000) {//超过十五秒不给打开弹框
                                            showInvitationDialog(attachment);
                                        }
                                    }
                                }
                                break;
                            case 2:
                                //申请视频速配
                                if (attachment.getAcceptAccount().equals(mSelfAccount)) {
                                    if (isDirectCall) {
                                        speedDatingAccpeted(attachment);
                                    } else {
                                        if (System.currentTimeMillis() - list.get(i).getTime() < 15 * 1000) {//超过十五秒不给打开弹框
                                            showInvitationDialog(attachment);
                                        }
                                    }
                                }

                                break;
                        }
                    }
                    // The message is removed from local history whether or not it was acted on or
                    // addressed to this account.
                    NIMClient.getService(MsgService.class).deleteChattingHistory(list.get(i), false);
                    // Checks what remains in the P2P session after that deletion.
                    final IMMessage message = NIMClient.getService(MsgService.class).queryLastMessage(list.get(i).getSessionId(), SessionTypeEnum.P2P);
                    if (message == null) {
                        // With no last message left, the recent contact is deleted directly.
                        NIMClient.getService(MsgService.class).deleteRecentContact2(list.get(i).getSessionId(), SessionTypeEnum.P2P);
                    } else {
                        // Otherwise up to 100 older messages before the last one are queried, and
                        // an empty result also removes the recent contact. The query is
                        // asynchronous, so this removal happens after the observer has returned.
                        NIMClient.getService(MsgService.class)
                                .queryMessageListEx(message, QueryDirectionEnum.QUERY_OLD, 100, false)
                                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                                    @Override
                                    public void onResult(int code, List<IMMessage> keys, Throwable exception) {
                                        if (keys == null || keys.size() <= 0) {
                                            NIMClient.getService(MsgService.class).deleteRecentContact2(message.getSessionId(), SessionTypeEnum.P2P);
                                        }
                                    }
                                });
                    }

                }
            }
        };
        // Reacts to SDK online status changes. Statuses other than FORBIDDEN and KICKOUT are
        // ignored.
        statusCodeObserver = newStatus -> {
            switch (newStatus) {
                case FORBIDDEN:
                    // The warning is shown on the activity given to the constructor, and no
                    // listener is told about it.
                    DefaultWarmDialog warmDialog = new DefaultWarmDialog(mActivity);
                    warmDialog.setTitleTextString("安全提示");
                    warmDialog.setContendTextString("被服务器禁止登录，请联系官方客服！");
                    warmDialog.setCancelString("取消");
                    warmDialog.setSubmitString("确定");
                    warmDialog.show();
                    break;
                case KICKOUT:
                    if (isLoginDialog) {
                        if (statusCodeObserverListener != null) {
                            statusCodeObserverListener.loginOutIm();
                        }
                    }
                    break;
            }

        };

        // These are assigned after the lambdas are built. That works because the lambdas read the
        // fields when they run, not when they are created.
        mSelfAccount = selfAccount;
        mActivity = activity;
    }

    /**
     * 设置是否直接拨打
     */
    public void setDirectCall(boolean directCall) {
        isDirectCall = directCall;
    }

    /**
     * 设置是否弹出 上橙框框登录失效
     */
    public void setLoginDialog(boolean loginDialog) {
        isLoginDialog = loginDialog;
    }

    /**
     * 是否能直接拨打
     */
    public boolean isDirectCall() {
        return isDirectCall;
    }

    /**
     * 接收消息
     *
     * @param register
     */
    public synchronized void registerMsgServiceObserve(boolean register, SpeedDatingListener speedDatingListener) {
        this.speedDatingListener = speedDatingListener;
        // The listener is replaced even when unregistering, so passing false with null clears it.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
    }

    private void call(SpeedDatingAttachment attachment, AVChatType callType) {
        if (speedDatingListener != null) {
            // Passes the invitees account, an empty extra, the numeric AVChat type and a via value
            // of 1 to the caller, which places the call.
            speedDatingListener.callerTo(attachment.getInviteesAccount(), "", callType.getValue(), 1);
        }
    }

    private void showInvitationDialog(SpeedDatingAttachment attachment) {
        //申请语音或视频速配 弹框
        if (attachment != null) {
            //显示弹框
            if (speedPairingDialog == null) {
                speedPairingDialog = new SpeedPairingDialog(mActivity);
            } else {
                // A dialog already on screen is dismissed before the new data is bound, so only
                // the latest invitation is visible.
                if (speedPairingDialog.isShowing()) {
                    speedPairingDialog.dismiss();
                }
            }
            speedPairingDialog.setData(attachment);
            speedPairingDialog.showDialog();
        }
    }

    private void speedDatingAccpeted(SpeedDatingAttachment attachment) {
        if (attachment == null) return;
        ALog.v("------ 接受邀请  AcceptAccount = " + attachment.getAcceptAccount() + "  InviteesAccount = " + attachment.getInviteesAccount());
        // The sub-type is sent as a string, so sub-type 2 becomes "2".
        HttpReq.getInstance().speedDatingAccpeted(attachment.getAcceptAccount(), attachment.getInviteesAccount(), attachment.getSubType() + "")
                .subscribe(new ObserverResponse<ResultBean>(mActivity) {
                    @Override
                    public void success(ResultBean resultBean) {
                        ALog.v("------" + resultBean);
                        // Only a non-200 status shows a toast with the server's description.
                        // Success and request errors stay silent.
                        if (resultBean != null && resultBean.getStatus() != Status.code200.getValue()) {
                            ToastUtils.showShort(resultBean.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                    }
                });
    }

    private boolean isSpeedDatingMessage(IMMessage message) {
        if (message == null) {
            return false;
        } else if (message.getMsgType().equals(MsgTypeEnum.custom)) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            if (attachment != null && attachment.getType() == AttachType.SPEED_DATING) {
                return true;
            }
        }
        return false;
    }


    /**
     * 监听网易被挤掉
     */
    public synchronized void registerAuthServiceObserver(boolean register, StatusCodeObserverListener listener) {
        statusCodeObserverListener = listener;
        // Both registration methods are synchronized on this holder, so swapping a listener and
        // changing the SDK registration happen as one step.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusCodeObserver, register);
    }

    /**
     * Implemented by the owner to place the actual audio or video call.
     */
    public interface SpeedDatingListener {
        /**
         * APP API 主动呼叫
         */
        void callerTo(String callee, String extra, int callType, int via);
    }

    /**
     * Within this class only loginOutIm is ever invoked, and only on a kick-out while
     * isLoginDialog is true.
     */
    public interface StatusCodeObserverListener {
        void loginOutIm();

        void loginInIm();
    }


}
