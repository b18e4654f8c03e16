/*
 * Starts the shared libraries once per process: the common library, the Retrofit services,
 * routing, IM and push. It holds a process-wide config bean and counts started activities so other
 * code can ask whether the app is in the foreground.
 */
package com.fentavo;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fentavo.bean.InitConfigBean;
import com.fentavo.commonlib.CommonlibApplication;
import com.fentavo.commonlib.base.BaseApplication;
import com.fentavo.commonlib.http.RetrofitFactory;
import com.fentavo.config.IMConfig;
import com.fentavo.http.UrlHelper;
import com.fentavo.utils.PushUtils;

/**
 * app入口：初始化公共库、网络、路由、IM 和推送，并记录前后台状态
 */
public class ProApplication extends BaseApplication {

    /**
     * Static, so it is shared across the whole process. It stays null until setInitConfigBean is
     * called.
     */
    private static InitConfigBean initConfigBean;
    /**
     * 处于 started 状态的 activity 数，大于 0 即在前台
     */
    private int startedCount;

    @Override
    public void onCreate() {
        super.onCreate();
        CommonlibApplication.init(this);
        RetrofitFactory.initApi(UrlHelper.ON_LINE_URL, UrlHelper.CHECK_TEST_URL);
        // 按当前的服务器地址（SPUtils "serverUrl"）建生产服务
        RetrofitFactory.setProductionInstance();
        ARouter.init(this);
        IMConfig.getInstance().initIM(this);
        PushUtils.init(this, this);
    }

    public boolean isAppForeground() {
        // Uses a count rather than a flag because, when one activity opens another, the new one
        // starts before the old one stops. The count briefly reaches 2 and does not fall to 0 in
        // between, so the app does not flicker to background.
        return startedCount > 0;
    }

    public static void setInitConfigBean(InitConfigBean bean) {
        initConfigBean = bean;
    }

    public static InitConfigBean getInitConfigBean() {
        // May return null if nothing has stored a bean yet, so callers must check.
        return initConfigBean;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }
}
