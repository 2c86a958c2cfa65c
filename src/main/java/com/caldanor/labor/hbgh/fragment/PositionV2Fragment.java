/*
 * Shows a map centred on the device location, with a draggable bottom sheet whose tab menu and
 * pager list nearby-service categories, and passes a chosen station's details to the host activity
 * for display and navigation. Setup runs in a fixed order: onCreate registers the
 * location-settings launcher, onCreateView asks for location permission, and either permission
 * outcome creates the map view and checks the location service. Each branch of that check,
 * including both dialog buttons, leads to init(). init() sets up the map and the sheet, builds the
 * menu from cached module JSON or requests it, and registers the LiveData observers. The first
 * location fix stores the coordinates through UserInfoManager and issues the list request, which
 * later searches reuse.
 */
package com.caldanor.labor.hbgh.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.dialog.ListBottomDialog;
import com.caldanor.labor.base.dialog.adapter.ViewPagerAdapter;
import com.caldanor.labor.base.dialog.errer.NormalMessageDialog;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.gaode.GaoDeBottomSheetBehavior;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.SpDataManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.MapUtils;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.base.utils.promissions.PermissionUtils;
import com.caldanor.labor.common.AppRouter;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.MainActivity;
import com.caldanor.labor.hbgh.adapter.PositionMenuAdapter;
import com.caldanor.labor.hbgh.bean.PositionLoveStationBean;
import com.caldanor.labor.hbgh.bean.PositionMenuBean;
import com.caldanor.labor.hbgh.bean.PositionsBean;
import com.caldanor.labor.hbgh.databinding.FragmentPositionsV2Binding;
import com.caldanor.labor.position.viewmodel.PositionsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 爱心驿站（2.0）
 */
public class PositionV2Fragment extends AppFragment<AppActivity, FragmentPositionsV2Binding> implements AMap.OnMyLocationChangeListener, AMap.InfoWindowAdapter {

    /**
     * Obtained from the map view in init(), so it is null until init() has run; onMyLocationChange
     * relies on the listener only being registered after this is set.
     */
    private AMap aMap;
    private RequestManager glide;

    /**
     * Attached to the bottom sheet in init(); the expand button and the state callback both read
     * and drive its state.
     */
    GaoDeBottomSheetBehavior behavior;

    private CommonViewModel commonViewModel;
    private PositionsViewModel positionsViewModel;

    private ProgressDialog progressDialog;
    private ListBottomDialog listBottomDialog;

    private PositionMenuAdapter menuAdapter;
    /**
     * Passed unchanged to MainActivity.toggleMapDetail together with the detail data each time a
     * detail is shown.
     */
    private PositionsBean.DataBean.ListBean positionsBean;
    private NormalMessageDialog normalMessageDialog;
    /**
     * Must be registered in onCreate, before the fragment is started, because
     * registerForActivityResult may not be called later in the lifecycle.
     */
    private ActivityResultLauncher<Intent> locationSettingsLauncher;

    /**
     * Menu source copied from the module data's nearby list; cleared and refilled only when a
     * non-null list arrives.
     */
    private List<MainFragmentBean.DataBean.CommonAppModBean> mainMenuBeanList = new ArrayList<>();
    private List<LinearLayout> menuLayoutList = new ArrayList<>();

    /**
     * Sent as the category filter of every list request; it starts empty and nothing shown here
     * changes it.
     */
    private String type = "";

    /**
     * Filled in onNaviClick just before navi() runs; navi() reads destinationLatLng when a dialog
     * item is tapped.
     */
    private LatLng startLatLng, destinationLatLng;

    /**
     * Last submitted search text, captured only when a search action fires, not on every
     * keystroke.
     */
    private String searchName = "";
    /**
     * While true, the next location fix recentres the camera and loads the list, then clears it;
     * the locate button sets it again.
     */
    private boolean bFirstIn = true;    //第一次进来
    /**
     * Page index for the list request; reset to 1 for each new search and by the locate button.
     */
    private int page = 1;

