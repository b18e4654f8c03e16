/*
 * Wraps one shared Gson instance to turn objects, maps and lists into JSON, and JSON back into
 * beans or maps. Parse failures come back as null instead of exceptions.
 */
package com.fentavo.commonlib.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Gson 工具，全局共用一个 Gson
 */
public class GsonUtil {

    /**
     * Gson keeps no per-call state, so one instance can serve every caller.
     */
    private static final Gson gson = new Gson();

    public static Gson getInstance() {
        return gson;
    }

    public static String getBeanToJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * 解析失败或 json 为空时返回 null
     */
    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static Map<String, Object> parseJsonToMap(String json) {
        try {
            // Decoding into Map<String, Object> turns every JSON number into a Double, so {"a":1}
            // yields 1.0.
            return gson.fromJson(json, new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static String parseMapToJson(Map<?, ?> map) {
        return gson.toJson(map);
    }

    public static String parseListToJson(List<?> list) {
        return gson.toJson(list);
    }
}
