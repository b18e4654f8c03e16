/*
 * Marquee response: data is a list of entries. Each entry describes one event between a sender
 * (the from fields) and a receiver (the to fields), with text content, an optional jump button and
 * a screen-lock time. The bean holds no logic, so any checks on these values are left to the code
 * that reads them.
 */
package com.fentavo.bean;

import com.fentavo.bean.rp.BaseBean;

import java.util.List;

/**
 * 首页跑马灯
 */
public class MarqueeItemBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * 1 礼物 2 速配 3 富豪 4 魅力，见 MarqueeItemBase
         */
        private int type;
        /**
         * A finer split within type; its values are not defined in this bean.
         */
        private int subType;
        private String content;
        /**
         * The sender's uid is an int, so it reads 0 when absent.
         */
        private int fromUid;
        private String fromNickname;
        private String fromAvatar;
        private int fromGender;
        /**
         * Each side has its own anonymous flag, so the sender and receiver can differ.
         */
        private boolean fromAnonymous;
        /**
         * Receiver fields, laid out the same way as the sender's.
         */
        private int toUid;
        private String toNickname;
        private String toAvatar;
        private int toGender;
        private boolean toAnonymous;
        /**
         * 霸屏：为 true 时按钮只显示剩余秒数
         */
        private boolean lockScreen;
        /**
         * 霸屏时长，毫秒
         */
        private int screenTime;
        /**
         * May be null; check it before reading the button.
         */
        private LinkBean link;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSubType() {
            return subType;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getFromUid() {
            return fromUid;
        }

        public void setFromUid(int fromUid) {
            this.fromUid = fromUid;
        }

        public String getFromNickname() {
            return fromNickname;
        }

        public void setFromNickname(String fromNickname) {
            this.fromNickname = fromNickname;
        }

        public String getFromAvatar() {
            return fromAvatar;
        }

        public void setFromAvatar(String fromAvatar) {
            this.fromAvatar = fromAvatar;
        }

        public int getFromGender() {
            return fromGender;
        }

        public void setFromGender(int fromGender) {
            this.fromGender = fromGender;
        }

        public boolean isFromAnonymous() {
            return fromAnonymous;
        }

        public void setFromAnonymous(boolean fromAnonymous) {
            this.fromAnonymous = fromAnonymous;
        }

        public int getToUid() {
            return toUid;
        }

        public void setToUid(int toUid) {
            this.toUid = toUid;
        }

        public String getToNickname() {
            return toNickname;
        }

        public void setToNickname(String toNickname) {
            this.toNickname = toNickname;
        }

        public String getToAvatar() {
            return toAvatar;
        }

        public void setToAvatar(String toAvatar) {
            this.toAvatar = toAvatar;
        }

        public int getToGender() {
            return toGender;
        }

        public void setToGender(int toGender) {
            this.toGender = toGender;
        }

        public boolean isToAnonymous() {
            return toAnonymous;
        }

        public void setToAnonymous(boolean toAnonymous) {
            this.toAnonymous = toAnonymous;
        }

        /**
         * lockScreen only switches the mode; the duration is in screenTime.
         */
        public boolean isLockScreen() {
            return lockScreen;
        }

        public void setLockScreen(boolean lockScreen) {
            this.lockScreen = lockScreen;
        }

        /**
         * Milliseconds, so 15000 means 15 seconds; divide by 1000 to get whole seconds.
         */
        public int getScreenTime() {
            return screenTime;
        }

        public void setScreenTime(int screenTime) {
            this.screenTime = screenTime;
        }

        public LinkBean getLink() {
            return link;
        }

        public void setLink(LinkBean link) {
            this.link = link;
        }

        /**
         * 跳转按钮：key 为按钮文字，android 为跳转目标
         */
        public static class LinkBean {
            private String key;
            private String android;
            /**
             * An int stored next to the target; its values are not defined here, and it reads 0
             * when absent.
             */
            private int linkType;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getAndroid() {
                return android;
            }

            public void setAndroid(String android) {
                this.android = android;
            }

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }
        }
    }
}