    /**
     * Entries in these lists stay index-aligned: menu item i selects pager page i, so both are
     * appended in the same loop in initMenu.
     */
    private List<PositionMenuBean> menuBeanList = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_positions_v2;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs when the user returns from the system location settings; init() is called whether
        // or not the service was switched on, so the screen still loads.
        locationSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (AppRouter.isOpenLocService(getContext())) {
                    //如果已开启
                    init();
                } else {
                    //如果仍未开启，照常初始化
                    init();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        glide = Glide.with(this);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        positionsViewModel = new ViewModelProvider(this).get(PositionsViewModel.class);

        // Both permission outcomes do the same work, so the map is created and the service check
        // runs even when permission is refused.
        PermissionUtils.getInstance(getContext()).requestLocationForPositionWithoutLocate(new PermissionUtils.PermissionResultListener() {
            @Override
            public void onSuccess() {
                // MapView.onCreate has to receive the saved state before getMap() is used in
                // init(); it is called here, inside the permission callback, so the map exists
                // before init() runs.
                mBinding.mapView.onCreate(savedInstanceState);// 此方法必须调用
                checkLocationService();

            }

            @Override
            public void onFail() {
                mBinding.mapView.onCreate(savedInstanceState);// 此方法必须调用
                checkLocationService();
            }
        });

        return view;
    }

