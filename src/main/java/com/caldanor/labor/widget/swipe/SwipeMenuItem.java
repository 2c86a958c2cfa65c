/*
 * Holds the look and size of one menu button, which SwipeRecyclerView reads straight from these
 * package fields to draw it and to test taps against it; each setter returns this so calls can be
 * chained.
 */
package com.caldanor.labor.widget.swipe;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;

/**
 * One menu button: text on a coloured block. Width and height are in pixels; a height of
 * ViewGroup.LayoutParams.MATCH_PARENT takes the row's height.
 */
public class SwipeMenuItem {
    String text;
    int backgroundColor = Color.GRAY;
    int textColor = Color.WHITE;
    final float textSize;
    /**
     * Starts at 0, so an item takes no room and cannot be tapped until setWidth gives it a width.
     */
    int width;
    int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        // Fixed at 16 sp, turned into pixels here with the context's display metrics.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public SwipeMenuItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
