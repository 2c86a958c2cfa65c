package com.caldanor.labor.widget.blurview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.caldanor.labor.widget.ScreenUtils;

/**
 * A frosted panel behind header controls, drawn as a translucent white rounded block; no real
 * blur of the content behind is computed, so there is no blurred copy to keep up to date.
 */
public class ShapeBlurView extends FrameLayout {

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99FFFFFF);
        background.setCornerRadius(ScreenUtils.dip2px(context, 18));
        setBackground(background);
    }

    /** Asks for the panel to be drawn again when true; false leaves it as drawn. */
    public void setNeedRender(boolean needRender) {
        if (needRender) {
            invalidate();
        }
    }
}
