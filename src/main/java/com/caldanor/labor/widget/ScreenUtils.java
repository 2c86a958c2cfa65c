package com.caldanor.labor.widget;

import android.content.Context;

/**
 * Screen size conversions for the widget views and their callers.
 */
public class ScreenUtils {
    /**
     * Converts dp to pixels for the context's density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
