/*
 * Holds a list of moments posts under data, on top of BaseBean. DataBean is one serializable
 * record per post. It covers the author (uid, nickname, avatar, imAccount, otherInfo, nobleMedal),
 * the media (type, urls, w, h), the text, counters, flags and the review status. Every accessor
 * stores or returns its field as given. The one exception is setLikeCount, which also rewrites
 * likeCountStr so the number and its display text move together.
 */
package com.fentavo.moments.datamodel;

import com.fentavo.bean.rp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 朋友圈 - 动态列表bean
 */
public class MomentsBean extends BaseBean implements Serializable {

    /**
     * Stays null until set; nothing here replaces it with an empty list.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so callers share it with this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * 动态id
         */
        private int id;
        private int uid;
        private String nickname;
        private String avatar;
        private String imAccount;
        /**
         * 数据类型 0: 图片, 1: 视频, 2: 链接
         */
        private int type;
        /**
         * Stored as given; nothing here trims or checks it.
         */
        private String textInfo;
        /**
         * 图片或视频地址（不带CDN域名）
         */
        private List<String> urls;
        /**
         * 单张图片/视频的宽高
         */
        private int w;
        /**
         * Paired with w; the pair holds only a single image or video's size, not one per url.
         */
        private int h;
        /**
         * 浏览次数
         */
        private String preview;
        /**
         * 毫秒时间戳
         */
        private long createTime;
        private int likeCount;
        /**
         * Display text for likeCount. setLikeCountStr can set it on its own, so the two can differ
         * until setLikeCount runs again.
         */
        private String likeCountStr;
        /**
         * Whether the post is liked, as set through setLike; nothing here ties it to likeCount.
         */
        private boolean like;
        private boolean hasChat;
        private boolean realPerson;
        /**
         * 审核状态 -1: 审核不通过, 0: 待审核
         */
        private int status;
        /**
         * A plain flag that nothing here derives from createTime.
         */
        private boolean showTime;
        /**
         * 用户信息（年龄、城市等）
         */
        private String otherInfo;
        /**
         * 爵位勋章图片
         */
        private String nobleMedal;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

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

        public String getImAccount() {
            return imAccount;
        }

        public void setImAccount(String imAccount) {
            this.imAccount = imAccount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTextInfo() {
            return textInfo;
        }

        public void setTextInfo(String textInfo) {
            this.textInfo = textInfo;
        }

        /**
         * Returns the list itself, not a copy; it may be null.
         */
        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        public int getW() {
            return w;
        }

        public void setW(int w) {
            this.w = w;
        }

        public int getH() {
            return h;
        }

        public void setH(int h) {
            this.h = h;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getLikeCount() {
            return likeCount;
        }

        /**
         * 点赞数变化时同步显示用的文字
         */
        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
            // String.valueOf gives plain digits, so 1234 becomes "1234", and any other text set
            // through setLikeCountStr is overwritten.
            this.likeCountStr = String.valueOf(likeCount);
        }

        public String getLikeCountStr() {
            return likeCountStr;
        }

        public void setLikeCountStr(String likeCountStr) {
            this.likeCountStr = likeCountStr;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public boolean isHasChat() {
            return hasChat;
        }

        public void setHasChat(boolean hasChat) {
            this.hasChat = hasChat;
        }

        /**
         * Named getRealPerson, not isRealPerson like the other boolean getters.
         */
        public boolean getRealPerson() {
            return realPerson;
        }

        public void setRealPerson(boolean realPerson) {
            this.realPerson = realPerson;
        }

        /**
         * Only -1 and 0 are described; other values pass through unchecked.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isShowTime() {
            return showTime;
        }

        public void setShowTime(boolean showTime) {
            this.showTime = showTime;
        }

        public String getOtherInfo() {
            return otherInfo;
        }

        public void setOtherInfo(String otherInfo) {
            this.otherInfo = otherInfo;
        }

        public String getNobleMedal() {
            return nobleMedal;
        }

        public void setNobleMedal(String nobleMedal) {
            this.nobleMedal = nobleMedal;
        }
    }
}
