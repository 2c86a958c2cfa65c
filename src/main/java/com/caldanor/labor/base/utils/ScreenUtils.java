/*
 * Reads display sizes and converts between dp and pixels. getStatusBarHeight is an instance method
 * that uses the application resources from BaseApplication. The static methods take a Context or
 * Activity and read its DisplayMetrics.
 */
package com.caldanor.labor.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.caldanor.labor.base.BaseApplication;

/**
 * 屏幕工具
 */

public class ScreenUtils {

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        Resources resources = BaseApplication.instance().getResources();
        // Looks up the platform dimen by name. If it were absent, the id would be 0 and
        // getDimensionPixelSize would throw Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        // The result is the px2dip value cast to int, so any fraction is dropped.
        height = (int) StringUtil.px2dip(height, BaseApplication.instance());
        return height;
    }


    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context mContext) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context mContext) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    //此种方法获取的屏幕高度不含底部按钮的高度
    public static int[] getWindowWH(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.0, so the result is 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