    /**
     * Decides whether to prompt for the system location service, and ends in init() on every
     * branch: straight away when the service is on, through the dialog buttons otherwise.
     */
    private void checkLocationService() {
        //如果没有开启定位服务，提示去开启
        if (!AppRouter.isOpenLocService(getContext())) {
            // Guards against stacking a second prompt: while a dialog is held in
            // normalMessageDialog, init() runs at once instead of showing another.
            if (null == normalMessageDialog) {
                NormalMessageDialog dialog = new NormalMessageDialog(getActivity());
                dialog.setTitle("温馨提示");
                dialog.setMessage("开启位置服务,便于准确定位!");
                dialog.setConfirmButton("去开启", R.color.theme_color, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Cleared before launching settings so the next check can build a fresh
                        // dialog; init() here is deferred to the settings launcher's callback.
                        normalMessageDialog = null;
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        locationSettingsLauncher.launch(intent);
                    }
                });
                dialog.setCancelButton("稍后再说", R.color.common_color_text_secondary, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        normalMessageDialog = null;
                        // Declining still initialises the map, only without an active location
                        // service.
                        init();
                    }
                });
                normalMessageDialog = dialog.create(R.style.dialog_message_normal_white);
                normalMessageDialog.show();
            } else {
                // Reached only when a prompt is already showing; init() runs without waiting for
                // that dialog's choice.
                init();
            }
        } else {
            //如果已开启
            init();
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
        // Created here because onMyLocationChange shows this dialog on the first fix.
        progressDialog = new ProgressDialog(getActivity());
    }

    /**
     * Sets up the map, bottom sheet, menu data, observers and input listeners; it needs
     * mapView.onCreate to have run already, which both permission callbacks ensure.
     */
    private void init() {
        // Privacy consent flags are set on the location SDK before the map's own location layer is
        // switched on further down.
        AMapLocationClient.updatePrivacyAgree(getContext(), true);
        AMapLocationClient.updatePrivacyShow(getContext(), true, true);
        aMap = mBinding.mapView.getMap();
        //设置地图控件
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//隐藏地图缩放按钮
        uiSettings.setMyLocationButtonEnabled(false);//隐藏默认定位按钮
        //创建定位样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Zero stroke, stroke width and fill radius draw only the icon at the user position, with
        // no accuracy circle around it.
        myLocationStyle.showMyLocation(true);
        myLocationStyle.strokeColor(0);
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(0);
        myLocationStyle.interval(1000);
        myLocationStyle.myLocationType(5);
        //设置定位小蓝点的Style
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_locate));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // From here on, each location update calls onMyLocationChange, which stores the
        // coordinates and handles the first-fix load.
        aMap.setOnMyLocationChangeListener(this);

        // Sets only the zoom level; the camera is centred later, on the first location fix.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        behavior = GaoDeBottomSheetBehavior.from(mBinding.bottomSheet);

        behavior.setState(GaoDeBottomSheetBehavior.STATE_COLLAPSED);

        // Toggles between the two settled states; any other state, such as while the sheet is
        // dragging or settling, is treated as collapsed and expands it.
        mBinding.ivExpend.setOnClickListener(v -> {
            if (behavior.getState() == GaoDeBottomSheetBehavior.STATE_COLLAPSED) {
                behavior.setState(GaoDeBottomSheetBehavior.STATE_EXPANDED);
            } else if (behavior.getState() == GaoDeBottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(GaoDeBottomSheetBehavior.STATE_COLLAPSED);
            } else {
                behavior.setState(GaoDeBottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // Keeps the handle icon in step with the sheet: the drag icon only when collapsed, the
        // drag-down icon in every other state.
        behavior.setBottomSheetCallback(new GaoDeBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == GaoDeBottomSheetBehavior.STATE_COLLAPSED) {
                    mBinding.ivExpend.setImageResource(R.drawable.icon_position_bottom_sheet_drag);
                } else {
                    mBinding.ivExpend.setImageResource(R.drawable.icon_position_bottom_sheet_drag_down);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Cached module JSON written by the allModuleData observer; an empty string means nothing
        // is cached yet and a network request is made instead.
        String historyModuleDataString = (String) SPUtils.get(getActivity(), "APP_HISTORY_MODULE_DATA", "");
        initModuleData(historyModuleDataString);

        // Observers are registered after initModuleData, so a module response that arrives later
        // still reaches initCommonAndNearbyAppMenu.
        initObserve();

        mBinding.edSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the search box closes the detail view in MainActivity and shows the
                // sheet again if showDetail had hidden it; the cast requires the host to be
                // MainActivity.
                if (hasFocus) {
                    ((MainActivity) getActivity()).hideMapDetail();
                    if (mBinding.bottomSheet.getVisibility() == View.GONE) {
                        mBinding.bottomSheet.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mBinding.edSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search starts on the soft keyboard's search action or when a key event
                    // comes with the action. The query is re-read from the field and paging
                    // restarts at 1.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || null != event) {
                        searchName = mBinding.edSearchInput.getText().toString();
                        page = 1;
                        getData();
                    }
                }
                // Returning false lets the system finish its default handling of the editor action
                // after the request is sent.
                return false;
            }
        });

        // Only resets state; the reload happens on the next location update, which sees bFirstIn
        // and recentres, shows progress and fetches page 1.
        mBinding.ivDoLocate.setOnClickListener(v -> {
            bFirstIn = true;
            page = 1;
        });
    }

    /**
     * Builds one menu entry and one PositionChildFragment per nearby module, wires clicks and
     * swipes so the menu selection follows the page, and attaches both adapters.
     */
    private void initMenu() {
        for (int i = 0; i < mainMenuBeanList.size(); i++) {
            PositionMenuBean bean = new PositionMenuBean();
            bean.setAppCode(mainMenuBeanList.get(i).getAppCode());
            bean.setAppName(mainMenuBeanList.get(i).getAppName());
            bean.setLogo(mainMenuBeanList.get(i).getLogo());
            // Exactly one entry starts selected, the first, which matches the pager's initial page
            // 0.
            if (i == 0) {
                bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }
            menuBeanList.add(bean);

            // Each child page receives its module code as "type" and an empty search name through
            // its arguments bundle.
            Bundle bundle = new Bundle();
            PositionChildFragment fragment = new PositionChildFragment();
            bundle.putString("type", bean.getAppCode());
            bundle.putString("searchName", "");
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }

        // The span count equals the number of entries (at least one), so every menu item fits on a single row.
        mBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, menuBeanList.size())));

        menuAdapter = new PositionMenuAdapter(R.layout.adapter_position_menu, menuBeanList, glide);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Moving the pager also fires onPageSelected, which repeats this same selection
                // loop.
                mBinding.viewPager.setCurrentItem(position);
                for (int i = 0; i < menuBeanList.size(); i++) {
                    PositionMenuBean bean = menuBeanList.get(i);
                    if (i == position) {
                        bean.setSelected(true);
                    } else {
                        bean.setSelected(false);
                    }
                    menuBeanList.set(i, bean);
                }
                menuAdapter.notifyDataSetChanged();
            }
        });

        mBinding.recyclerViewMenu.setAdapter(menuAdapter);
        // mTitleList is passed as page titles but is never filled here, so it is empty.
        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mFragmentList, mTitleList));
        // Keeps up to three pages on each side of the current one alive, so with up to seven
        // modules every child fragment stays loaded.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setCurrentItem(0);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Marks only the page at position as selected and redraws the whole menu, so a
                // swipe moves the highlight the same way a tap does.
                for (int i = 0; i < menuBeanList.size(); i++) {
                    PositionMenuBean bean = menuBeanList.get(i);
                    if (i == position) {
                        bean.setSelected(true);
                    } else {
                        bean.setSelected(false);
                    }
                    menuBeanList.set(i, bean);
                }
                menuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Uses the cached module JSON when present and builds the menu from its nearby list; with no
     * cache it requests fresh data and leaves the menu to the observer.
     */
    private void initModuleData(String historyModuleDataString) {
        if (!StringUtil.isEmpty(historyModuleDataString)) {
            MainFragmentBean mainFragmentBean = GsonHelper.getInstance().convert(historyModuleDataString, MainFragmentBean.class);
            // The menu is built only when the parsed code is P00000; otherwise nothing happens and
            // no network request is made either.
            if (mainFragmentBean != null && "P00000".equals(mainFragmentBean.getCode())) {
                List<MainFragmentBean.DataBean.CommonAppModBean> nearbyModBeanList = mainFragmentBean.getData().getNearby_mod();//探索好去处数据
                initCommonAndNearbyAppMenu(nearbyModBeanList);
            }

        } else {
            getModuleData();
        }
    }

    /**
     * Requests all module data for the current labor code, sending the stored module sign along;
     * the reply arrives through commonViewModel.allModuleData.
     */
    public void getModuleData() {
        String sign = SpDataManager.getInstance().getModuleData();
        String checkLaborCode = "";
        // Falls back to Constant.BASIC_LABOR_CODE when the user has no check labor code stored.
        if (!StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(getActivity()))) {
            checkLaborCode = UserInfoManager.getCheckLaborCode(getActivity());
        } else {
            checkLaborCode = Constant.BASIC_LABOR_CODE;
        }
        commonViewModel.getAllModuleData(checkLaborCode, sign);
    }


    /**
     * Copies each nearby module into a new bean with the fixed state, group name and group id set,
     * replaces mainMenuBeanList with the copies, then rebuilds the menu.
     */
    private void initCommonAndNearbyAppMenu(List<MainFragmentBean.DataBean.CommonAppModBean> nearbyModBeanList) {
        if (nearbyModBeanList != null) {
            List<MainFragmentBean.DataBean.CommonAppModBean> addNearbyModBeanList = new ArrayList<>();
            for (int i = 0; i < nearbyModBeanList.size(); i++) {
                MainFragmentBean.DataBean.CommonAppModBean nearbyAppModBean = new MainFragmentBean.DataBean.CommonAppModBean();
                nearbyAppModBean.setAppName(nearbyModBeanList.get(i).getAppName());
                nearbyAppModBean.setLogo(nearbyModBeanList.get(i).getLogo());
                nearbyAppModBean.setType(nearbyModBeanList.get(i).getType());
                nearbyAppModBean.setAppLink(nearbyModBeanList.get(i).getAppLink());
                nearbyAppModBean.setAppCode(nearbyModBeanList.get(i).getAppCode());
                nearbyAppModBean.setScope(nearbyModBeanList.get(i).getScope());
                nearbyAppModBean.setNeedTitle(nearbyModBeanList.get(i).getNeedTitle());
                nearbyAppModBean.setNameColor(nearbyModBeanList.get(i).getNameColor());
                nearbyAppModBean.setIsTest(nearbyModBeanList.get(i).getIsTest());
                // Every copied entry gets the same state "0", group "附近服务" and group id 2,
                // whatever the source bean held.
                nearbyAppModBean.setState("0");//正常
                nearbyAppModBean.setGroupName("附近服务");
                nearbyAppModBean.setGroupId(2);
                addNearbyModBeanList.add(nearbyAppModBean);
            }
            // Skipped for a null list, in which case initMenu below runs on the previous contents
            // of mainMenuBeanList.
            mainMenuBeanList.clear();
            mainMenuBeanList.addAll(addNearbyModBeanList);
        }
        // Runs even for a null list; initMenu appends to menuBeanList and mFragmentList without
        // clearing them, so each call adds entries after the earlier ones.
        initMenu();
    }

    private void initObserve() {
        // On code P00000 the reply is cached and used; on code S10021 the cached copy is used
        // instead; any other code leaves the menu unchanged.
        commonViewModel.allModuleData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> mainFragmentBeanDataResult) {
                String result = mainFragmentBeanDataResult.getResult();
                MainFragmentBean mainFragmentBean = GsonHelper.getInstance().convert(result, MainFragmentBean.class);
                if (mainFragmentBean != null) {
                    if ("P00000".equals(mainFragmentBean.getCode())) {
                        String sign = mainFragmentBean.getSign();
                        if (!StringUtil.isEmpty(sign)) {
                            // Both the sign and the raw JSON are cached only when a sign is
                            // present, so the next start can use this reply through
                            // initModuleData.
                            SPUtils.put(getActivity(), "APP_SIGN_MODULE_DATA", sign);
                            SPUtils.put(getActivity(), "APP_HISTORY_MODULE_DATA", result);
                        }
                        List<MainFragmentBean.DataBean.CommonAppModBean> nearbyModBeanList = mainFragmentBean.getData().getNearby_mod();//探索好去处数据
                        initCommonAndNearbyAppMenu(nearbyModBeanList);
                    } else if ("S10021".equals(mainFragmentBean.getCode())) {
                        String historyModuleDataString = (String) SPUtils.get(getActivity(), "APP_HISTORY_MODULE_DATA", "");
                        MainFragmentBean historyMainFragmentBean = GsonHelper.getInstance().convert(historyModuleDataString, MainFragmentBean.class);
                        if (historyMainFragmentBean != null) {
                            List<MainFragmentBean.DataBean.CommonAppModBean> nearbyModBeanList = historyMainFragmentBean.getData().getNearby_mod();//探索好去处数据
                            initCommonAndNearbyAppMenu(nearbyModBeanList);
                        }

                    }
                }
            }
        });
        // Handles the reply to a station detail request and opens the detail view on success.
        positionsViewModel.positionsDetail.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String jsonString = stringDataResult.getResult();
                    // Replies without the substring "code" are ignored with no toast; otherwise
                    // the code field decides between showing the detail and toasting the server
                    // message.
                    if (jsonString.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(jsonString);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            PositionLoveStationBean positionLoveStationBean = GsonHelper.getInstance().convert(jsonString, PositionLoveStationBean.class);
                            if (positionLoveStationBean != null && positionLoveStationBean.getData() != null) {
                                PositionLoveStationBean.DataBean dataBean = positionLoveStationBean.getData();
                                showDetail(dataBean);
                            }
                        } else {
                            String msg = jsonObject.getString("msg");
                            ToastUtils.show(StringUtil.isEmptyConvert(msg));
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }
            }
        });

    }

    /**
     * Hides the keyboard, then asks for the current page of stations, filtered by type and
     * searchName, near the coordinates last stored by onMyLocationChange.
     */
    private void getData() {
        KeyBoardUtils.hideSoftKeyBoard(getContext(), mBinding.edSearchInput);
        // The coordinates are passed as the strings UserInfoManager holds, longitude before
        // latitude.
        positionsViewModel.getPositionsList(page, "", searchName, type, UserInfoManager.getParentLon(getContext()), UserInfoManager.getParentLat(getContext()));
    }


    /**
     * Hides the bottom sheet and asks MainActivity to show the station detail; the listener
     * reopens the sheet on close and starts navigation on the navigate button.
     */
    private void showDetail(PositionLoveStationBean.DataBean item) {
        mBinding.bottomSheet.setVisibility(View.GONE);
        ((MainActivity) getActivity()).toggleMapDetail(true, item, positionsBean, new MainActivity.OnMapDetailClickListener() {
            @Override
            public void onNaviClick(double latF, double lngF) {
                // Starts from the last stored fix when both coordinates exist, else from (0, 0);
                // the stored values come from String.valueOf(double) in onMyLocationChange, so
                // they parse back.
                if (StringUtil.isNotEmpty(UserInfoManager.getParentLat(getContext())) && StringUtil.isNotEmpty(UserInfoManager.getParentLon(getContext()))) {
                    startLatLng = new LatLng(Double.parseDouble(UserInfoManager.getParentLat(getContext())), Double.parseDouble(UserInfoManager.getParentLon(getContext())));
                } else {
                    startLatLng = new LatLng(0d, 0d);
                }
                destinationLatLng = new LatLng(latF, lngF);
                navi();
            }

            @Override
            public void onCloseClick() {
                mBinding.bottomSheet.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 打开地图
     */
    private void navi() {
        // Offers two map apps in a bottom list dialog; item 0 opens a route in AMap, item 1 opens
        // driving directions in the second app with converted coordinates.
        List<ListBottomDialog.ListDialogItemBean> list = new ArrayList<>();
        ListBottomDialog.ListDialogItemBean gaode = new ListBottomDialog.ListDialogItemBean();
        gaode.setText("高德地图");
        list.add(gaode);
        ListBottomDialog.ListDialogItemBean baidu = new ListBottomDialog.ListDialogItemBean();
        baidu.setText("百度地图");
        list.add(baidu);
        // A dialog kept from an earlier call is shown again, so the list built above is used only
        // when a new dialog is created.
        if (null != listBottomDialog) {
            listBottomDialog.show();
        } else {
            listBottomDialog = ListBottomDialog.show(getContext(), false, list);
            listBottomDialog.setOnItemClickListener(new ListBottomDialog.OnItemClickListener() {
                @Override
                public void onItemClick(ListBottomDialog dialog, BaseQuickAdapter adapter, View view, int position) {
                    if (position == 0) {
                        if (Utils.isAvilible(getContext(), "com.autonavi.minimap")) {
                            // AMap accepts the AMap coordinates of the destination unchanged, so
                            // no conversion is done here. destinationLatLng is read when the item is tapped, so a
                            // reused dialog still routes to the latest destination.
                            Uri uri2 = Uri.parse("amapuri://route/plan/?dlat=" + destinationLatLng.latitude + "&dlon=" + destinationLatLng.longitude + "&dev=0&t=0" + "&sourceApplication=bjgh");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri2);
                            intent.addCategory("android.intent.category.DEFAULT");
                            startActivity(intent);
                        } else {
                            ToastUtils.show("请先下载高德地图");
                        }
                    } else {
                        // Item 1 is taken only when the package check passes; otherwise a toast
                        // asks the user to install that app.
                        if (Utils.isAvilible(getContext(), "com.baidu.BaiduMap")) {
                            double[] d;
                            // gaoDeToBaidu takes longitude first; the URI writes d[1] then d[0],
                            // with coord_type bd09ll marking the converted system.
                            d = MapUtils.gaoDeToBaidu(destinationLatLng.longitude, destinationLatLng.latitude);
                            Intent intent = new Intent();
                            intent.setData(Uri.parse("baidumap://map/direction?destination=" + d[1] + "," + d[0] + "&coord_type=bd09ll&mode=driving&src=com.caldanor.labor.bjgh"));
                            startActivity(intent);
                        } else {
                            ToastUtils.show("请先下载百度地图");
                        }
                    }
                }

                @Override
                public void onClickCancel() {
                    // Dropping the dialog on cancel makes the next navi() call build and show a
                    // fresh one.
                    listBottomDialog = null;
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView has to receive the fragment's lifecycle calls by hand; onResume, onPause,
        // onSaveInstanceState and onDestroy are each forwarded.
        mBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // mBinding can be null here if the view was never bound, so mapView.onDestroy is skipped
        // in that case.
        if (null != mBinding) {
            mBinding.mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            UserInfoManager.setParentLat(getContext(), String.valueOf(location.getLatitude()));
            UserInfoManager.setParentLon(getContext(), String.valueOf(location.getLongitude()));
            if (bFirstIn) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                // The progress dialog is shown before the list request; it is closed nowhere in
                // the code shown.
                progressDialog.show(getActivity(), null, true, null);
                getData();
                // Cleared after the first load so later updates, one about every second, only
                // refresh the stored coordinates.
                bFirstIn = false;
            }
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = getLayoutInflater().inflate(
                R.layout.custom_info_window, null);

        render(marker, infoWindow);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View infoContent = getLayoutInflater().inflate(
                R.layout.custom_info_window, null);
        render(marker, infoContent);
        return infoContent;
    }

    /**
     * Writes the marker title into the layout's title view in red at size 15 across its full
     * length; a null title clears the view.
     */
    public void render(Marker marker, View view) {
        String title = marker.getTitle();
        TextView titleUi = view.findViewById(R.id.title);
        if (title != null) {
            SpannableString titleText = new SpannableString(title);
            // The span runs from 0 to the title length, so the whole title is red; for "Station"
            // that is characters 0 to 7.
            titleText.setSpan(new ForegroundColorSpan(Color.RED), 0,
                    titleText.length(), 0);
            titleUi.setTextSize(15);
            titleUi.setText(titleText);

        } else {
            titleUi.setText("");
        }
        marker.getSnippet();
    }
}
