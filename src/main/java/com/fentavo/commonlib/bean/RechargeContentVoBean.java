/*
 * Holds two strings, content and tips; Serializable for Intent or Bundle extras, and toString
 * delegates to GsonUtil.getBeanToJson.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;

import java.io.Serializable;

/**
 * 金币不足时的充值提示
 */
public class RechargeContentVoBean implements Serializable {
    /**
     * Both strings stay null when never set, so callers should check them before showing them.
     */
    private String content;
    private String tips;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
