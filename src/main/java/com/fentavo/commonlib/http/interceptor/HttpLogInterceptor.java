/*
 * Receives each log line from OkHttp's logging interceptor and forwards only lines that parse as a
 * JSON object to ALog.json. Status lines, headers and non-object bodies are dropped.
 */
package com.fentavo.commonlib.http.interceptor;

import com.blankj.ALog;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

public class HttpLogInterceptor implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        if(isJson(message)) {
            ALog.json(message);
        }
    }
    /**
     * A JSON array fails JSONObject parsing and returns false.
     */
    public static boolean isJson(String result) {
        try {
            new JSONObject(result);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
