/*
 * Shows a searchable list of positions for one area, with an area picker and a one-time device
 * location check. initData sets up the list and skeleton, builds picker data from cached zone data
 * or requests it, chooses a starting area from the stored location code or a default, and requests
 * the list. initObserve then fills the list from PositionsViewModel results and the picker lists
 * from CommonViewModel results. The first list response starts initLocation, whose callback may
 * offer to switch to the detected area. The fields location and locationCode hold the current
 * area, and the picker, the search box and the location callback all pass locationCode to getList.
 */
package com.caldanor.labor.position.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.LocationListBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.position.R;
import com.caldanor.labor.position.adapter.PositionsAdapter;
import com.caldanor.labor.position.bean.PositionsBean;
import com.caldanor.labor.position.databinding.ActivityPositionPositionsListBinding;
import com.caldanor.labor.position.viewmodel.PositionsViewModel;
import com.caldanor.labor.widget.PickerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：岗位列表
 * 包名：com.caldanor.labor.position.activity
 */
public class PositionsListActivity extends AppActivity<ActivityPositionPositionsListBinding> {
    /**
     * 岗位ViewModel
     */
    private PositionsViewModel positionsViewModel;
    /**
     * Filled from the "title" intent extra by ARouter injection in onCreate. It is shown in the
     * title bar and is also sent as the search keyword when the search box is cleared.
     */
    public String title;
    /**
     * Filled from the "pType" intent extra and sent with every list request.
     */
    public String pType;
    private RequestManager glide;
    /**
     * The adapter holds this same list, so results are cleared and added in place rather than
     * assigning a new list.
     */
    private List<PositionsBean.DataBean> showData = new ArrayList<>();
    private PositionsAdapter positionsAdapter;
    private SkeletonScreen skeletonScreen;
    /**
     * Last non-empty search text, or "" after the box is cleared. The picker callback reuses it so
     * that changing the area keeps the current keyword.
     */
    private String input;

    private CommonViewModel commonViewModel;//通用viewModel
    private LocationListBean locationListBean;//地址解析bean
    /**
     * Picker data with one province at index 0. optionsCityItems.get(0) is that province's city
     * list, and optionsAreaItems.get(0).get(j) is the district list of city j.
     */
    private List<Map<String, String>> optionsProvinceItems = new ArrayList<>();
    private List<List<Map<String, String>>> optionsCityItems = new ArrayList<>();
    private List<List<List<Map<String, String>>>> optionsAreaItems = new ArrayList<>();
    private List<Map<String, String>> optionsCity = new ArrayList<>();
    private List<Map<String, String>> optionsArea = new ArrayList<>();
    /**
     * Always in "city,district" form. The display strips the comma, and showOptionPicker splits on
     * it to preselect the picker.
     */
    private String location = "";//市,区
    /**
     * District code, or the city code when the picked city has no district. Every getList call
     * sends it.
     */
    private String locationCode = "";//地区对应的 code码
    private String cityName = "";//市名称
    private String countryName = "";//区名称
    private String countryId = "";//区id
    private String cityId;//市id
    /**
     * Never changed in this class, so every request asks for page 1.
     */
    private int page = 1;
    /**
     * Set after the first request so that the first list response starts initLocation exactly
     * once.
     */
    private boolean onlyFirst = false;

