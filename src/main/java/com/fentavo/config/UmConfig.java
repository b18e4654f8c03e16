/*
 * Starts the statistics SDK for phone devices, using the channel name found in the manifest's
 * meta-data.
 */
package com.fentavo.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟统计配置
 */
public class UmConfig {

    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    public static void init(Context context) {
        UMConfigure.init(context, UMENG_APP_KEY, getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * 渠道号，取 manifest 里的 UMENG_CHANNEL，没有时为空串
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Meta-data values can be numbers or strings, and String.valueOf turns either into
            // text.
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 取不到用空串
        }
        return "";
    }
}
