package com.fentavo.adapter;

import android.content.Context;

import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.commonlib.yunxin.attachment.ChatUpAttachment;
import com.fentavo.commonlib.yunxin.attachment.CustomAttachment;
import com.fentavo.commonlib.yunxin.attachment.LittleSecretaryAttachment;
import com.fentavo.commonlib.yunxin.attachment.parser.AttachTypeEnum;
import com.fentavo.config.AppPreferences;
import com.fentavo.databinding.ItemUnreadBannersBinding;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

public class UnreadPopupAdapter extends VMBaseQuickAdapter<RecentContact, ItemUnreadBannersBinding> {

    private Context context;

    public UnreadPopupAdapter(Context context, int layoutResId, List<RecentContact> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void vdbConvert(ItemUnreadBannersBinding binding, RecentContact item, int position) {
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(item.getContactId());
        if (userInfo != null) {
            GlideUtils.getInstance().load(binding.mItemUnreadImage, userInfo.getAvatar() + "?imageView2/1/w/120/h/120/q/300");
            binding.mItemUnreadName.setText(userInfo.getName());
        }
        IMMessage msg = NIMClient.getService(MsgService.class).queryLastMessage(item.getContactId(), SessionTypeEnum.P2P);
        if (msg != null) {
            if (msg.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
                if (attachment != null) {
                    boolean isBlue = !msg.getFromAccount().equals(AppPreferences.getImLoginInfo().getAccount());
                    if (attachment.getType() == 300) {//礼物
                        binding.mItemUnreadContent.setText(AttachTypeEnum.GIFT.getValue(isBlue));
                    } else if (attachment.getType() == 500) {//速配
                        binding.mItemUnreadContent.setText(AttachTypeEnum.SPEED_DATING.getValue());
                    } else if (attachment.getType() == 400) {//红包消息
                        binding.mItemUnreadContent.setText(AttachTypeEnum.PRIVATE_PHOTOS.getValue());
                    } else if (attachment.getType() == 10000) {//小秘书消息
                        LittleSecretaryAttachment smallSecretary = (LittleSecretaryAttachment) msg.getAttachment();
                        binding.mItemUnreadContent.setText(smallSecretary.getTitle() == null ? smallSecretary.getText() : smallSecretary.getTitle());
                    } else if (attachment.getType() == 600) {//搭讪消息
                        binding.mItemUnreadContent.setText(AttachTypeEnum.CHAT_UP.getValue(isBlue));
                    } else {
                        binding.mItemUnreadContent.setText("");
                    }
                }
            } else if (msg.getMsgType() == MsgTypeEnum.tip) {
                if (isTips(msg)) {//判断当前消息是否是tips消息
                    NIMClient.getService(MsgService.class).queryMessageListEx(msg, QueryDirectionEnum.QUERY_OLD, 100, false).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                        @Override
                        public void onResult(int code, List<IMMessage> msgs, Throwable exception) {
                            if (msgs != null && msgs.size() > 0) {
                                IMMessage lastMsg = getFirstNotTipsMessage(msgs);//不是tips的消息
                                if (lastMsg != null) {
                                    if (lastMsg.getMsgType() == MsgTypeEnum.custom) {
                                        CustomAttachment attachment = (CustomAttachment) lastMsg.getAttachment();
                                        if (attachment != null) {
                                            boolean isBlue = !lastMsg.getFromAccount().equals(AppPreferences.getImLoginInfo().getAccount());
                                            if (attachment.getType() == 300) {//礼物
                                                if (CommonUtils.isMan()) {
                                                    binding.mItemUnreadContent.setText(AttachTypeEnum.GIFT.getValue(isBlue));
                                                } else {
                                                    binding.mItemUnreadContent.setText("[收到礼物]");
                                                }
                                            } else if (attachment.getType() == 500) {//速配
                                                binding.mItemUnreadContent.setText(AttachTypeEnum.SPEED_DATING.getValue());
                                            } else if (attachment.getType() == 400) {//红包消息
                                                if (CommonUtils.isMan()) {
                                                    binding.mItemUnreadContent.setText(AttachTypeEnum.PRIVATE_PHOTOS.getValue());
                                                } else {
                                                    binding.mItemUnreadContent.setText("[红包消息]");
                                                }
                                            } else if (attachment.getType() == 10000) {//小秘书消息
                                                LittleSecretaryAttachment smallSecretary = (LittleSecretaryAttachment) lastMsg.getAttachment();
                                                binding.mItemUnreadContent.setText(smallSecretary.getTitle() == null ? smallSecretary.getText() : smallSecretary.getTitle());
                                            } else if (attachment.getType() == 600) {//搭讪消息
                                                if (CommonUtils.isMan()) {
                                                    binding.mItemUnreadContent.setText(AttachTypeEnum.CHAT_UP.getValue(isBlue));
                                                } else {
                                                    binding.mItemUnreadContent.setText("[搭讪消息]");
                                                }
                                            }
                                        }
                                    } else if (lastMsg.getMsgType() == MsgTypeEnum.image) {// 处理图片消息
                                        if (CommonUtils.isMan()) {
                                            binding.mItemUnreadContent.setText("图片");
                                        } else {
                                            binding.mItemUnreadContent.setText("[红包消息]");
                                        }
                                    } else if (lastMsg.getMsgType() == MsgTypeEnum.avchat) { // 处理通话消息
                                        binding.mItemUnreadContent.setText("[通话]");
                                    } else if (lastMsg.getMsgType() == MsgTypeEnum.audio) { //处理语音消息
                                        if (CommonUtils.isMan()) {
                                            if (lastMsg.getDirect() == MsgDirectionEnum.In) {
                                                binding.mItemUnreadContent.setText(" [语音消息]");
                                            } else {
                                                binding.mItemUnreadContent.setText("[语音消息]");
                                            }
                                        } else {
                                            binding.mItemUnreadContent.setText("[红包消息]");
                                        }
                                    } else {//其他消息
                                        if (CommonUtils.isMan()) {
                                            binding.mItemUnreadContent.setText(lastMsg.getContent());
                                        } else {
                                            binding.mItemUnreadContent.setText("[红包消息]");
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            } else if (msg.getMsgType() == MsgTypeEnum.image) {
                if (CommonUtils.isMan()) {
                    binding.mItemUnreadContent.setText("图片");
                } else {
                    binding.mItemUnreadContent.setText("[红包消息]");
                }
            } else if (msg.getMsgType() == MsgTypeEnum.avchat) {
                binding.mItemUnreadContent.setText("[通话消息]");
            } else if (msg.getMsgType() == MsgTypeEnum.audio) {
                if (CommonUtils.isMan()) {
                    if (msg.getDirect() == MsgDirectionEnum.In) {
                        binding.mItemUnreadContent.setText("[语音消息]");
                    } else {
                        binding.mItemUnreadContent.setText(" [语音消息]");
                    }
                } else {
                    binding.mItemUnreadContent.setText("[红包消息]");
                }
            } else {
                if (CommonUtils.isMan()) {
                    binding.mItemUnreadContent.setText(msg.getContent());
                } else {
                    binding.mItemUnreadContent.setText("[红包消息]");
                }
            }
        }
        binding.getRoot().setOnClickListener(v -> NimUIKit.startP2PSession(context, item.getContactId()));
    }

    /**
     * 判断该消息是否是tips消息
     */
    private boolean isTips(IMMessage message) {
        if (message == null || message.getMsgType() != MsgTypeEnum.tip) {
            return false;
        }
        return true;
    }

    /**
     * 获取对方的第一条既不是tips也不是搭讪的消息
     */
    private IMMessage getNotTipsChatUpMessage(List<IMMessage> msgs) {
        if (msgs != null && msgs.size() > 0) {
            for (int i = 0; i < msgs.size(); i++) {
                if (msgs.get(i).getDirect() == MsgDirectionEnum.In && msgs.get(i) != null
                        && !isTips(msgs.get(i)) && !ChatUpAttachment.isChatUpMessage(msgs.get(i))) {
                    return msgs.get(i);
                }
            }
        }
        return null;
    }

    private boolean isNotReply(IMMessage msg) {
        return !CommonUtils.isMan() && msg.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * 获取第一条不是tips的消息
     */
    private IMMessage getFirstNotTipsMessage(List<IMMessage> msgs) {
        if (msgs != null && msgs.size() > 0) {
            for (int i = 0; i < msgs.size(); i++) {
                if (msgs.get(i) != null && !isTips(msgs.get(i))) {
                    return msgs.get(i);
                }
            }
        }
        return null;
    }

}
