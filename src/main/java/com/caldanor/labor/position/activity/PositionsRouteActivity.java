/*
 * Shows the stored user position and the destination of the list item passed in on a map, lets the
 * user pick driving, riding or walking, and hands the chosen route to the Gaode app through an
 * amapuri intent. initData reads the "positionsBean" extra, fills the labels, wires the clicks and
 * places both markers. getEnd turns the item's text coordinates into the destination, and both the
 * map and navigation use it. routeType is the state the click handlers share: chooseType writes it
 * and navigation reads it into the t parameter. Every lifecycle callback shown is also forwarded
 * to the map view.
 */
package com.caldanor.labor.position.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.position.R;
import com.caldanor.labor.position.bean.PositionsBean;
import com.caldanor.labor.position.databinding.ActivityPositionsRouteBinding;

/**
 * 路线：地图上标出我的位置和目的地，选择出行方式后交给高德地图规划导航。
 * The "positionsBean" extra is the list item the detail screen was opened with.
 */
public class PositionsRouteActivity extends AppActivity<ActivityPositionsRouteBinding> {

    /**
     * Read by initData, getEnd and navigation, so it must be set before any of them runs.
     * getParcelableExtra returns null when the extra is absent, and the first getter call would
     * then throw.
     */
    private PositionsBean.DataBean positionsBean;
    /**
     * The Gaode route type t: 0 driving, 3 riding, 2 walking.
     */
    private int routeType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_positions_route;
    }

    @Override
    protected void initData() {
        // The item is rebuilt through DataBean.CREATOR, so its fields arrive in the order
        // writeToParcel wrote them.
        positionsBean = getIntent().getParcelableExtra("positionsBean");
        mBinding.tvEndLocation.setText("终点：" + StringUtil.isEmptyConvert(positionsBean.getpName()));
        mBinding.tvDistance.setText(StringUtil.isEmptyConvert(positionsBean.getDistance()));
        // When businessTime is empty the label is left as the layout defined it, with no prefix.
        if (StringUtil.isNotEmpty(positionsBean.getBusinessTime())) {
            mBinding.tvTime.setText("服务时间：" + positionsBean.getBusinessTime());
        }
        mBinding.rlBack.setOnClickListener(view -> finishAty());
        // The numbers passed here become the t value of the URI built in navigation. A tap only
        // stores the value and recolours the labels; no route is fetched at this point.
        mBinding.tvDrive.setOnClickListener(view -> chooseType(0, mBinding.tvDrive));
        mBinding.tvCycle.setOnClickListener(view -> chooseType(3, mBinding.tvCycle));
        mBinding.tvWalk.setOnClickListener(view -> chooseType(2, mBinding.tvWalk));
        // The text and the icon start the same hand-off.
        mBinding.tvNavigation.setOnClickListener(view -> navigation());
        mBinding.ivNavigation.setOnClickListener(view -> navigation());
        AMap aMap = mBinding.mapView.getMap();
        // The user marker is drawn only when both stored coordinates are non-empty. Double.valueOf
        // throws NumberFormatException if either one holds non-numeric text.
        if (StringUtil.isNotEmpty(UserInfoManager.getParentLat(mContext))
                && StringUtil.isNotEmpty(UserInfoManager.getParentLon(mContext))) {
            //我的位置
            aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_law_blue_point))
                    .position(new LatLng(Double.valueOf(UserInfoManager.getParentLat(mContext)),
                            Double.valueOf(UserInfoManager.getParentLon(mContext)))));
        }
        // Example: lat "31.23" and lng "121.47" give LatLng(31.23, 121.47), and the camera centres
        // there at zoom 15. If either coordinate is missing, the marker and the camera go to (0,
        // 0).
        LatLng end = getEnd();
        //目的地
        aMap.addMarker(new MarkerOptions().position(end).title(positionsBean.getpName()));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(end, 15));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must receive onCreate before its map is fetched.
        mBinding.mapView.onCreate(savedInstanceState);
    }

    /**
     * The destination from the list item; a missing coordinate becomes (0, 0) as on the detail
     * screen.
     */
    private LatLng getEnd() {
        // Both strings must be non-empty, so one missing coordinate is treated the same as both
        // missing.
        if (StringUtil.isNotEmpty(positionsBean.getLat()) && StringUtil.isNotEmpty(positionsBean.getLng())) {
            return new LatLng(Double.valueOf(positionsBean.getLat()), Double.valueOf(positionsBean.getLng()));
        }
        return new LatLng(0, 0);
    }

    /**
     * All three labels are reset to the primary colour before the chosen one is painted in the
     * theme colour. This leaves exactly one highlighted, whatever was chosen before.
     */
    private void chooseType(int type, TextView chosen) {
        routeType = type;
        mBinding.tvDrive.setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
        mBinding.tvCycle.setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
        mBinding.tvWalk.setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
        chosen.setTextColor(Utils.getColor(mContext, R.color.theme_color));
    }

    /**
     * Hands the route to the Gaode app, which plans it from the phone's own location.
     */
    private void navigation() {
        // The URI is launched only when Utils.isAvilible reports the package. Otherwise only a
        // toast is shown.
        if (Utils.isAvilible(mContext, "com.autonavi.minimap")) {
            LatLng end = getEnd();
            // The name is Uri.encode'd so that spaces or & cannot split the query. Example:
            // walking to (31.23, 121.47) named "A B" gives
            // ...dlat=31.23&dlon=121.47&dname=A%20B&dev=0&t=2&sourceApplication=hbgh.
            Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + end.latitude + "&dlon=" + end.longitude
                    + "&dname=" + Uri.encode(StringUtil.isEmptyConvert(positionsBean.getpName()))
                    + "&dev=0&t=" + routeType + "&sourceApplication=hbgh");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // startActivity throws ActivityNotFoundException if no activity on the device handles
            // the amapuri scheme.
            startActivity(intent);
        } else {
            ToastUtils.show("请先下载高德地图");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each map lifecycle call comes after the activity's own super call, the same order used
        // in onCreate.
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.mapView.onDestroy();
    }
}
