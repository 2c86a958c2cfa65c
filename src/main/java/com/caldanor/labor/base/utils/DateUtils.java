/*
 * Formats and compares date text. Output uses SimpleDateFormat with the device's default time zone
 * and locale, and free-form date strings are parsed by hutool's DateUtil. Also gives the current
 * year and month.
 */
package com.caldanor.labor.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import cn.hutool.core.date.DateUtil;

/**
 * 日期工具。日期文本如 "yyyy-MM-dd HH:mm:ss"，由 hutool 识别格式
 */
public class DateUtils {

    /**
     * 毫秒时间戳文本转 "yyyy-MM-dd HH:mm:ss"
     */
    public static String stampToDate(String stamp) {
        // stamp must be decimal milliseconds since the epoch, or Long.parseLong throws
        // NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(stamp)));
    }

    /**
     * 按 pattern 重新格式化日期文本
     */
    public static String formatDatePattern(String date, String pattern) {
        return new SimpleDateFormat(pattern).format(DateUtil.parse(date));
    }

    public static boolean isToday(String date) {
        return DateUtil.isSameDay(DateUtil.parse(date), new Date());
    }

    public static boolean isYesterday(String date) {
        return DateUtil.isSameDay(DateUtil.parse(date), DateUtil.yesterday());
    }

    public static int getThisYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份 1-12
     */
    public static int getThisMonth() {
        // Calendar.MONTH counts from 0, so January reads 0 and this returns 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
