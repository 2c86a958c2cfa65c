/*
 * Shows a station's details in a full-screen dialog whose content sits in a bottom sheet
 * controlled by a GaoDeBottomSheetBehavior. Builder.show creates the dialog, wires its click
 * handlers, starts the slide-up animation and shows it. Once the dialog is shown, init fills the
 * views from the two beans and configures the sheet behavior. The current dialog and its behavior
 * are kept in static fields, so the Builder's listeners, init and slideToDown all reach whichever
 * dialog was shown last, and onStop clears them. While the sheet slides, a compact header and an
 * expanded footer swap visibility depending on the slide offset.
 */
package com.caldanor.labor.hbgh;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.caldanor.labor.base.gaode.GaoDeBottomSheetBehavior;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.ScreenUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.hbgh.bean.PositionLoveStationBean;
import com.caldanor.labor.hbgh.bean.PositionsBean;

public class PositionDetailDialog extends Dialog {

    /**
     * Request manager bound to the dialog's context; it is created in init and used there to load
     * the logo.
     */
    private RequestManager glide;

    //折叠状态
    private LinearLayout llHeader;
    private TextView tvNameHeader;
    private TextView tvDistanceHeader;
    private TextView tvWorkTimeHeader;
    private TextView tvTypeHeader;
    private TextView tvTelHeader;
    private TextView tvBestSiteHeader;

    /**
     * Shown in place of llHeader once onSlide sees the sheet pulled up to an offset of 0.02 or
     * more.
     */
    private LinearLayout llFooter;

    /**
     * Its height is recorded in middleHeight each time init runs.
     */
    private LinearLayout llContainer;
    private TextView tvName;
    private TextView tvDistance;
    private ImageView ivLogo;
    private RatingBar rbStar;
    private TextView tvAddress;
    private TextView tvWorkTime;
    private TextView tvTel;
    private TextView tvType;
    private TextView tvIntroduce;
    private TextView tvBestSite;

    //判断当前状态
    private static boolean firstIn = true;
    /**
     * Both heights are public static and rewritten by every init, so they always describe the most
     * recently shown dialog; only peekHeight is handed to the behavior.
     */
    public static int peekHeight;
    public static int middleHeight;
    /**
     * Assigned in init and set back to null in onStop; the ivMap and ivBack handlers collapse the
     * sheet through it.
     */
    private static GaoDeBottomSheetBehavior<CoordinatorLayout> behavior;
    /**
     * Holds the most recently shown instance until it stops. init, the Builder's listeners and
     * slideToDown all act on this field rather than on a particular instance.
     */
    private static PositionDetailDialog dialog;

    public PositionDetailDialog(@NonNull Context context) {
        super(context);
    }

