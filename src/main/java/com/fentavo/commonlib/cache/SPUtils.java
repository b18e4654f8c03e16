/*
 * Stores and reads simple values in one private SharedPreferences file, choosing the typed call
 * from the runtime type of the value or default passed in. Writes go through put, which putImage
 * also uses after turning a bitmap into Base64 text; reads go through get, and both fetch the
 * preferences again from CommonlibApplication.getContext().
 */
package com.fentavo.commonlib.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Base64;

import com.fentavo.commonlib.CommonlibApplication;

import java.io.ByteArrayOutputStream;

/**
 * SharedPreferences 封装，所有数据存在同一个文件 share_data 里
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp() {
        return CommonlibApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按 object 的类型选择存储方法；其余类型存 toString()
     */
    public static void put(String key, Object object) {
        // A Double or any other type falls through to toString, so put(k, 1.5d) stores the text
        // 1.5, and reading it back needs a String default.
        SharedPreferences.Editor editor = getSp().edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so no
        // write failure is reported here.
        editor.apply();
    }

    /**
     * 读取数据，默认值的类型决定读取方法
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = getSp();
        // A key stored with another type throws ClassCastException, e.g. put(k, 5) then get(k,
        // ""); a null or unsupported default returns null.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    /**
     * 图片以 png 的 Base64 字符串保存
     */
    public static void putImage(String key, Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        put(key, Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
    }
}
