/*
 * Reports whether this module was built as a debug build.
 */
package com.caldanor.labor.base.utils;

import com.caldanor.labor.base.BuildConfig;

/**
 * 构建配置
 */
public class AppConfig {

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }
}
