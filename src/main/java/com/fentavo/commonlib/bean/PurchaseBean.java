/*
 * Order result whose int type tells which of h5InvokeUrl or data to use; toString delegates to
 * GsonUtil.getBeanToJson.
 */
package com.fentavo.commonlib.bean;

import com.fentavo.commonlib.utils.GsonUtil;
import com.google.gson.JsonObject;

/**
 * 下单结果：type 1 为 H5 支付（h5InvokeUrl），2 为微信支付参数（data）
 */
public class PurchaseBean {
    private int type;
    private String h5InvokeUrl;
    /**
     * Kept as a raw Gson JsonObject, so its keys are not checked here, and nothing ensures it is
     * present for a given type.
     */
    private JsonObject data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getH5InvokeUrl() {
        return h5InvokeUrl;
    }

    public void setH5InvokeUrl(String h5InvokeUrl) {
        this.h5InvokeUrl = h5InvokeUrl;
    }

    public JsonObject getData() {
        return data;
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return GsonUtil.getBeanToJson(this);
    }
}
