// Stand-in for the NetEase NIM AVChatKit module (not served): the parts this app's code calls.
package com.netease.nim.avchatkit.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * 今天/昨天/前天 + 时间，更早的为日期 + 时间；abbreviate 为 true 时只给今天的时间或日期部分
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Date time = new Date(milliseconds);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayBegin = calendar.getTimeInMillis();
        long day = 24 * 3600 * 1000L;
        String hourMinute = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(time);
        String date;
        if (milliseconds >= todayBegin) {
            if (abbreviate) {
                return hourMinute;
            }
            date = "今天";
        } else if (milliseconds >= todayBegin - day) {
            date = "昨天";
        } else if (milliseconds >= todayBegin - 2 * day) {
            date = "前天";
        } else {
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time);
        }
        return abbreviate ? date : date + " " + hourMinute;
    }
}
