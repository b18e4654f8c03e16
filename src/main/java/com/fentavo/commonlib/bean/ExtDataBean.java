/*
 * Serializable container that nests an ExtBean, recharge content, a chat-up gift and link info,
 * alongside a can-send flag and an int free time. Java-serializing it also writes each non-null
 * nested object, so their runtime types must be Serializable or writeObject throws
 * NotSerializableException.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

public class ExtDataBean implements Serializable {

    private ExtBean ext;
    private RechargeContentVoBean rechargeContentVo;
    private ChatUpGiftBean chatUpGift;
    private boolean canSendMessage;
    /**
     * freeTime reads 0 and canSendMessage reads false when not set.
     */
    private int freeTime;
    private InnerTextLink linkInfo;

    public InnerTextLink getLinkInfo() {
        return linkInfo;
    }

    public void setLinkInfo(InnerTextLink linkInfo) {
        this.linkInfo = linkInfo;
    }

    public boolean isCanSendMessage() {
        return canSendMessage;
    }

    public void setCanSendMessage(boolean canSendMessage) {
        this.canSendMessage = canSendMessage;
    }

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public RechargeContentVoBean getRechargeContentVo() {
        return rechargeContentVo;
    }

    public void setRechargeContentVo(RechargeContentVoBean rechargeContentVo) {
        this.rechargeContentVo = rechargeContentVo;
    }

    public ChatUpGiftBean getChatUpGift() {
        return chatUpGift;
    }

    public void setChatUpGift(ChatUpGiftBean chatUpGift) {
        this.chatUpGift = chatUpGift;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    @Override
    public String toString() {
        // toString hands the whole bean, nested objects included, to GsonUtil.getBeanToJson.
        return GsonUtil.getBeanToJson(this);
    }
}
