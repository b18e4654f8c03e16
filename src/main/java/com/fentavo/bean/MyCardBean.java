/*
 * Card response: data lists card entries, each with a name, notes, a picture string, and a count
 * with its unit label.
 */
package com.fentavo.bean;

import com.fentavo.bean.rp.BaseBean;

import java.util.List;

/**
 * 我的卡券
 */
public class MyCardBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String notes;
        private String picture;
        /**
         * count is an int and reads 0 when absent. unit is a separate string label kept beside it,
         * so the two are read together.
         */
        private int count;
        private String unit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
