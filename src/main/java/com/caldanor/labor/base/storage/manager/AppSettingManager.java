/*
 * Static getters and setters for app-wide settings kept through SPUtils, with each getter and
 * setter pair sharing one key. String getters wrap the stored value in String.valueOf with an
 * empty default, and boolean getters cast it with a false default. The permission flags use the
 * four-argument SPUtils form under the PERMISSION_INFO group, apart from the other keys.
 */
package com.caldanor.labor.base.storage.manager;

import android.content.Context;

import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.utils.SPUtils;

public class AppSettingManager {

    public static String getPushGtClientId(Context mContext) {
        // String.valueOf always yields a non-null String; the empty string is the default passed
        // for a missing key.
        return String.valueOf(SPUtils.get(mContext, "GT_CID", ""));
    }

    public static void setPushGtClientId(Context mContext, String cid) {
        SPUtils.put(mContext, "GT_CID", cid);
    }

    public static String getLatestAppVersion(Context mContext) {
        return String.valueOf(SPUtils.get(mContext, "LATEST_APP_VERSION", ""));
    }

    public static void setLatestAppVersion(Context mContext, String latestAppVersion) {
        SPUtils.put(mContext, "LATEST_APP_VERSION", latestAppVersion);
    }

    public static String getPushId(Context mContext) {
        // Joins two constants and the stored client id with colons. For example, client id "abc"
        // gives "<PUSH_GT>:<PF_CODE>:abc". With no id saved, the result ends in a bare colon.
        return Constant.PUSH_GT + ":" + Constant.PF_CODE + ":" + getPushGtClientId(mContext);
    }

    public static void setAgreePrivacyPolicy(Context mContext, boolean agree) {
        SPUtils.put(mContext, "agreeLicense", agree);
    }

    public static boolean isAgreePrivacyPolicy(Context mContext) {
        // The cast expects a boolean saved by setAgreePrivacyPolicy; until that setter runs, the
        // result is the false default.
        return (boolean) SPUtils.get(mContext, "agreeLicense", false);
    }

    public static void setAgreePrivacyPolicyGyq(Context mContext, boolean agree) {
        // Stored under its own key, so this consent is independent of the one kept by
        // setAgreePrivacyPolicy.
        SPUtils.put(mContext, "agreeLicenseGyq", agree);
    }

    public static boolean isAgreePrivacyPolicyGyq(Context mContext) {
        return (boolean) SPUtils.get(mContext, "agreeLicenseGyq", false);
    }

    public static String getParentLon(Context mContext) {
        // Coordinates are kept as strings, not numbers; an unset value reads back as the empty
        // default.
        return String.valueOf(SPUtils.get(mContext, "parentLon", ""));
    }

    public static void setParentLon(Context mContext, String parentLon) {
        SPUtils.put(mContext, "parentLon", parentLon);
    }

    public static String getParentLat(Context mContext) {
        return String.valueOf(SPUtils.get(mContext, "parentLat", ""));
    }

    public static void setParentLat(Context mContext, String parentLat) {
        SPUtils.put(mContext, "parentLat", parentLat);
    }

    public static String getUserAgent(Context context) {
        return String.valueOf(SPUtils.get(context, "userAgent", ""));
    }

    public static void setUserAgent(Context context, String UserAgent) {
        SPUtils.put(context, "userAgent", UserAgent);
    }

    public static String getZoneCodeData(Context context) {
        return String.valueOf(SPUtils.get(context, "cityData", ""));
    }

    public static void setZoneCodeData(Context context, String cityData) {
        SPUtils.put(context, "cityData", cityData);
    }

    public static boolean isRefuseLocation(Context mContext) {
        // Read and written with PERMISSION_INFO as an extra group argument, matching the setter
        // below; each of these flags defaults to false.
        return (boolean)SPUtils.get(mContext,"PERMISSION_INFO","PERMISSION_LOCATION",false);
    }

    public static void setRefuseLocation(Context mContext, boolean agree) {
        SPUtils.put(mContext, "PERMISSION_INFO","PERMISSION_LOCATION", agree);
    }

    public static boolean isRefuseCamera(Context mContext) {
        return (boolean)SPUtils.get(mContext,"PERMISSION_INFO","PERMISSION_CAMERA",false);
    }

    public static void setRefuseCamera(Context mContext, boolean agree) {
        SPUtils.put(mContext, "PERMISSION_INFO","PERMISSION_CAMERA", agree);
    }

    public static boolean isRefuseDocument(Context mContext) {
        return (boolean)SPUtils.get(mContext,"PERMISSION_INFO","PERMISSION_DOCUMENT",false);
    }

    public static void setRefuseDocument(Context mContext, boolean agree) {
        SPUtils.put(mContext, "PERMISSION_INFO","PERMISSION_DOCUMENT", agree);
    }

    public static boolean isLocationPermissionHasRequest(Context mContext) {
        // Uses its own key, PERMISSION_LOCATION_HAS_REQUEST, so it changes independently of the
        // location refusal flag.
        return (boolean)SPUtils.get(mContext,"PERMISSION_INFO","PERMISSION_LOCATION_HAS_REQUEST",false);
    }

    public static void setLocationPermissionHasRequest(Context mContext, boolean agree) {
        SPUtils.put(mContext, "PERMISSION_INFO","PERMISSION_LOCATION_HAS_REQUEST", agree);
    }

    public static String getEnv(Context mContext) {
        // An empty string means no environment value has been saved.
        return String.valueOf(SPUtils.get(mContext, "SP_ENV", ""));
    }

    public static void setEnv(Context mContext, String env) {
        SPUtils.put(mContext, "SP_ENV", env);
    }
}
