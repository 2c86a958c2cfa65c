/*
 * A bottom-anchored dialog lets the user pick from a city list, a company/industry list or an
 * "all" tab, and reports each choice through three listener interfaces. Builder.show creates a
 * fresh dialog, applies a gray filter if a preference asks for it, and stretches the window
 * full-screen against the bottom edge. It then binds the tab views, picks the starting tab from
 * hasData, wires the click handlers, shows the dialog and slides the content in. Item picks,
 * tab-row taps on "all", taps on the root layout and outside touches start slideToDown, which
 * dismisses the dialog when its animation ends; onStop then clears the shared static references.
 * The static fields dialog, isDismiss and Builder.recyclerView are shared by every instance, so
 * only the most recently shown dialog is reachable from the static helpers.
 */
package com.caldanor.labor.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldanor.labor.activity.R;
import com.caldanor.labor.activity.adapter.AllActivityCityAdapter;
import com.caldanor.labor.activity.adapter.AllActivityIndustryAdapter;
import com.caldanor.labor.activity.adapter.AllActivitySubAdapter;
import com.caldanor.labor.activity.bean.SubordinateBean;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.common.bean.ChooseSiteBean;

import java.util.List;

/**
 * Static helpers here (setGray, setDefault, the slide animations) act on the static dialog field
 * rather than on this, so they always target the instance most recently created by Builder.show.
 */
public class CityChooseDialog extends Dialog {
    /**
     * Compared with the "ONE_KEY_GRAY" preference string; only the exact text "true" turns the
     * gray filter on, and anything else, including the "false" default, keeps normal colors.
     */
    private static final String IS_SET_GRAY = "true";
    /**
     * Written from the hasData argument by both show overloads before the dialog is built; its
     * starting value of -1 equals HAS_DATA_DEFAULT.
     */
    public static int mHasData = -1;
    /**
     * The dialog last created by show; it is static so the static animation and gray helpers can
     * reach it without an instance, and onStop sets it back to null.
     */
    private static CityChooseDialog dialog;
    /**
     * Becomes true once a slide-down has been started and false right after show; onTouchEvent
     * checks it so repeated outside touches don't restart the closing animation.
     */
    private static boolean isDismiss;


    public CityChooseDialog(Context context) {
        super(context);
    }

