/*
 * Shows a searchable list of job positions, filtered by a region code, the search text and the
 * pType passed in the intent. initData sets up the list and a skeleton placeholder, builds the
 * region picker tree from cached data or a request, chooses a starting region code, and requests
 * the first page; it then wires the observers, the region click and the search box. The first list
 * response starts a one-time device location lookup, which may switch the region, sometimes after
 * asking the user. The fields locationCode and location hold the current region and are shared by
 * the picker, location and search callbacks, and every reload goes through getList.
 */
package com.caldanor.labor.hbgh.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.gyf.immersionbar.ImmersionBar;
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
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.adapter.PositionsAdapter;
import com.caldanor.labor.hbgh.bean.PositionLoveStationBean;
import com.caldanor.labor.hbgh.bean.PositionsBean;
import com.caldanor.labor.hbgh.databinding.ActivityPositionsListBinding;
import com.caldanor.labor.position.viewmodel.PositionsViewModel;
import com.caldanor.labor.widget.PickerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 岗位匹配--岗位列表
 */
public class PositionsListActivity extends AppActivity<ActivityPositionsListBinding> {
    private PositionsViewModel positionsViewModel;
    private CommonViewModel commonViewModel;
    private RequestManager glide;
    /**
     * Written by the generated ARouter injector from the "pType" extra, so it cannot be private.
     * It is sent with every list request and compared with "love_station" when an item is clicked.
     */
    public String pType;
    /**
     * Also filled from the intent extras. Besides the title bar, it is sent as the search text
     * when the search box is emptied.
     */
    public String title;
    private PositionsAdapter positionsAdapter;
    /**
     * The adapter's backing list. It is changed in place and followed by notifyDataSetChanged, and
     * item clicks index into it by adapter position.
     */
    private List<PositionsBean.DataBean.ListBean> showData = new ArrayList<>();
    private SkeletonScreen skeletonScreen;
    private String input;
    /**
     * Holds the clicked item until the detail response arrives, so the detail observer can pass it
     * on to the detail screen.
     */
    private PositionsBean.DataBean.ListBean selectData;
    /**
     * The top level of the picker tree: one entry per loaded tree, with "name" and "id" keys. The
     * picker and the preselection code read index 0.
     */
    private List<Map<String, String>> optionsProvinceItems = new ArrayList<>();
    /**
     * Holds one list of city maps per province entry. Cities keep the order they had in the
     * response.
     */
    private List<List<Map<String, String>>> optionsCityItems = new ArrayList<>();
    /**
     * For each province, one district list per city, at the same index as that city in
     * optionsCityItems.
     */
    private List<List<List<Map<String, String>>>> optionsAreaItems = new ArrayList<>();
    private List<Map<String, String>> optionsCity = new ArrayList<>();
    private List<Map<String, String>> optionsArea = new ArrayList<>();
    /**
     * A "city,district" label. It is split on the comma to preselect picker entries, and shown
     * with the comma removed.
     */
    private String location = "";
    /**
     * The region code sent as the list filter. It is the district code when a district was picked,
     * otherwise the city code.
     */
    private String locationCode = "";
    private String cityName = "", countryName = "", countryId = "";
    private String cityId;
    /**
     * A static field, so it outlives this instance. onDestroy stops the client and clears it.
     */
    public static AMapLocationClient mLocationClient = null;
    public static AMapLocationClientOption mLocationOption = null;
    private LocationListBean locationListBean;
    /**
     * Sent with every request. While it is 1, each successful response replaces showData instead
     * of appending to it.
     */
    private int page = 1;
    /**
     * Set once the first request is sent, so that the first list response starts initLocation
     * exactly once.
     */
    private boolean onlyFirst = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_positions_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills pType and title from the intent extras through the generated injector.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the running location client and clears the static field, so a later
        // screen builds a fresh client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        mBinding.titleBar.setTitle(title);
        mBinding.titleBar.setLineVisible(true);
        mBinding.titleBar.setTitleStyle(Typeface.DEFAULT_BOLD);
        positionsViewModel = new ViewModelProvider(this).get(PositionsViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        glide = Glide.with(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        positionsAdapter = new PositionsAdapter(R.layout.item_positions_list, showData, glide);
        mBinding.recyclerView.setAdapter(positionsAdapter);
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The placeholder stays over loadRecyclerView until the first list response hides it and
        // sets that view to GONE.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_pages)
                .show();
        positionsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Stored before the asynchronous detail request, because the detail observer needs
                // the item but has no position.
                selectData = showData.get(position);
                // love_station items fetch their detail from the server, and navigation happens in
                // the positionsDetail observer. Other items open the detail screen at once, with
                // an empty DataBean.
                if (pType.equals("love_station")) {
                    positionsViewModel.getPositionsDetail(showData.get(position).getPCode());
                } else {
                    ARouter.getInstance().build("/hb_position/detailV2")
                            .withSerializable("bean", new PositionLoveStationBean.DataBean())
                            .withParcelable("positionsBean", showData.get(position))
                            .withBoolean("withTransition", false)
                            .navigation();
                }
            }
        });
        // Fills the picker tree from the cache now, or starts the request whose observer fills it
        // later.
        initProvinces();
        // Falls back to the default region when no code is stored or the stored code lacks the
        // "15" prefix, and stores that default. Otherwise the stored code and the stored city and
        // district are restored. For example, a stored code "150105" gives locationCode "150105"
        // and location "City,District".
        if (StringUtil.isEmpty(UserInfoManager.getLocAdCode(mContext)) || !UserInfoManager.getLocAdCode(mContext).startsWith("15")) {
            defaultArea();
            mBinding.tvAddress.setText(location.replace(",", ""));
            UserInfoManager.setLocAdCode(mContext, locationCode);
            getList(locationCode, "");
            // Makes the first list response call initLocation.
            onlyFirst = true;
        } else {
            if (UserInfoManager.getLocAdCode(mContext).startsWith("15")) {
                locationCode = UserInfoManager.getLocAdCode(mContext);
                location = UserInfoManager.getLocCity(mContext) + "," + UserInfoManager.getLocDistrict(mContext);
            } else {
                defaultArea();
            }
            mBinding.tvAddress.setText(location.replace(",", ""));
            getList(locationCode, "");
            onlyFirst = true;
        }
        initObserve();
        initClick();
        mBinding.edSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text is kept in input, so that a later picker choice searches with it,
                // and is sent as the search. When the box is cleared, the title is sent as the
                // search text.
                if (StringUtil.isNotEmpty(String.valueOf(editable))) {
                    input = String.valueOf(editable);
                    getList(locationCode, String.valueOf(editable));
                } else {
                    getList(locationCode, title);
                }
            }
        });
    }

    /**
     * Picks a fixed code and "city,district" label by the prefix of Constant.BASIC_CANT_CODE. For
     * any other prefix, locationCode and location are left unchanged.
     */
    private void defaultArea() {
        if (Constant.BASIC_CANT_CODE.startsWith("15")) {
            locationCode = "150102";
            location = "呼和浩特市,新城区";
        } else if (Constant.BASIC_CANT_CODE.startsWith("42")) {
            locationCode = "420102";
            location = "武汉市,江岸区";
        }
    }

    private void initClick() {
        mBinding.llTitle.setOnClickListener(view -> {
            // The picker opens only when all three levels have entries; until the province data is
            // loaded, a toast asks the user to wait.
            if (optionsProvinceItems.size() > 0 && optionsCityItems.size() > 0 && optionsAreaItems.size() > 0) {
                showOptionPicker();
            } else {
                ToastUtils.show("区域数据未加载完成!请稍后");
            }
        });
    }

    /**
     * Preselects the city and district that match the current label; the province index is always
     * 0. For location "A,B", it looks for the city named A in optionsCityItems.get(0), then for B
     * in that city's district list. Any miss leaves index 0.
     */
    private void showOptionPicker() {
        int option2 = 0;
        int option3 = 0;
        if (!StringUtil.isEmpty(location)) {
            // A label without a comma gives one part, so the district name is empty and only the
            // city is matched.
            String[] loc = location.split(",");
            String locCity = "";
            String locArea = "";
            if (loc.length > 0) {
                locCity = loc[0];
                locArea = loc.length == 1 ? "" : loc[1];
            }
            // The loop stops at the first city whose "name" equals the label's city; if none
            // matches, option2 ends at 0.
            for (int i = 0; i < optionsCityItems.get(0).size(); i++) {
                if (locCity.equals(optionsCityItems.get(0).get(i).get("name"))) {
                    option2 = i;
                    break;
                } else {
                    option2 = 0;
                }
            }
            // Only the districts of the city chosen above are searched.
            for (int i = 0; i < optionsAreaItems.get(0).get(option2).size(); i++) {
                if (locArea.equals(optionsAreaItems.get(0).get(option2).get(i).get("name"))) {
                    option3 = i;
                    break;
                } else {
                    option3 = 0;
                }
            }
        }
        PickerViewUtils.showPickerMapView(mContext, optionsProvinceItems, optionsCityItems, optionsAreaItems, new PickerViewUtils.OnPickMapListener() {
            @Override
            public void onPickMap(Map<String, String> provinceMap, Map<String, String> cityMap, Map<String, String> areaMap) {
                // A null city or district map becomes empty names and ids.
                if (cityMap != null) {
                    cityName = cityMap.get("name");
                    cityId = cityMap.get("id");
                } else {
                    cityName = "";
                    cityId = "";
                }

                if (areaMap != null) {
                    countryName = areaMap.get("name");
                    countryId = areaMap.get("id");
                } else {
                    countryName = "";
                    countryId = "";
                }
                // Kept in the same comma form that showOptionPicker splits the next time the
                // picker opens.
                location = cityName + "," + countryName;

                mBinding.tvAddress.setText(cityName + countryName);
                mBinding.tvAddress.setTextColor(Utils.getColor(mContext, R.color.common_color_text_primary));
                // Filters by district when one was picked; a city with no district id falls back
                // to the city code.
                if (StringUtil.isEmpty(countryId)) {
                    locationCode = cityId;
                } else {
                    locationCode = countryId;
                }
                // Reuses the last non-empty search text, so a region change keeps the current
                // search.
                if (StringUtil.isNotEmpty(input)) {
                    getList(locationCode, input);
                } else {
                    getList(locationCode, "");
                }
            }
        }, 0, option2, option3);
    }

    private void initProvinces() {
        // An empty cache sends the provinces request, and the infoProvincesData observer builds
        // the tree from the response. Otherwise the cached JSON is parsed here, and is used only
        // if status is 0 and data is present; if not, the lists stay empty and the picker will not
        // open.
        if (StringUtil.isEmpty(AppSettingManager.getZoneCodeData(mContext))) {
            commonViewModel.infoProvinces();
        } else {
            locationListBean = GsonHelper.getInstance().convert(AppSettingManager.getZoneCodeData(mContext), LocationListBean.class);
            if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                LocationListBean.DataBean bean = locationListBean.getData();
                Map<String, String> map = new HashMap<>();
                map.put("name", bean.getName());
                map.put("id", bean.getCode());
                // The root becomes the single province entry at index 0.
                optionsProvinceItems.add(map);
                List<Map<String, String>> cList = new ArrayList<>();
                List<List<Map<String, String>>> cListCity = new ArrayList<>();
                List<LocationListBean.DataBean.NextBeanX> cData = bean.getNext();
                optionsArea.clear();
                // Each kept city adds its map to cList and its district list to cListCity, so both
                // stay index-aligned for the picker.
                for (int i = 0; i < cData.size(); i++) {
                    // The city whose code equals BASIC_CANT_CODE is left out, as in the network
                    // path in initObserve.
                    if (!Constant.BASIC_CANT_CODE.equals(cData.get(i).getCode())) {
                        Map<String, String> cMap = new HashMap<>();
                        cMap.put("name", cData.get(i).getName());
                        cMap.put("id", cData.get(i).getCode());
                        cList.add(cMap);
                        List<Map<String, String>> caList = new ArrayList<>();
                        List<LocationListBean.DataBean.NextBeanX.NextBean> cDataArea = cData.get(i).getNext();
                        for (int j = 0; j < cDataArea.size(); j++) {
                            Map<String, String> caMap = new HashMap<>();
                            caMap.put("name", cDataArea.get(j).getName());
                            caMap.put("id", cDataArea.get(j).getCode());
                            caList.add(caMap);
                            optionsArea.addAll(caList);
                        }
                        // Added once per kept city, after its districts, so district list i
                        // belongs to city i.
                        cListCity.add(caList);
                    }
                }
                optionsCityItems.add(cList);
                optionsAreaItems.add(cListCity);
                optionsCity.addAll(cList);
            }
        }
    }

    private void initObserve() {
        // A successful request whose body contains "code" and whose code is "P00000" opens the
        // detail screen with the parsed detail and selectData. Another code shows its "msg", and a
        // failed request shows the response message. A body without "code" does nothing.
        positionsViewModel.positionsDetail.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                if (result.getResponseStatus().isSuccess()) {
                    String stringResult = result.getResult();
                    if (stringResult.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(stringResult);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            PositionLoveStationBean loveStationBean = GsonHelper.getInstance().convert(stringResult, PositionLoveStationBean.class);
                            if (loveStationBean != null && loveStationBean.getData() != null) {
                                PositionLoveStationBean.DataBean dataBean = loveStationBean.getData();
                                ARouter.getInstance().build("/hb_position/detailV2")
                                        .withSerializable("bean", dataBean)
                                        .withParcelable("positionsBean", selectData)
                                        .withBoolean("withTransition", false)
                                        .navigation();
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(result.getResponseStatus().getResponseMessage()));
                }
            }
        });
        // Runs for every list response. The skeleton and its list are hidden first, whatever the
        // outcome.
        positionsViewModel.positionsList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
                if (result.getResponseStatus().isSuccess()) {
                    String stringResult = result.getResult();
                    if (stringResult.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(stringResult);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            hidePageLayout();
                            PositionsBean positionsBean = GsonHelper.getInstance().convert(stringResult, PositionsBean.class);
                            // A non-empty page goes to showData. More pages remain while pageNum
                            // times pageSize is below total: pageNum 1 with size 10 and total 25
                            // gives 10 < 25, so loading continues; pageNum 3 gives 30, so no more
                            // data.
                            if (positionsBean != null && positionsBean.getData() != null && positionsBean.getData().getList().size() > 0) {
                                List<PositionsBean.DataBean.ListBean> list = positionsBean.getData().getList();
                                if (page == 1) {
                                    showData.clear();
                                }
                                showData.addAll(list);
                                positionsAdapter.notifyDataSetChanged();
                                if (positionsBean.getData().getPageNum() * positionsBean.getData().getPageSize() < positionsBean.getData().getTotal()) {
                                    mBinding.smartRefresh.finishLoadMore();
                                } else {
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                // An empty first page clears the old results and shows the
                                // empty-page layout.
                                if (page == 1) {
                                    showData.clear();
                                    showPageLayout(false);
                                }
                                positionsAdapter.notifyDataSetChanged();
                                ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                                mBinding.smartRefresh.finishLoadMore();
                            }
                        } else {
                            // A non-"P00000" code shows its message and the empty-page layout.
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            showPageLayout(false);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(result.getResponseStatus().getResponseMessage()));
                    // A failed request shows the interface error layout instead of the empty one.
                    showInterfaceErrorPageLayout(false);
                }
                // Runs after the first response whether it succeeded or not, so location starts
                // only once the first load is done.
                if(onlyFirst){
                    onlyFirst = false;
                    initLocation();
                }
            }
        });
        commonViewModel.infoProvincesData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                // The dialog is hidden for every response. A failed request changes nothing else,
                // and the picker stays closed.
                hideDialog();
                if (result.getResponseStatus().isSuccess()) {
                    String stringResult = result.getResult();
                    locationListBean = GsonHelper.getInstance().convert(stringResult, LocationListBean.class);
                    if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                        // Only a usable tree is cached, so the next launch builds the picker in
                        // initProvinces without a request.
                        AppSettingManager.setZoneCodeData(mContext, stringResult);
                        LocationListBean.DataBean bean = locationListBean.getData();
                        Map<String, String> map = new HashMap<>();
                        map.put("name", bean.getName());
                        map.put("id", bean.getCode());
                        optionsProvinceItems.add(map);
                        List<Map<String, String>> cList = new ArrayList<>();
                        List<List<Map<String, String>>> cListCity = new ArrayList<>();
                        List<LocationListBean.DataBean.NextBeanX> cData = bean.getNext();
                        optionsArea.clear();
                        // Same building as initProvinces.
                        for (int i = 0; i < cData.size(); i++) {
                            // Leaves out the city whose code equals BASIC_CANT_CODE, matching the
                            // cached path.
                            if (Constant.BASIC_CANT_CODE.equals(cData.get(i).getCode())) {
                                continue;
                            }
                            Map<String, String> cMap = new HashMap<>();
                            cMap.put("name", cData.get(i).getName());
                            cMap.put("id", cData.get(i).getCode());
                            cList.add(cMap);
                            List<Map<String, String>> caList = new ArrayList<>();
                            List<LocationListBean.DataBean.NextBeanX.NextBean> cDataArea = cData.get(i).getNext();
                            for (int j = 0; j < cDataArea.size(); j++) {
                                Map<String, String> caMap = new HashMap<>();
                                caMap.put("name", cDataArea.get(j).getName());
                                caMap.put("id", cDataArea.get(j).getCode());
                                caList.add(caMap);
                                optionsArea.addAll(caList);
                            }
                            cListCity.add(caList);
                        }
                        optionsCityItems.add(cList);
                        optionsAreaItems.add(cListCity);
                        optionsCity.addAll(cList);
                    } else {
                        // A parsed tree with a non-zero status or no data shows the response
                        // message and caches nothing.
                        ToastUtils.show(result.getResponseStatus().getResponseMessage());
                    }
                }
            }
        });
    }

    private void getList(String code, String input) {
        // Every reload passes the shared page and pType, plus the coordinates last saved by
        // initLocation. Before the first fix, these are whatever UserInfoManager already holds.
        positionsViewModel.getPositionsList(page, code, input, pType, UserInfoManager.getParentLon(mContext), UserInfoManager.getParentLat(mContext));
    }

    private void initLocation() {
        // The privacy consent flags are set before the client is built.
        AMapLocationClient.updatePrivacyAgree(this, true);// SDK 隐私相关接口
        AMapLocationClient.updatePrivacyShow(this, true, true);// SDK 隐私相关接口
        //初始化定位
        try {
            // If the constructor throws, the catch below just logs it, and no location lookup
            // runs.
            mLocationClient = new AMapLocationClient(mContext);
            //设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Only a fix with error code 0 is acted on; other callbacks are ignored.
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        // Saved so that later list requests send the device's coordinates.
                        UserInfoManager.setParentLat(mContext, String.valueOf(aMapLocation.getLatitude()));
                        UserInfoManager.setParentLon(mContext, String.valueOf(aMapLocation.getLongitude()));
                        String aMapLocationInfo = aMapLocation.getAddress();//地址
                        // Copies taken before the update, so that the cancel button can restore
                        // the previous region.
                        final String oldCode = locationCode;
                        final String oldLocation = location;
                        // A fix inside the "15" prefix region becomes the current region; a fix
                        // outside it falls back to defaultArea.
                        if (aMapLocation.getAdCode().startsWith("15")) {
                            locationCode = aMapLocation.getAdCode();
                            location = aMapLocation.getCity() + "," + aMapLocation.getDistrict();
                        } else {
                            defaultArea();
                        }
                        // If the stored code has the prefix and differs from the new code, the fix
                        // is stored and the user is asked whether to switch. Otherwise the list is
                        // simply reloaded with the new code.
                        if (UserInfoManager.getLocAdCode(mContext).startsWith("15")) {
                            if (!StringUtil.isEqual(locationCode, UserInfoManager.getLocAdCode(mContext))) {
                                UserInfoManager.setLocAdCode(mContext, aMapLocation.getAdCode());
                                UserInfoManager.setLocCity(mContext, aMapLocation.getCity());
                                UserInfoManager.setLocDistrict(mContext, aMapLocation.getDistrict());
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                                builder.setTitle("温馨提示")
                                        .setMessage("您当前位于" + location.replace(",", "") + ",是否切换地区？")
                                        .setNegativeButton("取消", (dialogInterface, i) -> {
                                            // Restores the region only; the stored code, city and
                                            // district keep the values written before the dialog.
                                            locationCode = oldCode;
                                            location = oldLocation;
                                        })
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                // Shows the new label and reloads the list for the
                                                // new region.
                                                mBinding.tvAddress.setText(location.replace(",", ""));
                                                getList(locationCode, "");
                                            }
                                        });
                                builder.create();
                                // A non-cancelable dialog forces one of the two buttons, so the
                                // region is always either switched or restored.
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
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            // The option must be set before startLocation for the purpose to apply.
            mLocationClient.setLocationOption(mLocationOption);
            // Any running lookup is stopped before a new one starts.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
