/*
 * Shows centered toasts from any thread by posting each one to a Handler bound to the main looper,
 * which then creates and shows it with the application context from ProApplication. The short
 * forms default to Toast.LENGTH_SHORT and pass through to the two toastShowInCenter versions that
 * do the work, one for strings and one for string resource ids.
 */
package com.fentavo.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.fentavo.ProApplication;

public class ToastUtils {
    /**
     * Created when the class loads and bound to the main looper, so posted toasts always run on
     * the UI thread whatever thread calls in.
     */
    private static Handler gHandler = new Handler(Looper.getMainLooper());

    /**
     * 隐藏软键盘并显示toast
     */
    public static void PwdToast(Activity context, String str) {
        // The keyboard is hidden synchronously on the caller's thread, before the toast is queued.
        ToolUtils.hideInput(context);
        toastShowInCenter(str);
    }

    public static void toast(String str) {
        toastShowInCenter(str);
    }

    public static void toast(String str,int time) {
        toastShowInCenter(str,time);
    }

    public static void toast(int res) {
        toastShowInCenter(res);
    }
    public static void toastontext(int res,int time) {
        toastShowInCenter(res,time);
    }
    /**
     * 显示toast
     */
    public static void toastShowInCenter(final String str) {
        toastShowInCenter(str, Toast.LENGTH_SHORT);
    }

    /**
     * 显示toast
     */
    public static void toastShowInCenter(final String str,final int time) {
        // A null or empty string returns at once with no toast; the resource-id version has no
        // such check.
        if (TextUtils.isEmpty(str)) return;
        // The toast is built later on the main thread, which is why str and time are final and
        // captured by the Runnable.
        gHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast mTipToast = Toast.makeText(ProApplication.getContext(), str, time);
                mTipToast.setGravity(Gravity.CENTER, 0, 0);
                mTipToast.setText(str);
                mTipToast.setDuration(time);
                mTipToast.show();
            }
        });
    }

    public static void toastShowInCenter(final int strId) {
        toastShowInCenter(strId, Toast.LENGTH_SHORT);
    }

    /**
     * 显示toast
     */
    public static void toastShowInCenter(final int strId, final int time) {
        gHandler.post(new Runnable() {
            @Override
            public void run() {
                // The int is taken as a string resource id and resolved through the application
                // context's resources.
                Toast mTipToast = Toast.makeText(ProApplication.getContext(), strId, time);
                mTipToast.setGravity(Gravity.CENTER, 0, 0);
                mTipToast.setDuration(time);
                mTipToast.show();
            }
        });
    }
}
