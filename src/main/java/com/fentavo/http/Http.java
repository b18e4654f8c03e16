/*
 * Builds and caches the Retrofit instances used for HTTP calls. getRetrofit and getAuditRetrofit
 * each create their instance lazily under a lock on Http.class. Whichever runs first also builds
 * the cache directory, the 10 MiB OkHttp cache and the single OkHttpClient, and both instances
 * then share them. Every request made through that client passes the URL-rebuild, header, logging
 * and cache interceptors. getRetrofit(String) reuses the same client for another base URL, while
 * getHttpService gets its service from RetrofitFactory instead.
 */
package com.fentavo.http;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.fentavo.ProApplication;
import com.fentavo.commonlib.http.RetrofitFactory;
import com.fentavo.commonlib.http.interceptor.HeaderInterceptor;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.utils.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Http {

    private static final String TAG = Http.class.getSimpleName();
    public static Boolean CHANGE_BASE_URL = false;
    private static String BASE_URL = UrlHelper.ON_LINE_URL;
    /**
     * volatile so that the unlocked null check in getRetrofit sees a fully built instance once
     * another thread has published it; auditRetrofit relies on the same for getAuditRetrofit.
     */
    private static volatile Retrofit retrofit;
    private static volatile Retrofit auditRetrofit;
    /**
     * These three are assigned only inside synchronized (Http.class) blocks, at most once each,
     * and are shared by both lazily built Retrofit instances.
     */
    private static File httpCacheDirectory = null;
    private static Cache cache = null;
    private static OkHttpClient client;
    private static HttpService httpService;
    private static HttpService httpAuditService;

    /**
     * Does not go through getRetrofit: the proxy comes from RetrofitFactory's instance, so its
     * client, base URL and converters are whatever RetrofitFactory configures.
     */
    public static HttpService getHttpService() {
        return RetrofitFactory.getInstance().create(HttpService.class);
    }

    /**
     * 重建请求URL后原样转发的拦截器
     */
    private static Interceptor addQueryParameterInterceptor() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request oldRequest = chain.request();
                // Calling build() on an unchanged builder gives an equal URL, so newRequest
                // carries the same URL, headers and body as oldRequest.
                HttpUrl oldHttpUrl = oldRequest.url().newBuilder().build();
                Request newRequest = oldRequest.newBuilder().url(oldHttpUrl).build();
                return chain.proceed(newRequest);
            }
        };

        return interceptor;
    }


    /**
     * 添加Header的拦截器
     */
    private static Interceptor addHeaderInterceptor() {
        return new HeaderInterceptor();
    }

    /**
     * Cache网络拦截器：无网络时强制读取缓存
     */
    private static Interceptor addCacheInterceptor() {

        // Registered as an application interceptor, so the offline check runs before the cache
        // decision, and as a network interceptor, so the headers it sets reach the cache.
        Interceptor interceptor = new Interceptor() {
            @Override public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();


                // FORCE_CACHE makes OkHttp answer from the cache alone; when nothing is stored for
                // the request, the call gets an HTTP 504 response without touching the network.
                if (!NetworkUtil.isNetworkAvailable(ProApplication.getContext())) {
                    request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
                }
                Response response = chain.proceed(request);

                // Connectivity is checked again after proceed returns, so the header rewrite
                // follows the state at that moment, not the state used for the request above.
                if (NetworkUtil.isNetworkAvailable(ProApplication.getContext())) {
                    // With max-age=0 the response can be stored but is stale at once, so later
                    // online requests go to the network to revalidate it instead of reading it
                    // from the cache.
                    int maxAge = 0;
                    // 有网络时, 不缓存, 最大保存时长为0
                    response = response.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .removeHeader("Retrofit")
                        .build();
                } else {
                    // 无网络时，设置超时为4周
                    int maxStale = 60 * 60 * 24 * 28;
                    // maxStale is 60 * 60 * 24 * 28 = 2,419,200 seconds, written with
                    // only-if-cached into the rewritten response's Cache-Control header.
                    response = response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .removeHeader("nyn")
                        .build();
                }
                // The response built in the branches above is returned.
                return response;
            }
        };

        return interceptor;
    }

    public static Retrofit getRetrofit() {

        // Fast path without the lock once built; the second check inside the lock stops two
        // threads that both saw null from building two instances.
        if (retrofit == null) {

            synchronized (Http.class) {

                if (retrofit == null) {
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                    // 请求体和请求头含密码、令牌等敏感信息，只记录请求行
                    logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

                    if (httpCacheDirectory == null) {
                        httpCacheDirectory = new File(ProApplication.getContext().getCacheDir(), "app_cache");
                    }
                    if (cache == null) {
                        // 10 * 1024 * 1024 = 10,485,760 bytes; OkHttp evicts the least recently
                        // used entries once the stored data grows past this size.
                        cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
                    }

                    if (client == null) {
                        // Application interceptors run in the order added: URL, then headers, then
                        // logging. Logging therefore sees the added headers. The cache interceptor
                        // runs after logging, and again next to the network.
                        client = new OkHttpClient.Builder()
                            .addInterceptor(addQueryParameterInterceptor())
                            .addInterceptor(addHeaderInterceptor())
                            .addInterceptor(logging)
                            .addInterceptor(addCacheInterceptor())
                            .addNetworkInterceptor(addCacheInterceptor()) // 针对有网络的时候
                            .cache(cache)
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                    }

                    // BASE_URL is the production address. Later changes to BASE_URL do not affect
                    // this cached instance.
                    retrofit = new Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .client(client)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(
                            GsonUtil.getInstance()))
                        .build();
                }
            }
        }

        return retrofit;
    }

    /**
     * Builds a new Retrofit on every call with GsonUtil's Gson and the shared client. client is
     * assigned only by getRetrofit() or getAuditRetrofit(), so one of them must have run first.
     */
    public static Retrofit getRetrofit(String url) {
        return new Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance()))
            .build();
    }

    public static Retrofit getAuditRetrofit() {

        if (auditRetrofit == null) {

            synchronized (Http.class) {

                if (auditRetrofit == null) {
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                    // 请求体和请求头含密码、令牌等敏感信息，只记录请求行
                    logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

                    // Reuses the directory, cache and client when getRetrofit has already built
                    // them, so both instances write to one cache and share one connection pool.
                    if (httpCacheDirectory == null) {
                        httpCacheDirectory = new File(ProApplication.getContext().getCacheDir(), "app_cache");
                    }
                    if (cache == null) {
                        cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
                    }

                    if (client == null) {
                        client = new OkHttpClient.Builder()
                            .addInterceptor(addQueryParameterInterceptor())
                            .addInterceptor(addHeaderInterceptor())
                            .addInterceptor(logging)
                            .addInterceptor(addCacheInterceptor())
                            .addNetworkInterceptor(addCacheInterceptor()) // 针对有网络的时候
                            .cache(cache)
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                    }

                    // Unlike getRetrofit, this converter uses a default Gson rather than
                    // GsonUtil's instance, so any settings of that instance do not apply to these
                    // responses.
                    auditRetrofit = new Retrofit.Builder()
                        .baseUrl(UrlHelper.CHECK_TEST_URL)
                        .client(client)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                }
            }
        }

        return auditRetrofit;
    }
}