    /**
     * Static, so the client is shared across instances. initLocation creates it, and onDestroy
     * stops it and clears it to null.
     */
    public static AMapLocationClient mLocationClient = null;
    public static AMapLocationClientOption mLocationOption = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入自己依赖
        ARouter.getInstance().inject(this);
    }

    /**
     * @return 布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_position_positions_list;
    }

    /**
     * 设置数据
     */
    @Override
    protected void initData() {
        mBinding.titleBar.setTitle(title);
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);
        // Both ViewModels are scoped to this activity, and their LiveData is observed in
        // initObserve.
        positionsViewModel = new ViewModelProvider(this).get(PositionsViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        //适配器
        glide = Glide.with(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter renders showData by reference; the list observer refreshes it with
        // notifyDataSetChanged.
        positionsAdapter = new PositionsAdapter(R.layout.item_positions_list, showData, glide);
        mBinding.recyclerView.setAdapter(positionsAdapter);
        //骨架图
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A placeholder skeleton on a separate RecyclerView stays visible until the first list
        // response hides it.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView).load(R.layout.skeleton_load_pages).show();

        positionsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, PositionsDetailsActivity.class);
                // The cast throws ClassCastException unless DataBean implements Parcelable. The
                // tapped bean's name, type and code go along as extras for the details screen.
                intent.putExtra("positionsBean", (Parcelable) showData.get(position));
                intent.putExtra("title", showData.get(position).getpName());
                intent.putExtra("pType", showData.get(position).getpType());
                intent.putExtra("pCode", showData.get(position).getpCode());
                startActivity(intent);
            }
        });

        // When no cached zone data exists, this only starts a request. The picker lists stay empty
        // until the infoProvincesData observer fills them, and tapping the title shows a toast in
        // the meantime.
        initProvinces();//加载省市区
        //获取当前定位城市
        if (!StringUtil.isEmpty(UserInfoManager.getLocAdCode(mContext)) && (UserInfoManager.getLocAdCode(mContext).startsWith("15"))) {//定位城市
            if (UserInfoManager.getLocAdCode(mContext).startsWith("15")) {//是否为指定地区
                locationCode = UserInfoManager.getLocAdCode(mContext);
                location = UserInfoManager.getLocCity(mContext) + "," + UserInfoManager.getLocDistrict(mContext);
            } else {
                defaultArea();
            }
            // For example, "CityA,DistrictB" is displayed as "CityADistrictB".
            mBinding.tvAddress.setText(location.replace(",", ""));
            getList(locationCode, "");
            onlyFirst = true;
        } else {
            defaultArea();
            mBinding.tvAddress.setText(location.replace(",", ""));
            // The default code is written back to storage, and initLocation compares against it
            // later.
            UserInfoManager.setLocAdCode(mContext, locationCode);
            getList(locationCode, "");
            onlyFirst = true;
        }

        initObserve();//设置监听数据变化
        initClick();

        mBinding.edSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change sends a request. Non-empty text is the keyword, while empty
                // text sends the page title instead.
                if (StringUtil.isNotEmpty(String.valueOf(s))) {
                    input = String.valueOf(s);
                    getList(locationCode, String.valueOf(s));
                } else {
                    input = "";
                    getList(locationCode, title);
                }
            }
        });

    }

    /**
     * Chooses a fixed area by the prefix of Constant.BASIC_CANT_CODE. For any other prefix,
     * locationCode and location keep their current values.
     */
    private void defaultArea() {
        if (Constant.BASIC_CANT_CODE.startsWith("15")) { //呼和浩特市新城区
            locationCode = "150102";
            location = "呼和浩特市" + "," + "新城区";
        } else if (Constant.BASIC_CANT_CODE.startsWith("42")) { //武汉市江岸区
            locationCode = "420102";
            location = "武汉市" + "," + "江岸区";
        }
    }

    private void initClick() {
        mBinding.llTitle.setOnClickListener(v -> {
            // The picker opens only after zone data has been built into all three lists.
            if (optionsProvinceItems.size() > 0 && optionsCityItems.size() > 0 && optionsAreaItems.size() > 0) {
                showOptionPicker();
            } else {
                ToastUtils.show("区域数据未加载完成!请稍后");
            }
        });
    }

    /**
     * 选择地区
     */
    private void showOptionPicker() {
        //选中省市区
        int provincePicker = 0;
        int cityPicker = 0;
        int areaPicker = 0;
        // Preselects the picker. The province index stays 0 because only one province is added.
        // The city index is found by matching split[0], and the district index by matching
        // split[1] within that city. When a name does not match, the index stays 0.
        if (!StringUtil.isEmpty(location)) {
            // Java's split drops trailing empty strings, so "CityA," yields one element and
            // country becomes "".
            String[] split = location.split(",");
            String city = "";
            String country = "";
            if (split.length > 0) {
                city = split[0];
                if (split.length == 1) {
                    country = "";
                } else {
                    country = split[1];
                }
            }
            for (int i = 0; i < optionsCityItems.get(provincePicker).size(); i++) {
                Map<String, String> map = optionsCityItems.get(provincePicker).get(i);
                String name = map.get("name");
                if (city.equals(name)) {
                    cityPicker = i;
                    break;
                }
            }

            for (int i = 0; i < optionsAreaItems.get(provincePicker).get(cityPicker).size(); i++) {
                Map<String, String> map = optionsAreaItems.get(provincePicker).get(cityPicker).get(i);
                String name = map.get("name");
                if (country.equals(name)) {
                    areaPicker = i;
                    break;
                }
            }
        }
        PickerViewUtils.showPickerMapView(mContext, optionsProvinceItems, optionsCityItems, optionsAreaItems, new PickerViewUtils.OnPickMapListener() {
            @Override
            public void onPickMap(Map<String, String> data1, Map<String, String> data2, Map<String, String> data3) {
                // The picker may pass null for the city or district, in which case that name and
                // id become "".
                if (data2 != null) {
                    cityName = data2.get("name");
                    cityId = data2.get("id");
                } else {
                    cityName = "";
                    cityId = "";
                }

                if (data3 != null) {
                    countryName = data3.get("name");
                    countryId = data3.get("id");
                } else {
                    countryName = "";
                    countryId = "";
                }
                // Rebuilt in "city,district" form so that reopening the picker preselects this
                // choice.
                location = cityName + "," + countryName;
                mBinding.tvAddress.setText(cityName + countryName);
                mBinding.tvAddress.setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));

                // The district id is preferred. When only a city was picked, the city id becomes
                // the query code.
                if (StringUtil.isEmpty(countryId)) {
                    locationCode = cityId;
                } else {
                    locationCode = countryId;
                }
                // Keeps the current search keyword when the area changes.
                if (StringUtil.isNotEmpty(input)) {
                    getList(locationCode, input);
                } else {
                    getList(locationCode, "");
                }
            }
        }, provincePicker, cityPicker, areaPicker);
    }

    /**
     * 设置地区数据
     */
    private void initProvinces() {
        // Cached zone JSON is parsed here; the other branch requests it instead.
        if (!StringUtil.isEmpty(AppSettingManager.getZoneCodeData(mContext))) {
            locationListBean = GsonHelper.getInstance().convert(AppSettingManager.getZoneCodeData(mContext), LocationListBean.class);
            // Requires status 0 and non-null data. Otherwise the picker lists stay empty and no
            // request is made.
            if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                LocationListBean.DataBean data = locationListBean.getData();
                //添加省
                Map<String, String> option = new HashMap<>();
                option.put("name", data.getName());
                option.put("id", data.getCode());
                optionsProvinceItems.add(option);
                //添加市
                List<Map<String, String>> cityList = new ArrayList<>();
                List<List<Map<String, String>>> areaList = new ArrayList<>();
                List<LocationListBean.DataBean.NextBeanX> nextBeanX = data.getNext();
                optionsArea.clear();
                for (int j = 0; j < nextBeanX.size(); j++) {
                    // The city whose code equals Constant.BASIC_CANT_CODE is left out of the
                    // picker.
                    if (Constant.BASIC_CANT_CODE.equals(nextBeanX.get(j).getCode())) {
                        continue;
                    }
                    Map<String, String> citys = new HashMap<>();
                    citys.put("name", nextBeanX.get(j).getName());
                    citys.put("id", nextBeanX.get(j).getCode());
                    cityList.add(citys);
                    //添加区
                    List<Map<String, String>> item = new ArrayList<>();
                    List<LocationListBean.DataBean.NextBeanX.NextBean> nextBeans = nextBeanX.get(j).getNext();
                    for (int i = 0; i < nextBeans.size(); i++) {
                        Map<String, String> region = new HashMap<>();
                        region.put("name", nextBeans.get(i).getName());
                        region.put("id", nextBeans.get(i).getCode());
                        item.add(region);
                        optionsArea.add(region);
                    }
                    areaList.add(item);
                }
                optionsCityItems.add(cityList);
                optionsAreaItems.add(areaList);
                optionsCity.addAll(cityList);
            }
        } else {
            commonViewModel.infoProvinces();
        }
    }

    /**
     * 设置监听数据变化
     */
    private void initObserve() {
        positionsViewModel.positionsList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // The skeleton is hidden on every response, whether it succeeded or failed.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);

                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // A body without "code" leaves the list and page layouts as they were.
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        // "P00000" marks success. Success with an empty or missing data list shows
                        // the empty page instead.
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            hidePageLayout();
                            PositionsBean positionsBean = GsonHelper.getInstance().convert(result, PositionsBean.class);
                            if (positionsBean != null && positionsBean.getData() != null && positionsBean.getData().size() > 0) {
                                List<PositionsBean.DataBean> data = positionsBean.getData();
                                // The list is replaced, not appended to, because every request is
                                // for page 1.
                                showData.clear();
                                showData.addAll(data);
                                positionsAdapter.notifyDataSetChanged();
                            } else {
                                showPageLayout(false);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            showPageLayout(false);
                        }
                    }
                } else {
                    // A transport failure shows the response message and the interface error page.
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout(false);
                }
                // Runs after the first response of any kind, success or failure. Resetting the
                // flag first keeps later responses from starting location again.
                if (onlyFirst == true) {
                    onlyFirst = false;
                    initLocation();
                }
            }
        });

        commonViewModel.infoProvincesData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Hides a loading dialog, presumably one shown by the base class, whenever zone
                // data arrives.
                hideDialog();
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    locationListBean = GsonHelper.getInstance().convert(result, LocationListBean.class);
                    // This builds the same picker structure as initProvinces, but from the network
                    // result.
                    if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                        // Only a usable response is cached, so later visits build the picker from
                        // storage in initProvinces.
                        AppSettingManager.setZoneCodeData(mContext, result);
                        LocationListBean.DataBean data = locationListBean.getData();
                        //添加省
                        Map<String, String> option = new HashMap<>();
                        option.put("name", data.getName());
                        option.put("id", data.getCode());
                        optionsProvinceItems.add(option);
                        //添加市
                        List<Map<String, String>> cityList = new ArrayList<>();
                        List<List<Map<String, String>>> areaList = new ArrayList<>();
                        List<LocationListBean.DataBean.NextBeanX> nextBeanX = data.getNext();
                        optionsArea.clear();
                        for (int j = 0; j < nextBeanX.size(); j++) {
                            if (Constant.BASIC_CANT_CODE.equals(nextBeanX.get(j).getCode())) {
                                continue;
                            }
                            Map<String, String> citys = new HashMap<>();
                            citys.put("name", nextBeanX.get(j).getName());
                            citys.put("id", nextBeanX.get(j).getCode());
                            cityList.add(citys);
                            //添加区
                            List<Map<String, String>> item = new ArrayList<>();
                            List<LocationListBean.DataBean.NextBeanX.NextBean> nextBeans = nextBeanX.get(j).getNext();
                            for (int i = 0; i < nextBeans.size(); i++) {
                                Map<String, String> region = new HashMap<>();
                                region.put("name", nextBeans.get(i).getName());
                                region.put("id", nextBeans.get(i).getCode());
                                item.add(region);
                                optionsArea.add(region);
                            }
                            areaList.add(item);
                        }
                        optionsCityItems.add(cityList);
                        optionsAreaItems.add(areaList);
                        optionsCity.addAll(cityList);
                    } else {
                        // Reached when a successful response does not parse to status 0 with data.
                        // A transport failure shows nothing here.
                        ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                    }
                }
            }
        });
    }

    /**
     * 获取岗位列表
     *
     * @param adCodes 地区编码
     * @param name    搜索关键字
     */
    private void getList(String adCodes, String name) {
        // Coordinates come from storage, which the location callback updates, so the first request
        // uses whatever values were saved earlier.
        positionsViewModel.getPositionsList(page, adCodes, name, pType, UserInfoManager.getParentLon(mContext), UserInfoManager.getParentLat(mContext));
    }

    /**
     * 定位
     */
    private void initLocation() {
        // Privacy consent is set before the client is constructed. The constructor can throw, and
        // the catch below absorbs that.
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);

        try {
            mLocationClient = new AMapLocationClient(mContext);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        // Coordinates are saved so that later list requests send them.
                        UserInfoManager.setParentLat(mContext, String.valueOf(aMapLocation.getLatitude()));
                        UserInfoManager.setParentLon(mContext, String.valueOf(aMapLocation.getLongitude()));
                        aMapLocation.getAddress();
                        // Saved so that the cancel button can restore the area shown before this
                        // fix.
                        final String previousCode = locationCode;
                        final String previousLocation = location;
                        // A detected adcode starting with "15" is adopted together with its city
                        // and district. Any other adcode falls back to the default area.
                        if (aMapLocation.getAdCode().startsWith("15")) {
                            locationCode = aMapLocation.getAdCode();
                            location = aMapLocation.getCity() + "," + aMapLocation.getDistrict();
                        } else {
                            defaultArea();
                        }
                        // The dialog appears only when the stored code starts with "15" and
                        // differs from the new locationCode. For example, a stored "150102" and a
                        // detected "150105" prompt the user, while equal codes simply reload.
                        if (UserInfoManager.getLocAdCode(mContext).startsWith("15")) {
                            if (!StringUtil.isEqual(locationCode, UserInfoManager.getLocAdCode(mContext))) {
                                // Storage is updated to the detected location before the user
                                // answers, so it changes even if they cancel.
                                UserInfoManager.setLocAdCode(mContext, aMapLocation.getAdCode());
                                UserInfoManager.setLocCity(mContext, aMapLocation.getCity());
                                UserInfoManager.setLocDistrict(mContext, aMapLocation.getDistrict());
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                // Cancelling keeps the displayed address and restores the
                                // previous locationCode and location for later queries.
                                builder.setTitle("温馨提示").setMessage("您当前位于" + location.replace(",", "") + ",是否切换地区？").setNegativeButton("取消", (dialog, which) -> {
                                    locationCode = previousCode;
                                    location = previousLocation;
                                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        //修改页面地址
                                        mBinding.tvAddress.setText(location.replace(",", ""));
                                        getList(locationCode, "");
                                    }
                                });
                                builder.create();
                                // Not cancelable, so the dialog closes only through one of its two
                                // buttons.
                                builder.setCancelable(false);
                                builder.show();
                            } else {
                                getList(locationCode, "");
                            }
                        } else {
                            getList(locationCode, "");
                        }
                    }
                }
            });
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位场景为签到
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            mLocationClient.setLocationOption(mLocationOption);
            // Stopping first restarts positioning if the client was already running.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The client is static, so it is stopped, released and cleared here to avoid keeping it
        // beyond this activity.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
