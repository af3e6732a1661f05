/*
 * Holds shared date patterns, two Chinese name tables with a matching day table, and helpers that
 * convert between epoch milliseconds and text. format and parse take any DateFormat, and
 * parseDefault fixes it to the yyyy-MM-dd HH:mm:ss pattern. Each formatter is a single stateful
 * SimpleDateFormat instance, so using the same one from several threads at once needs outside
 * synchronization.
 */
package com.ralsatix.app.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转化工具类
 */
public final class TimeUtils {
    /**
     * Every formatter takes the device default locale once, when the class loads, and a later
     * locale change does not affect it.
     */
    public static SimpleDateFormat dateTimeChinese = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault());

    public static SimpleDateFormat durationChinese = new SimpleDateFormat("dd天 HH小时 mm分ss秒", Locale.getDefault());

    public static SimpleDateFormat dateChinese = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

    public static SimpleDateFormat dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static SimpleDateFormat yearMonth = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

    public static SimpleDateFormat shortYearMonth = new SimpleDateFormat("yy-MM", Locale.getDefault());

    public static SimpleDateFormat hourMinute = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public static SimpleDateFormat monthDay = new SimpleDateFormat("MM-dd", Locale.getDefault());

    public static SimpleDateFormat dayHourMinute = new SimpleDateFormat("dd/HH:mm", Locale.getDefault());

    public static SimpleDateFormat hourMinuteCompact = new SimpleDateFormat("HHmm", Locale.getDefault());

    public static SimpleDateFormat dateSlash = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

    public static SimpleDateFormat monthDayChinese = new SimpleDateFormat("MM月dd日", Locale.getDefault());

    public static SimpleDateFormat monthDayHourMinute = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());

    public static SimpleDateFormat year = new SimpleDateFormat("yyyy", Locale.getDefault());

    public static SimpleDateFormat month = new SimpleDateFormat("MM", Locale.getDefault());

    public static SimpleDateFormat day = new SimpleDateFormat("dd", Locale.getDefault());

    public static SimpleDateFormat dateHourMinute = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public static SimpleDateFormat timeOfDay = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    public static SimpleDateFormat dateHourMinuteAlt = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public static SimpleDateFormat dateCompact = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * Has the same pattern as dateTime but is a final reference, and parseDefault depends on it.
     */
    public static final DateFormat defaultDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Twelve animal names beginning with 猴; no method in this class reads this array.
     */
    public static final String[] chineseZodiacAnimals = {"猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊"};

    public static final String[] zodiacSigns = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"};

    /**
     * Holds twelve entries, one for each name in zodiacSigns; no method here reads either array.
     */
    public static final int[] constellationBoundaryDays = {20, 19, 21, 21, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * The constructor is public but always throws, so every member is used statically.
     */
    public TimeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    /**
     * Wraps the epoch milliseconds in a Date, so the text is rendered in the formatter's time
     * zone.
     */
    public static String format(long dateTime, DateFormat formatter) {
        return formatter.format(new Date(dateTime));
    }

    /**
     * Parses text in yyyy-MM-dd HH:mm:ss form and, like parse, returns -1 when it fails.
     */
    public static long parseDefault(String dateString) {
        return parse(dateString, defaultDateTime);
    }

    /**
     * Returns epoch milliseconds and uses -1 as the failure result. Only ParseException is caught,
     * so any other exception from the formatter reaches the caller.
     */
    public static long parse(String dateString, DateFormat formatter) {
        try {
            return formatter.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
