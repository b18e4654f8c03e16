/*
 * Wires the gift, call, photo, camera and emoji buttons of a chat input bar to their actions,
 * reading the peer account, hosting activity, message proxy and intimacy rules from the shared
 * Container. Photo, camera and calls are gated by the container's chatFunctionConditionBean: when
 * current intimacy is below the required level, a warning dialog states the threshold; otherwise
 * the image picker or call dialog opens. Before a call starts, audio or camera permission is
 * checked, and if it is missing a dialog offers to request it through RxPermissions. Emoji clicks
 * are only forwarded to an outside listener.
 */
package com.netease.nim.uikit.business.session.module.input;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.commonlib.CommonlibApplication;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.commonlib.dialog.GiftListDialog;
import com.fentavo.commonlib.dialog.OpenPremissionDialog;
import com.fentavo.commonlib.liveevent.StatisticsEvent;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.commonlib.utils.Utils;
import com.fentavo.commonlib.yunxin.Container;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nim.uikit.business.session.module.input.dialog.CallAudioVideoDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class NewActionsPanel implements View.OnClickListener {
    private static final String UNUSE_AUDIO = "android.permission.MODIFY_AUDIO_SETTINGS";
    private static final String USE_AUDIO = "android.permission.RECORD_AUDIO";
    private static final String CAMERA = "android.permission.CAMERA";
    /**
     * Audio calls ask for these two permissions; video calls add the camera in VIDEO_PERMISSIONS.
     */
    private final String[] AUDIO_PERMISSIONS = new String[]{UNUSE_AUDIO, USE_AUDIO};

    private final String[] VIDEO_PERMISSIONS = new String[]{CAMERA, UNUSE_AUDIO, USE_AUDIO};

    /**
     * Later clicks use whatever setContainer last assigned, while rxPermissions stays bound to the
     * activity of the container given to the constructor.
     */
    protected Container container;
    private View view;

    private RxPermissions rxPermissions;

    private ImageAction imageAction;
    private VideoAction videoAction;

    /**
     * view must be assigned before init, because init looks up the buttons inside it.
     */
    public NewActionsPanel(View view, Container container) {
        this.view = view;
        this.container = container;
        init();
        rxPermissions=new RxPermissions(container.activity);
    }

    public void setContainer(Container container) {
        this.container = container;
    }



    public void setOnClicklisteren(OnClicklisteren onClicklisteren) {
        this.onClicklisteren = onClicklisteren;
    }

    private OnClicklisteren onClicklisteren;

    private void init() {
        ImageView giftButton = view.findViewById(R.id.giftButton);
        ImageView callButton = view.findViewById(R.id.callButton);
        ImageView photoButton = view.findViewById(R.id.photoButton);
        ImageView cameraButton = view.findViewById(R.id.cameraButton);
        ImageView emojiButton = view.findViewById(R.id.emojiButton);

        initOnClick(giftButton, callButton, photoButton, cameraButton, emojiButton);

        giftButton.setImageResource(R.drawable.ic_chat_gift);
        callButton.setImageResource(R.drawable.ic_chat_call);
        photoButton.setImageResource(R.drawable.ic_chat_photo);
        cameraButton.setImageResource(R.drawable.ic_chat_camera);
        emojiButton.setImageResource(R.drawable.ic_chat_emoticon);
    }

    /**
     * Registers this panel as the single listener, so onClick dispatches on the view id.
     */
    private void initOnClick(ImageView... views) {
        for (int index = 0; index < views.length; index++) {
            views[index].setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Statistics events are posted after the action starts, labelled by button; the call and
        // emoji buttons post none.
        int id = v.getId();
        if (id == R.id.giftButton) {
            sendGift();
            LiveEventBus.get(StatisticsEvent.class).post(new StatisticsEvent("xx", "礼物"));
        } else if (id == R.id.callButton) {
            callAudioVideoDialogShow();
        } else if (id == R.id.photoButton) {
            setImageAction(0);
            LiveEventBus.get(StatisticsEvent.class).post(new StatisticsEvent("xx", "图片"));
        } else if (id == R.id.cameraButton) {
            setImageAction(1);
            LiveEventBus.get(StatisticsEvent.class).post(new StatisticsEvent("xx", "私照"));
        } else if (id == R.id.emojiButton) {
            if (onClicklisteren != null) {
                onClicklisteren.emojiButtonClick();
            }
        }
    }

    /**
     * Does nothing when Utils.getCustomerVersion returns true. Otherwise opens the gift list for
     * the current peer, and a chosen gift becomes an outgoing P2P gift message sent through the
     * container's proxy. The cancel button of the intimacy warning also reaches this method.
     */
    private void sendGift() {
        if (Utils.getCustomerVersion(container.activity)) return;
        GiftListDialog dialog = new GiftListDialog(container.activity, NimUIKit.getUid());
        dialog.setUserInfo(NimUIKit.getUserInfoProvider().getUserInfo(container.account));
        dialog.setGifListDialogCallBack(giftBean -> {
            IMMessage message = MessageHelper.createGiftMessage(giftBean, container.account, SessionTypeEnum.P2P, MsgDirectionEnum.Out);
            container.proxy.sendMessage(message);
        });
        dialog.show();
    }

    public UserBean getUser() {
        return CommonUtils.getUser();
    }

    /**
     * When getCustomerVersion is true, an audio call starts directly with no intimacy check. For a
     * male user below the call threshold, the warning replaces the dialog; in every other case the
     * dialog opens, unlocked only when intimacy meets the threshold. Example: with current 20 and
     * required 50, a male user sees the warning and a female user sees a locked dialog. Without
     * condition data, nothing happens.
     */
    public void callAudioVideoDialogShow() {
        if (Utils.getCustomerVersion(container.activity)) {//客户版
            startAudioVideoCall(AVChatType.AUDIO);
        } else {
            if (CommonUtils.isMan()) {
                if (null == container.chatFunctionConditionBean) return;
                if (container.chatFunctionConditionBean.getCurrentIntimacy() < container.chatFunctionConditionBean.getCallIntimacy()) {
                    //未开通
                    notOpenTips("audioVideo", container.chatFunctionConditionBean.getCallIntimacy());
                } else {
                    showCallAudioVideoDialog(true);
                }
            } else {
                if (null == container.chatFunctionConditionBean) return;
                if (container.chatFunctionConditionBean.getCurrentIntimacy() >= container.chatFunctionConditionBean.getCallIntimacy()) {
                    showCallAudioVideoDialog(true);
                } else {
                    showCallAudioVideoDialog(false);
                }
            }
        }
    }

    /**
     * With open false, the dialog still shows both prices, but either call button only brings up
     * the warning. With open true, it closes itself and starts the chosen call type.
     */
    private void showCallAudioVideoDialog(boolean open) {
        if (null == container.chatFunctionConditionBean) return;
        CallAudioVideoDialog callAudioVideoDialog = new CallAudioVideoDialog(container.activity);
        callAudioVideoDialog.setOpen(open);
        callAudioVideoDialog.setVideoPrice(container.chatFunctionConditionBean.getVideoPrice());
        callAudioVideoDialog.setVoicePrice(container.chatFunctionConditionBean.getVoicePrice());
        callAudioVideoDialog.show();
        callAudioVideoDialog.setAddListeren(new CallAudioVideoDialog.AddListeren() {
            @Override
            public void callVideo(boolean isOpen) {
                if (isOpen) {
                    callAudioVideoDialog.dismiss();
                    startAudioVideoCall(AVChatType.VIDEO);
                } else {
                    notOpenTips("audioVideo", container.chatFunctionConditionBean.getCallIntimacy());
                }
            }

            @Override
            public void callAudio(boolean isOpen) {
                if (isOpen) {
                    callAudioVideoDialog.dismiss();
                    startAudioVideoCall(AVChatType.AUDIO);
                } else {
                    notOpenTips("audioVideo", container.chatFunctionConditionBean.getCallIntimacy());
                }
            }
        });
    }

    /**
     * selectType 0 comes from the photo button and 1 from the camera button. A new ImageAction is
     * created on each allowed click and kept, so getImageAction returns the most recent one.
     * Without condition data, the method returns silently.
     */
    private void setImageAction(int selectType) {
        if (null == container.chatFunctionConditionBean) return;
        if ((container.chatFunctionConditionBean.getCurrentIntimacy() < container.chatFunctionConditionBean.getPictureIntimacy())) {
            //未开通
            notOpenTips("image", container.chatFunctionConditionBean.getPictureIntimacy());
        } else {
            imageAction = new ImageAction();
            imageAction.setContainer(container);
            imageAction.setSelectType(selectType);
            imageAction.onClick();
        }
    }

    /**
     * type selects the body text; only "image" and "audioVideo" set one. intimacy is formatted
     * with %s, so a float of 50 appears as 50.0. Male users get a cancel button that opens the
     * gift list; the submit handler is empty.
     */
    private void notOpenTips(String type, float intimacy) {
        DefaultWarmDialog dialog = new DefaultWarmDialog(container.activity);
        dialog.setTitleTextString("提示");
        dialog.setSubmitString("继续聊天");
        if (CommonUtils.isMan()) {
            dialog.setCancelString("送礼物");
        } else {
            dialog.hideCancel();
        }
        if (type.equals("image")) {
            if (CommonUtils.isMan()) {
                dialog.setContendTextString(String.format("亲密度达到%s℃才能解锁发私照功能，聊天和送礼物可提高亲密度", intimacy));
            } else {
                dialog.setContendTextString(String.format("亲密度达到%s℃才能解锁发私照功能，聊天可提高亲密度", intimacy));
            }
        } else if (type.equals("audioVideo")) {
            if (CommonUtils.isMan()) {
                dialog.setContendTextString(String.format("亲密度达到%s℃才能解锁视频通话，聊天和送礼物可提高亲密度", intimacy));
            } else {
                dialog.setContendTextString(String.format("亲密度达到%s℃才能解锁视频通话，聊天可提高亲密度", intimacy));
            }
        }
        dialog.show();
        dialog.setOnSubmitListener(new DefaultWarmDialog.OnSubmitListener() {
            @Override
            public void submit() {

            }

            @Override
            public void cancel() {
                sendGift();
            }
        });
    }

    /**
     * Callers treat a null result as an empty peer name.
     */
    private NimUserInfo getUserInfor() {
        return NIMClient.getService(UserService.class).getUserInfo(container.account);
    }

    /**
     * On API 23 and above, a missing permission aborts the call and shows the permission dialog,
     * with 0 for audio and 1 for video; below 23 the check is skipped. The call then goes through
     * outgoingCallFree when getCustomerVersion is true, otherwise through outgoingCall, passing
     * the peer's name.
     */
    private void startAudioVideoCall(AVChatType type) {
        if (type == AVChatType.AUDIO) {
            if (Build.VERSION.SDK_INT >= 23 && !SystemUtills.checkAudioPermission(CommonlibApplication.getContext())) {
                showOpenPremissDialog(0);
                return;
            }
        } else {
            if (Build.VERSION.SDK_INT >= 23 && !SystemUtills.checkVideoPermission(CommonlibApplication.getContext())) {
                showOpenPremissDialog(1);
                return;
            }
        }

        if (Utils.getCustomerVersion(container.activity))//客户版
            AVChatKit.outgoingCallFree(container.activity, container.account, getUserInfor() == null ? "" : (getUserInfor().getName()), type.getValue(), 1);
        else
            AVChatKit.outgoingCall(container.activity, container.account, getUserInfor() == null ? "" : (getUserInfor().getName()), type.getValue(), 1);
    }

    public ImageAction getImageAction() {
        return imageAction;
    }

    public VideoAction getVideoAction() {
        return videoAction;
    }

    /**
     * permissionType 0 means audio and 1 means video. It picks both the explanation text and which
     * permission set is requested when the user confirms.
     */
    private void showOpenPremissDialog(int permissionType) {
        OpenPremissionDialog openPremissionDialog = new OpenPremissionDialog(container.activity, () -> {
            if (Build.VERSION.SDK_INT >= 23) {
                if (permissionType == 0) {
                    requestAudioPermission();
                } else {
                    requestVideoPermission();
                }
            }
        });
        if (permissionType == 0) {
            openPremissionDialog.setContent(Utils.getAppNameString(container.activity, R.string.audio_permission_tip));
        } else {
            openPremissionDialog.setContent(Utils.getAppNameString(container.activity, R.string.video_permission_tip));
        }
        openPremissionDialog.show();
    }
    /**
     * Requests AUDIO_PERMISSIONS through the RxPermissions instance bound to the constructor's
     * activity; the call itself is not started from here.
     */
    private void requestAudioPermission() {
        rxPermissions.request(AUDIO_PERMISSIONS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {

                } else {

                }
            }
        });
    }

    private void requestVideoPermission() {
        rxPermissions.request(VIDEO_PERMISSIONS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                } else {
                }
            }
        });
    }

    /**
     * Lets the host react to the emoji button, which the panel does not handle itself.
     */
    public interface OnClicklisteren {
        void emojiButtonClick();
    }
}
