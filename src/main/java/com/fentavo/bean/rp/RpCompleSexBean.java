/*
 * Reply to picking a gender at sign up. Here data is a bare list of strings rather than a nested
 * object.
 */
package com.fentavo.bean.rp;

import java.util.List;

/**
 * 注册选择性别，data 为随机昵称列表
 */
public class RpCompleSexBean extends BaseBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
