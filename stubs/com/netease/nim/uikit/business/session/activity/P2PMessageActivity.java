// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.commonlib.base.UI;
import com.fentavo.commonlib.bean.ChatFunctionConditionBean;
import com.fentavo.commonlib.bean.ExtDataBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.TopicContentBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.listener.ChatHolderCallBack;
import com.fentavo.commonlib.listener.OnClickTopicCallBack;
import com.fentavo.commonlib.popuwindow.ChatSettingPopupWindowVM;
import com.fentavo.commonlib.popuwindow.SVGAPopuWindowVM;
import com.fentavo.commonlib.popuwindow.StreamerPopuWindowVM;
import com.fentavo.commonlib.utils.MessageSendHelper;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.commonlib.utils.Utils;
import com.fentavo.commonlib.yunxin.Container;
import com.fentavo.commonlib.yunxin.ModuleProxy;
import com.fentavo.commonlib.yunxin.attachment.GiftAttachment;
import com.fentavo.commonlib.yunxin.holder.ChatBusinessHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.input.NewActionsPanel;
import com.netease.nim.uikit.business.session.module.input.TopicPanel;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊界面：标题（右侧菜单：关注、举报、拉黑）、消息列表、话题栏、文本输入和发送，以及 app 的功能按钮
 * （NewActionsPanel：礼物、通话、私照、拍照）。每条发出的消息先经服务器预发（ChatBusinessHolder），
 * 允许才真正发送；金币不足时存一条发送失败的本地消息、一条充值提示链接，并弹出充值提示
 */
public class P2PMessageActivity extends UI implements ModuleProxy, OnClickTopicCallBack {
    public static final String EXTRA_ACCOUNT = "account";

    private String account;
    private final List<IMMessage> items = new ArrayList<>();
    private MsgAdapter adapter;
    private RecyclerView recyclerView;
    private EditText editText;
    private Container container;
    private NewActionsPanel actionsPanel;
    private TopicPanel topicPanel;

    private final Observer<List<IMMessage>> receiveObserver = messages -> {
        for (IMMessage message : messages) {
            if (account.equals(message.getSessionId())) {
                onMessage(message);
            }
        }
        NIMClient.getService(MsgService.class).clearUnreadCount(account, SessionTypeEnum.P2P);
    };

    private final Observer<IMMessage> statusObserver = message -> {
        if (account.equals(message.getSessionId())) {
            onMessage(message);
        }
    };

    private final androidx.lifecycle.Observer<Object> finishObserver = o -> finish();
    private final androidx.lifecycle.Observer<Object> intimacyObserver = o -> loadChatCondition();

    public static void start(Context context, String account) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        setContentView(R.layout.nim_message_activity);
        View root = findViewById(R.id.messageActivityLayout);

        TextView title = findViewById(R.id.messageTitle);
        UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
        title.setText(user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : account);
        findViewById(R.id.messageTitleMenu).setOnClickListener(this::showSettingMenu);

