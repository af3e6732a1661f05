/*
 * Formats dates as strings and checks whether a date string falls on the current day. formatNow,
 * formatDateTime, formatDate and formatMillis each build a fresh SimpleDateFormat per call, while
 * isToday parses through a per-thread yyyy-MM-dd instance from getDayDateFormat.
 */
package com.ralsatix.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.DateFormatProvider;
import unnamed.DateTimeFormatProvider;

/**
 * SimpleDateFormat()不是线程安全的，
 * 这里用ThreadLocal让每个线程都拥有自己独立的实例，之间互不影响。
 */
public class DateUtil {
    public static final ThreadLocal<SimpleDateFormat> dateTimeFormat = new DateTimeFormatProvider();
    public static final ThreadLocal<SimpleDateFormat> dateFormat = new DateFormatProvider();

    public static ThreadLocal<SimpleDateFormat> dayDateFormat = new ThreadLocal<>();

    /**
     * 功  能：返回当前时间的字符串,日期格式为 yyyy-MM-dd HH:mm:ss
     * 参  数：无
     * 返回值：当前时间的字符串
     */
    public static String formatNow() {
        return formatDateTime(new Date());
    }

    /**
     * 将时间毫秒数按指定格式转化为字符串
     *
     * @param longTimeMill
     * @param pattern
     * @return
     */
    public static String formatMillis(long longTimeMill, String pattern) {
        Date date = new Date(longTimeMill);
        // The pattern is applied in the default locale, and an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * 功  能：转入日期对象，返回一个字符串格式的日期(yyyy-MM-dd HH:mm:ss)
     * 参  数：date java.util.Date对象
     * 返回值：日期字符串
     */
    public static String formatDateTime(Date date) {

        return formatDate(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 描    述：指定返回字符串的日期格式，返回一个String
     * 参    数：date 为null时取当前时间；dateFormat 为空时取 yyyy-MM-dd HH:mm:ss
     * 返 回 值：日期字符串
     */
    public static String formatDate(Date date, String dateFormat) {
        if (date == null)
            date = new Date();
        if ((dateFormat == null) || dateFormat.equals(""))
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat dateformat = new SimpleDateFormat(dateFormat);
        return dateformat.format(date);
    }

    /**
     * 判断是否是当天日期
     *
     * @param date
     * @return
     * @throws ParseException
     */
    public static boolean isToday(String date) throws ParseException {
        Calendar today = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        // Parsing reads only the leading yyyy-MM-dd part, so trailing time text is ignored; a
        // string whose start does not parse throws ParseException.
        Date createTime = getDayDateFormat().parse(date);
        now.setTime(createTime);
        // Compares year and day of year in the default time zone; both must match to return true.
        return now.get(Calendar.YEAR) == (today.get(Calendar.YEAR)) //
                && (now.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR)) == 0;
    }

    public static SimpleDateFormat getDayDateFormat(){
        // The shared ThreadLocal starts empty, so each thread builds its own yyyy-MM-dd formatter
        // with Locale.CHINA on first use and reuses it afterwards.
        if (dayDateFormat.get() == null){
            dayDateFormat.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return dayDateFormat.get();
    }
}
