/*
 * Adds device, app and user headers to every outgoing request, passes it down the chain and
 * returns the response unchanged. Device fields come from an HttpHeadBean fetched once per
 * interceptor instance. The token and the notification-permission flag are read fresh on each
 * request.
 */
package com.fentavo.commonlib.http.interceptor;

import com.blankj.ALog;
import com.fentavo.commonlib.CommonlibApplication;
import com.fentavo.commonlib.bean.HttpHeadBean;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.permission.NotificationAccess;
import com.fentavo.commonlib.utils.CommonUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {


    /**
     * Cached after the first request. RetrofitFactory creates a new interceptor for each client it
     * builds, so each client fetches it once.
     */
    HttpHeadBean mHttpHeadBean ;
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        if (mHttpHeadBean == null) {
            mHttpHeadBean = CommonUtils.getHeadHttpBean();
        }
        // Concatenating with "" turns a null field into the text "null". addHeader keeps any
        // existing header with the same name rather than replacing it.
        requestBuilder.addHeader("deviceId", mHttpHeadBean.getDeviceld() + "");
        requestBuilder.addHeader("channelCode", mHttpHeadBean.getChannelCode()+"");
        requestBuilder.addHeader("version", mHttpHeadBean.getVersion() + "");
        requestBuilder.addHeader("build", mHttpHeadBean.getBuild() + "");
        requestBuilder.addHeader("osType", mHttpHeadBean.getOsType() + "");
        requestBuilder.addHeader("osVersion", mHttpHeadBean.getOsVersion() + "");
        requestBuilder.addHeader("deviceModel", mHttpHeadBean.getDeviceModel() + "");
        // Empty when no user is stored.
        requestBuilder.addHeader("token", getUserToken());
        // 1 when notifications are enabled for the app, -1 otherwise.
        requestBuilder.addHeader("permissionNotify", NotificationAccess.isNotificationEnabled(CommonlibApplication.getContext()) ?"1":"-1");
        requestBuilder.addHeader("Content-Type", "application/json");
        request = requestBuilder.build();
        String headerInfo = request.toString();
        ALog.i(headerInfo);
        ALog.v("------请求head "+headerInfo);
        Response originalResponse = chain.proceed(request);
        Response response = originalResponse.newBuilder()
                .build();
        return response;
    }
    private static String getUserToken(){
        UserBean userBean = CommonUtils.getUser();
        return userBean != null ? userBean.getToken() : "";
    }
}
