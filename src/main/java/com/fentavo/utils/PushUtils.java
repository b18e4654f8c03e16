/*
 * Starts three vendor push SDKs from one call: init runs the PushClient setup, then the Huawei
 * ActivityMgr setup, then the HeytapPushManager setup. The HeytapPushManager path registers with
 * the static mPushCallback, whose handlers, like the PushClient listener, only log result codes
 * and change no state. Only the HeytapPushManager step catches its own exceptions, so a failure
 * there is logged and not passed to the caller.
 */
package com.fentavo.utils;

import android.app.Application;
import android.content.Context;

import com.blankj.ALog;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.hms.support.common.ActivityMgr;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

public class PushUtils {

    /**
     * Needs the Application as well as a Context, because the Huawei step accepts only the
     * Application.
     */
    public static   void init(Context context,Application application) {
        initVIVOPush(context);
        initHUAWEIPush(context,application);
        initOPPOPush(context);
    }

    /*
       VIVO PUSH
     */
    public static void initVIVOPush(Context context){
        // initialize() runs before turnOnPush(), and the resulting state is only logged, not
        // checked or returned.
        PushClient.getInstance(context).initialize();
        PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                ALog.v("------vivo 打开push开关 state = " + state);
            }
        });

    }

    /*
        OPPOpush
     */
    public static void initOPPOPush(Context context){
        try {
            ALog.v("------oppo初始化注册调用register接口");
            HeytapPushManager.init(context,true);
            boolean isSupported = HeytapPushManager.isSupportPush();
            // Registration and the notification-permission request happen only when
            // isSupportPush() reports true; otherwise the method returns after init with nothing
            // registered.
            if (isSupported) {
                HeytapPushManager.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", mPushCallback);
                HeytapPushManager.requestNotificationPermission();
            }
        }catch (Exception e){
            e.printStackTrace();
            ALog.e("------oppo初始化注册异常  "+e.getLocalizedMessage());
        }
    }
    public static void initHUAWEIPush(Context context,Application application){
        ActivityMgr.INST.init(application);
    }
    /**
     * This static field is set when the class initializes, before any static method body runs, so
     * it is already non-null when initOPPOPush passes it to register.
     */
    private static ICallBackResultService mPushCallback = new ICallBackResultService() {
        @Override
        public void onRegister(int code, String msg) {
            // A code of 0 means success, and msg then carries the register id; any other code is
            // logged with msg as the failure reason.
            if (code == 0) {
                ALog.v("------oppopush 注册回调  注册成功registerId:" + msg);
            } else {
                ALog.v("------oppopush 注册回调  注册失败code="+code+",msg="+msg);

            }
        }

        @Override
        public void onUnRegister(int code) {
            if (code == 0) {
                ALog.v("------oppopush 注册回调  注销成功code=" +code);
            } else {
                ALog.v("------oppopush 注册回调  注销失败code="+code);
            }
        }

        @Override
        public void onGetPushStatus(final int code, int status) {
            // Reported as normal only when both code and status are 0; code 0 with status 1 logs
            // as an error.
            if (code == 0 && status == 0) {
                ALog.v("------oppopush 注册回调  Push状态正常code="+code+",status="+status);
            } else {
                ALog.v("------oppopush 注册回调  Push状态错误code="+code+",status="+status);
            }
        }

        @Override
        public void onGetNotificationStatus(final int code, final int status) {
            if (code == 0 && status == 0) {
                ALog.v("------oppopush 注册回调  通知状态正常code=" + code + ",status=" + status);
            } else {
                ALog.v("------oppopush 注册回调  通知状态错误code=" + code + ",status=" + status);
            }
        }

        @Override
        public void onSetPushTime(int code, String s) {

            ALog.v("------oppopush 注册回调  SetPushTimecode="+code+",result:"+s);

        }
    };
}
