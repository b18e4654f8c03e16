/*
 * Paged points-record response. data holds one page of records, each with a creation time, label,
 * remark, score, withdraw state and a local showDate flag.
 */
package com.fentavo.bean;

import com.fentavo.bean.rp.BaseBean;

import java.util.List;

/**
 * 积分记录（分页）
 */
public class RpIntegraRecordBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Unlike the friends response, there is no total here, so this bean cannot show where
         * paging ends.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * 毫秒时间戳
             */
            private long createTime;
            private String label;
            private String remark;
            /**
             * score reads 0 when absent; withdrawState is an int code whose values are not defined
             * here.
             */
            private int score;
            private int withdrawState;
            /**
             * 本地字段：同一天的第一条显示日期
             */
            private boolean showDate;

            /**
             * A long is needed because millisecond timestamps exceed the int range.
             */
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getWithdrawState() {
                return withdrawState;
            }

            public void setWithdrawState(int withdrawState) {
                this.withdrawState = withdrawState;
            }

            public boolean isShowDate() {
                return showDate;
            }

            /**
             * Set by the code that builds the list, not parsed from the response. For two records
             * on the same day, the first gets true and the second false, so the date appears once
             * per day. When a page is appended, compare its first record with the last record
             * already shown.
             */
            public void setShowDate(boolean showDate) {
                this.showDate = showDate;
            }
        }
    }
}
