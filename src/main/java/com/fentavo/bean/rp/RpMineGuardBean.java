package com.fentavo.bean.rp;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 我守护的/守护我的（分页）
 */
public class RpMineGuardBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Implemented so a multi-type list adapter can ask each record for its view type.
         */
        public static class RecordsBean implements MultiItemEntity {
            private int uid;
            private String nickname;
            private String avatar;
            private int gender;
            private String birthday;
            private String guardianName;
            private int guardianLevel;
            /**
             * 1 守护中（列表用守护样式），其他为准备守护
             */
            private int guardianStatus;
            private int guardDays;
            private float intimacy;
            /**
             * 距离成为守护天使还差的亲密度
             */
            private float intimacyGoUp;
            /**
             * 距离守护升级还差的亲密度
             */
            private float guardianUpgrade;

            /**
             * Returns guardianStatus unchanged as the item type. A value of 1 gives the guarding
             * layout. Any other value, such as 0 or 2, becomes its own separate item type.
             */
            @Override
            public int getItemType() {
                return guardianStatus;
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

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getGuardianName() {
                return guardianName;
            }

            public void setGuardianName(String guardianName) {
                this.guardianName = guardianName;
            }

            public int getGuardianLevel() {
                return guardianLevel;
            }

            public void setGuardianLevel(int guardianLevel) {
                this.guardianLevel = guardianLevel;
            }

            public int getGuardianStatus() {
                return guardianStatus;
            }

            public void setGuardianStatus(int guardianStatus) {
                this.guardianStatus = guardianStatus;
            }

            public int getGuardDays() {
                return guardDays;
            }

            public void setGuardDays(int guardDays) {
                this.guardDays = guardDays;
            }

            public float getIntimacy() {
                return intimacy;
            }

            public void setIntimacy(float intimacy) {
                this.intimacy = intimacy;
            }

            public float getIntimacyGoUp() {
                return intimacyGoUp;
            }

            public void setIntimacyGoUp(float intimacyGoUp) {
                this.intimacyGoUp = intimacyGoUp;
            }

            public float getGuardianUpgrade() {
                return guardianUpgrade;
            }

            public void setGuardianUpgrade(float guardianUpgrade) {
                this.guardianUpgrade = guardianUpgrade;
            }
        }
    }
}
