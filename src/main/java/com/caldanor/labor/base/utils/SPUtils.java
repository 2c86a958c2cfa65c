/*
 * Wraps SharedPreferences in private mode, using the "share_data" file by default. put and get
 * choose the typed method from the runtime class of the value or default. A value must therefore
 * be read back with a default of the type it was written with, or SharedPreferences throws
 * ClassCastException. Writes use apply, which updates memory at once and saves to disk in the
 * background.
 */
package com.caldanor.labor.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取。默认值或存入值的类型决定读写方法；fileName 指定另一个文件（如 "MODULE"）。
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        put(context, FILE_NAME, key, object);
    }

    public static void put(Context context, String fileName, String key, Object object) {
        SharedPreferences.Editor editor = sp(context, fileName).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, Double and String included, is stored as its toString(). A null
            // value stores null, which SharedPreferences treats as removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return get(context, FILE_NAME, key, defaultObject);
    }

    public static Object get(Context context, String fileName, String key, Object defaultObject) {
        SharedPreferences sp = sp(context, fileName);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Any default other than the four boxed types reads a string, so a Double saved by put
        // comes back as text: 1.5 returns "1.5".
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * 小程序进程读取主进程存的数据
     */
    public static Object getUniData(Context context, String key, Object defaultObject) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_MULTI_PROCESS);
        return get(context, key, defaultObject);
    }

    public static void putString(Context context, String key, String value) {
        sp(context, FILE_NAME).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context, FILE_NAME).getBoolean(key, defValue);
    }

    public static void putLong(Context context, String key, Long value) {
        sp(context, FILE_NAME).edit().putLong(key, value).apply();
    }

    public static Long getLong(Context context, String key) {
        // A missing key reads as 0.
        return sp(context, FILE_NAME).getLong(key, 0L);
    }

    /**
     * 清空 fileName 文件中的全部数据
     */
    public static void clear(Context context, String fileName) {
        // Removes every key in the named file; keys in other files are untouched.
        sp(context, fileName).edit().clear().apply();
    }
}
