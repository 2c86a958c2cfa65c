package com.caldanor.labor.widget.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caldanor.labor.widget.R;

/**
 * A PopupWindow made from a layout. The builder's title goes into the layout's R.id.tv_title,
 * and ViewClickListener.getChildView gets the inflated view while the popup is built, to wire
 * its children. With setBackgroundDarkEnable the activity behind is faded to the background
 * alpha while the popup shows.
 */
public class CommonPopWindow {
    private final PopupWindow mPopupWindow;
    private final Builder mBuilder;
    private final Context mContext;

    public static Builder newBuilder() {
        return new Builder();
    }

    private CommonPopWindow(Context context, Builder builder) {
        mContext = context;
        mBuilder = builder;
        View view = LayoutInflater.from(context).inflate(builder.layoutResId, null);
        TextView title = view.findViewById(R.id.tv_title);
        if (title != null && builder.title != null) {
            title.setText(builder.title);
        }
        mPopupWindow = new PopupWindow(view, builder.width, builder.height, true);
        mPopupWindow.setOutsideTouchable(true);
        if (builder.animationStyle != 0) {
            mPopupWindow.setAnimationStyle(builder.animationStyle);
        }
        if (builder.background != null) {
            mPopupWindow.setBackgroundDrawable(builder.background);
        }
        mPopupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
        if (builder.listener != null) {
            builder.listener.getChildView(mPopupWindow, view, builder.layoutResId);
        }
    }

    /** Shows the popup along the bottom of the window that holds anchor. */
    public void showAsBottom(View anchor) {
        setWindowAlpha(mBuilder.backgroundAlpha);
        mPopupWindow.showAtLocation(anchor.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        if (mBuilder.backgroundDarkEnable && mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
    }

    /** Receives the popup and its inflated layout once, while the popup is built. */
    public interface ViewClickListener {
        void getChildView(PopupWindow popupWindow, View view, int layoutResId);
    }

    public static class Builder {
        private int layoutResId;
        private String title;
        private int animationStyle;
        private Drawable background;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewClickListener listener;
        private boolean backgroundDarkEnable;
        private float backgroundAlpha = 1f;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }

        /** Width and height in pixels or a ViewGroup.LayoutParams constant. */
        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBackgroundDarkEnable(boolean backgroundDarkEnable) {
            this.backgroundDarkEnable = backgroundDarkEnable;
            return this;
        }

        /** Alpha of the activity behind while the popup shows, 0 to 1. */
        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public CommonPopWindow build(Context context) {
            return new CommonPopWindow(context, this);
        }
    }
}
