/*
 * Entry screen that decides where the app goes on launch. In onCreate it first works around the
 * Android 8.0 orientation rule for translucent or floating themes, then finishes at once when the
 * app is re-launched into an existing task. Otherwise it sets up the layout, status bar,
 * AppManager registration, IM and the service check. initData then either shows the agreement
 * dialog or routes to login or MainActivity, and each route finishes this screen.
 * setRequestedOrientation and fixOrientation share the same API 26 and theme test, and onDestroy
 * undoes the AppManager registration.
 */
package com.fentavo.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.commonlib.base.AppManager;
import com.fentavo.commonlib.base.UI;
import com.fentavo.commonlib.utils.DensityUtil;
import com.fentavo.config.AppPreferences;
import com.fentavo.config.IMConfig;
import com.fentavo.dialog.AgreementTipsDialog;
import com.fentavo.http.HttpServiceSwitch;
import com.fentavo.rxlogin.RxLoginBeforeActivity;
import com.fentavo.rxlogin.helper.QuickLoginHelper;
import com.fentavo.utils.DataStatUtils;
import com.fentavo.utils.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * app欢迎页
 */

public class WelcomeActivity extends UI {

    private boolean customSplash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        hideBottomMenu();

        /*
         * Android 8.0 透明主题下重置屏幕方向设置
         */
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            // Only on API 26 with a translucent or floating window theme, the stored orientation
            // is reset before super.onCreate. The result is only logged; creation continues
            // whether the reflection worked or not.
            boolean result = fixOrientation();
            ALog.v("onCreate fixOrientation when Oreo, result = " + result);
        }
        super.onCreate(savedInstanceState);

        // 若主Activity已经启动，则直接回到主Activity
        if (!isTaskRoot()) {
            // Runs only when this activity is not its task's root and was started by a MAIN action
            // with the LAUNCHER category, for example the launcher icon tapped while the app is
            // already running. It finishes and returns before any of the setup below runs.
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        setContentView(R.layout.activity_welcome);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Registering here lets finishAllActivity in the dialog's cancel path close this screen
        // too; onDestroy removes it again.
        AppManager.getAppManager().addActivity(this);
        IMConfig.getInstance().initIM(this);
        // 检查服务是否开启
        HttpServiceSwitch.checkServiceSwitch(this);
        initData();
    }

    private void showSplashView() {
        customSplash = true;
    }

    // 以下为Android O透明主题屏幕旋转bug修复

    /*
     * Android 8.0 在透明主题中关闭了掉Activity方向设置
     */
    private boolean fixOrientation() {
        try {
            // Reads Activity's private mActivityInfo field by reflection and sets its
            // screenOrientation to unspecified. Returns true on success; any exception, such as a
            // missing field, is printed and gives false.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /*
     * 检查透明主题以及是否显式指定方向
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Loads the platform's internal Window styleable array, reads this activity's theme
            // attributes for it, and calls the static ActivityInfo.isTranslucentOrFloating on
            // them. Any reflection failure leaves the result false, which turns both Oreo
            // workarounds off.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Repeats the reflective theme check on each call. On API 26 with a translucent or
        // floating theme the request is dropped, so the orientation stays unspecified as
        // fixOrientation left it; every other case passes through.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            ALog.i("avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    private void setDensity() {
        int orientation = getResources().getConfiguration().orientation;
        //判断当前屏幕的方向
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            DensityUtil.setDensity(getApplication(), this, 375);//设置竖屏适配
        } else {
            DensityUtil.setDensity(getApplication(), this, 812);//设置横屏适配
        }
    }

    protected void initData() {
        QuickLoginHelper.init();
        boolean isInstalled = AppPreferences.getInstalled();
        boolean isAgree = AppPreferences.getAgreement();
        // The dialog appears only when both stored flags are false. For example, installed=false
        // with agreed=true skips straight to showNext.
        if (!isInstalled && !isAgree) {
            showAgreementDialog();
        } else {
            showNext();
        }
    }

    private void showNext() {
        toNext();
    }

    private void linkTo(String path) {
        ARouter.getInstance().build("/path/webViewActivity")
                .withString("mWebUrl", path)
                .withInt("where", 1)
                .navigation();
        finish();
    }

    private void toNext() {
        // Records a "welcome" statistic, then treats a stored uid of 0 as no logged-in user. A uid
        // of 0 goes to login, and any other uid goes to MainActivity.
        DataStatUtils.event(this, "welcome");
        if (AppPreferences.getUserUid() == 0) {
            toLogin();
        } else {
            showMainActivity();
        }
    }

    private void showMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void toLogin() {
        RxLoginBeforeActivity.startActivity(this, -1);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so AppManager no longer tracks this finished activity.
        AppManager.getAppManager().removeActivity(this);
    }

    private void showAgreementDialog() {
        // agree saves the agreement flag before moving on, so initData skips the dialog on later
        // launches. cancel finishes every activity AppManager holds, including this one. The two
        // link callbacks open pages without closing the dialog.
        AgreementTipsDialog dialog = new AgreementTipsDialog(WelcomeActivity.this, new AgreementTipsDialog.OnSubmitListener() {
            @Override
            public void agree() {
                AppPreferences.saveAgreement();
                showNext();
            }

            @Override
            public void cancel() {
                AppManager.getAppManager().finishAllActivity();
            }

            @Override
            public void userAgreement() {
                Utils.toAgreementPage();
            }

            @Override
            public void privacyAgreement() {
                Utils.toPrivacyPage();
            }
        });
        dialog.show();
    }
}
