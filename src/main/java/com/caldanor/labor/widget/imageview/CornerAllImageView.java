/*
 * Rounds the image by clipping the canvas to a 6dp rounded rectangle the size of the view, letting
 * the ImageView draw inside that clip, and then restoring the canvas.
 */
package com.caldanor.labor.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.caldanor.labor.widget.ScreenUtils;

/**
 * An ImageView with all four corners rounded (6dp).
 */
public class CornerAllImageView extends AppCompatImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public CornerAllImageView(Context context) {
        this(context, null);
    }

    public CornerAllImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = ScreenUtils.dip2px(context, 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt from the current size on every draw, so the clip follows size
        // changes; reset stops old rectangles from building up in the path.
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
