/*
 * Hides and shows the soft keyboard through InputMethodManager. Hiding needs a view's window
 * token, so the Activity form falls back to the decor view when nothing has focus. Showing is
 * posted on the view with a delay, and focus is requested before the keyboard is asked for.
 */
package com.caldanor.labor.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示和隐藏
 */
public class KeyBoardUtils {

    public static void hideSoftKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftKeyBoard(activity, view);
    }

    public static void hideSoftKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 延时 delay 毫秒后让 view 取得焦点并弹出键盘
     */
    public static void showSoftKeyBoardDelay(final View view, long delay) {
        // Runs on the view's UI thread after delay milliseconds. requestFocus comes first because
        // showSoftInput acts on the focused view.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, delay);
    }
}
