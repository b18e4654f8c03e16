/*
 * Today's events: data holds a list of daily bonus steps and a list of matched users. Bonus
 * entries carry an index, a title, an icon address and a done flag. Matched entries carry a
 * nickname, an avatar and an IM account, plus the local select flag.
 */
package com.fentavo.bean.rp;

import java.util.List;

/**
 * 今日事件：签到奖励与今日缘分
 */
public class RpTodayEvent extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<DailyBonusBean> dailyBonus;
        private List<DailyMatchedListBean> dailyMatchedList;

        public List<DailyBonusBean> getDailyBonus() {
            return dailyBonus;
        }

        public void setDailyBonus(List<DailyBonusBean> dailyBonus) {
            this.dailyBonus = dailyBonus;
        }

        public List<DailyMatchedListBean> getDailyMatchedList() {
            return dailyMatchedList;
        }

        public void setDailyMatchedList(List<DailyMatchedListBean> dailyMatchedList) {
            this.dailyMatchedList = dailyMatchedList;
        }

        public static class DailyBonusBean {
            /**
             * The position of the step; entries are kept in list order, and this class does not
             * sort them by index.
             */
            private int index;
            private String title;
            private String icon;
            private boolean done;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            /**
             * Uses the get prefix, unlike the is getters used for the other booleans in these
             * beans.
             */
            public boolean getDone() {
                return done;
            }

            public void setDone(boolean done) {
                this.done = done;
            }
        }

        public static class DailyMatchedListBean {
            private String nickname;
            private String avatar;
            /**
             * Only matched entries carry an IM account; bonus entries have none.
             */
            private String imAccount;
            /**
             * 本地字段：是否勾选
             */
            private boolean select;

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

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
