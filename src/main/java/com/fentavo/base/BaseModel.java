/*
 * Static helpers for models: the shared HTTP service, and request bodies built from a map or a
 * JsonObject, both sent as UTF-8 application/json.
 */
package com.fentavo.base;

import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.http.Http;
import com.fentavo.http.HttpService;
import com.fentavo.mvp.IModel;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * model 基类：取接口服务，把参数转成 json 请求体
 */
public class BaseModel implements IModel {

    public static HttpService getHttpService() {
        return Http.getHttpService();
    }

    public static RequestBody getRequestBody(Map map) {
        // GsonUtil serializes the map; it is a raw Map, so its key and value types are not checked
        // here.
        return RequestBody.create(GsonUtil.parseMapToJson(map), MediaType.parse("application/json; charset=utf-8"));
    }

    public static RequestBody getRequestBody(JsonObject json) {
        return RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
    }
}
