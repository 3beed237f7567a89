/*
 * Formats millisecond timestamps and the current time into date and time strings with
 * SimpleDateFormat patterns, parses a few fixed patterns back, and classifies a timestamp relative
 * to today. Most formatters go through getDateByType, which builds a new formatter on each call
 * using the default locale and time zone. The parse helpers catch ParseException, print it and
 * return 0, so a caller cannot tell a failed parse from a real 0.
 */
package com.dranoren.dkwgames.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 日期工具类
 *
 */
public class DateUtils {

    /**
     * 时间戳转换成日期
     *
     * @param times 毫秒时间戳
     * @return
     */
    public static Date longStampForDate(long times) {

        return new Date(times);
    }


    public static String getDateByType2(String type) {

        return getDateByType(System.currentTimeMillis(), type);
    }


    /**
     * The result depends on the default time zone. For example, time 0 with pattern "HH:mm" gives
     * "08:00" in a UTC+8 zone.
     */
    public static String getDateByType(long time, String type) {

        SimpleDateFormat dateFormat = new SimpleDateFormat(type);

        return dateFormat.format(new java.util.Date(time));
    }


    public static String getYear() {

        return getDateByType2("yyyy");
    }

    public static String getYear_Month() {

        return getDateByType2("yyyy年MM月");
    }


    public static String getY_M_D() {

        return getDateByType2("yyyy-MM-dd");
    }


    public static String getYear_Month_Daty() {

        return getDateByType2("yyyy年MM月dd日");
    }


    public static String getCurrentTime() {

        return getDateByType2("HH:mm:ss");
    }

    public static String getHms(long time) {

        return getDateByType(time, "HH:mm:ss");
    }

    public static long getTimeMillis() {

        return System.currentTimeMillis();
    }


    public static String getHm(long time) {

        return getDateByType(time, "HH:mm");
    }


    /**
     * Formats the clock minutes and seconds of the instant, not an elapsed duration. For example,
     * 3,723,000 ms gives "02:03" in a whole-hour zone.
     */
    public static String getMs(long time) {

        return getDateByType(time, "mm:ss");
    }

    public static String getYMD(long time) {

        return getDateByType(time, "yyyy年MM月dd日");
    }


    public static String getYMD2(long time) {

        return getDateByType(time, "yyyy.MM.dd");
    }


    public static String getY_M_D(long time) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        return dateFormat.format(new java.util.Date(time));
    }


    public static String getMD(long time) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");

        return dateFormat.format(new java.util.Date(time));
    }


    public static String getYMD_HM(long time) {

        return getDateByType(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Reads the same year-month-day pattern that getYMD writes and returns local midnight of that
     * day in ms. It returns 0 if the text does not match.
     */
    public static long getTimeMillisByDate(String date) {

        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");

        try {
            Date dt = sf.parse(date);

            return dt.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }


    public static String getYMD_HMS(long time) {

        return getDateByType(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getYMD_HMS() {

        return getYMD_HMS(System.currentTimeMillis());
    }


    /**
     * @param date
     * @return -1：今天之前 1：当天 2：明天 3：后天 0：更晚（解析失败也为0）
     */
    public static int getDateStrByymdhm(String date) {

        // Parses in the default zone and hands the millis to getDateType for classification.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            Date dt = sf.parse(date);

            return getDateType(dt.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;


    }


    /**
     * @param timeMillis
     * @return -1：今天之前 1：当天 2：明天 3：后天 0：更晚
     */
    public static int getDateType(long timeMillis) {


        // Classifies by whole days from local midnight. For example, a time 30 hours after today's
        // midnight gives temp = 30 h, which falls in [24 h, 48 h) and returns 2.
        long nowMillis = System.currentTimeMillis();

        // Whole days since the epoch in local time, found by adding the zone's raw offset before
        // dividing.
        long day = (nowMillis + TimeZone.getDefault().getRawOffset()) / (24L * 60 * 60 * 1000);

        // Start of the current local day (taken with the default zone's raw offset), shifted back by
        // that offset. For example, in UTC+8 (offset 28,800,000 ms) this is 16:00 UTC of the previous
        // UTC day, which is local midnight. The raw offset leaves daylight saving out.
        nowMillis = day * (24L * 60 * 60 * 1000) - TimeZone.getDefault().getRawOffset();

        long temp = timeMillis - nowMillis;

        if (temp < 0) {// 今天之前


            return -1;

        } else if (temp < 24L * 60 * 60 * 1000) {// 当天

            return 1;

        } else if (temp < 2 * 24L * 60 * 60 * 1000) {// 明天

            return 2;

        } else if (temp < 3 * 24L * 60 * 60 * 1000) {// 后天

            return 3;

        } else {// 更晚

            return 0;

        }


    }

    /**
     * 解析2020-01-01 的 取01
     *
     * @param time
     * @return
     */
    public static int getDayOfMonth(String time) {

        int day = 0;

        try {
            //2、指定日期格式
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            //3、解析日期
            Date date = format.parse(time);
            // getDate gives the day of the month in the default zone, so "2020-01-15" gives 15. A
            // failed parse leaves day at 0.
            day = date.getDate();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return day;
    }


    public static int getDaysOfMonth(Date date) {

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);

        // Uses the actual length of that month in that year, so February gives 29 in a leap year
        // and 28 otherwise.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    public static String getDayAndHour(long ms) {

        long day = TimeUnit.MILLISECONDS.toDays(ms);

        // Hours left after removing whole days; minutes are dropped. For example, 90,000,000 ms
        // gives "1天1小时", while 3,600,000 ms gives only "1小时" because a zero day count is left out.
        long hour = TimeUnit.MILLISECONDS.toHours(ms) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(ms));

        StringBuilder dayAndHour = new StringBuilder();

        if (day != 0) {

            dayAndHour.append(day + "天");


        }

        dayAndHour.append(hour + "小时");

        return dayAndHour.toString();


    }


}
