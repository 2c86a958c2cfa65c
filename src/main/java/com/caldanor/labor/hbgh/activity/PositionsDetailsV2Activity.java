/*
 * Shows the details of one position. initData fills the views from the routed positionsBean and
 * uses the routed bean as the source for the fallback business time, the best-site badge and the
 * introduction. It then wires the back and navigation clicks. Navigation works out start and
 * destination coordinates and offers two map apps in a bottom dialog. The chosen app is launched
 * through a URI, and the destination is converted to BD-09 for the second app. initData
 * dereferences both routed beans with no null check, so both extras must be supplied.
 */
package com.caldanor.labor.hbgh.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.dialog.ListBottomDialog;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.GlideShowUtils;
import com.caldanor.labor.base.utils.MapUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.bean.PositionLoveStationBean;
import com.caldanor.labor.hbgh.bean.PositionsBean;
import com.caldanor.labor.hbgh.databinding.ActivityPositionsDetailsV2Binding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PositionsDetailsV2Activity extends AppActivity<ActivityPositionsDetailsV2Binding> {
    /**
     * These five fields are written by the generated ARouter injector from the extras of the same
     * names, so they must stay non-private.
     */
    PositionsBean.DataBean.ListBean positionsBean;
    PositionLoveStationBean.DataBean bean;
    String pType;
    String pCode;
    boolean withTransition;
    /**
     * This field and destinationLatLng are first set in initData and then recomputed on every navi
     * call.
     */
    private LatLng startLatLng;
    private LatLng destinationLatLng;
    private ListBottomDialog listBottomDialog;
    private RequestManager glide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the extras into the routed fields through the generated injector.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    protected void initData() {
        // Glide.with(activity) ties image requests to this activity's lifecycle.
        glide = Glide.with(this);
        GlideShowUtils.loadFromUrl(glide, StringUtil.isEmptyConvert(positionsBean.getImageUrl()), mBinding.ivLogo, R.drawable.icon_position_logo_default);

        mBinding.tvName.setText(positionsBean.getPName());
        mBinding.tvAddress.setText(positionsBean.getPAddress());

        mBinding.tvDistance.setText(positionsBean.getDistance());

        // The business time from positionsBean wins. bean's value is used only when
        // positionsBean's is empty. If both are empty, the view keeps its layout text.
        if (StringUtil.isEmpty(positionsBean.getBusinessTime())) {
            if (StringUtil.isNotEmpty(bean.getBusinessTime())) {
                mBinding.tvWorkTime.setText(bean.getBusinessTime());
            }
        } else {
            mBinding.tvWorkTime.setText(positionsBean.getBusinessTime());
        }

        // The phone text is set only when a number exists, so an empty value leaves the layout
        // default.
        if (!StringUtil.isEmpty(positionsBean.getPPhone())) {
            mBinding.tvTel.setText(positionsBean.getPPhone());
        }

        if (StringUtil.isEmpty(positionsBean.getPTypeName())) {
            mBinding.tvType.setVisibility(View.GONE);
        } else {
            mBinding.tvType.setText(positionsBean.getPTypeName());
        }

        // The badge is shown only for three exact, case-sensitive codes: "city_best", "province
        // best" and "national best". An empty value, "none_best" or any other string hides it.
        if (StringUtil.isEmpty(bean.getBestSite())) {
            mBinding.tvBestSite.setVisibility(View.GONE);
        } else {
            if ("none_best".equals(bean.getBestSite())) {
                mBinding.tvBestSite.setVisibility(View.GONE);
            } else {
                if ("city_best".equals(bean.getBestSite())) {
                    mBinding.tvBestSite.setText("\u5e02\u7ea7\u6700\u7f8e\u7ad9\u70b9");
                    mBinding.tvBestSite.setVisibility(View.VISIBLE);
                } else if ("province best".equals(bean.getBestSite())) {
                    mBinding.tvBestSite.setText("\u7701\u7ea7\u6700\u7f8e\u7ad9\u70b9");
                    mBinding.tvBestSite.setVisibility(View.VISIBLE);
                } else if ("national best".equals(bean.getBestSite())) {
                    mBinding.tvBestSite.setText("\u5168\u56fd\u6700\u7f8e\u7ad9\u70b9");
                    mBinding.tvBestSite.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvBestSite.setVisibility(View.GONE);
                }
            }
        }

        if (StringUtil.isNotEmpty(bean.getFacilityService())) {
            mBinding.tvIntroduce.setText(bean.getFacilityService());
        }

        // Only emptiness is checked here, so a stored value that is not numeric makes
        // Double.valueOf throw NumberFormatException.
        if (StringUtil.isNotEmpty(UserInfoManager.getParentLat(mContext)) && StringUtil.isNotEmpty(UserInfoManager.getParentLon(mContext))){
            double lat = Double.valueOf(UserInfoManager.getParentLat(mContext));
            double lon = Double.valueOf(UserInfoManager.getParentLon(mContext));
            startLatLng = new LatLng(lat, lon);
        }

        if (StringUtil.isNotEmpty(positionsBean.getLat()) && StringUtil.isNotEmpty(positionsBean.getLng())) {
            double lat2 = Double.valueOf(positionsBean.getLat());
            double lon2 = Double.valueOf(positionsBean.getLng());
            destinationLatLng = new LatLng(lat2, lon2);
        }
        // Listeners are attached last, after startLatLng and destinationLatLng have had a chance to be set.
        initClick();
    }

    /**
     * Closing with or without the transition depends on the routed withTransition flag.
     */
    private void initClick() {
        mBinding.ivBack.setOnClickListener(view -> {
            if (withTransition) {
                finishWithTransition();
            } else {
                finish();
            }
        });
        // The map image and the navigation text both open the same app-choice dialog.
        mBinding.ivMap.setOnClickListener(view -> {
            navi();
        });
        mBinding.tvNavigation.setOnClickListener(view -> {
            navi();
        });
    }

    /**
     * Coordinates are recomputed on each tap, and missing values fall back to (0,0). For example,
     * an empty position latitude gives a destination of (0,0), so the click listener never reads a
     * null LatLng.
     */
    private void navi() {

        if (StringUtil.isNotEmpty(UserInfoManager.getParentLat(mContext)) && StringUtil.isNotEmpty(UserInfoManager.getParentLon(mContext))){
            double lat = Double.valueOf(UserInfoManager.getParentLat(mContext));
            double lon = Double.valueOf(UserInfoManager.getParentLon(mContext));
            startLatLng = new LatLng(lat, lon);
        }else {
            startLatLng = new LatLng(0, 0);
        }

        if (StringUtil.isNotEmpty(positionsBean.getLat()) && StringUtil.isNotEmpty(positionsBean.getLng())) {
            double lat2 = Double.valueOf(positionsBean.getLat());
            double lon2 = Double.valueOf(positionsBean.getLng());
            destinationLatLng = new LatLng(lat2, lon2);
        }else {
            destinationLatLng = new LatLng(0, 0);
        }

        // The order of this list sets the dialog positions. The first item is position 0, which
        // onItemClick sends to com.autonavi.minimap, and the second is handled by the else branch.
        List<ListBottomDialog.ListDialogItemBean> list = new ArrayList<>();
        ListBottomDialog.ListDialogItemBean bean = new ListBottomDialog.ListDialogItemBean();
        bean.setText("\u9ad8\u5fb7\u5730\u56fe");
        list.add(bean);
        bean = new ListBottomDialog.ListDialogItemBean();
        bean.setText("\u767e\u5ea6\u5730\u56fe");
        list.add(bean);
        // A dialog left from an earlier tap is shown again rather than rebuilt. Its listener reads
        // the destinationLatLng field at click time, so it uses the coordinates just recomputed.
        if (listBottomDialog != null) {
            listBottomDialog.show();
        } else {
            listBottomDialog = ListBottomDialog.show(mContext, false, list);
            listBottomDialog.setOnItemClickListener(new ListBottomDialog.OnItemClickListener() {
                @Override
                public void onItemClick(ListBottomDialog dialog, BaseQuickAdapter adapter, View view, int position) {
                    if (position == 0) {
                        // If the package check fails, a toast is shown and nothing is launched.
                        if (Utils.isAvilible(mContext, "com.autonavi.minimap")) {
                            // Only destinationLatLng goes into the URI; startLatLng is not sent.
                            Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + destinationLatLng.latitude + "&dlon=" + destinationLatLng.longitude + "&dev=0&t=0&sourceApplication=bjgh");
                            // An ACTION_VIEW intent with the default category lets the installed
                            // app handle the amapuri scheme.
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            startActivity(intent);
                        } else {
                            ToastUtils.show("\u8bf7\u5148\u4e0b\u8f7d\u9ad8\u5fb7\u5730\u56fe");
                        }
                    } else {
                        if (Utils.isAvilible(mContext, "com.baidu.BaiduMap")) {
                            // Baidu Maps expects BD-09 coordinates, convert from the AMap ones
                            double[] ds = MapUtils.gaoDeToBaidu(destinationLatLng.longitude, destinationLatLng.latitude);
                            Intent intent = new Intent();
                            // gaoDeToBaidu takes (longitude, latitude), and its result is read
                            // back as ds[1] for latitude and ds[0] for longitude. This gives
                            // destination=lat,lng in bd09ll with driving mode.
                            intent.setData(Uri.parse("baidumap://map/direction?destination=" + ds[1] + "," + ds[0] + "&coord_type=bd09ll&mode=driving&src=com.caldanor.labor.bjgh"));
                            startActivity(intent);
                        } else {
                            ToastUtils.show("\u8bf7\u5148\u4e0b\u8f7d\u767e\u5ea6\u5730\u56fe");
                        }
                    }
                }

                @Override
                public void onClickCancel() {
                    // Dropping the reference after a cancel makes the next navi call create a
                    // fresh dialog and listener.
                    listBottomDialog = null;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if this activity is registered with the default EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout from which the base activity's binding is inflated.
        return R.layout.activity_positions_details_v2;
    }
}
