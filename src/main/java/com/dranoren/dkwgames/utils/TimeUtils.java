/*
 * Formats, parses and compares instants in the fixed GMT+08:00 zone, and tracks a gift window
 * counted from the first install. Each method builds its own SimpleDateFormat, so no formatter
 * instance is shared between threads. The gift window counts giftDays days from the package's
 * first install time. isShowGift stores its argument in that instance field before reading the
 * countdown, so later countdown calls use the same day count.
 */
package com.dranoren.dkwgames.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dranoren.dkwgames.application.LeaderApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    private static final TimeZone CHINA = TimeZone.getTimeZone("GMT+08:00");

    public static long getChinaTimeMs() {
        return System.currentTimeMillis();
    }

    public static long getChinaTimeS() {
        return getChinaTimeMs() / 1000;
    }

    public static String date2String(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(CHINA);
        return format.format(date);
    }

    /**
     * "yyyy-MM-dd" 日期转毫秒时间戳，无法解析时为 0
     */
    public static long dataStr2Timestamp(String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setTimeZone(CHINA);
        try {
            // The result is midnight of that day in GMT+08:00. A null string throws
            // NullPointerException on trim and, like an unparseable string, yields 0.
            return format.parse(dateStr.trim()).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 按生日时间戳算周岁，生日还没到的年份不算
     */
    public static int calculateAge(long birthdayMs) {
        Calendar now = Calendar.getInstance(CHINA);
        Calendar birth = Calendar.getInstance(CHINA);
        birth.setTimeInMillis(birthdayMs);
        if (birth.after(now)) {
            return 0;
        }
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One is subtracted when this year's birthday has not come yet, comparing month first and
        // then day; e.g. in the same month with today's day one less than the birth day, the age
        // is the year difference minus one.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * 与今天是否同一天
     */
    public static boolean isNow(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setTimeZone(CHINA);
        // Two instants fall on the same day when their yyyyMMdd strings in GMT+08:00 match.
        return format.format(new Date(millis)).equals(format.format(new Date(getChinaTimeMs())));
    }

    /**
     * 友好时间：一分钟内"刚刚"，一小时内"N分钟前"，今天"今天 HH:mm"，昨天"昨天 HH:mm"，更早"yyyy-MM-dd HH:mm"
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = getChinaTimeMs();
        long span = now - millis;
        // Future instants give a negative span and skip both relative branches; e.g. a span of
        // 150000 ms gives 150000 / 60000 = 2, so "2分钟前".
        if (span >= 0 && span < 60 * 1000L) {
            return "刚刚";
        } else if (span >= 0 && span < 60 * 60 * 1000L) {
            return span / 60000 + "分钟前";
        }
        Calendar today = Calendar.getInstance(CHINA);
        today.setTimeInMillis(now);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // wee is midnight today in GMT+08:00; the windows below are [wee, wee + one day) for today
        // and [wee - one day, wee) for yesterday.
        long wee = today.getTimeInMillis();
        if (millis >= wee && millis < wee + DAY_MS) {
            return "今天 " + date2String(new Date(millis), "HH:mm");
        } else if (millis >= wee - DAY_MS && millis < wee) {
            return "昨天 " + date2String(new Date(millis), "HH:mm");
        }
        return date2String(new Date(millis), "yyyy-MM-dd HH:mm");
    }

    /**
     * 首次安装后 days 天内显示礼包
     */
    public boolean isShowGift(int days) {
        this.giftDays = days;
        return getShowGiftCountDownTime() > 0;
    }

    private int giftDays = 3;

    /**
     * 礼包显示剩余的秒数（首次安装起 3 天），已过期为 0
     */
    public long getShowGiftCountDownTime() {
        // int giftDays times long DAY_MS is computed in long; e.g. with 3 days and an install one
        // day ago, remain is 172800000 ms and 172800 seconds are returned. An unreadable install
        // time of 0 makes remain negative for any ordinary day count, so 0 is returned.
        long remain = getFirstInstallTime() + giftDays * DAY_MS - getChinaTimeMs();
        return remain > 0 ? remain / 1000 : 0;
    }

    private long getFirstInstallTime() {
        Context context = LeaderApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return 0;
        }
    }
}
