/*
 * Gives itself, once in the constructor, a white GradientDrawable background with 8dp corners and
 * a 3dp elevation; the elevation shadow follows the rounded outline of that background, so the
 * card has no drawing code of its own.
 */
package com.caldanor.labor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card: its children on a white rounded block raised by a shadow.
 */
public class ShadowViewCard extends FrameLayout {

    public ShadowViewCard(Context context) {
        this(context, null);
    }

    public ShadowViewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(ScreenUtils.dip2px(context, 8));
        setBackground(background);
        setElevation(ScreenUtils.dip2px(context, 3));
    }
}
