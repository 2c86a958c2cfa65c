/*
 * String helpers, plus a click throttle and a px-to-dp converter. isFastClick keeps the last click
 * time for each id in a static map that lives for the whole process, so all callers share the same
 * record.
 */
package com.caldanor.labor.base.utils;

import android.content.Context;
import android.util.SparseLongArray;

/**
 * 字符串工具
 */
public class StringUtil {
    /**
     * Maps a click id to the time of its last click in milliseconds. An id that has never been
     * clicked reads as 0.
     */
    private static final SparseLongArray lastClickTimes = new SparseLongArray();

    /**
     * null 或 "" 为空；文本 "null" 不算空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * null 转为 ""，其余原样返回
     */
    public static String isEmptyConvert(String str) {
        return str == null ? "" : str;
    }

    /**
     * 两个都为 null 也算相等
     */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 保留前 front 位和后 end 位，中间换成 *，如 13812345678 -> 138****5678
     */
    public static String hideStr(String str, int front, int end) {
        // When front + end is at least the length, nothing is left to mask. For example, "1234"
        // with 3 and 4 is returned unchanged.
        if (isEmpty(str) || str.length() <= front + end) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.substring(0, front));
        for (int i = front; i < str.length() - end; i++) {
            sb.append('*');
        }
        return sb.append(str.substring(str.length() - end)).toString();
    }

    /**
     * 同一个 id 在 1 秒内再次点击返回 true
     */
    public static boolean isFastClick(int id) {
        long now = System.currentTimeMillis();
        // A first click reads 0, so the difference is far above 1000 and the result is false. The
        // time is stored before the comparison, so every call, fast or not, restarts the window:
        // clicks at 0, 800 and 1600 ms make the second and third fast.
        long last = lastClickTimes.get(id, 0);
        lastClickTimes.put(id, now);
        return now - last < 1000;
    }

    /**
     * 在字符之间补空格，使文字占满 length 个汉字的宽度（半角空格按半个汉字算）
     */
    public static String justifyString(String str, int length) {
        if (isEmpty(str) || str.length() >= length || str.length() < 2) {
            return str;
        }
        int gaps = str.length() - 1;
        // Widths are counted in half-character units. For "abcd" with length 6: gaps is 3 and
        // spaces is (6-4)*2 = 4. 4/3 gives 1 per gap, and the remainder of 1 goes to the first
        // gap, so the gaps get 2, 1 and 1 spaces.
        int spaces = (length - str.length()) * 2;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (i < gaps) {
                for (int j = 0; j < spaces / gaps + (i < spaces % gaps ? 1 : 0); j++) {
                    // U+2002 is an en space, half an em wide, so two of them fill the width of one
                    // missing full-width character.
                    sb.append('\u2002');
                }
            }
        }
        return sb.toString();
    }

    public static float px2dip(float pxValue, Context context) {
        // With a density of 3.0, 90 px gives 30 dp.
        return pxValue / context.getResources().getDisplayMetrics().density;
    }
}
