/*
 * Holds static base URLs; BASE_URL also serves as the referer header.
 */
package com.caldanor.labor.base.net;

/**
 * URL基类
 */
public class URL {

    public static String BASE_URL = "https://api.labor-union.example";

    public static String BASE_NEWS_URL = "http://10.110.120.101:188/";

}
