/*
 * Treats an HTTP 401 as session expiry when a user id above zero is stored: it cancels the
 * heart_beat timer, clears the id, shows a toast and opens the login route. The response is
 * returned as received either way.
 */
package com.fentavo.commonlib.http.interceptor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.commonlib.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if(response.code()==401){
            if((int) SPUtils.get("user_uid",0)>0){
                RxTimerUtil.cancel("heart_beat");
                // Resetting user_uid to 0 makes later 401s skip this block until a new id is
                // stored.
                SPUtils.put("user_uid",0);
                ToastUtils.showShort("登录过期，请重新登录！");
                ARouter.getInstance().build("/app/rxLoginActivity").navigation();
            }
        }
        return response;
    }
}
