/*
 * Reports whether the user allows this app to post notifications, with a single query to the
 * notification manager.
 */
package com.fentavo.commonlib.permission;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限
 */
public class NotificationAccess {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
