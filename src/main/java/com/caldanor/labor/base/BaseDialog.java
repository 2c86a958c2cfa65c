/*
 * Adds two setters to a themed Dialog that act on its window's dim: one adds or clears
 * FLAG_DIM_BEHIND, the other sets how dark the dim is.
 */
package com.caldanor.labor.base;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

/**
 * A Dialog whose window dim behind it can be switched on and tuned.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setBackgroundDimEnabled(boolean enabled) {
        if (enabled) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * amount ranges from 0, no dim, to 1, fully dark, and shows only while FLAG_DIM_BEHIND is set.
     */
    public void setBackgroundDimAmount(float amount) {
        getWindow().setDimAmount(amount);
    }
}
