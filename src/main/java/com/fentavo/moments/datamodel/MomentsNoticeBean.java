/*
 * Data model for moments like notices. The data list holds one DataBean per like. Each entry
 * carries the liker's avatar and nickname, the time of the like, and the id and first image of the
 * moment that was liked.
 */
package com.fentavo.moments.datamodel;

import com.fentavo.bean.rp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 朋友圈 - 动态通知（谁赞了我的动态）
 */
public class MomentsNoticeBean extends BaseBean implements Serializable {

    /**
     * Null until setData is called; nothing here swaps it for an empty list, so callers must check
     * before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One like notice. createTime is in milliseconds, so it can go straight into Date or be
     * compared with System.currentTimeMillis().
     */
    public static class DataBean implements Serializable {
        private String avatar;
        private String nickname;
        /**
         * 毫秒时间戳
         */
        private long createTime;
        /**
         * 被赞的动态id
         */
        public int dynamicId;
        /**
         * 被赞动态的第一张图
         */
        private String url;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getDynamicId() {
            return dynamicId;
        }

        public void setDynamicId(int dynamicId) {
            this.dynamicId = dynamicId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
