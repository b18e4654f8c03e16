/*
 * Data model for the like list of a single moment. Each DataBean holds the liker's uid, avatar,
 * nickname and time, plus a flag for whether the time is shown.
 */
package com.fentavo.moments.datamodel;

import com.fentavo.bean.rp.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 朋友圈 - 动态点赞列表
 */
public class MomentsPraiseBean extends BaseBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 字段是 public 的：详情页点赞后直接在本地生成一条
     */
    public static class DataBean implements Serializable {
        /**
         * Fields can only be set by direct assignment, since the class has getters but no setters.
         */
        public int uid;
        public String avatar;
        public String nickname;
        /**
         * 毫秒时间戳
         */
        public long createTime;
        /**
         * 本地生成的一条也显示时间
         */
        public boolean showTime = true;

        public int getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Stays true unless showTime is cleared after construction, because the field starts as
         * true in every new instance.
         */
        public boolean isShowTime() {
            return showTime;
        }
    }
}
