package com.caldanor.labor.base.constant;

import com.caldanor.labor.base.BuildConfig;

/**
 * Platform values shared by all modules. The app's App.configPlatform assigns BASIC_*, PF_CODE
 * and APP_VERSION at start, so their defaults need not be real; PF_CODE keeps "hbgh" because
 * ApiServicePath may read it before that.
 */
public class Constant {

    public static String BASIC_LABOR_CODE = "";// 默认工会编码
    public static String BASIC_LABOR_ID = "";// 默认工会ID
    public static String BASIC_LABOR_NAME = "";// 默认工会名称
    public static String BASIC_CANT_CODE = "";// 默认行政区划编码(省)
    public static String PF_CODE = "hbgh";// 平台编码
    public static String APP_VERSION = BuildConfig.VERSION_NAME;

    /**
     * Push channel name, the first part of the pushId "PUSH_GT:PF_CODE:cid".
     */
    public static final String PUSH_GT = "GT";

    /**
     * Set when a push message arrives; the main page shows the message dot once and resets it.
     */
    public static boolean mustShowRedPoint = false;

    /**
     * When the messages were last refreshed online, in ms; 0 until the first refresh.
     */
    public static long refreshOnlineTime = 0;
}
