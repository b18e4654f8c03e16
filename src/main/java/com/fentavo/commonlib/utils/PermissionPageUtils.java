/*
 * Opens system settings screens for this app's permissions, location and notifications, using the
 * context given at construction. Every jump goes through start. start adds a new-task flag so that
 * a non-activity context can launch, and it falls back to the app details screen when the target
 * screen cannot be opened.
 */
package com.fentavo.commonlib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 跳转到系统的权限、定位、通知设置页
 */
public class PermissionPageUtils {

    private final Context context;

    public PermissionPageUtils(Context context) {
        this.context = context;
    }

    /**
     * 应用详情页，在那里开权限
     */
    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        start(intent);
    }

    public void openLocationSettings() {
        start(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public void openNotificationSettingsForApp() {
        // The app is identified through EXTRA_APP_PACKAGE, which this settings action reads
        // instead of a data URI.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        start(intent);
    }

    private void start(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // 没有对应的设置页时退回到应用详情页
            Intent detail = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            detail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // An exception from this second launch is not caught here and reaches the caller.
            context.startActivity(detail);
        }
    }
}
