/*
 * Writes messages to Android's Log in pieces so that long text, such as a JSON body, is not cut
 * short by the log's per-line limit. Every method first checks the shared isDebug switch. It then
 * walks the message in slices of LOG_MAX_LENGTH characters and logs one slice per call. The
 * one-argument forms log under the shared TAG, and the two-argument forms log under the caller's
 * tag. Only the one-argument d adds a divider line between slices.
 */
package com.caldanor.labor.base.utils;

import android.util.Log;

public class L {
    /**
     * Slice size in characters; each method uses it as both the first end index and the step from
     * one slice to the next.
     */
    private static int LOG_MAX_LENGTH = 2000;

    /**
     * 默认TAG
     */
    public static String TAG = "HyLog";
    /**
     * 默认为true，打印日志
     */
    public static boolean isDebug = true;

    /**
     * 私有化初始化
     */
    private L() {
        // Because this throws, even a reflective call to the private constructor fails; every
        // member is static.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 打印信息级别内容
     *
     * @param msg 日志信息
     */
    public static void i(String msg) {
        // With isDebug false nothing is logged; a null msg throws NullPointerException at
        // msg.length().
        if (isDebug) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAX_LENGTH;
            // Trace for a 4500-character msg: 4500 > 2000 logs 0–2000, 4500 > 4000 logs 2000–4000,
            // then 4500 is not > 6000, so 4000–4500 is logged and the loop breaks. A message of
            // exactly 2000 logs as one slice because the test is strict. The loop runs at most 100
            // times, so at most 100 slices (200,000 characters) are written and text beyond that
            // is not logged.
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.i(TAG, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAX_LENGTH;
                } else {
                    Log.i(TAG, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    /**
     * 打印调试级别内容
     *
     * @param msg 日志信息
     */
    public static void d(String msg) {
        if (isDebug) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAX_LENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.d(TAG, msg.substring(start, end));
                    // Logged after each full slice, so the reader can see where the message was
                    // split; no divider follows the final slice.
                    String log = " ===== Json过长分割线 =====";
                    start = end;
                    end = end + LOG_MAX_LENGTH;
                    Log.d(TAG, log);
                } else {
                    Log.d(TAG, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    /**
     * 打印错误级别内容
     *
     * @param msg 日志信息
     */
    public static void e(String msg) {
        if (isDebug) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAX_LENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.e(TAG, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAX_LENGTH;
                } else {
                    Log.e(TAG, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    /**
     * 打印详细信息级别内容
     *
     * @param msg 日志信息
     */
    public static void v(String msg) {
        if (isDebug) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAX_LENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.v(TAG, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAX_LENGTH;
                } else {
                    Log.v(TAG, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    /**
     * 打印信息级别内容
     */
    public static void i(String tag, String msg) {
        // Same slicing as i(String) but logged under the given tag instead of TAG.
        if (isDebug) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAX_LENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.i(tag, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAX_LENGTH;
                } else {
                    Log.i(tag, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    /**
     * 打印调试级别内容
     */
    public static void d(String tag, String msg) {
        // Unlike d(String), this form logs no divider between slices.
        if (isDebug) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAX_LENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.d(tag, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAX_LENGTH;
                } else {
                    Log.d(tag, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    /**
     * 打印错误级别内容
     */
    public static void e(String tag, String msg) {
        if (isDebug) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAX_LENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.e(tag, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAX_LENGTH;
                } else {
                    Log.e(tag, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    /**
     * 打印详细信息级别内容
     */
    public static void v(String tag, String msg) {
        // Verbose-level form of the same loop, with the same 100-slice cap and the same
        // NullPointerException on a null msg.
        if (isDebug) {
            int strLength = msg.length();
            int start = 0;
            int end = LOG_MAX_LENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    Log.v(tag, msg.substring(start, end));
                    start = end;
                    end = end + LOG_MAX_LENGTH;
                } else {
                    Log.v(tag, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

}
