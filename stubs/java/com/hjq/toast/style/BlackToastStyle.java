// Stand-in for hjq Toast (com.hjq:toast) BlackToastStyle: white text on a dark rounded box.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.toast.IToastStyle;

public class BlackToastStyle implements IToastStyle {
    @Override
    public TextView createView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xB3000000);
        background.setCornerRadius(10 * density);
        TextView view = new TextView(context);
        view.setBackground(background);
        view.setTextColor(0xEEFFFFFF);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        int h = (int) (24 * density), v = (int) (16 * density);
        view.setPadding(h, v, h, v);
        return view;
    }
}