        recyclerView = findViewById(R.id.messageListView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MsgAdapter(this, items);
        recyclerView.setAdapter(adapter);

        editText = findViewById(R.id.editTextMessage);
        findViewById(R.id.buttonSendMessage).setOnClickListener(v -> sendText());

        container = new Container(this, account, this);
        actionsPanel = new NewActionsPanel(root, container);
        topicPanel = new TopicPanel(container, root, getSupportFragmentManager(), this);

        loadHistory();
        loadChatCondition();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        NIMClient.getService(MsgService.class).clearUnreadCount(account, SessionTypeEnum.P2P);
        LiveEventBus.get("finishP2PMessageActivity").observeForever(finishObserver);
        LiveEventBus.get("userIntimacy").observeForever(intimacyObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
        LiveEventBus.get("finishP2PMessageActivity").removeObserver(finishObserver);
        LiveEventBus.get("userIntimacy").removeObserver(intimacyObserver);
        // TopicTipsHolder 的换一换定时器
        RxTimerUtil.cancel("topic_tips");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (actionsPanel.getImageAction() != null) {
            actionsPanel.getImageAction().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 对方的关系和聊天功能门槛（私照、通话的亲密度，通话价格），NewActionsPanel 和标题菜单用
     */
    private void loadChatCondition() {
        HttpReq.getInstance().getUserIntimacy(NimUIKit.getAccount(), account)
                .subscribe(new ObserverResponse<ResultBean<ChatFunctionConditionBean>>(this) {
                    @Override
                    public void success(ResultBean<ChatFunctionConditionBean> bean) {
                        if (bean != null && bean.getStatus() == Status.code200.getValue()) {
                            container.chatFunctionConditionBean = bean.getData();
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                    }
                });
    }

    private void showSettingMenu(View anchor) {
        if (container.chatFunctionConditionBean == null) {
            return;
        }
        ChatSettingPopupWindowVM menu = new ChatSettingPopupWindowVM(this, String.valueOf(NimUIKit.getUid()));
        menu.setChatFunctionConditionBean(container.chatFunctionConditionBean);
        menu.setPositionView(anchor);
        menu.showPopupWindow();
    }

    private void loadHistory() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result != null) {
                            items.clear();
                            items.addAll(result);
                            adapter.notifyDataSetChanged();
                            scrollToBottom();
                        }
                    }
                });
    }

    private void sendText() {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        sendMessage(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text));
        editText.setText("");
    }

    // ---------------- ModuleProxy ----------------

    /**
     * 先预发：服务器允许才发送，金币不足则记为发送失败
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        ChatBusinessHolder.getInstance().messagePreSending(this, message, NimUIKit.getAccount(), account,
                account + System.currentTimeMillis(), 0, new ChatHolderCallBack() {
                    @Override
                    public void preSendMessageSuccess(IMMessage imMessage, ResultBean<ExtDataBean> result) {
                        MessageSendHelper.sendMessage(imMessage, false);
                        // 亲密度涨了，门槛重新取
                        loadChatCondition();
                        if (GiftAttachment.isGiftMessage(imMessage)) {
                            playGift(imMessage);
                        }
                    }

                    @Override
                    public void sendMessageInsufficientBalance(IMMessage imMessage, ResultBean<ExtDataBean> result) {
                        imMessage.setStatus(MsgStatusEnum.fail);
                        NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, false);
                        onMessage(imMessage);
                        if (result.getData() != null && result.getData().getRechargeContentVo() != null) {
                            ChatBusinessHolder.sendLocalTipLinkMessage(account, result.getData().getRechargeContentVo().getTips(), SessionTypeEnum.P2P, 1);
                            Utils.showChargeDialog(P2PMessageActivity.this, result);
                        }
                    }
                });
        return true;
    }

    /**
     * 大礼物（subType 2）全屏播 SVGA，其余飘一条横幅
     */
    private void playGift(IMMessage message) {
        GiftAttachment gift = (GiftAttachment) message.getAttachment();
        if (gift.getSubType() == 2) {
            SVGAPopuWindowVM svga = new SVGAPopuWindowVM(this);
            svga.setUrl(gift.getGiftUrl());
            svga.showPopupWindow();
        } else {
            UserInfo self = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
            StreamerPopuWindowVM streamer = new StreamerPopuWindowVM(this);
            streamer.setMessage(self == null ? "" : self.getName(), message);
            streamer.setNumber("1", 300, false);
            streamer.setAvatar(self == null ? null : self.getAvatar());
            streamer.setGiftImage(message);
            streamer.showPopupWindow();
        }
    }

    @Override
    public void onInputPanelExpand() {
        scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    @Override
    public void recycleViewOnClick() {
    }

    // ---------------- OnClickTopicCallBack ----------------

    /**
     * 选中的话题填进输入框，并报给服务器
     */
    @Override
    public void useOnClick(TopicContentBean topicBean) {
        editText.setText(topicBean.getContent());
        topicPanel.topicContentClick(topicBean);
    }

    @Override
    public void randomTips(TopicContentBean topicBean) {
        topicPanel.topicTipsContent.setText(topicBean.getContent());
    }

    @Override
    public void topicButtonOnClick() {
        topicPanel.showTopic(topicPanel.topicLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void topicTipsContentOnClick(String topic) {
        editText.setText(topic);
    }

    /**
     * 新消息加到末尾，已有的（同 uuid）换成新的
     */
    private void onMessage(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isTheSame(message)) {
                items.set(i, message);
                adapter.notifyItemChanged(i);
                return;
            }
        }
        items.add(message);
        adapter.notifyItemInserted(items.size() - 1);
        scrollToBottom();
    }

    private void scrollToBottom() {
        if (!items.isEmpty()) {
            recyclerView.scrollToPosition(items.size() - 1);
        }
    }
}
