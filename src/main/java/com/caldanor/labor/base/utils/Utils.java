/*
 * Static helpers for colours, a persistent device code, a shake animation, phone and ID checks,
 * bitmap and Base64 conversion, launching other apps, network state, URL query lookup, marking
 * list titles as read, and fastjson conversion. getPhoneCode stores its result through SPUtils
 * under PHONE_CODE, so the first successful call fixes the value that later calls return.
 * setVisited greys a title with the fixed VISITED_COLOR; setNoVisit sets a colour resource again.
 */
package com.caldanor.labor.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import cn.hutool.core.io.FileUtil;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 通用工具
 */
public class Utils {
    /**
     * 已读标题的颜色
     */
    private static final int VISITED_COLOR = Color.parseColor("#999999");

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * 设备标识：ANDROID_ID，取不到时生成一个 UUID 并保存，之后一直用它
     */
    public static String getPhoneCode(Context context) {
        // A stored code always wins; ANDROID_ID is read only when nothing has been stored yet.
        String code = (String) SPUtils.get(context, "PHONE_CODE", "");
        if (StringUtil.isEmpty(code)) {
            code = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (StringUtil.isEmpty(code)) {
                // Removing the dashes leaves 32 hexadecimal characters.
                code = UUID.randomUUID().toString().replace("-", "");
            }
            // The code is saved whichever source produced it. Later calls then skip the system
            // lookup, and a generated UUID stays the same from then on.
            SPUtils.put(context, "PHONE_CODE", code);
        }
        return code;
    }

    /**
     * 左右抖动提示
     */
    public static void doShake(Context context, View view) {
        // The view moves up to 8 dp sideways. CycleInterpolator(3) swings the offset back and
        // forth three times within 500 ms and ends at the starting position.
        TranslateAnimation animation = new TranslateAnimation(0, ScreenUtils.dip2px(context, 8), 0, 0);
        animation.setInterpolator(new CycleInterpolator(3));
        animation.setDuration(500);
        view.startAnimation(animation);
    }

    /**
     * 中国大陆手机号：1 开头第二位 3-9，共 11 位
     */
    public static boolean checkPhoneNum(String phone) {
        // Pattern.matches must match the whole input. For example, 13812345678 passes, 12812345678
        // fails on the second digit, and a 10-digit number fails on length.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    public static boolean checkIdCard(String idCard) {
        return IdCardUtils.validateCard(idCard);
    }

    public static Bitmap base64ToBitmap(String base64) {
        // Base64.decode throws IllegalArgumentException on bad Base64 input. decodeByteArray
        // returns null when the bytes are not an image.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String imageToBase64Str(String path) {
        // The whole file is read into memory. NO_WRAP produces one line with no line breaks.
        return Base64.encodeToString(FileUtil.readBytes(path), Base64.NO_WRAP);
    }

    /**
     * 资源转 Bitmap，非位图资源（如 shape）按其大小画出来
     */
    public static Bitmap getBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size, such as a shape without a size, reports -1. The value
        // is raised to 1 because createBitmap rejects zero or negative dimensions.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 是否安装了某个应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // Only whether the lookup succeeds matters; NameNotFoundException is how a missing
            // package shows.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isAvilible(context, packageName);
    }

    /**
     * 打开其他应用，map 的值以字符串放进启动 Intent
     */
    public static void startOtherApp(Context context, String packageName, Map<String, Object> map) {
        // The intent is null when the package is not installed or has no launcher activity. In
        // that case the method does nothing.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Every value becomes text: 5 becomes "5", and null becomes "null".
            intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // NEW_TASK allows the launch from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in. It does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * list1 中有 list2 没有的元素时返回 true
     */
    public static boolean getDifferent(List<String> list1, List<String> list2) {
        // The check runs one way only: [a] against [a, b] gives false, while [a, b] against [a]
        // gives true.
        for (String s : list1) {
            if (!list2.contains(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 取 url 参数 name 的值，没有时返回 null
     */
    public static String getValueByName(String url, String name) {
        int index = url.indexOf('?');
        if (index < 0) {
            return null;
        }
        for (String pair : url.substring(index + 1).split("&")) {
            // Matching on "name=" needs the exact parameter name, so "id" does not match "uid=1".
            // The first match wins. The value is returned without URL decoding, so "x?a=1&b=2"
            // with "b" gives "2".
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    /**
     * 已读：标题置灰（行里没有的标题视图为 null，跳过）
     */
    public static void setVisited(Context context, TextView textView) {
        // The grey comes from the fixed #999999 constant, not from a colour resource.
        if (textView != null) textView.setTextColor(VISITED_COLOR);
    }

    public static void setNoVisit(Context context, TextView textView, int colorId) {
        textView.setTextColor(getColor(context, colorId));
    }

    public static String mapToJson(Map<String, ?> map) {
        return JSON.toJSONString(map);
    }

    /**
     * 转成 JSON 对象作为请求体参数
     */
    public static JSONObject mapToJsonSend(Map<String, ?> map) {
        // The map is serialised to JSON text and parsed back, giving a JSONObject built from the
        // serialised values.
        return JSON.parseObject(JSON.toJSONString(map));
    }

    public static String listToJson(List<?> list) {
        return JSON.toJSONString(list);
    }
}
