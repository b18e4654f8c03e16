/*
 * Paged user-list response. data holds a total and one page of records, and each record describes
 * one user.
 */
package com.fentavo.bean;

import com.fentavo.bean.rp.BaseBean;

import java.util.List;

/**
 * 好友/关注/粉丝/亲密列表（分页）
 */
public class RpFriendsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * This is the count across all pages, not the size of records. For example, with total 45
         * and 40 records loaded, 5 remain; once the loaded count reaches total, there is no
         * further page.
         */
        private int total;
        /**
         * Holds one page only; callers join pages themselves.
         */
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * The int fields default to 0, so a missing age or intimacy reads as 0 rather than as
             * unknown.
             */
            private int uid;
            private String nickname;
            private String avatar;
            private int age;
            private String city;
            /**
             * An int code whose values are not defined here.
             */
            private int gender;
            private int intimacy;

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

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public int getIntimacy() {
                return intimacy;
            }

            public void setIntimacy(int intimacy) {
                this.intimacy = intimacy;
            }
        }
    }
}
