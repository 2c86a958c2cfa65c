package com.caldanor.labor.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that centres its text while it fits on one line and aligns it to the start once it
 * wraps, so long texts read as a paragraph.
 */
public class CenterTextView extends AppCompatTextView {

    public CenterTextView(Context context) {
        super(context);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int horizontal = getLineCount() > 1 ? Gravity.START : Gravity.CENTER_HORIZONTAL;
        if ((getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) != horizontal) {
            setGravity(horizontal | (getGravity() & Gravity.VERTICAL_GRAVITY_MASK));
        }
    }
}
