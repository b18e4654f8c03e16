/*
 * Holds a speed-dating invitation as a custom attachment with type code 500: the inviter's avatar,
 * name and account, an authenticated flag, age, address, the accepting account and a sub-type.
 * parseData and packData map the same eight keys, and two isSpeedDatingMessage overloads test
 * either an IMMessage or a RecentContact for the 500 code.
 */
package com.fentavo.commonlib.yunxin.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 速配消息类型
 */

public class SpeedDatingAttachment extends CustomAttachment {
    //邀请者头像
    private String inviteesAavatar;
    //邀请者昵称
    private String inviteesName;
    //邀请者账号
    private String inviteesAccount;
    //是否认证
    private Integer authenticated;
    //年龄
    private Integer age;
    //地址
    private String address;
    //接受者账号
    private String acceptAccount;
    //速配类型
    private Integer subType;

    public SpeedDatingAttachment() {
        super();
        // 500 is the code both isSpeedDatingMessage overloads compare.
        type = 500;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The key is spelled inviteesAavatar here and in packData; a payload using any other
        // spelling leaves the field null.
        inviteesAavatar = data.getString("inviteesAavatar");
        inviteesName = data.getString("inviteesName");
        inviteesAccount = data.getString("inviteesAccount");
        // getIntValue turns a missing authenticated, age or subType into 0, so after parseData
        // these Integer fields are never null even though their getters return Integer.
        authenticated = data.getIntValue("authenticated");
        age = data.getIntValue("age");
        address = data.getString("address");
        acceptAccount = data.getString("acceptAccount");
        subType = data.getIntValue("subType");
    }

    @Override
    protected JSONObject packData(boolean isRemote) {
        // Before any parse or setter call, the Integer fields are null and are put into the object
        // as null values.
        JSONObject data = new JSONObject();
        try {
            data.put("inviteesAavatar", inviteesAavatar);
            data.put("inviteesName", inviteesName);
            data.put("inviteesAccount", inviteesAccount);
            // age is packed here, so a message sent from this object keeps its age after
            // parseData.
            data.put("authenticated", authenticated);
            data.put("age", age);
            data.put("address", address);
            data.put("acceptAccount", acceptAccount);
            data.put("subType", subType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getInviteesAavatar() {
        return inviteesAavatar;
    }

    public void setInviteesAavatar(String inviteesAavatar) {
        this.inviteesAavatar = inviteesAavatar;
    }

    public String getInviteesName() {
        return inviteesName;
    }

    public void setInviteesName(String inviteesName) {
        this.inviteesName = inviteesName;
    }

    public String getInviteesAccount() {
        return inviteesAccount;
    }

    public void setInviteesAccount(String inviteesAccount) {
        this.inviteesAccount = inviteesAccount;
    }

    public Integer getAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(Integer authenticated) {
        this.authenticated = authenticated;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAcceptAccount() {
        return acceptAccount;
    }

    public void setAcceptAccount(String acceptAccount) {
        this.acceptAccount = acceptAccount;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    /**
     * Confirms the custom type before casting the attachment to CustomAttachment, and returns true
     * only for code 500.
     */
    public static boolean isSpeedDatingMessage(IMMessage msg) {
        if (msg == null) {
            return false;
        }

        if (msg.getMsgType().getValue() == MsgTypeEnum.custom.getValue()) {
            CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
            if (attachment != null && attachment.getType() == 500) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test for a RecentContact, using the attachment it exposes, so a conversation list entry
     * can be classified without an IMMessage.
     */
    public static boolean isSpeedDatingMessage(RecentContact msg) {
        if (msg == null) {
            return false;
        }

        if (msg.getMsgType().getValue() == MsgTypeEnum.custom.getValue()) {
            CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
            if (attachment != null && attachment.getType() == 500) {
                return true;
            }
        }
        return false;
    }

}
