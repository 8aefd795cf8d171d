/*
 * Formatting, parsing and comparison helpers for dates held as strings in fixed layouts. Shared
 * SimpleDateFormat instances sit in public static fields, and the methods that use them work on a
 * clone from copyOf, since one SimpleDateFormat cannot be used by several threads at once; the
 * other methods build a fresh formatter per call. Comparison helpers catch parse failures and
 * return fixed fallbacks (0 or true).
 */
package com.renretor.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateManager {

    /**
     * Each field is named by the length of the string it produces: 14, 17, 19, 8 and 6 characters.
     */
    public static SimpleDateFormat dataFormat14 = new SimpleDateFormat("yyyyMMddHHmmss");
    public static SimpleDateFormat dataFormat17 = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
    public static SimpleDateFormat dataFormat19 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat dataFormat8 = new SimpleDateFormat("yyyyMMdd");
    public static SimpleDateFormat dataFormat6 = new SimpleDateFormat("HHmmss");

    public static void main(String[] s) {
        System.out.println("");
    }

    /**
     * Locking on the shared instance keeps two copyOf callers from cloning it at once; each caller
     * then uses its own copy.
     */
    private static SimpleDateFormat copyOf(SimpleDateFormat f) {
        synchronized (f) {
            return (SimpleDateFormat) f.clone();
        }
    }

    /**
     * 格式化时间
     *
     * @param date
     * @param formula
     * @return String
     */
    public static String format(Date date, String formula) {
        SimpleDateFormat format = new SimpleDateFormat(formula);
        return format.format(date);
    }

    /**
     * 解析时间
     *
     * @param dateStr
     * @param formula
     * @return Date
     * @throws ParseException
     */
    public static Date parse(String dateStr, String formula) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(formula);
        return format.parse(dateStr);
    }

    /**
     * 获取当前时间的字符串
     *
     * @param formula
     * @return String
     */
    public static String getCurrentDateStr(String formula) {
        SimpleDateFormat format = new SimpleDateFormat(formula);
        return format.format(new Date());
    }

    /**
     * 获取当前时间的字符串
     *
     * @return String
     */
    public static String getCurrentTime(int len, int daynum) {

        Calendar calendar = Calendar.getInstance();
        // daynum shifts the current moment by whole days; negative values go back, 0 keeps today.
        calendar.add(Calendar.DAY_OF_MONTH, daynum);

        if (len == 19) {
            return copyOf(dataFormat19).format(calendar.getTime());
        } else if (len == 17) {
            return copyOf(dataFormat17).format(calendar.getTime());
        } else if (len == 14) {
            return copyOf(dataFormat14).format(calendar.getTime());
        } else if (len == 8) {
            return copyOf(dataFormat8).format(calendar.getTime());
        } else if (len == 6) {
            return copyOf(dataFormat6).format(calendar.getTime());
        } else {
            // Any len other than 19, 17, 14, 8 or 6 yields an empty string.
            return "";
        }
    }

    /**
     * 将当前时间转成Date类型
     *
     * @return Date
     * @throws ParseException
     */
    public static Date getCurrentDate(String formula) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(formula);
        // Round-tripping through the string drops anything finer than the pattern, so "yyyyMMdd"
        // gives today at midnight.
        return format.parse(getCurrentDateStr(formula));
    }

    /**
     * 对比两个yyyyMMddHHmmss格式的时间
     *
     * @param compareTime1
     * @param compareTime2
     * @return long
     */
    public static long compareTime(String compareTime1, String compareTime2) {
        try {
            Date compareDate1 = copyOf(dataFormat14).parse(compareTime1);
            Date compareDate2 = copyOf(dataFormat14).parse(compareTime2);
            // Result is in milliseconds and positive when the first time is later; two values one
            // minute apart give 60000. A parse failure returns 0, the same as equal times.
            return compareDate1.getTime() - compareDate2.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 对比两个yyyy-MM-dd HH:mm:ss格式的时间
     *
     * @param compareTime1
     * @param compareTime2
     * @return long
     */
    public static long compareTime19(String compareTime1, String compareTime2) {
        try {
            Date compareDate1 = copyOf(dataFormat19).parse(compareTime1);
            Date compareDate2 = copyOf(dataFormat19).parse(compareTime2);
            return compareDate1.getTime() - compareDate2.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 判断yyyyMMddHHmmss格式时间在当前时间之前
     *
     * @param compareDateStr
     * @return boolean
     */
    public static boolean beforeNow(String compareDateStr) {
        try {
            Date currentDate = new Date();
            Date compareDate = copyOf(dataFormat14).parse(compareDateStr);
            // True only when the parsed time is strictly earlier than now; an unparseable string
            // is treated as already past.
            return currentDate.after(compareDate);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * 判断yyyy-MM-dd HH:mm:ss格式时间在当前时间之前
     *
     * @param compareDateStr
     * @return boolean
     */
    public static boolean beforeNow19(String compareDateStr) {
        try {
            Date currentDate = new Date();
            Date compareDate = copyOf(dataFormat19).parse(compareDateStr);
            return currentDate.after(compareDate);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * 格式化时间
     *
     * @param date
     * @param format
     * @return String
     */
    public static String formatDate(String date, String format) {
        Date dt = null;
        SimpleDateFormat inFmt = null;
        SimpleDateFormat outFmt = null;
        ParsePosition pos = new ParsePosition(0);
        // Null or blank input returns an empty string.
        if (date == null || "".equals(date.trim())) {
            return "";
        }
        try {
            // parseLong keeps digit-only input going on; an all-zero value counts as empty, and
            // anything non-numeric is returned unchanged.
            if (Long.parseLong(date) == 0) {
                return "";
            }
        } catch (Exception nume) {
            return date;
        }
        try {
            // The input layout is picked by digit count, e.g. 12 digits read as yyyyMMddHHmm;
            // unlisted lengths return the input unchanged.
            switch (date.trim().length()) {
                case 4:
                    inFmt = new SimpleDateFormat("MMdd");
                    break;
                case 6:
                    inFmt = new SimpleDateFormat("yyyyMM");
                    break;
                case 8:
                    inFmt = copyOf(dataFormat8);
                    break;
                case 10:
                    inFmt = new SimpleDateFormat("yyyyMMddHH");
                    break;
                case 12:
                    inFmt = new SimpleDateFormat("yyyyMMddHHmm");
                    break;
                case 14:
                    inFmt = copyOf(dataFormat14);
                    break;
                case 17:
                    inFmt = copyOf(dataFormat17);
                    break;
                default:
                    return date;
            }
            // parse with a ParsePosition returns null instead of throwing, so unparseable input
            // comes back unchanged.
            if ((dt = inFmt.parse(date, pos)) == null) {
                return date;
            }
            // A null or blank output pattern defaults to yyyyMMdd HH:mm:ss.
            if (format == null || "".equals(format.trim())) {
                outFmt = copyOf(dataFormat17);
            } else {
                outFmt = new SimpleDateFormat(format);
            }
            return outFmt.format(dt);
        } catch (Exception ex) {
            return date;
        }
    }

    /**
     * 获取上个工作日
     *
     * @return
     */
    public static String getLastWorkDay() {

        Calendar now = Calendar.getInstance();
        // getDay gives 0 for Sunday and 6 for Saturday, so on weekends no previous workday is
        // computed and null is returned.
        int today = now.getTime().getDay();

        if (today == 0 || today == 6) {
            return null;
        }

        // Monday steps back three days to Friday; any other weekday steps back one day. Holidays
        // are not considered.
        if (now.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            now.add(Calendar.DAY_OF_YEAR, -3);
        } else {
            now.add(Calendar.DAY_OF_YEAR, -1);
        }
        return copyOf(dataFormat8).format(now.getTime());
    }

    /**
     * 获取上个月第一天
     *
     * @return
     */
    public static String getLastMonthFirstDay(int len) {

        Calendar cal_1 = Calendar.getInstance();
        cal_1.add(Calendar.MONTH, -1);
        // Going back a month first, then to day 1, keeps the current time of day, so the 14 and 17
        // layouts include the current clock time.
        cal_1.set(Calendar.DAY_OF_MONTH, 1);

        if (len == 17) {
            return copyOf(dataFormat17).format(cal_1.getTime());
        } else if (len == 14) {
            return copyOf(dataFormat14).format(cal_1.getTime());
        } else if (len == 8) {
            return copyOf(dataFormat8).format(cal_1.getTime());
        } else {
            // Unlisted lengths fall back to the 8-character layout.
            return copyOf(dataFormat8).format(cal_1.getTime());
        }
    }
}
