/*
 * Response wrapper whose data is a plain list of strings, null until set.
 */
package com.fentavo.bean;

import com.fentavo.bean.rp.BaseBean;

import java.util.List;

/**
 * 举报理由列表
 */
public class ReportBean extends BaseBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
