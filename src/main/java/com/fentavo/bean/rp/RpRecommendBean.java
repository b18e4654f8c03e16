/*
 * List of recommended users, where data is the list itself. Each entry carries display text, an
 * avatar address and two verification flags as ints. It also has two booleans: whether a chat
 * already exists and whether the user is online.
 */
package com.fentavo.bean.rp;

import java.util.List;

/**
 * 推荐用户列表
 */
public class RpRecommendBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String nickname;
        private String avatar;
        private String label;
        private String signatureText;
        /**
         * authenticated and realAuthenticated are separate ints; this class gives their values no
         * meaning beyond defaulting to 0.
         */
        private int authenticated;
        private int realAuthenticated;
        /**
         * The accessor is isHasChat, the boolean getter form built on the field name as it stands.
         */
        private boolean hasChat;
        /**
         * Defaults to false, so an entry without this field reads as offline.
         */
        private boolean online;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getSignatureText() {
            return signatureText;
        }

        public void setSignatureText(String signatureText) {
            this.signatureText = signatureText;
        }

        public int getAuthenticated() {
            return authenticated;
        }

        public void setAuthenticated(int authenticated) {
            this.authenticated = authenticated;
        }

        public int getRealAuthenticated() {
            return realAuthenticated;
        }

        public void setRealAuthenticated(int realAuthenticated) {
            this.realAuthenticated = realAuthenticated;
        }

        public boolean isHasChat() {
            return hasChat;
        }

        public void setHasChat(boolean hasChat) {
            this.hasChat = hasChat;
        }

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }
    }
}
