/*
 * Small date helpers: the current time, string parsing that yields null on failure, and whole-day
 * differences rounded up.
 */
package com.talnevio.logosqai.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static Date getCurrentTime() {
        return new Date();
    }

    //字符串按格式转为日期，失败返回null
    public static Date stringToDate(String strTime, String pattern) {
        try {
            // A new SimpleDateFormat is created on every call, so no formatter instance is shared
            // between threads. Parsing uses the default locale and time zone.
            return new SimpleDateFormat(pattern).parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    //两个时间相差的天数, 不足一天按一天计
    public static int betweenDays(long startTime, long endTime) {
        // For example, a difference of 90,000,000 ms is about 1.04 days and rounds up to 2,
        // exactly 86,400,000 ms gives 1, and 0 gives 0. A negative difference rounds toward zero,
        // so −1.5 days gives −1.
        return (int) Math.ceil((endTime - startTime) / (1000.0 * 3600 * 24));
    }
}
