/*
 * Presents a bottom sheet with three share items (llShareQq, llShareWechatFriend,
 * llShareWechatSpace) and a cancel text. The static show() builds one dialog and stores it and its
 * views in static fields. It docks the window to the bottom at full width, applies grayscale when
 * the ONE_KEY_GRAY preference reads "true", shows it and slides the sheet up. Each item, the
 * cancel text and a qualifying outside touch slide the sheet down, and the end of that animation
 * dismisses the stored dialog; item taps also call the matching static listener. onStop clears the
 * static views and listeners when the stopping dialog is the current one.
 */
package com.caldanor.labor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldanor.labor.base.R;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;

public class ShareDialog extends Dialog {

    /**
     * Set when an outside touch starts the slide-down, so further touch events during the 200 ms
     * animation do not restart it; show() resets it for each new sheet.
     */
    private static boolean isDismiss = false;
    /**
     * Copy of the show() argument, read by onTouchEvent because its own outside-touch handling
     * replaces Dialog's default.
     */
    private boolean cancelOnTouchOutside;
    private static ShareDialog dialog;
    public static TextView tvCancel;
    public static LinearLayout llShareQq, llShareWechatFriend, llShareWechatSpace;
    private static OnWeChatSpaceClickListener mOnWeChatSpaceClickListener;
    private static OnWeChatFriendClickListener mOnWeChatFriendClickListener;
    private static OnQqClickListener mOnQqClickListener;
    private final static String IS_SET_GRAY = "true";

    public ShareDialog(Context context) {
        super(context);
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * These setters write static fields, so a listener applies to every ShareDialog until it is
     * replaced or the sheet is dismissed. Each item's listener is called without a null check, so
     * it must be set before that item can be tapped.
     */
    public void SetWeChatSpaceClickListener(OnWeChatSpaceClickListener weChatSpaceClickListener) {
        this.mOnWeChatSpaceClickListener = weChatSpaceClickListener;
    }

    public void SetWeChatFriendClickListener(OnWeChatFriendClickListener weChatFriendClickListener) {
        this.mOnWeChatFriendClickListener = weChatFriendClickListener;
    }

    public void SetQQClickListener(OnQqClickListener onQqClickListener) {
        this.mOnQqClickListener = onQqClickListener;
    }

    public static ShareDialog show(Context context, boolean cancel) {
        dialog = new ShareDialog(context);
        dialog.setContentView(R.layout.dialog_share);
        // setCancelable(false) runs after setCanceledOnTouchOutside, so the back key does not
        // close the sheet; outside touches are handled in onTouchEvent instead.
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(false);
        dialog.cancelOnTouchOutside = cancel;

        if (StringUtil.isEqual((String) SPUtils.get(context, "ONE_KEY_GRAY", "false"), IS_SET_GRAY)) {
            setGray();
        } else {
            setDefault();
        }

        // Docking the window to the bottom with full width and wrapped height, and clearing its
        // background, lets the sheet sit flush against the screen's lower edge.
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(wl);
        dialog.getWindow().setBackgroundDrawable(null);

        llShareQq = dialog.findViewById(R.id.llShareQq);
        llShareWechatFriend = dialog.findViewById(R.id.llShareWechatFriend);
        llShareWechatSpace = dialog.findViewById(R.id.llShareWechatSpace);
        tvCancel = dialog.findViewById(R.id.tvCancel);

        llShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
                // The slide-down starts first and the listener runs at once while the sheet is
                // still animating; the dismiss follows only when the animation ends.
                mOnQqClickListener.onItemClick(view);
            }
        });

        llShareWechatFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
                mOnWeChatFriendClickListener.onItemClick(view);
            }
        });

        llShareWechatSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
                mOnWeChatSpaceClickListener.onItemClick(view);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
            }
        });

        // show() comes first so the slide-up animates the visible sheet, and isDismiss is cleared
        // so outside touches work for this new sheet.
        dialog.show();
        isDismiss = false;
        slideToUp(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
        return dialog;
    }

    private static void setGray() {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        dialog.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    private static void setDefault() {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(1);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        dialog.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * Overrides Dialog's handling without calling super, so an outside touch animates the sheet
     * down instead of cancelling at once; returning false leaves the event unconsumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cancelOnTouchOutside && isOutOfBounds(getContext(), event) && !isDismiss) {
            slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
            isDismiss = true;
        }
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the current dialog clears the shared fields, so stopping an older sheet after a
        // newer show() does not wipe the newer one's views and listeners.
        if (dialog == this) {
            dialog = null;
            tvCancel = null;
            llShareQq = null;
            llShareWechatFriend = null;
            llShareWechatSpace = null;
            mOnQqClickListener = null;
            mOnWeChatFriendClickListener = null;
            mOnWeChatSpaceClickListener = null;
        }
    }

    /**
     * Event coordinates are relative to the window, and the slop widens the bounds on every side.
     * Example: with slop 16 and a decor width of 1080, x = 1090 counts as inside, while x = 1100
     * or y = -20 counts as outside.
     */
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    public static void slideToUp(View view) {

        // Starts one full view height below its place (Y from 1.0 to 0.0 of its own height) and
        // reaches its normal position after 300 ms.
        TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        slide.setDuration(300);
        // Fill-after keeps the view at the animation's end position instead of jumping back once
        // it finishes.
        slide.setFillAfter(true);
        slide.setFillEnabled(true);
        view.startAnimation(slide);

        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }

    public static void slideToDown(View view) {
        // Moves from the normal position down by the view's own height over 200 ms; for example, a
        // 400 px sheet ends 400 px lower, out of sight below the window.
        TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);

        slide.setDuration(200);
        slide.setFillAfter(true);
        slide.setFillEnabled(true);
        view.startAnimation(slide);

        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The null check covers the case where onStop has already cleared the static
                // dialog before the animation ends.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    public interface OnWeChatSpaceClickListener {
        void onItemClick(View view);
    }

    public interface OnWeChatFriendClickListener {
        void onItemClick(View view);
    }

    public interface OnQqClickListener {
        void onItemClick(View view);
    }

}
