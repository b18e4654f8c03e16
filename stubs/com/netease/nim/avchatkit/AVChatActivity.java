// Stand-in for the NetEase NIM AVChatKit module (not served): the parts this app's code calls.
package com.netease.nim.avchatkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * 呼出界面。进程里没有对方的客户端，呼叫不会被接听；挂断后双方会话里各有一条“已取消”的通话记录
 */
public class AVChatActivity extends Activity {
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_NAME = "displayName";
    private static final String EXTRA_TYPE = "callType";

    private String account;
    private AVChatType type;
    private boolean hungUp;

    public static void start(Context context, String account, String displayName, int callType) {
        Intent intent = new Intent(context, AVChatActivity.class);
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
        TextView stateView = new TextView(this);
        stateView.setText(type == AVChatType.VIDEO ? "正在等待对方接受视频通话…" : "正在等待对方接受语音通话…");
        root.addView(stateView);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> finish());
        root.addView(hangUp);
        setContentView(root);
    }

    @Override
    public void finish() {
        hangUp();
        super.finish();
    }

    /**
     * 未接通就挂断：记一条已取消的通话记录
     */
    private void hangUp() {
        String self = ImServer.getAccount();
        if (hungUp || self == null || account == null) {
            return;
        }
        hungUp = true;
        MessageImpl record = new MessageImpl(account, SessionTypeEnum.P2P, MsgTypeEnum.avchat);
        record.setAttachment(new AVChatAttachment(type, AVChatRecordState.Canceled, 0));
        ImServer.sendMessage(self, record);
    }
}
