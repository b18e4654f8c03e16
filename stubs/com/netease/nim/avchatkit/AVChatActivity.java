// Stand-in for the NetEase NIM AVChatKit module (not served): the parts this app's code calls.
package com.netease.nim.avchatkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentavo.commonlib.bean.ExtDataBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.MessageType;
import com.fentavo.commonlib.dialog.RechargeTipDialog;
import com.fentavo.commonlib.listener.ChatHolderCallBack;
import com.fentavo.commonlib.utils.Utils;
import com.fentavo.commonlib.yunxin.holder.ChatBusinessHolder;
import com.netease.nimlib.local.ImServer;
import com.netease.nimlib.local.MessageImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * 呼出界面（没有音视频）。先经服务器预请求（ChatBusinessHolder.messageCallSending，计第一分钟）：
 * 允许即算接通（进程里没有对方的客户端，对方当即接听），之后由 ChatBusinessHolder 的计时器每分钟
 * 预发一次计费，金币不足时挂断并提示充值。挂断后双方会话里各有一条通话记录：接通过的记时长，
 * 没接通的记“已取消”。免费通话（outgoingCallFree）不计费
 */
public class AVChatActivity extends Activity {
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_NAME = "displayName";
    private static final String EXTRA_TYPE = "callType";
    private static final String EXTRA_FREE = "free";

    private String account;
    private AVChatType type;
    private boolean hungUp;
    private long connectedAt;
    private TextView stateView;

    public static void start(Context context, String account, String displayName, int callType, boolean free) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra(EXTRA_FREE, free);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_NAME, displayName);
        intent.putExtra(EXTRA_TYPE, callType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        type = AVChatType.typeOfValue(getIntent().getIntExtra(EXTRA_TYPE, AVChatType.AUDIO.getValue()));
        String name = getIntent().getStringExtra(EXTRA_NAME);
        if (TextUtils.isEmpty(name)) {
            NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
            name = user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : account;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView nameView = new TextView(this);
        nameView.setText(name);
        nameView.setTextSize(22);
        root.addView(nameView);
        stateView = new TextView(this);
        stateView.setText(type == AVChatType.VIDEO ? "正在等待对方接受视频通话…" : "正在等待对方接受语音通话…");
        root.addView(stateView);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> finish());
        root.addView(hangUp);
        setContentView(root);
        if (getIntent().getBooleanExtra(EXTRA_FREE, false)) {
            // 免费通话（客户版）：不预请求计费，当即接通
            connectedAt = SystemClock.elapsedRealtime();
            stateView.setText("通话中");
        } else {
            callPreSending();
        }
    }

    private void callPreSending() {
        String self = ImServer.getAccount();
        MessageType messageType = type == AVChatType.VIDEO ? MessageType.Video : MessageType.Audio;
        ChatHolderCallBack callBack = new ChatHolderCallBack() {
            @Override
            public void preSendCallSuccess(int freeTime, ResultBean<ExtDataBean> result) {
                connectedAt = SystemClock.elapsedRealtime();
                stateView.setText("通话中");
                ChatBusinessHolder.getInstance().setFreeTime(freeTime);
                ChatBusinessHolder.getInstance().time(AVChatActivity.this, null, self, account, messageType,
                        account + connectedAt, false, this);
            }

            @Override
            public void sendCallInsufficientBalance(ResultBean<ExtDataBean> result) {
                hangUp();
                stateView.setText("金币不足，通话已结束");
                RechargeTipDialog tip = Utils.showChargeDialog(AVChatActivity.this, result);
                if (tip == null) {
                    finish();
                } else {
                    tip.setOnDismissListener(d -> finish());
                }
            }

            @Override
            public void preSendMessageFail(String msg) {
                finish();
            }

            @Override
            public void preSendCallFail(String msg) {
                finish();
            }
        };
        ChatBusinessHolder.getInstance().messageCallSending(this, type.getValue(), self, account, false, callBack);
    }

    @Override
    public void finish() {
        hangUp();
        super.finish();
    }

    /**
     * 停止计费，记一条通话记录
     */
    private void hangUp() {
        String self = ImServer.getAccount();
        if (hungUp || self == null || account == null) {
            return;
        }
        hungUp = true;
        ChatBusinessHolder.hangUpCall();
        MessageImpl record = new MessageImpl(account, SessionTypeEnum.P2P, MsgTypeEnum.avchat);
        record.setAttachment(connectedAt > 0
                ? new AVChatAttachment(type, AVChatRecordState.Success, (int) ((SystemClock.elapsedRealtime() - connectedAt) / 1000))
                : new AVChatAttachment(type, AVChatRecordState.Canceled, 0));
        ImServer.sendMessage(self, record);
    }
}
