/*
 * Base application that stores the application context, its instance and its files directory in
 * static fields when it is created. It also keeps a list of live activities using lifecycle
 * callbacks. When it receives an uncaught exception, it finishes every activity in that list and
 * ends the process.
 */
package com.fentavo.commonlib.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseApplication extends Application implements Thread.UncaughtExceptionHandler, Application.ActivityLifecycleCallbacks {

    /**
     * These three static fields are set in onCreate, so the getters return null until it has run.
     */
    private static Context mContext;
    private static BaseApplication mApplication;
    private static String mFileDirPath;
    /**
     * Filled by onActivityCreated and emptied by onActivityDestroyed once the callbacks are
     * registered in onCreate.
     */
    private List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mApplication = this;
        mFileDirPath = getFilesDir().getAbsolutePath();
        registerActivityLifecycleCallbacks(this);
    }

    public static Context getContext() {
        return mContext;
    }

    public static String getFileDirPath() {
        return mFileDirPath;
    }

    public static BaseApplication getInstance() {
        return mApplication;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        for (Activity activity : activities) {
            activity.finish();
        }
        System.exit(0);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
