/*
 * Appends one line per call to a per-day text file in a logs folder under the app's cache
 * directory. A single lazily created instance holds the Context, so init must run before
 * writerLog. Otherwise mContext is null, and the NullPointerException is caught and printed, so
 * nothing is written.
 */
package com.caldanor.labor.base.utils;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LogUtils {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile LogUtils logUtils;
    private Context mContext;

    public static LogUtils getInstance() {
        if (null == logUtils) {
            synchronized (LogUtils.class) {
                if (null == logUtils) {
                    logUtils = new LogUtils();
                }
            }
        }
        return logUtils;
    }

    public void init(Context context) {
        mContext = context;
    }

    /**
     * 网络请求日志信息写入文件
     */
    public void writerLog(String type, String url, String msg) {
        BufferedWriter bufferedWriter = null;
        try {
            File cacheDir = mContext.getCacheDir();
            String dir = cacheDir.getAbsolutePath();
            File dirFile = new File(dir, "logs");
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
            // The name is the local date as yyyy-MM-dd followed by _log.txt, so all calls on the
            // same day append to one file.
            File file = new File(dirFile, getToday() + "_log.txt");
            if (!file.exists()) {
                file.createNewFile();
            }
            // true opens the file in append mode, so earlier lines are kept.
            FileWriter writer = new FileWriter(file, true);
            bufferedWriter = new BufferedWriter(writer);
            // The time is followed directly by "type=" with no space between them.
            bufferedWriter.write(getCurrentTime() + "type=" + type + " url=" + url + "  msg=" + msg + "\n");
            bufferedWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the writer when an exception skipped the close inside try.
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private String getCurrentTime() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(cal.getTime());
    }

    private String getToday() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cal.getTime());
    }
}
