/*
 * Checks with the app's HTTP backend before a chat message is sent or an audio/video call starts,
 * then routes the reply to a ChatHolderCallBack, a toast or a dialog. The reply can allow the
 * action, report insufficient balance, block it with a link tip, or fail. setMessageType turns
 * each IMMessage into the backend's type code. When a message is approved, setMessageEx writes the
 * server's ext onto its remote extension before the callback sees it. During a call, time() starts
 * a named repeating timer; each tick counts up nowTime and sends a new pre-send request at the
 * free-time mark and at every multiple of 60, until hangUpCall cancels the timer. Static helpers
 * also save local tip messages and open the pay, recharge and link dialogs.
 */
package com.fentavo.commonlib.yunxin.holder;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.ALog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.commonlib.bean.ExtBean;
import com.fentavo.commonlib.bean.ExtDataBean;
import com.fentavo.commonlib.bean.IMMessageBean;
import com.fentavo.commonlib.bean.InnerTextLink;
import com.fentavo.commonlib.bean.RechargeContentVoBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.MessageType;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.dialog.LinkTipDialog;
import com.fentavo.commonlib.dialog.RechargeTipDialog;
import com.fentavo.commonlib.dialog.SelectPayDialog;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.listener.ChatHolderCallBack;
import com.fentavo.commonlib.liveevent.StatisticsEvent;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.yunxin.attachment.CustomAttachment;
import com.fentavo.commonlib.yunxin.attachment.GiftAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChatBusinessHolder {

    private final static String RX_TIME_NAME = "ChatBusinessHolder";
    private final static String RX_TIME_NAME2 = "ChatBusinessHolder2";
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same nowTime counter.
     */
    private  static ChatBusinessHolder instance = new ChatBusinessHolder();
    /**
     * Tick counter for the call timer: time() resets it to 1, and each run of to() adds one before
     * comparing it with freeTime and with multiples of 60.
     */
    private volatile long nowTime = 1;
    private final static long SECONDS = 59;
    /**
     * Built lazily on the first call to getCustomMessageConfig and reused after that.
     */
    private static CustomMessageConfig customMessageConfig;
    /**
     * Static, although it is set through an instance setter, so one value is shared by all callers
     * and read on every timer tick.
     */
    private static int freeTime;
    /**
     * Set back to false when a call pre-request starts and set to true by hangUpCall.
     */
    private static volatile boolean isCallEnd = false;

    public static ChatBusinessHolder getInstance()
    {
        return instance;
    }

    /**
     * Asks the backend whether a call from fromAccount to toAccount may start. A 200 with data
     * goes to preSendCallSuccess with the server's free time. A 400 with Status.code2004 goes to
     * sendCallInsufficientBalance. Any other 400 shows a toast and goes to preSendMessageFail.
     * Other statuses produce nothing.
     */
    public void messageCallSending(final Activity activity, int calltype, String fromAccount, String toAccount, boolean dating, ChatHolderCallBack chatHolderCallBack)
    {
        isCallEnd = false;

        JSONObject obj = new JSONObject();
        obj.put("type", calltype);
        obj.put("toAccount", toAccount);
        obj.put("fromAccount", fromAccount);
        obj.put("dating", dating);
        // The group id joins the callee account with the device uptime in milliseconds: toAccount
        // "u1" at uptime 5000 gives "u15000", so repeated calls to the same account get different
        // ids.
        obj.put("groupId", toAccount + SystemClock.uptimeMillis());
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse( "application/json; charset=utf-8"));
        HttpReq.getInstance().messageCallSending(body).subscribe(new ObserverResponse<ResultBean<ExtDataBean>>(activity) {
            @Override
            public void success(ResultBean<ExtDataBean> result) {
                ALog.v("-------预发AVChat 消息请求"+result);

                if (result == null){
                    return;
                }
                if (Status.code200.getValue() == result.getStatus()){

                    if (result.getData() != null && chatHolderCallBack != null){
                        // Reached only when both the data and the callback are present, so a 200
                        // without data produces no callback at all.
                        chatHolderCallBack.preSendCallSuccess(result.getData().getFreeTime(),result);
                    }

                }else if (Status.code400.getValue() == result.getStatus()){

                    if (Status.code2004.getValue() == result.getMessage().getCode()){
                        if (chatHolderCallBack != null){
                            chatHolderCallBack.sendCallInsufficientBalance(result);
                        }

                    }else {
                        ToastUtils.showShort(result.getMessage().getDescription());
                        if (chatHolderCallBack != null){
                            chatHolderCallBack.preSendMessageFail(result.getMessage().getDescription());
                        }

                    }

                }

            }

            // On a network or parsing failure the callback receives a fixed failure text and the
            // user sees a toast.
            @Override
            public void error(Throwable ex) {
                if (chatHolderCallBack != null){
                    chatHolderCallBack.preSendCallFail("音视通话预请求失败");
                }
                ToastUtils.showShort("音视通话预请求异常");
            }
        });
    }

    /**
     * Overload for ordinary messages: it passes no explicit MessageType and dating false, so the
     * type must come from the message itself.
     */
    public synchronized void messagePreSending(Activity activity, IMMessage message, String fromAccount, String toAccount, String groupId, int resendFlag, ChatHolderCallBack chatHolderCallBack)
    {
        messagePreSending(activity,message,fromAccount,toAccount,null,groupId,false,resendFlag,chatHolderCallBack);
    }

    /**
     * Asks the backend whether a message may be sent and dispatches the verdict. Gifts add the
     * gift id and count, first messages carry the popupKeyboard flag, and resends (resendFlag 1)
     * carry the messageId taken from the existing remote extension. The method is synchronized on
     * the singleton, so no other thread can enter it or to() while the request is built; the
     * response handler runs later, outside that lock.
     */
    public synchronized void messagePreSending(Activity activity, IMMessage message, String fromAccount, String toAccount,MessageType messageType, String groupId, boolean dating, int resendFlag, ChatHolderCallBack chatHolderCallBack)
    {
        JSONObject obj = new JSONObject();
        int type = setMessageType(message,messageType);
        // Assumes a message classified as Gift holds a GiftAttachment, because the attachment is
        // cast without a check.
        if (type == MessageType.Gift.getValue())
        {
            GiftAttachment attachment = (GiftAttachment) message.getAttachment();
            if (attachment != null){
                obj.put("giftId", attachment.getGiftId());
                obj.put("count", attachment.getCount());
            }
        }
        if (message!=null){
            Map<String,Object> localExt = message.getLocalExtension();
            if (localExt!=null){
                if (localExt.containsKey("popupKeyboard")){//第一次发消息的标识
                    obj.put("popupKeyboard", localExt.get("popupKeyboard"));
                }
            }
        }
        obj.put("dating", dating);
        obj.put("type", type);
        obj.put("toAccount", toAccount);
        obj.put("fromAccount", fromAccount);
        obj.put("groupId", groupId);
        obj.put("resendFlag", resendFlag);
        // On a resend, the messageId is recovered by converting the remote extension map to JSON
        // and parsing that as an ExtBean; if parsing gives null, no messageId is sent.
        if (resendFlag == 1)
        {
            String extString = GsonUtil.parseMapToJson(message.getRemoteExtension());
            ExtBean bean = GsonUtil.parseJsonToBean(extString,ExtBean.class);
            ALog.v("------重发消息  ExtBean  "+bean);
            if (bean != null) {
                obj.put("messageId", bean.getMessageId());
            }
        }
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse( "application/json; charset=utf-8"));
        HttpReq.getInstance().messagePreSending(body).subscribe(new ObserverResponse<ResultBean<ExtDataBean>>(activity) {


            @Override
            public void success(ResultBean<ExtDataBean> result) {

                ALog.v("-------预发消息请求"+result);

                if (result == null){
                    return;
                }
                if (Status.code200.getValue() == result.getStatus()){

                    if (result.getData() != null)
                    {
                        // A 200 whose data says the message cannot be sent ends here silently,
                        // with no callback and no toast.
                        if (result.getData().isCanSendMessage())
                        {
                            ALog.v("-------预发消息请求     type  =  "+type);
                            // For Audio and Video types a successful check triggers no callback.
                            if (type == MessageType.Audio.getValue() || type ==MessageType.Video.getValue())
                            {


                            }else {//发消息扩展不一样 下发协议不同

                                // The ext is applied first so that the callback receives the
                                // message already carrying the server's ext.
                                setMessageEx(message, result);
                                if (chatHolderCallBack != null){
                                    chatHolderCallBack.preSendMessageSuccess(message, result);
                                }
                            }

                        }
                    }

                }else if (Status.code400.getValue() == result.getStatus()){

                    // For a 400 with Status.code2004, calls and messages are reported through
                    // separate insufficient-balance callbacks, and messages are passed along with
                    // the result.
                    if (Status.code2004.getValue() == result.getMessage().getCode()){
                        if (type == MessageType.Audio.getValue() || type ==MessageType.Video.getValue())
                        {
                            chatHolderCallBack.sendCallInsufficientBalance(result);
                        }else {
                            setMessageEx(message, result);
                            chatHolderCallBack.sendMessageInsufficientBalance(message, result);
                        }

                    }else if (Status.code2001.getValue() == result.getMessage().getCode()){
                        chatHolderCallBack.preSendMessageFail("该用户未打开视频通话");
                    }
                    else if (Status.codeCheckSend.getValue() == result.getMessage().getCode()){
                        if (result != null && result.getData() != null && result.getData().getLinkInfo() != null){
                            InnerTextLink linkBean =    result.getData().getLinkInfo();
                            if (linkBean.getShowType() == 1 || linkBean.getShowType() == 3){
                                showLinkTipDlg(activity,linkBean);
                            }else {
                                if (linkBean.getContent() != null ){
                                    ToastUtils.showShort( linkBean.getContent());
                                }else {
                                    ToastUtils.showShort( result.getMessage().getDescription());
                                }

                            }
                        }

                    }
                    else {
                        ToastUtils.showShort(result.getMessage().getDescription());
                    }

                }else {
                    if (result.getMessage() != null){
                        if (!TextUtils.isEmpty(result.getMessage().getDescription())){
                            ToastUtils.showShort(result.getMessage().getDescription());
                        }
                    }

                }

            }

            @Override
            public void error(Throwable ex) {
                // On a network failure the callback receives the exception's text, and a fixed
                // toast follows.
                ALog.v("------ messagePreSending  请求异常 "+ex);
                if (chatHolderCallBack != null){
                    chatHolderCallBack.preSendMessageFail(ex.toString());
                }
                ToastUtils.showShort("聊天请求异常");
            }
        });
    }

    /**
     * Starts the per-call timer: nowTime goes back to 1, and each tick of the repeating task named
     * RX_TIME_NAME calls to() with the same arguments. The interval argument 1 is passed to
     * RxTimerUtil unchanged, and hangUpCall cancels the task by its name.
     */
    public void time(Activity activity, IMMessage message, String fromAccount, String toAccount,MessageType messageType, String groupId, boolean dating,  ChatHolderCallBack chatHolderCallBack)
    {
        nowTime = 1;
        RxTimerUtil.interval(1,RX_TIME_NAME, tick ->
        {
            to(activity,message,fromAccount,toAccount,messageType,groupId, dating,chatHolderCallBack);
        });
    }

    /**
     * Each tick increments nowTime, then reruns messagePreSending with resendFlag 0 when the count
     * equals freeTime or is a multiple of 60. With freeTime 30, the first tick makes nowTime 2 and
     * the 29th tick makes it 30, which sends a check; further checks go out at 60, 120 and so on.
     * If freeTime is itself a multiple of 60, both conditions match at once and only one request
     * goes out.
     */
    private synchronized void to(Activity activity, IMMessage message, String fromAccount, String toAccount,MessageType messageType, String groupId, boolean dating,  ChatHolderCallBack chatHolderCallBack)
    {

        nowTime += 1;
        ALog.v("------计时  "+nowTime);
        if (nowTime == freeTime)
        {
            messagePreSending(activity,message,fromAccount,toAccount,messageType,groupId, dating,0,chatHolderCallBack);
        }else if (nowTime%60 == 0)
        {
            messagePreSending(activity,message,fromAccount,toAccount,messageType,groupId, dating,0,chatHolderCallBack);

        }
    }


    /**
     * Writes the shared static freeTime. Because nowTime only counts up and is compared by
     * equality, a value set after the count has passed it is never matched, and only the 60-tick
     * checks remain.
     */
    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    /**
     * Maps an IMMessage to the backend's type code. Text, audio and video messages all count as
     * Message and images as Image. AV chat records count as Audio or Video according to their
     * attachment, and custom messages use their attachment's own type. Anything else, including a
     * custom message without an attachment, falls back to Message.
     */
    private int setMessageType(IMMessage message,MessageType messageType)
    {
        if (message == null)
        {
            // Only this path reads messageType, so it must be non-null whenever message is null.
            return messageType.getValue();
        }
        if (message.getMsgType().equals(MsgTypeEnum.text))
        {
            return MessageType.Message.getValue();
        }else if (message.getMsgType().equals(MsgTypeEnum.image)) {
            return MessageType.Image.getValue();
        }else if (message.getMsgType().equals(MsgTypeEnum.audio)) {
            return MessageType.Message.getValue();
        }else if (message.getMsgType().equals(MsgTypeEnum.video)) {
            return MessageType.Message.getValue();
        }else if (message.getMsgType().equals(MsgTypeEnum.avchat)) {
            if (((AVChatAttachment)message.getAttachment()).getType().equals(AVChatType.AUDIO)){
                return MessageType.Audio.getValue();
            }else {
                return MessageType.Video.getValue();
            }
        }
        else if (message.getMsgType().equals(MsgTypeEnum.custom)) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            if (attachment != null){
                return attachment.getType();
            }
        }
        return MessageType.Message.getValue();
    }

    /**
     * Replaces the message's remote extension with the server's ext, parsed into a map from
     * ExtBean.toString(). This happens only for status 200 with a non-null ext; the resulting
     * message is logged afterwards either way.
     */
    private void setMessageEx(IMMessage message, ResultBean<ExtDataBean> resultVo)
    {
        if (message != null && resultVo != null && resultVo.getData() != null ){

            if (Status.code200.getValue() == (resultVo.getStatus()) )
            {


                    ExtBean extBean = resultVo.getData().getExt();
                    if (extBean != null)
                    {
                        message.setRemoteExtension(GsonUtil.parseJsonToMap(extBean.toString()));

                    }

            }
        }

        ALog.v("------ 加扩展后的 IMMessage"+new IMMessageBean(message).toString());

    }

    /**
     * Creates a tip message from senderId, marks it as successful and stores it through
     * saveMessageToLocal instead of sending it.
     */
    public static void sendLocalTipMessage(String senderId, String content, SessionTypeEnum sessionType) {
        IMMessage message = MessageBuilder.createTipMessage(senderId, sessionType);
        message.setContent(content);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }


    /**
     * Same as sendLocalTipMessage, but records linkType under the local extension key link_type. A
     * new map is created when the message has none, so the key is always set before saving.
     */
    public static void  sendLocalTipLinkMessage(String senderId, String content, SessionTypeEnum sessionType,int linkType) {
        IMMessage message = MessageBuilder.createTipMessage(senderId, sessionType);
        message.setContent(content);
        Map<String,Object> ext = message.getLocalExtension();
        if (ext == null){
            ext = new HashMap<>();
        }

        ext.put("link_type",linkType);
        message.setLocalExtension(ext);

        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }


    /**
     * Returns one shared config with unread counting, push and push nickname all turned off; it is
     * built on first use.
     */
    private static CustomMessageConfig getCustomMessageConfig() {
        if (customMessageConfig == null) {
            customMessageConfig = new CustomMessageConfig();
            //是否计入消息未读数
            customMessageConfig.enableUnreadCount = false;
            //是否推送此条消息
            customMessageConfig.enablePush = false;
            customMessageConfig.enablePushNick = false;
        }
        return customMessageConfig;
    }

    /**
     * Opens the payment picker through showPayPage with the given recharge type and scene.
     */
    public static void  showRechargeDialog(RechargeContentVoBean bean, final Activity activity, int rechargeType, int rechargeScene){
        showPayPage(activity, rechargeType, rechargeScene);
    }

    /**
     * Marks the call as ended and cancels both named timers, which stops the per-tick checks
     * started by time().
     */
    public static void hangUpCall(){
        isCallEnd = true;
        RxTimerUtil.cancel(RX_TIME_NAME);
        RxTimerUtil.cancel(RX_TIME_NAME2);

    }

    public static void   showPayPage(final Activity activity, int rechargeType, int rechargeScene)
    {
        SelectPayDialog payDialog = new SelectPayDialog(activity);
        payDialog.setRecharge( rechargeType,rechargeScene);
        payDialog.show();
    }

    /**
     * Shows the recharge tip with the given text, posts a StatisticsEvent, and returns the dialog
     * so the caller keeps a handle to it.
     */
    public static RechargeTipDialog showRechargeTip(Activity activity, String content) {
        RechargeTipDialog rechargeDialog = new RechargeTipDialog(activity);
        rechargeDialog.setContendTextString(content);
        rechargeDialog.show();
        LiveEventBus.get(StatisticsEvent.class).post(new StatisticsEvent("xx","金币不足弹窗"));
        return rechargeDialog;
    }

    public static void showLinkTipDlg(Activity activity, InnerTextLink linkBean) {
        LinkTipDialog dialog = new LinkTipDialog(activity,linkBean);
        dialog.show();
    }
}
