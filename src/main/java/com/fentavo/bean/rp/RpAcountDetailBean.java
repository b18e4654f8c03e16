/*
 * Models one page of the gold income and expense history. Status and message come from BaseBean,
 * and data wraps a records list. Each record carries a time, a gold amount, a remark and an int
 * type, plus the local showDate flag, which nothing in this class sets.
 */
package com.fentavo.bean.rp;

import java.util.List;

/**
 * 金币收支明细（分页）
 */
public class RpAcountDetailBean extends BaseBean {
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

        public static class RecordsBean {
            /**
             * 毫秒时间戳
             */
            private long createTime;
            private int gold;
            private String remark;
            private int type;
            /**
             * 本地字段：同一天的第一条显示日期
             */
            private boolean showDate;

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getGold() {
                return gold;
            }

            public void setGold(int gold) {
                this.gold = gold;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public boolean isShowDate() {
                return showDate;
            }

            public void setShowDate(boolean showDate) {
                this.showDate = showDate;
            }
        }
    }
}
