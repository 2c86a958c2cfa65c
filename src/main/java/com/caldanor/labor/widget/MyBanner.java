package com.caldanor.labor.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.youth.banner.Banner;

/**
 * The app's Banner: adds a placeholder for a GlideImageLoader, clipping to rounded corners and
 * a height set in dp. scaleType is Banner's public field.
 */
public class MyBanner extends Banner {
    private int mPlaceHolder;

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the banner is clipped to 8dp rounded corners. */
    public void isClip(boolean clip) {
        float radius = ScreenUtils.dip2px(getContext(), 8);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(clip);
    }

    /** Drawable shown while a page loads or when it fails; applies to a GlideImageLoader. */
    public void setDefaultPlaceHolder(int placeHolder) {
        mPlaceHolder = placeHolder;
    }

    /** Height of the banner in dp. */
    public void setBannerHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = ScreenUtils.dip2px(getContext(), height);
        setLayoutParams(lp);
    }

    @Override
    public void start() {
        if (mPlaceHolder != 0 && imageLoader instanceof GlideImageLoader) {
            ((GlideImageLoader) imageLoader).setPlaceholder(mPlaceHolder);
        }
        super.start();
    }
}
