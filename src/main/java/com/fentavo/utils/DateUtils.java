/*
 * Birthday helpers. They parse a yyyy-MM-dd string into a Date, compute full years of age from a
 * Date, and map a month and day to a star sign using table lookups.
 */
package com.fentavo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 生日相关：解析、年龄、星座
 */
public class DateUtils {

    /**
     * Thirteen entries: index 12 repeats index 0, so late December can take STARS[month] without
     * wrapping around.
     */
    private static final String[] STARS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    //每月星座分界日，该日及之后为下一个星座
    private static final int[] STAR_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * 解析 yyyy-MM-dd，失败返回 null
     */
    public static Date parse(String date) {
        if (date == null) {
            return null;
        }
        try {
            // A new formatter is built on each call, since SimpleDateFormat instances are not
            // thread-safe.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 周岁，birthday 为 null 时返回 0
     */
    public static int getAge(Date birthday) {
        if (birthday == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        // Starts from the year difference and subtracts one if the birthday has not yet come this
        // year. Born 2000-08-15: on 2024-08-14 this gives 24 - 1 = 23, and on 2024-08-15 it gives
        // 24.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int birthMonth = birth.get(Calendar.MONTH);
        if (nowMonth < birthMonth || (nowMonth == birthMonth
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // Clamped so a future birthday gives 0 rather than a negative age.
        return Math.max(age, 0);
    }

    /**
     * 按月、日取星座
     */
    public static String star(int month, int day) {
        if (month < 1 || month > 12) {
            return "";
        }
        // Months are 1-based here. For March 21: STAR_DAYS[2] is 21 and the day is not below it,
        // so STARS[3] is used. For December 25: 25 ≥ 22, so STARS[12] is used.
        return day < STAR_DAYS[month - 1] ? STARS[month - 1] : STARS[month];
    }
}
