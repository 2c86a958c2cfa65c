/*
 * Measures and empties the app's internal and external cache directories. Sizes are summed
 * recursively over every file and then formatted in binary units. Clearing deletes each child
 * recursively but leaves the two cache directories themselves in place.
 */
package com.caldanor.labor.base.utils;

import android.content.Context;

import java.io.File;

/**
 * 缓存大小和清理：内部缓存目录和外部缓存目录
 */
public class DataCleanUtils {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        // A null directory, such as an absent external cache, or one that cannot be listed is
        // skipped.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are emptied first, since File.delete fails on a directory that is not
                // empty.
                deleteDir(file);
            }
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        File[] files = file == null ? null : file.listFiles();
        long size = 0;
        if (files == null) {
            return size;
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * 如 0K、12.50KB、3.20MB
     */
    private static String getFormatSize(long size) {
        // Binary units: 12,800 bytes is 12.5 KB and prints "12.50KB", and anything under 1,024
        // bytes prints "0K". String.format uses the default locale, so the decimal mark may be a
        // comma.
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return String.format("%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format("%.2fMB", mb);
        }
        return String.format("%.2fGB", mb / 1024);
    }
}
