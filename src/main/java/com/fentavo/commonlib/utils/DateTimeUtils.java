/*
 * Formats dates for display, either as an absolute minute-precision string or as a relative "ago"
 * string for second-based timestamps.
 */
package com.fentavo.commonlib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示
 */
public class DateTimeUtils {

    public static String format(Date date) {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * 把秒级时间戳转成“刚刚、x分钟前……”
     */
    public static String convertTimeToFormat(long timeStamp) {
        long curTime = System.currentTimeMillis() / 1000;
        long time = curTime - timeStamp;
        // Timestamps in the future give a negative difference and also show as just now.
        if (time < 60) {
            return "刚刚";
        } else if (time < 3600) {
            return time / 60 + "分钟前";
        } else if (time < 3600 * 24) {
            return time / 3600 + "小时前";
        } else if (time < 3600 * 24 * 30) {
            return time / 3600 / 24 + "天前";
        } else if (time < 3600 * 24 * 30 * 12) {
            return time / 3600 / 24 / 30 + "个月前";
        } else {
            return time / 3600 / 24 / 30 / 12 + "年前";
        }
    }
}
