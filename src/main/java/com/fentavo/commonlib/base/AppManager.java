/*
 * Tracks open activities on a process-wide stack so they can be finished from anywhere: the top
 * one, a given one, all of one class, or all of them. The single instance comes from
 * getAppManager. The stack is static, so it is shared, and it only exists after the first
 * addActivity call. Activities should be pushed when they are created and passed to removeActivity
 * when they go away, because finishing the top activity does not pop it.
 */
package com.fentavo.commonlib.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {

    private static AppManager instance;
    /**
     * This stays null until the first addActivity call, so getActivityStack can return null.
     */
    private static Stack<Activity> activityStack;

    private AppManager() {

    }

    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加activity
     *
     * @param activity
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 关闭栈顶activity
     */
    public void finishActivity() {
        if (activityStack != null && !activityStack.isEmpty()) {
            // The top entry is finished but not popped, so it stays on the stack until
            // removeActivity is called for it.
            Activity activity = activityStack.lastElement();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭activity
     *
     * @param activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            if (activityStack != null && !activityStack.isEmpty()) {
                // The activity is removed before it is finished, so the stack no longer lists it
                // even before it closes.
                activityStack.remove(activity);
            }
            activity.finish();
        }
    }

    /**
     * 移除activity
     *
     * @param activity
     */
    public void removeActivity(Activity activity) {
        if (activityStack != null && !activityStack.isEmpty() && activity != null && activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }

    /**
     * 关闭activity
     *
     * @param cls
     */
    public void finishActivity(Class<?> cls) {
        if (activityStack != null && !activityStack.isEmpty()) {
            // 遍历副本，finishActivity 会从栈中移除元素
            for (Activity activity : new ArrayList<>(activityStack)) {
                // This is an exact class match, so subclasses of cls are not finished.
                if (activity.getClass().equals(cls)) {
                    finishActivity(activity);
                }
            }
        }
    }

    /**
     * 关闭所有activity
     */
    public void finishAllActivity() {
        if (activityStack != null && !activityStack.isEmpty()) {
            // Activities are finished from the top down. The whole stack is then cleared in one
            // step instead of removing entries one at a time.
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                if (activityStack.get(i) != null) {
                    activityStack.get(i).finish();
                }
            }
            activityStack.clear();
        }
    }
}
