/*
 * Holds one Gson instance behind a lazily created singleton. convert parses JSON text into the
 * given class and returns null instead of throwing when parsing fails.
 */
package com.caldanor.labor.base.utils.gson;

import com.google.gson.Gson;

/**
 * Gson 单例；转换失败返回 null
 */
public class GsonHelper {
    private static GsonHelper gsonHelper;
    private final Gson gson = new Gson();

    public static GsonHelper getInstance() {
        if (gsonHelper == null) {
            synchronized (GsonHelper.class) {
                gsonHelper = new GsonHelper();
            }
        }
        return gsonHelper;
    }

    public <T> T convert(String json, Class<T> clazz) {
        try {
            // Gson also returns null for null or empty input, so a null result does not always
            // mean an exception occurred.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