    public PositionDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Lets the window lay out behind the status and navigation bars and makes both bars
     * transparent, so the sheet's own background shows through them.
     */
    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //将状态栏设置为全透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The bar colours take effect because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added just
        // above.
        window.setStatusBarColor(Color.TRANSPARENT);
        //修改虚拟按键条颜色
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * Registers this instance as the current dialog on every start, which also restores the field
     * when a dialog is shown again after onStop cleared it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        dialog = this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the instance still registered clears the statics, so an older dialog stopping after
        // a newer one was shown does not wipe the newer one's dialog and behavior.
        if (dialog == this) {
            dialog = null;
            behavior = null;
        }
    }

    /**
     * Runs from the OnShowListener set in Builder.show, so the content view is already attached
     * when the lookups happen. It fills the collapsed header and the expanded body with the same
     * values and then configures the sheet behavior.
     */
    private void init(PositionLoveStationBean.DataBean bean, PositionsBean.DataBean.ListBean positionsBean) {
        glide = Glide.with(getContext());

        llHeader = dialog.findViewById(R.id.llHeader);
        llFooter = dialog.findViewById(R.id.llFooter);
        llContainer = dialog.findViewById(R.id.llContainer);
        tvName = dialog.findViewById(R.id.tvName);
        tvDistance = dialog.findViewById(R.id.tvDistance);
        tvAddress = dialog.findViewById(R.id.tvAddress);
        tvWorkTime = dialog.findViewById(R.id.tvWorkTime);
        tvType = dialog.findViewById(R.id.tvType);
        tvTel = dialog.findViewById(R.id.tvTel);
        tvBestSite = dialog.findViewById(R.id.tvBestSite);

        tvNameHeader = dialog.findViewById(R.id.tvNameHeader);
        tvDistanceHeader = dialog.findViewById(R.id.tvDistanceHeader);
        tvWorkTimeHeader = dialog.findViewById(R.id.tvWorkTimeHeader);
        tvTypeHeader = dialog.findViewById(R.id.tvTypeHeader);
        tvTelHeader = dialog.findViewById(R.id.tvTelHeader);
        tvBestSiteHeader = dialog.findViewById(R.id.tvBestSiteHeader);

        rbStar = dialog.findViewById(R.id.rbStar);

        tvIntroduce = dialog.findViewById(R.id.tvIntroduce);
        ivLogo = dialog.findViewById(R.id.ivLogo);

        // The photo, the work-time fallback, the best-site code and the facility text come from
        // the first bean; everything else comes from the list item.
        GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(bean.getPhoto()), ivLogo, R.drawable.icon_position_logo_default);
        tvName.setText(positionsBean.getPName());
        tvNameHeader.setText(positionsBean.getPName());
        // Distance and address share one header line, separated by three spaces; for example
        // "350m" and "No. 5 Road" give "350m   No. 5 Road".
        tvDistanceHeader.setText(positionsBean.getDistance() + "   " + positionsBean.getPAddress());
        tvDistance.setText(positionsBean.getDistance());
        tvAddress.setText(positionsBean.getPAddress());
        // Work time prefers the list item's value and falls back to the first bean's; when both
        // are empty, neither view is written and both keep their layout text.
        if (StringUtil.isEmpty(positionsBean.getBusinessTime())) {
            if (StringUtil.isNotEmpty(bean.getBusinessTime())) {
                tvWorkTime.setText(bean.getBusinessTime());
                tvWorkTimeHeader.setText(bean.getBusinessTime());
            }
        } else {
            tvWorkTime.setText(positionsBean.getBusinessTime());
            tvWorkTimeHeader.setText(positionsBean.getBusinessTime());
        }
        // The phone is written only when present; otherwise both phone views keep their layout
        // text.
        if (!StringUtil.isEmpty(positionsBean.getPPhone())) {
            tvTel.setText(positionsBean.getPPhone());
            tvTelHeader.setText(positionsBean.getPPhone());
        }
        // An empty type name hides the type view in both the header and the body.
        if (StringUtil.isEmpty(positionsBean.getPTypeName())) {
            tvType.setVisibility(View.GONE);
            tvTypeHeader.setVisibility(View.GONE);
        } else {
            tvType.setText(positionsBean.getPTypeName());
            tvTypeHeader.setText(positionsBean.getPTypeName());
        }
        // Best-site codes are matched by exact string equality. Empty, "none_best" and any
        // unrecognised code hide both labels, and each of the three recognised codes shows its own
        // fixed label in both views.
        if (StringUtil.isEmpty(bean.getBestSite())) {
            tvBestSite.setVisibility(View.GONE);
            tvBestSiteHeader.setVisibility(View.GONE);
        } else {
            if ("none_best".equals(bean.getBestSite())) {
                tvBestSite.setVisibility(View.GONE);
                tvBestSiteHeader.setVisibility(View.GONE);
            } else if ("city_best".equals(bean.getBestSite())) {
                tvBestSite.setText("市级最美站点");
                tvBestSiteHeader.setText("市级最美站点");
                tvBestSite.setVisibility(View.VISIBLE);
                tvBestSiteHeader.setVisibility(View.VISIBLE);
            } else if ("province best".equals(bean.getBestSite())) {
                tvBestSite.setText("省级最美站点");
                tvBestSiteHeader.setText("省级最美站点");
                tvBestSite.setVisibility(View.VISIBLE);
                tvBestSiteHeader.setVisibility(View.VISIBLE);
            } else if ("national best".equals(bean.getBestSite())) {
                tvBestSite.setText("全国最美站点");
                tvBestSiteHeader.setText("全国最美站点");
                tvBestSite.setVisibility(View.VISIBLE);
                tvBestSiteHeader.setVisibility(View.VISIBLE);
            } else {
                tvBestSite.setVisibility(View.GONE);
                tvBestSiteHeader.setVisibility(View.GONE);
            }
        }
        // tvIntroduce carries the facility text and is hidden when that text is empty.
        if (StringUtil.isEmpty(bean.getFacilityService())) {
            tvIntroduce.setVisibility(View.GONE);
        } else {
            tvIntroduce.setVisibility(View.VISIBLE);
            tvIntroduce.setText(bean.getFacilityService());
        }

        // getHeight returns 0 for a view not yet measured, so the peek height equals whatever
        // height the header has at this moment.
        peekHeight = llHeader.getHeight();
        middleHeight = llContainer.getHeight();

        // Stored in the static field so the collapse handlers wired in Builder.show act on this
        // sheet.
        behavior = GaoDeBottomSheetBehavior.from((CoordinatorLayout) dialog.findViewById(R.id.detailBottomSheet));
        //peek高度等于头部的高度
        behavior.setPeekHeight(peekHeight);
        //这里我们直接不适用半展开状态
        behavior.setMiddleHeight(ScreenUtils.getScreenHeight(getContext()));
        //开启fitToContents属性
        behavior.setFitToContents(true);
        // firstIn is static, so it is reset for every new dialog; otherwise a second dialog would
        // inherit false and begin toggling on its very first slide callback.
        firstIn = true;
        behavior.setBottomSheetCallback(new GaoDeBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            // While firstIn is true, callbacks only wait for the offset to drop below 0.02, which
            // flips the flag. After that, 0.02 or more shows the footer and hides the header, and
            // anything lower does the reverse; for example 0.30 shows the footer and 0.01 brings
            // the header back.
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (firstIn) {
                    if (slideOffset < 0.02f) {
                        firstIn = false;
                    }
                } else {
                    if (slideOffset >= 0.02f) {
                        llHeader.setVisibility(View.GONE);
                        llFooter.setVisibility(View.VISIBLE);
                    } else {
                        llHeader.setVisibility(View.VISIBLE);
                        llFooter.setVisibility(View.GONE);
                    }
                }
                System.out.println("++===++" + slideOffset);
            }
        });
    }


    /**
     * Holds the optional navigation listener and builds, wires and shows a new dialog in show.
     */
    public static class Builder {

        private Context context;
        private OnNaviClickListener mOnNaviClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public void setOnNaviClickListener(OnNaviClickListener onNaviClickListener) {
            mOnNaviClickListener = onNaviClickListener;
        }

        /**
         * Stores the new dialog in the static field first, because every handler below reaches it
         * through that field rather than through a local. init is deferred to the OnShowListener
         * so it runs once the content is on screen. Returns the static field, which onStart has
         * just set to the new dialog.
         */
        public PositionDetailDialog show(boolean cancel, PositionLoveStationBean.DataBean bean, PositionsBean.DataBean.ListBean positionsBean) {
            dialog = new PositionDetailDialog(context, R.style.dialogFullScreen);
            dialog.setContentView(R.layout.dialog_position_detail_scroll);
            // A tap that reaches clDetail itself dismisses the dialog.
            dialog.findViewById(R.id.clDetail).setOnClickListener((v) -> {
                dialog.dismiss();
            });
            // The back key always cancels; the cancel argument only decides whether a touch
            // outside the window cancels.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(cancel);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window fills the screen from the bottom edge; on API 28 and later, short-edges
            // cutout mode lets it extend into a display cutout.
            lp.gravity = Gravity.BOTTOM;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            dialog.getWindow().setAttributes(lp);

            dialog.findViewById(R.id.ivMap).setOnClickListener(v -> {
                // STATE_COLLAPSED is passed straight to the behavior. This throws if the listener
                // fires before init has assigned behavior.
                behavior.setState(GaoDeBottomSheetBehavior.STATE_COLLAPSED);
            });

            // ivBack collapses the sheet exactly as ivMap does.
            dialog.findViewById(R.id.ivBack).setOnClickListener(v -> {
                behavior.setState(GaoDeBottomSheetBehavior.STATE_COLLAPSED);
            });
            dialog.findViewById(R.id.flClose).setOnClickListener(v -> {
                dialog.dismiss();
            });
            // Sends the list item's coordinates when both strings are non-empty and (0, 0)
            // otherwise; for example lat "30.6" with lng "" gives onNaviClick(0, 0). Text that is
            // not a number makes Double.parseDouble throw NumberFormatException. Nothing happens
            // when no listener is set.
            dialog.findViewById(R.id.tvNavigation).setOnClickListener(v -> {
                if (mOnNaviClickListener != null) {
                    if (StringUtil.isNotEmpty(positionsBean.getLat()) && StringUtil.isNotEmpty(positionsBean.getLng())) {
                        mOnNaviClickListener.onNaviClick(Double.parseDouble(positionsBean.getLat()), Double.parseDouble(positionsBean.getLng()));
                    } else {
                        mOnNaviClickListener.onNaviClick(0, 0);
                    }
                }
            });
            // The header's navigation button behaves exactly like tvNavigation.
            dialog.findViewById(R.id.tvNavigationHeader).setOnClickListener(v -> {
                if (mOnNaviClickListener != null) {
                    if (StringUtil.isNotEmpty(positionsBean.getLat()) && StringUtil.isNotEmpty(positionsBean.getLng())) {
                        mOnNaviClickListener.onNaviClick(Double.parseDouble(positionsBean.getLat()), Double.parseDouble(positionsBean.getLng()));
                    } else {
                        mOnNaviClickListener.onNaviClick(0, 0);
                    }
                }
            });

            // The animation is started before show(), so the content enters from below once the
            // window appears.
            slideToUp(dialog.getWindow().findViewById(R.id.clDetail));

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    dialog.init(bean, positionsBean);
                }
            });

            dialog.show();

            return dialog;
        }

    }

    /**
     * Moves the view from one full own height below its place up into position over 300 ms;
     * fill-after holds it at the end position.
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
     * Moves the view down by its own height over 200 ms, then dismisses whichever dialog the
     * static field holds, which need not be the dialog that contains the view.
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
     * Receives latitude then longitude, or 0 and 0 when the list item lacks either coordinate.
     */
    public interface OnNaviClickListener {
        void onNaviClick(double lat, double lng);
    }

}
