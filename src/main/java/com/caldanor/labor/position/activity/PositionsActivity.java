/*
 * Shows a map screen for choosing a position. It centres an AMap view on a known coordinate, keeps
 * one marker on the camera centre, and starts a reverse-geocode query each time the camera stops.
 * A one-shot AMapLocationClient fix moves the camera and stores the area code, city and district
 * in UserInfoManager. A four-column grid of nearby services is built from module JSON, cached in
 * SPUtils or fetched through CommonViewModel. A province, city and area tree is flattened into
 * option lists, either from the AppSettingManager cache or from a CommonViewModel request whose
 * result arrives through the observers registered in initObserve.
 */
package com.caldanor.labor.position.activity;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.LocationListBean;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.gaode.GaoDeBottomSheetBehavior;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.SpDataManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.adapter.MainMenuAdapter;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.position.R;
import com.caldanor.labor.position.databinding.ActivityPositionsBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own location source and location listener. AMap calls activate and
 * deactivate to hand over its listener, the location client delivers fixes to onLocationChanged,
 * and camera callbacks move the marker and record the centre.
 */
public class PositionsActivity extends AppActivity<ActivityPositionsBinding> implements AMap.OnMyLocationChangeListener,
        AMap.OnCameraChangeListener, LocationSource, AMapLocationListener {

    /**
     * Sentinel compared against mLat and mLng in onCreate, so a coordinate of exactly 0.0 counts
     * as unset.
     */
    private static final float LAT_LNG_VALUE = 0.0f;
    private MainMenuAdapter mainMenuAdapter;
    private AMap aMap;
    /**
     * Stays null until addMarkersToMap first runs and is never replaced afterwards; the camera
     * callbacks only move it when it is non-null.
     */
    private Marker marker;
    private CommonViewModel commonViewModel;
    private GeocodeSearch geocoderSearch;
    /**
     * Forwarded unchanged to PositionsSearchActivity when the search bar is tapped.
     */
    private String address, adCode, location;
    private MarkerOptions markerOption;
    /**
     * Written only in onCameraChangeFinish with the camera target, and read once in onCreate to
     * choose the starting view.
     */
    private double mLat, mLng;
    private RequestManager glide;

    private LocationListBean locationListBean;

    /**
     * The adapter holds this same list, so it is refilled in place with clear and addAll rather
     * than reassigned.
     */
    private List<MainFragmentBean.DataBean.CommonAppModBean> mainMenuBeanList = new ArrayList<>();
    //省份数据
    private List<Map<String, String>> optionsProvinceItems = new ArrayList<>();
    //地级市数据
    private List<List<Map<String, String>>> optionsCityItems = new ArrayList<List<Map<String, String>>>();
    //区县数据
    private List<List<List<Map<String, String>>>> optionsAreaItems = new ArrayList<List<List<Map<String, String>>>>();
    //地级市数据
    private List<Map<String, String>> optionsCity = new ArrayList<>();
    //区县数据
    private List<Map<String, String>> optionsArea = new ArrayList<>();

    /**
     * Set by activate and cleared by deactivate; onLocationChanged passes a fix to it so the map's
     * my-location layer can draw it.
     */
    private OnLocationChangedListener mListener = null;

    /**
     * Gates the camera move and the UserInfoManager writes in onLocationChanged.
     */
    private boolean isFirstLoc = true;//是否首次定位

    /**
     * Replaced on every location() call after the previous client is stopped and destroyed, and
     * released in onDestroy.
     */
    private AMapLocationClient mLocationClient = null;

    /**
     * Rebuilt together with the client on each location() call.
     */
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_positions;
    }

    /**
     * Left empty because all setup is done in onCreate.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
        // MapView must receive onCreate with the saved state before getMap is used; onResume,
        // onPause and onDestroy are forwarded the same way further down.
        mBinding.mapView.onCreate(savedInstanceState);
        aMap = mBinding.mapView.getMap();
        glide = Glide.with(this);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        UiSettings uiSettings = aMap.getUiSettings();
        // With this activity as the location source, enabling the my-location layer below makes
        // AMap call activate, which supplies the listener that the first fix is forwarded to.
        aMap.setLocationSource(this);
        // If the constructor throws, the exception is only printed and geocoderSearch keeps its
        // null value.
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        aMap.setOnCameraChangeListener(this);

        // The built-in locate button is hidden; actionLoc in initClick restarts location()
        // instead.
        uiSettings.setMyLocationButtonEnabled(false);
        try {
            // Starts an asynchronous fix whose result arrives later in onLocationChanged, so the
            // coordinate check below cannot depend on it.
            location();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Picks the starting view in order: mLat/mLng when both are non-zero, then the stored
        // parent coordinates, and otherwise only the my-location layer. CameraPosition takes
        // target, zoom 18, tilt 30 and bearing 30.
        if (mLat != LAT_LNG_VALUE && mLng != LAT_LNG_VALUE) {
            LatLng latLng = new LatLng(mLat, mLng);
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 30)));
            aMap.setMyLocationEnabled(true);
            addMarkersToMap(latLng);
        } else {
            if (StringUtil.isNotEmpty(UserInfoManager.getParentLat(mContext)) && StringUtil.isNotEmpty(UserInfoManager.getParentLon(mContext))) {
                // The stored strings are parsed with Double.valueOf; for example "30.5" and
                // "114.3" give LatLng(30.5, 114.3), while a non-numeric value would throw
                // NumberFormatException here.
                LatLng latLng = new LatLng(Double.valueOf(UserInfoManager.getParentLat(mContext)), Double.valueOf(UserInfoManager.getParentLon(mContext)));
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 30)));
                aMap.setMyLocationEnabled(true);
                addMarkersToMap(latLng);
            } else {
                // No starting coordinate is known on this path, so no marker is added. The style
                // refreshes the my-location dot every 600000 ms, which is ten minutes.
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.interval(600000);
                aMap.setMyLocationStyle(myLocationStyle);
                aMap.setMyLocationEnabled(true);
            }
        }


        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mBinding.recyclerview.setLayoutManager(gridLayoutManager);
        mainMenuAdapter = new MainMenuAdapter(R.layout.fragment_main_menu_item, mainMenuBeanList, glide);
        mBinding.recyclerview.setAdapter(mainMenuAdapter);
        mainMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // 初始化模块数据
        String module_data = (String) SPUtils.get(mContext, "APP_HISTORY_MODULE_DATA", "");
        initModuleData(module_data);
        final GaoDeBottomSheetBehavior sheetBehavior = GaoDeBottomSheetBehavior.from(mBinding.bottomSheet);
        sheetBehavior.setBottomSheetCallback(new GaoDeBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        // initModuleData and initProvinces may issue requests before initObserve attaches the
        // observers that consume their results.
        initProvinces();
        initObserve();
        initClick();

    }


    /**
     * Cached JSON is applied only when it parses and its code is "P00000"; any other cached code
     * leaves the grid empty and triggers no fetch, and only an empty cache calls getModuleData.
     */
    private void initModuleData(String module_data) {
        if (!StringUtil.isEmpty(module_data)) {
            MainFragmentBean response = GsonHelper.getInstance().convert(module_data, MainFragmentBean.class);
            if (response != null && "P00000".equals(response.getCode())) {
                List<MainFragmentBean.DataBean.CommonAppModBean> common_mod = response.getData().getNearby_mod();
                initCommonAndNearbyAppMenu(common_mod);
            }
        } else {
            getModuleData();
        }
    }

    /**
     * @describtion 快速获取模块列表接口
     */
    public void getModuleData() {
        // The stored sign is sent with the request; the observer's "S10021" branch then reuses the
        // cached JSON instead of fresh data.
        String sign = SpDataManager.getInstance().getModuleData();
        String zoneCode;
        // Uses the checked labor code when one is stored, otherwise the default
        // Constant.BASIC_LABOR_CODE.
        if (!StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(mContext))) {
            zoneCode = UserInfoManager.getCheckLaborCode(mContext);
        } else {
            zoneCode = Constant.BASIC_LABOR_CODE;
        }


        commonViewModel.getAllModuleData(zoneCode, sign);
    }


    /**
     * With a cached tree, status 0 and non-null data are required before any list is filled; a
     * cached tree failing that check does nothing and triggers no request, and only an empty cache
     * calls infoProvinces.
     */
    private void initProvinces() {
        if (!StringUtil.isEmpty(AppSettingManager.getZoneCodeData(mContext))) {
            locationListBean = GsonHelper.getInstance().convert(AppSettingManager.getZoneCodeData(mContext), LocationListBean.class);
            if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {

                LocationListBean.DataBean data = locationListBean.getData();
                //初始化省份数据
                Map<String, String> provinceMap = new HashMap<>();
                provinceMap.put("name", data.getName());
                provinceMap.put("id", data.getCode());
                optionsProvinceItems.add(provinceMap);
                List<Map<String, String>> cityList = new ArrayList<Map<String, String>>();
                List<List<Map<String, String>>> areaList = new ArrayList<List<Map<String, String>>>();
                List<LocationListBean.DataBean.NextBeanX> nextCityBeanList = data.getNext();
                // Only optionsArea is cleared; the province and city lists are appended to, and
                // this path adds exactly one province.
                optionsArea.clear();
                // Cities whose code equals Constant.BASIC_CANT_CODE are dropped here together with
                // their areas, as in the observer path that parses fresh province data.
                for (int c = 0; c < nextCityBeanList.size(); c++) {
                    if (!Constant.BASIC_CANT_CODE.equals(nextCityBeanList.get(c).getCode())) {
                        Map<String, String> cityMap = new HashMap<>();
                        cityMap.put("name", nextCityBeanList.get(c).getName());
                        cityMap.put("id", nextCityBeanList.get(c).getCode());
                        cityList.add(cityMap);
                        List<Map<String, String>> childAreaList = new ArrayList<Map<String, String>>();
                        List<LocationListBean.DataBean.NextBeanX.NextBean> childAreaBeanList = nextCityBeanList.get(c).getNext();
                        // Example: cities A (two areas a1, a2) and one with
                        // Constant.BASIC_CANT_CODE (three areas) give cityList [A], areaList [[a1,
                        // a2]] and optionsArea [a1, a2].
                        for (int a = 0; a < childAreaBeanList.size(); a++) {
                            Map<String, String> childAreaMap = new HashMap<>();
                            childAreaMap.put("name", childAreaBeanList.get(a).getName());
                            childAreaMap.put("id", childAreaBeanList.get(a).getCode());
                            childAreaList.add(childAreaMap);
                            // optionsArea receives each area once, as it is added.
                            optionsArea.add(childAreaMap);

                        }
                        areaList.add(childAreaList);
                    }

                }
                // Each call wraps its single province's city and area lists one level deeper,
                // matching the province's index in optionsProvinceItems.
                optionsCityItems.add(cityList);
                optionsAreaItems.add(areaList);
                optionsCity.addAll(cityList);

            }
        } else {
            commonViewModel.infoProvinces();
        }
    }

    /**
     * Copies the display fields of each entry into a fresh bean and forces state "0", the fixed
     * nearby-services group name and group id 2. A null list leaves the current grid contents
     * untouched.
     */
    private void initCommonAndNearbyAppMenu(List<MainFragmentBean.DataBean.CommonAppModBean> dataBeanList) {
        if (dataBeanList != null) {
            List<MainFragmentBean.DataBean.CommonAppModBean> nearbyAppBeans = new ArrayList<>();
            for (int i = 0; i < dataBeanList.size(); i++) {
                MainFragmentBean.DataBean.CommonAppModBean nearbyAppBean = new MainFragmentBean.DataBean.CommonAppModBean();
                nearbyAppBean.setAppName(dataBeanList.get(i).getAppName());
                nearbyAppBean.setLogo(dataBeanList.get(i).getLogo());
                nearbyAppBean.setType(dataBeanList.get(i).getType());
                nearbyAppBean.setAppLink(dataBeanList.get(i).getAppLink());
                nearbyAppBean.setAppCode(dataBeanList.get(i).getAppCode());
                nearbyAppBean.setScope(dataBeanList.get(i).getScope());
                nearbyAppBean.setNeedTitle(dataBeanList.get(i).getNeedTitle());
                nearbyAppBean.setNameColor(dataBeanList.get(i).getNameColor());
                nearbyAppBean.setIsTest(dataBeanList.get(i).getIsTest());
                nearbyAppBean.setState("0");
                nearbyAppBean.setGroupName("附近服务");
                nearbyAppBean.setGroupId(2);
                nearbyAppBeans.add(nearbyAppBean);
            }
            mainMenuBeanList.clear();
            mainMenuBeanList.addAll(nearbyAppBeans);
        }
        // Runs even for a null list, so the grid is redrawn from its unchanged contents.
        mainMenuAdapter.notifyDataSetChanged();
    }

    /**
     * Stopping and destroying the previous client first means repeated taps on actionLoc never
     * leave two clients running at once.
     */
    private void location() throws Exception {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        //可选，是否返回地址信息，默认返回
        mLocationOption.setNeedAddress(true);
        //可选，设置是否单次定位
        mLocationOption.setOnceLocation(true);
        //可选，设置是否等待设备wifi刷新，默认为false
        mLocationOption.setWifiActiveScan(true);
        //可选，设置是否使用模拟位置，用于测试，默认为false
        mLocationOption.setMockEnable(false);
        //可选，设置定位间隔
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }


    private void initObserve() {
        // A "P00000" response is rendered and, when it carries a non-empty sign, cached with its
        // sign. "S10021" re-renders the previously cached JSON, and any other code or unparseable
        // payload changes nothing.
        commonViewModel.allModuleData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> mainFragmentBeanDataResult) {
                String module_data = mainFragmentBeanDataResult.getResult();
                MainFragmentBean moduleDataTemp = GsonHelper.getInstance().convert(module_data, MainFragmentBean.class);
                if (moduleDataTemp != null) {
                    if ("P00000".equals(moduleDataTemp.getCode())) {
                        String sign = moduleDataTemp.getSign();
                        if (!StringUtil.isEmpty(sign)) {
                            // Both keys are written together and only for a signed response, so
                            // the JSON read in onCreate always came from a "P00000" result.
                            SPUtils.put(mContext, "APP_SIGN_MODULE_DATA", sign);
                            SPUtils.put(mContext, "APP_HISTORY_MODULE_DATA", module_data);

                        }
                        List<MainFragmentBean.DataBean.CommonAppModBean> common_mod = moduleDataTemp.getData().getNearby_mod();
                        initCommonAndNearbyAppMenu(common_mod);
                    } else if ("S10021".equals(moduleDataTemp.getCode())) {
                        String module_data_temp = (String) SPUtils.get(mContext, "APP_HISTORY_MODULE_DATA", "");
                        MainFragmentBean response = GsonHelper.getInstance().convert(module_data_temp, MainFragmentBean.class);
                        // Guards against cached JSON that fails to parse; an empty cache reaches
                        // this conversion too.
                        if (response != null) {
                            List<MainFragmentBean.DataBean.CommonAppModBean> common_mod = response.getData().getNearby_mod();
                            initCommonAndNearbyAppMenu(common_mod);
                        }

                    }


                }

            }
        });
        commonViewModel.infoProvincesData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                // Dismissed before the status check so any result, successful or not, closes the
                // progress dialog.
                hideDialog();
                // An unsuccessful response status returns without a toast or any change to the
                // lists.
                if (result.getResponseStatus().isSuccess()) {
                    String data = result.getResult();
                    locationListBean = GsonHelper.getInstance().convert(data, LocationListBean.class);
                    if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                        // Only a usable tree is cached for initProvinces.
                        AppSettingManager.setZoneCodeData(mContext, data);
                        LocationListBean.DataBean dataBean = locationListBean.getData();

                        //初始化省份数据
                        Map<String, String> provinceMap = new HashMap<>();
                        provinceMap.put("name", dataBean.getName());
                        provinceMap.put("id", dataBean.getCode());
                        optionsProvinceItems.add(provinceMap);
                        List<Map<String, String>> cityList = new ArrayList<Map<String, String>>();
                        List<List<Map<String, String>>> areaList = new ArrayList<List<Map<String, String>>>();
                        List<LocationListBean.DataBean.NextBeanX> nextCityBeanList = dataBean.getNext();
                        optionsArea.clear();
                        // Same flattening as initProvinces: a city whose code equals
                        // Constant.BASIC_CANT_CODE is skipped together with all its areas.
                        for (int c = 0; c < nextCityBeanList.size(); c++) {
                            if (Constant.BASIC_CANT_CODE.equals(nextCityBeanList.get(c).getCode())) {
                                continue;
                            }
                            Map<String, String> cityMap = new HashMap<>();
                            cityMap.put("name", nextCityBeanList.get(c).getName());
                            cityMap.put("id", nextCityBeanList.get(c).getCode());
                            cityList.add(cityMap);
                            List<Map<String, String>> childAreaList = new ArrayList<Map<String, String>>();
                            List<LocationListBean.DataBean.NextBeanX.NextBean> childAreaBeanList = nextCityBeanList.get(c).getNext();
                            for (int a = 0; a < childAreaBeanList.size(); a++) {
                                Map<String, String> childAreaMap = new HashMap<>();
                                childAreaMap.put("name", childAreaBeanList.get(a).getName());
                                childAreaMap.put("id", childAreaBeanList.get(a).getCode());
                                childAreaList.add(childAreaMap);
                                optionsArea.add(childAreaMap);

                            }
                            areaList.add(childAreaList);

                        }
                        optionsCityItems.add(cityList);
                        optionsAreaItems.add(areaList);
                        optionsCity.addAll(cityList);
                    } else {
                        // Shown when the request succeeded but the payload did not parse, had a
                        // non-zero status or had no data.
                        ToastUtils.show(result.getResponseStatus().getResponseMessage());
                    }

                }
            }
        });
    }


    private void initClick() {
        //打开位置搜索页
        mBinding.llSearch.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("address", address);
            map.put("adCode", adCode);
            map.put("location", location);
            startAty(PositionsSearchActivity.class, map);
        });
        mBinding.ivBack.setOnClickListener(v -> {
            finishAty();
        });
        // Re-running location() discards the old client; the new fix moves the camera back to the
        // device position at zoom 17.
        mBinding.actionLoc.setOnClickListener(v -> {
            try {
                location();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

    }


    @Override
    public void onMyLocationChange(Location location) {
        // Only creates the marker when none exists, since addMarkersToMap ignores later positions.
        addMarkersToMap(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.mapView.onDestroy();
        // The client is nulled after release so a later location() call does not stop it a second
        // time.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    //必须重写以下这个方法
    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    //必须重写以下这个方法
    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();

    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Fires repeatedly while the camera moves, keeping the marker on the screen centre during
        // a drag.
        if (marker != null) {
            marker.setPosition(cameraPosition.target);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (marker != null) {
            marker.setPosition(cameraPosition.target);
        }

        // The final centre becomes mLat/mLng and is sent for reverse geocoding, so the stored
        // coordinate always matches the last settled camera position.
        LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        mLat = cameraPosition.target.latitude;
        mLng = cameraPosition.target.longitude;
        getAddress(latLonPoint);

    }

    private void addMarkersToMap(LatLng myLatLng) {
        // The options are rebuilt on every call but used only for the first marker; after that,
        // moving it is left to the camera callbacks.
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_law_blue_point))
                .position(myLatLng)
                .draggable(true);
        if (null == marker) {
            marker = aMap.addMarker(markerOption);
        }
    }

    public void getAddress(final LatLonPoint latLonPoint) {
        // Reverse-geocodes within a 20-metre radius, treating the point as AMap coordinates; the
        // result is delivered asynchronously by GeocodeSearch.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 20, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 定位回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null fix is ignored, and a non-zero error code is only logged with its code and
        // message.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码

                // Moves the camera to the fix at zoom 17, tilt 30 and bearing 30, forwards the fix
                // to the map's listener when one is active, and stores the area code, city and
                // district for other screens.
                if (isFirstLoc) {
                    //设置缩放级别，将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), 17, 30, 30)));
                    if (mListener != null) {
                        mListener.onLocationChanged(amapLocation);
                    }
                    //获取定位信息

                    StringBuffer buffer = new StringBuffer();
                    // Joins country, province, city, district, street and number without
                    // separators.
                    buffer.append(amapLocation.getCountry() + amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum());

                    UserInfoManager.setLocAdCode(mContext, amapLocation.getAdCode());
                    UserInfoManager.setLocCity(mContext, amapLocation.getCity());
                    UserInfoManager.setLocDistrict(mContext, amapLocation.getDistrict());
                    isFirstLoc = true;
                }
            } else {
                /*
                 * errorCode是错误码，errorInfo是错误信息，详见错误码表。
                 */
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());

            }
        }
    }


    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Called by AMap once the my-location layer is enabled; the listener is kept so that
        // onLocationChanged can forward fixes to it.
        mListener = onLocationChangedListener;
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Dropping the listener stops forwarding, but mLocationClient itself keeps running until
        // location() or onDestroy stops it.
        mListener = null;
    }

}
