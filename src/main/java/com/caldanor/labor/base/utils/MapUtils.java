/*
 * Converts GCJ-02 coordinates to BD-09 by slightly changing the point's radius and angle, then
 * adding fixed offsets.
 */
package com.caldanor.labor.base.utils;

/**
 * 坐标转换
 */
public class MapUtils {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 高德（GCJ-02）转百度（BD-09）
     *
     * @return {经度, 纬度}
     */
    public static double[] gaoDeToBaidu(double lon, double lat) {
        // Takes the polar form of the point and nudges its radius and angle with small sine and
        // cosine terms. Then 0.0065 is added to longitude and 0.006 to latitude.
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }
}