    public CityChooseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Clears the shared statics only when the stopping dialog is still the current one, so a stale
     * dialog that stops late cannot null out the references of a newer dialog. Dismissal at the
     * end of slideToDown is what normally leads here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (dialog == this) {
            dialog = null;
            Builder.recyclerView = null;
        }
    }

    //置灰
    private static void setGray() {
        // A saturation of 0 maps every color to its gray level; installing the filter as the paint
        // of a hardware layer on the decor view makes the whole window draw through it. It reads
        // the static dialog, so show must assign that field before calling this.
        Paint grayPaint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0f);
        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(colorMatrix);
        grayPaint.setColorFilter(cf);
        dialog.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
    }

    //恢复
    private static void setDefault() {
        // A saturation of 1 yields the identity color matrix, so colors pass through unchanged,
        // but the decor view is still put on a hardware layer, keeping both branches on the same
        // layer type.
        Paint grayPaint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(1f);
        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(colorMatrix);
        grayPaint.setColorFilter(cf);
        dialog.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);

    }

    /**
     * Receives touches that no view in the window consumed. super is not called, so an outside
     * touch never cancels the dialog directly; it only starts the slide-down, and the dialog is
     * dismissed when that animation ends. Returning false leaves the event unconsumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The isDismiss guard means only the first qualifying touch animates; later ones while the
        // slide runs are ignored.
        if (isOutOfBounds(getContext(), event) && !isDismiss) {
            Builder.slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
            isDismiss = true;
        }
        return false;
    }

    /**
     * Event coordinates are relative to the decor view, so a point counts as outside only when it
     * passes an edge by more than the window touch slop. Example with slop 16 and width 1080: x =
     * 1097 is outside, x = 1096 is inside, and x = -17 is outside.
     */
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }


    /**
     * Holds the view references, adapters, lists and listeners for one dialog session. Each show
     * call builds a new dialog and rebinds every view field, so values from an earlier call
     * survive only in the list and listener fields that call did not overwrite.
     */
    public static class Builder {
        /**
         * Values of hasData that choose the opening state: -2 shows the city list without
         * restyling any tab, -1 highlights "all" and hides the list, 0 highlights the city tab, 1
         * the company/industry tab, and 2 highlights "all" but leaves the list's visibility as the
         * layout set it. 0 and 1 also reach the listeners as the type argument.
         */
        private static final int HAS_DATA_ONLYITEM = -2;
        private static final int HAS_DATA_DEFAULT = -1;
        private static final int HAS_DATA_CITY = 0;
        private static final int HAS_DATA_INDUSTRY = 1;
        private static final int HAS_DATA_ALL = 2;


        public RelativeLayout rlCity;

        public TextView tvStatusCity;

        public View viewLineCity;

        public RelativeLayout rlCompany;

        public TextView tvStatusCompany;

        public View viewLineCompany;

        public RelativeLayout rlAll;

        public TextView tvStatusAll;

        public View viewLineAll;

        /**
         * Static so the static slideToUp and slideToDown listeners can disable and re-enable it;
         * show assigns it before the slide-in starts, and onStop resets it to null.
         */
        public static RecyclerView recyclerView;

        public AllActivityCityAdapter allActivityCityAdapter;

        public AllActivityIndustryAdapter allActivityIndustryAdapter;

        public AllActivitySubAdapter allActivitySubAdapter;

        /**
         * The same list objects are handed to the adapters, and setRefresh flips the selected
         * flags on their elements before asking the adapter to redraw.
         */
        public List<ChooseSiteBean.DataBean.SiteListBean> mDataBeansCompany;

        public List<ChooseSiteBean.DataBean.SiteListBean> mDataBeans;
        private Context context;

        /**
         * Filled only by the second show overload; setRefreshSub marks selection in this list.
         */
        public List<SubordinateBean.DataBean> mDataBeansSub;

        /**
         * mOnItemClickListener receives city-list picks with type 0, sub-list picks, and picks
         * from the industry list when it was opened through hasData 1 (type 1).
         * mOnCompanyItemClickListener receives industry picks after the company tab is tapped, and
         * mOnAllItemClickListener receives taps on the "all" tab.
         */
        private OnItemClickListener mOnItemClickListener;

        private OnCompanyItemClickListener mOnCompanyItemClickListener;

        private OnAllItemClickListener mOnAllItemClickListener;


        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Each click handler reads the listener field when the click happens, so setting a
         * listener after show still takes effect.
         */
        public void setItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        public void setCompanyItemClickListener(OnCompanyItemClickListener onItemClickListener) {
            this.mOnCompanyItemClickListener = onItemClickListener;
        }

        public void setAllItemClickListener(OnAllItemClickListener onItemClickListener) {
            this.mOnAllItemClickListener = onItemClickListener;
        }

        /**
         * Builds and shows the three-tab dialog. A null dataBeansCompany hides the llCheck view,
         * and hasData chooses which list and tab styling appear first. The returned dialog is also
         * stored in the static field that the animations and onStop use.
         */
        public CityChooseDialog show(boolean cancel, List<ChooseSiteBean.DataBean.SiteListBean> dataBeans,
                                     List<ChooseSiteBean.DataBean.SiteListBean> dataBeansCompany, final String tag, final int hasData) {
            this.mDataBeans = dataBeans;
            this.mDataBeansCompany = dataBeansCompany;
            CityChooseDialog.mHasData = hasData;
            // Every call creates a new dialog and overwrites the static reference; an earlier
            // dialog is not dismissed here.
            dialog = new CityChooseDialog(context);
            dialog.setContentView(R.layout.dialog_city_choose);
            // cancel only sets the outside-touch flag, and setCancelable(false) keeps the back key
            // from closing the dialog, so every close goes through slideToDown.
            dialog.setCanceledOnTouchOutside(cancel);
            dialog.setCancelable(false);
            //置灰
            if (StringUtil.isEqual((String) SPUtils.get(context, "ONE_KEY_GRAY", "false"), IS_SET_GRAY)) {
                setGray();
            } else {
                setDefault();
            }
            Window window = dialog.getWindow();
            //设置布局与对话框居底部
            WindowManager.LayoutParams params = window.getAttributes();
            // Bottom gravity with MATCH_PARENT in both directions makes the window cover the whole
            // screen, and a null background drops the default dialog frame so only the layout's
            // own drawing shows.
            params.gravity = Gravity.BOTTOM;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(null);

            tvStatusCity = dialog.findViewById(R.id.tvStatusCity);
            viewLineCity = dialog.findViewById(R.id.viewLineCity);
            tvStatusCompany = dialog.findViewById(R.id.tvStatusCompany);
            viewLineCompany = dialog.findViewById(R.id.viewLineCompany);
            tvStatusAll = dialog.findViewById(R.id.tvStatusAll);
            viewLineAll = dialog.findViewById(R.id.viewLineAll);
            rlCity = dialog.findViewById(R.id.rlCity);
            rlCompany = dialog.findViewById(R.id.rlCompany);
            rlAll = dialog.findViewById(R.id.rlAll);
            // Stored in the static field before slideToUp runs, because that animation's listener
            // enables and disables this view.
            recyclerView = dialog.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            if (mDataBeansCompany == null) {
                dialog.findViewById(R.id.llCheck).setVisibility(View.GONE);
            }

            // Each branch recolors the three tab labels (theme color plus fake bold for the active
            // one) and shows only the active tab's underline. The same styling is repeated in the
            // tab click handlers below.
            if (hasData == HAS_DATA_DEFAULT) {
                recyclerView.setVisibility(View.GONE);
                tvStatusCity.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                tvStatusCompany.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                tvStatusAll.setTextColor(Utils.getColor(context, R.color.theme_color));
                tvStatusCity.getPaint().setFakeBoldText(false);
                tvStatusCompany.getPaint().setFakeBoldText(false);
                tvStatusAll.getPaint().setFakeBoldText(true);
                viewLineCity.setVisibility(View.INVISIBLE);
                viewLineCompany.setVisibility(View.INVISIBLE);
                viewLineAll.setVisibility(View.VISIBLE);
            } else if (hasData == HAS_DATA_ONLYITEM) {
                recyclerView.setVisibility(View.VISIBLE);
                allActivityCityAdapter = new AllActivityCityAdapter(R.layout.adapter_all_city, mDataBeans, tag);
                recyclerView.setAdapter(allActivityCityAdapter);
                // Reports the pick before starting the slide-down; the dialog is dismissed only
                // when that 200 ms animation ends, not immediately.
                allActivityCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (mOnItemClickListener != null) {
                            // 表示选择项目
                            mOnItemClickListener.onItemClick(view, position, HAS_DATA_CITY);
                        }
                        slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
                        isDismiss = true;
                    }
                });
            } else if (hasData == HAS_DATA_CITY) {
                recyclerView.setVisibility(View.VISIBLE);
                allActivityCityAdapter = new AllActivityCityAdapter(R.layout.adapter_all_city, mDataBeans, tag);
                recyclerView.setAdapter(allActivityCityAdapter);
                tvStatusCity.setTextColor(Utils.getColor(context, R.color.theme_color));
                tvStatusCompany.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                tvStatusAll.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                tvStatusCity.getPaint().setFakeBoldText(true);
                tvStatusCompany.getPaint().setFakeBoldText(false);
                tvStatusAll.getPaint().setFakeBoldText(false);
                viewLineCity.setVisibility(View.VISIBLE);
                viewLineCompany.setVisibility(View.INVISIBLE);
                viewLineAll.setVisibility(View.INVISIBLE);
                allActivityCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (mOnItemClickListener != null) {
                            // 表示选择项目
                            mOnItemClickListener.onItemClick(view, position, HAS_DATA_CITY);
                        }
                        slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
                        isDismiss = true;
                    }
                });
            } else if (hasData == HAS_DATA_INDUSTRY) {
                // Fills the list with company data in the opening state; picks made here go to
                // mOnItemClickListener with type 1, while picks after tapping the company tab go
                // to mOnCompanyItemClickListener.
                recyclerView.setVisibility(View.VISIBLE);
                allActivityIndustryAdapter = new AllActivityIndustryAdapter(R.layout.adapter_all_city, mDataBeansCompany, tag);
                recyclerView.setAdapter(allActivityIndustryAdapter);
                tvStatusCity.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                tvStatusCompany.setTextColor(Utils.getColor(context, R.color.theme_color));
                tvStatusAll.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                tvStatusCity.getPaint().setFakeBoldText(false);
                tvStatusCompany.getPaint().setFakeBoldText(true);
                tvStatusAll.getPaint().setFakeBoldText(false);
                viewLineCity.setVisibility(View.INVISIBLE);
                viewLineCompany.setVisibility(View.VISIBLE);
                viewLineAll.setVisibility(View.INVISIBLE);
                allActivityIndustryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(view, position, HAS_DATA_INDUSTRY);
                        }
                        slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
                        isDismiss = true;
                    }
                });
            } else if (hasData == HAS_DATA_ALL) {
                // Same styling as the -1 case, but the list's visibility is not changed.
                tvStatusCity.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                tvStatusCompany.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                tvStatusAll.setTextColor(Utils.getColor(context, R.color.theme_color));
                tvStatusCity.getPaint().setFakeBoldText(false);
                tvStatusCompany.getPaint().setFakeBoldText(false);
                tvStatusAll.getPaint().setFakeBoldText(true);
                viewLineCity.setVisibility(View.INVISIBLE);
                viewLineCompany.setVisibility(View.INVISIBLE);
                viewLineAll.setVisibility(View.VISIBLE);
            }

            // A tap that reaches the root layout itself closes the dialog through the same
            // slide-down.
            dialog.findViewById(R.id.bottomDialogLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
                    isDismiss = true;
                }
            });

            // Each tap on the city tab builds a new adapter over mDataBeans and attaches a fresh
            // item listener, so the list reloads from the current contents of mDataBeans.
            rlCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvStatusCity.setTextColor(Utils.getColor(context, R.color.theme_color));
                    tvStatusCompany.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                    tvStatusAll.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                    tvStatusCity.getPaint().setFakeBoldText(true);
                    tvStatusCompany.getPaint().setFakeBoldText(false);
                    tvStatusAll.getPaint().setFakeBoldText(false);
                    viewLineCity.setVisibility(View.VISIBLE);
                    viewLineCompany.setVisibility(View.INVISIBLE);
                    viewLineAll.setVisibility(View.INVISIBLE);
                    allActivityCityAdapter = new AllActivityCityAdapter(R.layout.adapter_all_city, mDataBeans, tag);
                    recyclerView.setAdapter(allActivityCityAdapter);
                    allActivityCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (mOnItemClickListener != null) {
                                // 表示选择项目
                                mOnItemClickListener.onItemClick(view, position, HAS_DATA_CITY);
                            }
                            slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
                            isDismiss = true;
                        }
                    });
                }
            });
            // Like the city tab, but backed by mDataBeansCompany, and it reports picks to
            // mOnCompanyItemClickListener with type 1.
            rlCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvStatusCity.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                    tvStatusCompany.setTextColor(Utils.getColor(context, R.color.theme_color));
                    tvStatusAll.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                    tvStatusCity.getPaint().setFakeBoldText(false);
                    tvStatusCompany.getPaint().setFakeBoldText(true);
                    tvStatusAll.getPaint().setFakeBoldText(false);
                    viewLineCity.setVisibility(View.INVISIBLE);
                    viewLineCompany.setVisibility(View.VISIBLE);
                    viewLineAll.setVisibility(View.INVISIBLE);
                    allActivityIndustryAdapter = new AllActivityIndustryAdapter(R.layout.adapter_all_city, mDataBeansCompany, tag);
                    recyclerView.setAdapter(allActivityIndustryAdapter);
                    allActivityIndustryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (mOnCompanyItemClickListener != null) {
                                mOnCompanyItemClickListener.onItemClick(view, position, HAS_DATA_INDUSTRY);
                            }
                            slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
                            isDismiss = true;
                        }
                    });
                }
            });
            // Hides the list, reports the tap with status 0 and type 0, and closes the dialog, so
            // choosing "all" is a selection in its own right.
            rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerView.setVisibility(View.GONE);
                    tvStatusCity.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                    tvStatusCompany.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                    tvStatusAll.setTextColor(Utils.getColor(context, R.color.theme_color));
                    tvStatusCity.getPaint().setFakeBoldText(false);
                    tvStatusCompany.getPaint().setFakeBoldText(false);
                    tvStatusAll.getPaint().setFakeBoldText(true);
                    viewLineCity.setVisibility(View.INVISIBLE);
                    viewLineCompany.setVisibility(View.INVISIBLE);
                    viewLineAll.setVisibility(View.VISIBLE);
                    if (mOnAllItemClickListener != null) {
                        mOnAllItemClickListener.onItemClick(v, 0, 0);
                    }
                    slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
                    isDismiss = true;
                }
            });
            // The dialog is shown first so the layout is attached before its animation starts;
            // isDismiss is reset afterward so outside touches can close this new dialog.
            dialog.show();
            isDismiss = false;
            slideToUp(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
            return dialog;
        }


        //二级菜单
        public CityChooseDialog show(boolean cancel, List<SubordinateBean.DataBean> dataBeans, final String tag, final int hasData) {
            // Shows a single list from SubordinateBean data with the city tab highlighted and
            // llCheck always hidden. Picks report to mOnItemClickListener with type 0. The city
            // and company tab handlers in this overload load mDataBeans and mDataBeansCompany,
            // which this overload does not set, so they show whatever an earlier show call on this
            // Builder stored.
            this.mDataBeansSub = dataBeans;
            CityChooseDialog.mHasData = hasData;
            dialog = new CityChooseDialog(context);
            dialog.setContentView(R.layout.dialog_city_choose);
            dialog.setCanceledOnTouchOutside(cancel);
            dialog.setCancelable(false);
            if (StringUtil.isEqual((String) SPUtils.get(context, "ONE_KEY_GRAY", "false"), IS_SET_GRAY)) {
                setGray();
            } else {
                setDefault();
            }
            Window window = dialog.getWindow();
            //设置布局与对话框居底部
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(null);

            tvStatusCity = dialog.findViewById(R.id.tvStatusCity);
            viewLineCity = dialog.findViewById(R.id.viewLineCity);
            tvStatusCompany = dialog.findViewById(R.id.tvStatusCompany);
            viewLineCompany = dialog.findViewById(R.id.viewLineCompany);
            tvStatusAll = dialog.findViewById(R.id.tvStatusAll);
            viewLineAll = dialog.findViewById(R.id.viewLineAll);
            rlCity = dialog.findViewById(R.id.rlCity);
            rlCompany = dialog.findViewById(R.id.rlCompany);
            rlAll = dialog.findViewById(R.id.rlAll);
            recyclerView = dialog.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Unlike the first overload, llCheck is hidden whatever data is present.
            dialog.findViewById(R.id.llCheck).setVisibility(View.GONE);

            recyclerView.setVisibility(View.VISIBLE);
            // Both this adapter and setRefreshSub use mDataBeansSub, so selection marks made by
            // setRefreshSub appear in this list.
            allActivitySubAdapter = new AllActivitySubAdapter(R.layout.adapter_all_city, mDataBeansSub, tag);
            recyclerView.setAdapter(allActivitySubAdapter);
            tvStatusCity.setTextColor(Utils.getColor(context, R.color.theme_color));
            tvStatusCompany.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
            tvStatusAll.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
            tvStatusCity.getPaint().setFakeBoldText(true);
            tvStatusCompany.getPaint().setFakeBoldText(false);
            tvStatusAll.getPaint().setFakeBoldText(false);
            viewLineCity.setVisibility(View.VISIBLE);
            viewLineCompany.setVisibility(View.INVISIBLE);
            viewLineAll.setVisibility(View.INVISIBLE);
            allActivitySubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (mOnItemClickListener != null) {
                        // 表示选择项目
                        mOnItemClickListener.onItemClick(view, position, HAS_DATA_CITY);
                    }
                    slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
                    isDismiss = true;
                }
            });

            // Taps on the root layout, outside touches, and each pick or "all" tap below all end
            // in slideToDown.
            dialog.findViewById(R.id.bottomDialogLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
                    isDismiss = true;
                }
            });

            rlCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvStatusCity.setTextColor(Utils.getColor(context, R.color.theme_color));
                    tvStatusCompany.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                    tvStatusAll.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                    tvStatusCity.getPaint().setFakeBoldText(true);
                    tvStatusCompany.getPaint().setFakeBoldText(false);
                    tvStatusAll.getPaint().setFakeBoldText(false);
                    viewLineCity.setVisibility(View.VISIBLE);
                    viewLineCompany.setVisibility(View.INVISIBLE);
                    viewLineAll.setVisibility(View.INVISIBLE);
                    // Switches the list from the sub adapter to a city adapter over mDataBeans.
                    allActivityCityAdapter = new AllActivityCityAdapter(R.layout.adapter_all_city, mDataBeans, tag);
                    recyclerView.setAdapter(allActivityCityAdapter);
                    allActivityCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (mOnItemClickListener != null) {
                                // 表示选择项目
                                mOnItemClickListener.onItemClick(view, position, HAS_DATA_CITY);
                            }
                            slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
                            isDismiss = true;
                        }
                    });
                }
            });
            rlCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvStatusCity.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                    tvStatusCompany.setTextColor(Utils.getColor(context, R.color.theme_color));
                    tvStatusAll.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                    tvStatusCity.getPaint().setFakeBoldText(false);
                    tvStatusCompany.getPaint().setFakeBoldText(true);
                    tvStatusAll.getPaint().setFakeBoldText(false);
                    viewLineCity.setVisibility(View.INVISIBLE);
                    viewLineCompany.setVisibility(View.VISIBLE);
                    viewLineAll.setVisibility(View.INVISIBLE);
                    // Switches to an industry adapter over mDataBeansCompany; picks go to
                    // mOnCompanyItemClickListener with type 1.
                    allActivityIndustryAdapter = new AllActivityIndustryAdapter(R.layout.adapter_all_city, mDataBeansCompany, tag);
                    recyclerView.setAdapter(allActivityIndustryAdapter);
                    allActivityIndustryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (mOnCompanyItemClickListener != null) {
                                mOnCompanyItemClickListener.onItemClick(view, position, HAS_DATA_INDUSTRY);
                            }
                            slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
                            isDismiss = true;
                        }
                    });
                }
            });
            rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Identical to the "all" handler in the first overload: it hides the list,
                    // reports (0, 0) and closes.
                    recyclerView.setVisibility(View.GONE);
                    tvStatusCity.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                    tvStatusCompany.setTextColor(Utils.getColor(context, R.color.common_color_text_primary));
                    tvStatusAll.setTextColor(Utils.getColor(context, R.color.theme_color));
                    tvStatusCity.getPaint().setFakeBoldText(false);
                    tvStatusCompany.getPaint().setFakeBoldText(false);
                    tvStatusAll.getPaint().setFakeBoldText(true);
                    viewLineCity.setVisibility(View.INVISIBLE);
                    viewLineCompany.setVisibility(View.INVISIBLE);
                    viewLineAll.setVisibility(View.VISIBLE);
                    if (mOnAllItemClickListener != null) {
                        mOnAllItemClickListener.onItemClick(v, 0, 0);
                    }
                    slideToDown(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
                    isDismiss = true;
                }
            });
            // Same ordering as the first overload: show, clear isDismiss, then slide the content
            // in.
            dialog.show();
            isDismiss = false;
            slideToUp(dialog.getWindow().findViewById(R.id.bottomDialogLayout));
            return dialog;
        }


        /**
         * Moves the view horizontally from one of its own widths to the right back to its place
         * over 300 ms; the y offset stays 0. For a 1080 px wide layout the x offset runs from 1080
         * to 0. fillAfter keeps the final position, and the static recyclerView is disabled for
         * the duration so it cannot take input mid-slide.
         */
        public static void slideToUp(View view) {
            TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            slide.setDuration(300);
            slide.setFillAfter(true);
            slide.setFillEnabled(true);
            view.startAnimation(slide);

            slide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Reads the static recyclerView, so show must have bound it before this
                    // listener runs.
                    recyclerView.setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    recyclerView.setEnabled(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

            });
        }

        /**
         * Moves the view from its place to one own width to the right over 200 ms, keeping y
         * unchanged, then dismisses the static dialog when the animation ends. recyclerView is
         * disabled at the start and not re-enabled, because the dialog goes away afterward.
         */
        public static void slideToDown(View view) {
            TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            slide.setDuration(200);
            slide.setFillAfter(true);
            slide.setFillEnabled(true);
            view.startAnimation(slide);
            slide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    recyclerView.setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The null check covers the case where onStop already cleared the static field
                    // before the animation finished.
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
         * Marks exactly one item as selected: type 0 targets mDataBeans, and any other type
         * targets mDataBeansCompany. position must lie within the list. Example: with three items
         * and position 1, the flags end up false, true, false, and the adapter is asked to redraw.
         */
        public void setRefresh(int position, int type) {
            if (type == HAS_DATA_CITY) {
                for (int i = 0; i < mDataBeans.size(); i++) {
                    mDataBeans.get(i).setSelected(false);
                }
                mDataBeans.get(position).setSelected(true);
                // Only the city branch checks the adapter for null; the adapter exists once the
                // city list has been shown.
                if (allActivityCityAdapter != null) {
                    allActivityCityAdapter.notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < mDataBeansCompany.size(); i++) {
                    mDataBeansCompany.get(i).setSelected(false);
                }
                mDataBeansCompany.get(position).setSelected(true);
                allActivityIndustryAdapter.notifyDataSetChanged();
            }
        }

        /**
         * The type argument is ignored; this always acts on mDataBeansSub, clearing every flag and
         * then setting the one at position, which must be a valid index.
         */
        public void setRefreshSub(int position, int type) {
            for (int i = 0; i < mDataBeansSub.size(); i++) {
                mDataBeansSub.get(i).setSelected(false);
            }
            mDataBeansSub.get(position).setSelected(true);
            if (allActivitySubAdapter != null) {
                allActivitySubAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Called from the "all" tab handlers, which always pass status 0 and type 0.
     */
    public interface OnAllItemClickListener {
        void onItemClick(View v, int status, int type);
    }

    /**
     * Called from the company-tab list; status is the tapped item's position and type is 1.
     */
    public interface OnCompanyItemClickListener {
        void onItemClick(View v, int status, int type);
    }

    /**
     * Called for city-list, sub-list and opening-state industry-list picks; status is the item
     * position, and type is 0, or 1 for the industry list.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int status, int type);
    }
}
