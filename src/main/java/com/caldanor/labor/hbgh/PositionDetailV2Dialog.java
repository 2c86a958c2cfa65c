/*
 * Shows a compact card at the bottom of the window with a station's name, distance and address,
 * hours, phone, type and best-site label. Builder.show builds the dialog, wires swipe, tap,
 * navigation and close handling, starts the slide-up animation and shows the dialog; init fills
 * the text views when the show listener fires. An upward swipe on the card hands both beans to
 * OnSlideListener, and a short touch hands them to OnClickListener. The latest dialog is kept in a
 * static field that its dismiss listener clears.
 */
package com.caldanor.labor.hbgh;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.hbgh.bean.PositionLoveStationBean;
import com.caldanor.labor.hbgh.bean.PositionsBean;

public class PositionDetailV2Dialog extends Dialog {

    /**
     * Holds the most recently built instance until it is dismissed. The Builder and slideToDown
     * use this field.
     */
    private static PositionDetailV2Dialog dialog;
    /**
     * Press and lift coordinates, static and shared by every instance; only the vertical
     * difference y1 - y2 decides between swipe and tap.
     */
    private static float x1, x2, y1, y2;
    private RequestManager glide;
    private TextView tvName;
    private TextView tvDistance;
    private TextView tvWorkTime;
    private TextView tvType;
    private TextView tvTel;
    private RatingBar rbStar;
    private TextView tvBestSite;

    public PositionDetailV2Dialog(@NonNull Context context) {
        super(context);
    }

