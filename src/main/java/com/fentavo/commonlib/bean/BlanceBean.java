/*
 * Serializable holder for a single int gold balance, 0 until set, printed through
 * GsonUtil.getBeanToJson.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

public class BlanceBean implements Serializable {
    private int goldBlance;

    public int getGoldBlance() {
        return goldBlance;
    }

    public void setGoldBlance(int goldBlance) {
        this.goldBlance = goldBlance;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
