/*
 * Answers network connectivity by delegating to Utils.isNetworkAvailable.
 */
package com.caldanor.labor.base.utils;

import android.content.Context;

/**
 * 网络异常判断
 */
public class ExceptionHelper {

    public static boolean isNetworkConnected(Context context) {
        return Utils.isNetworkAvailable(context);
    }
}