    public PositionDetailV2Dialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Called from the show listener on the captured instance, so views are looked up on that
     * dialog itself. Work time prefers the list item's value and falls back to the first bean's,
     * and the phone is written only when present.
     */
    private void init(PositionLoveStationBean.DataBean bean, PositionsBean.DataBean.ListBean positionsBean) {
        glide = Glide.with(getContext());

        tvName = findViewById(R.id.tvName);
        tvDistance = findViewById(R.id.tvDistance);
        tvWorkTime = findViewById(R.id.tvWorkTime);
        tvType = findViewById(R.id.tvType);
        tvBestSite = findViewById(R.id.tvBestSite);
        tvTel = findViewById(R.id.tvTel);
        rbStar = findViewById(R.id.rbStar);

        tvName.setText(positionsBean.getPName());
        // Distance and address share one view, separated by three spaces.
        tvDistance.setText(positionsBean.getDistance() + "   " + positionsBean.getPAddress());
        if (StringUtil.isEmpty(positionsBean.getBusinessTime())) {
            if (StringUtil.isNotEmpty(bean.getBusinessTime())) {
                tvWorkTime.setText(bean.getBusinessTime());
            }
        } else {
            tvWorkTime.setText(positionsBean.getBusinessTime());
        }
        if (!StringUtil.isEmpty(positionsBean.getPPhone())) {
            tvTel.setText(positionsBean.getPPhone());
        }
        // An empty type name hides the type view.
        if (StringUtil.isEmpty(positionsBean.getPTypeName())) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setText(positionsBean.getPTypeName());
        }
        // Matching is exact string equality: empty, "none_best" and any other value hide the
        // label, and each of the three recognised codes shows its own fixed text.
        if (StringUtil.isEmpty(bean.getBestSite())) {
            tvBestSite.setVisibility(View.GONE);
        } else {
            if ("none_best".equals(bean.getBestSite())) {
                tvBestSite.setVisibility(View.GONE);
            } else if ("city_best".equals(bean.getBestSite())) {
                tvBestSite.setText("市级最美站点");
                tvBestSite.setVisibility(View.VISIBLE);
            } else if ("province best".equals(bean.getBestSite())) {
                tvBestSite.setText("省级最美站点");
                tvBestSite.setVisibility(View.VISIBLE);
            } else if ("national best".equals(bean.getBestSite())) {
                tvBestSite.setText("全国最美站点");
                tvBestSite.setVisibility(View.VISIBLE);
            } else {
                tvBestSite.setVisibility(View.GONE);
            }
        }

    }


    /**
     * The handlers read these listener fields when an event occurs, so a listener set after show
     * still takes effect.
     */
    public static class Builder {

        private Context context;
        private OnNaviClickListener mOnNaviClickListener;
        private OnSlideListener mOnSlideListener;
        private OnClickListener mOnClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public void setOnClickListener(OnClickListener onClickListener) {
            mOnClickListener = onClickListener;
        }

        public void setOnNaviClickListener(OnNaviClickListener onNaviClickListener) {
            mOnNaviClickListener = onNaviClickListener;
        }

        public void setOnSlideListener(OnSlideListener onSlideListener) {
            mOnSlideListener = onSlideListener;
        }

        /**
         * Keeps the new instance in current so the close button, show listener and dismiss
         * listener stay tied to it even after a later show replaces the static field.
         */
        public PositionDetailV2Dialog show(boolean cancel, PositionLoveStationBean.DataBean bean, PositionsBean.DataBean.ListBean positionsBean) {
            dialog = new PositionDetailV2Dialog(context, R.style.dialogFalse);
            final PositionDetailV2Dialog current = dialog;
            dialog.setContentView(R.layout.dialog_position_v2_detail);
            // setCanceledOnTouchOutside(true) turns cancelable back on in the framework, so with
            // cancel true both the back key and an outside touch cancel.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(cancel);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Full width, content height, pinned to the bottom edge, so the card takes only its
            // own height.
            lp.gravity = Gravity.BOTTOM;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);

            // Returns true for every event, so the card consumes the whole gesture.
            dialog.findViewById(R.id.llDetail).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //当触屏第一次接触屏幕时，获取起点坐标的值
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        x1 = event.getX();
                        y1 = event.getY();
                    }
                    //当触屏离开屏幕时，获取终点坐标的值
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        x2 = event.getX();
                        y2 = event.getY();
                        // A lift more than 50 px above the press is an upward swipe: pressing at y
                        // 300 and lifting at 220 gives 80 and calls onSlide, while lifting at 270
                        // gives 30 and counts as a tap. A downward or sideways move also counts as
                        // a tap.
                        if (y1 - y2 > 50) {
                            System.out.println("向上滑");
                            if (mOnSlideListener != null) {
                                mOnSlideListener.onSlide(bean, positionsBean);
                            }
                        } else {
                            // the touch is consumed here, so a tap has to trigger the click listener itself
                            v.performClick();
                        }
                    }
                    return true;
                }
            });
            // For touch input this runs only through the performClick call above, because the
            // touch listener consumes the events.
            dialog.findViewById(R.id.llDetail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(bean, positionsBean);
                    }
                }
            });
            // Same coordinate handling as the full dialog: both strings present are parsed,
            // otherwise (0, 0) is sent.
            dialog.findViewById(R.id.tvNavigation).setOnClickListener(v -> {
                if (mOnNaviClickListener != null) {
                    if (StringUtil.isNotEmpty(positionsBean.getLat()) && StringUtil.isNotEmpty(positionsBean.getLng())) {
                        mOnNaviClickListener.onNaviClick(Double.parseDouble(positionsBean.getLat()), Double.parseDouble(positionsBean.getLng()));
                    } else {
                        mOnNaviClickListener.onNaviClick(0, 0);
                    }
                }
            });
            // Dismisses the captured instance rather than the static field, so the button always
            // closes its own card.
            dialog.findViewById(R.id.flClose).setOnClickListener(v -> {
                current.dismiss();
            });

            // Started before show(), so the card rises from below as the window appears.
            slideToUp(dialog.getWindow().findViewById(R.id.llDetail));

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    current.init(bean, positionsBean);
                }
            });

            // Clears the static field only if it still points at this instance, so dismissing an
            // older card keeps a newer one registered; once the field is cleared, slideToDown has
            // nothing to dismiss.
            current.setOnDismissListener(d -> {
                if (dialog == current) {
                    dialog = null;
                }
            });

            dialog.show();

            return dialog;
        }

    }

    /**
     * Moves the view from one own height below up into place over 300 ms and holds the end
     * position.
     */
    public static void slideToUp(View view) {
        Animation slide = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);

        slide.setDuration(300);
        slide.setFillAfter(true);
        slide.setFillEnabled(true);
        view.startAnimation(slide);

        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Slides the view down by its own height in 200 ms, then dismisses the dialog in the static
     * field if one is still set.
     */
    public static void slideToDown(View view) {
        Animation slide = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);

        slide.setDuration(200);
        slide.setFillAfter(true);
        slide.setFillEnabled(true);
        view.startAnimation(slide);

        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Receives both beans when the card is tapped.
     */
    public interface OnClickListener {
        void onClick(PositionLoveStationBean.DataBean bean, PositionsBean.DataBean.ListBean positionsBean);
    }

    /**
     * Receives latitude then longitude, or 0 and 0 without coordinates.
     */
    public interface OnNaviClickListener {
        void onNaviClick(double lat, double lng);
    }

    /**
     * Receives both beans after an upward swipe on the card.
     */
    public interface OnSlideListener {
        void onSlide(PositionLoveStationBean.DataBean bean, PositionsBean.DataBean.ListBean positionsBean);
    }
}
