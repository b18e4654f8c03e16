/*
 * One page of defenders. Unlike RpMineGuardBean there is no records wrapper, so data is itself the
 * list. Each entry gives a uid, a nickname, an avatar address and an intimacy score.
 */
package com.fentavo.bean.rp;

import java.util.List;

/**
 * 守护者列表（分页）
 */
public class RpDefenderBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int uid;
        private String nickname;
        private String avatar;
        /**
         * A float, so intimacy can hold fractional values such as 12.5 rather than whole numbers
         * only.
         */
        private float intimacy;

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

        public float getIntimacy() {
            return intimacy;
        }

        public void setIntimacy(float intimacy) {
            this.intimacy = intimacy;
        }
    }
}
