/*
 * Wraps a list of RecordsBean; the getter returns the stored list itself, which is null until set.
 */
package com.fentavo.commonlib.bean;

import java.util.List;

/**
 * 黑名单
 */
public class BlackBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }
}
