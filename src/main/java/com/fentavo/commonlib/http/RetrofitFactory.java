/*
 * Builds and caches Retrofit clients for two base addresses, production and examine, which initApi
 * stores. getInstance() picks one by CommonUtils.getServiceType(), where 1 selects examine. Each
 * cached client is created once, lazily, by getInstance(String), which puts header, token and
 * body-level logging interceptors on an OkHttpClient with 30-second timeouts plus Gson and RxJava2
 * adapters. setProductionInstance rebuilds the production client from getBaseUrl, which prefers a
 * saved serverUrl preference. getApiInstance builds an uncached client without the header and
 * token interceptors.
 */
package com.fentavo.commonlib.http;

import android.text.TextUtils;

import com.blankj.ALog;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.commonlib.http.interceptor.HeaderInterceptor;
import com.fentavo.commonlib.http.interceptor.HttpLogInterceptor;
import com.fentavo.commonlib.http.interceptor.TokenInterceptor;
import com.fentavo.commonlib.utils.CommonUtils;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    /**
     * Null until first requested; the address is read at build time and kept with the client, so
     * initApi must run before the first getter.
     */
    private static Retrofit productionInstance;
    private static Retrofit examineInstance;

    private static HttpLoggingInterceptor httpLoggingInterceptor;
    private static HttpLogInterceptor httpLogInterceptor;

    /**
     * Only stores the addresses. Clients already cached keep the address they were built with.
     */
    public static void initApi(String api, String examine) {
        PRODUCTION_API = api;
        EXAMINE_API = examine;
    }

    public static String EXAMINE_API="";
    public static String PRODUCTION_API="";

    /**
     * 定义访问超时
     */
    public static final int TIMEOUT = 30;
    /**
     * Creates the shared logging interceptor once and both builders add this same instance. BODY
     * level passes whole request and response bodies to HttpLogInterceptor.
     */
    private static void initInterceptor(){
        if (httpLoggingInterceptor == null) {
            if (null == httpLogInterceptor){
                httpLogInterceptor = new HttpLogInterceptor();
            }
            httpLoggingInterceptor = new HttpLoggingInterceptor(httpLogInterceptor);
            //设置 Debug Log 模式
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        }
    }
    /**
     * 根据服务类型获取用哪个服务地址了
     * @return 服务地址
     */
    public static Retrofit getInstance() {
        // 服务类型 1 为审核服务，其余为生产服务
        if (CommonUtils.getServiceType() != 1)
            return getProductionInstance();
        else
            return getExamineInstance();
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit. Interceptors run in the order added:
     * headers are attached first, then the token check, and the logging interceptor, added last,
     * records the request with those headers. NO_PROXY makes connections go direct, ignoring any
     * system proxy.
     */
    public static Retrofit getInstance(String api) {
        initInterceptor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new TokenInterceptor())
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(httpLoggingInterceptor);
        return new Retrofit
                .Builder()
                .client(builder.build())
                .baseUrl(api)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }


    /**
     * 取审核服务
     * @return 审核服务
     */
    public static Retrofit getExamineInstance() {
        // Built once. Later changes to EXAMINE_API do not reach the cached client.
        if (examineInstance == null)
            examineInstance = getInstance(EXAMINE_API);
        return examineInstance;
    }
    /**
     * 取生产服务
     * @return 生产服务
     */
    public static Retrofit getProductionInstance() {
        if (productionInstance == null)
            productionInstance = getInstance(PRODUCTION_API);
        return productionInstance;
    }



    /**
     * 按当前的服务器地址重建生产服务
     */
    public static void setProductionInstance() {
        // Replaces the cached production client every time it is called. With service type 1,
        // getBaseUrl returns EXAMINE_API, so that address goes into the production slot.
        productionInstance = getInstance(getBaseUrl());
    }
    /**
     * 根据服务类型返回当前的服务器地址
     * @return 当前的服务器地址
     */
    public static String getBaseUrl() {
        ALog.v("------ServiceType = "+CommonUtils.getServiceType());
        // Type 0 and every value other than 1 take the production path. For example, type 2
        // returns the saved serverUrl plus "/", or PRODUCTION_API when nothing is saved.
        switch (CommonUtils.getServiceType()) {
            case 0:
                return getProductionApi();
            case 1:
                return EXAMINE_API;
            default:
                return getProductionApi();
        }
    }

    private static String getProductionApi() {
        // A saved serverUrl overrides PRODUCTION_API and gets "/" appended, because Retrofit
        // rejects base URLs that do not end in a slash.
        String url = (String)SPUtils.get("serverUrl", "");
        if (TextUtils.isEmpty(url)) {
            return PRODUCTION_API;
        } else {
            return url+"/";
        }
    }

    /**
     * Unlike getInstance(String), this adds no header or token interceptor and caches nothing.
     * Requests therefore carry no device headers, and a 401 does not trigger the logout flow.
     */
    public static Retrofit getApiInstance(String base_url) {
        initInterceptor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(httpLoggingInterceptor);
        return new Retrofit
                .Builder()
                .client(builder.build())
                .baseUrl(base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
