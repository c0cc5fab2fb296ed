/*
 * Formats how long ago a date was, from the current clock. Integer division rounds down, so 119
 * seconds gives 1分钟前 and 90 minutes gives 1小时前. A future date gives a negative delta and reads 刚刚.
 * From 30 days on, the plain yyyy-MM-dd date is shown instead.
 */
package com.dradatix.hxydy.module.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 相对时间：刚刚、几分钟前、几小时前、几天前
 */
public class RelativeDateFormat {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String format(Date date) {
        long delta = System.currentTimeMillis() - date.getTime();
        if (delta < MINUTE) {
            return "刚刚";
        }
        if (delta < HOUR) {
            return delta / MINUTE + "分钟前";
        }
        if (delta < DAY) {
            return delta / HOUR + "小时前";
        }
        if (delta < 30 * DAY) {
            return delta / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
