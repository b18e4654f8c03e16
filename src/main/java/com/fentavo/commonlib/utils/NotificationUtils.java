/*
 * Shows one notification and later updates its progress bar. On the first sendNotifcation call it
 * gets the system manager and builds a single builder: on API 26 and up a channel plus a platform
 * builder, and below that a compat builder. Later calls reuse that builder, so they never apply a
 * new title or message. setProgress depends on an earlier sendNotifcation and returns silently
 * before one. Every post uses the same id, so each one replaces the notification shown before it.
 */
package com.fentavo.commonlib.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fentavo.commonlib.R;

public class NotificationUtils {

    /**
     * Stays null until init runs and doubles as the flag that tells whether setup has happened.
     */
    private NotificationManager notificationManager;// 消息管理器
    /**
     * Built only on API 26 and up; below that it stays null and the compat builder is used.
     */
    private android.app.Notification.Builder notificationBuilder;// 通知栏的构造器8.0
    private NotificationCompat.Builder notificationCompatBuilder;// 8.0以下消息兼容
    private Notification notification;// 消息对象
    /**
     * Also used as the channel id, as the string "1060".
     */
    private int notificationId = 1060;// 通知Id
    private String notificationName = "fentavo";// 通知名称
    private int smallIcon  = R.mipmap.ic_fentavo_logo;
    private int largeIcon  = R.mipmap.ic_fentavo_logo;

    /**
     * 发送通知
     * @param title
     * @param mess
     */
    public void sendNotifcation(Context context,String title,String mess){

        // Title and message are applied only here, on the first call, because init builds the
        // builder just once.
        if (notificationManager==null){
            init(context,title,mess);
        }

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            notification = notificationBuilder.build();
        }else{
            notification = notificationCompatBuilder.build();
        }

        notificationManager.notify(notificationId, notification); // 发送通知

    }

    /**
     * 初始化
     */
    private void init(Context context,String title,String mess) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE); // 获取系统的通知管理器

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){// 8.0及以上需要通知渠道

            String  id = notificationId+"";// 渠道ID
            int importance = NotificationManager.IMPORTANCE_HIGH; // 重要性级别
            // The channel id is the notification id as text, the name is "fentavo", and the
            // importance is high.
            NotificationChannel channel = new NotificationChannel(id, notificationName, importance); //渠道

            notificationManager.createNotificationChannel(channel); // 创建渠道

            // The builder is bound to the channel created just above, so both must share the same
            // id.
            notificationBuilder = new android.app.Notification.Builder(context, id); // 8.0的构造器

            notificationBuilder.setContentTitle(title) // 标题
                    .setContentText(mess)// 文本
                    .setSmallIcon(smallIcon)// App icon
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon)); // 大图标

        }else{// 8.0以下的使用兼容库的构造器

            // Below API 26 the compat builder ignores the channel id, so notificationName has no
            // effect here.
            notificationCompatBuilder = new NotificationCompat.Builder(context, notificationName); // 兼容库构造器

            notificationCompatBuilder.setContentTitle(title) //标题
                    .setContentText(mess) // 文本
                    .setSmallIcon(smallIcon)// App icon
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));// 大图标
        }
    }

    /**
     * 更新进度
     * @param maxProgress
     * @param progress
     */
    public void setProgress(int maxProgress,int progress){
        // Also guards against a null builder, because the builders are made only in init.
        if (notificationManager==null){// 如果为空直接退出
            return;
        }
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){// 8.0及以上，更新进度
            // Passing false gives a determinate bar, so (100, 40) shows it 40% full.
            notificationBuilder.setProgress(maxProgress, progress, false);
            notification = notificationBuilder.build();
        }else{
            notificationCompatBuilder.setProgress(maxProgress, progress, false);
            notification = notificationCompatBuilder.build();
        }
        notificationManager.notify(notificationId, notification); // 发送通知
    }
}
