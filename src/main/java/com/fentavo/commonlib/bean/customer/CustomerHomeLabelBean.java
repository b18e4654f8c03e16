/*
 * Pairs a display name with an integer type code; being Serializable lets an instance be put in a
 * Bundle, and toString returns the JSON text from GsonUtil.
 */
package com.fentavo.commonlib.bean.customer;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

/**
 * 客服首页标签
 */
public class CustomerHomeLabelBean implements Serializable {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
