/*
 * Shows nearby service positions of a chosen category as a list in a bottom sheet and as icons on
 * an AMap map, with the category menu, search box and external navigation around them.
 * onCreateView asks for location permission; whatever the result, it creates the map view and
 * calls checkLocationService, and every branch of that ends in init. init builds the map, list,
 * menu and observers. Location fixes are stored as coordinates, and the first fix after bFirstIn
 * is set loads page 1. The query lives in the fields page, type and searchName, and the list
 * observer either replaces or appends to dataBeanList based on page. Tapping a row hands its
 * detail to MainActivity, which can call back to start navigation in an installed map app.
 */
package com.caldanor.labor.hbgh.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.dialog.ListBottomDialog;
import com.caldanor.labor.base.dialog.errer.NormalMessageDialog;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.gaode.GaoDeBottomSheetBehavior;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.SpDataManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.GlideShowUtils;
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
import com.caldanor.labor.hbgh.adapter.PositionListAdapter;
import com.caldanor.labor.hbgh.bean.PositionLoveStationBean;
import com.caldanor.labor.hbgh.bean.PositionsBean;
import com.caldanor.labor.hbgh.databinding.FragmentPositionsBinding;
import com.caldanor.labor.position.viewmodel.PositionsViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the map's my-location listener, registered in init, and implements both info-window
 * callbacks, which render a marker title in red.
 */
public class PositionFragment extends AppFragment<AppActivity, FragmentPositionsBinding> implements AMap.OnMyLocationChangeListener, AMap.InfoWindowAdapter {

    /**
     * Glide request manager tied to this fragment. It is created in onCreateView and used to load
     * the menu icons.
     */
    private RequestManager glide;
    private CommonViewModel commonViewModel;
    private PositionsViewModel positionsViewModel;
    //菜单数据
    private List<MainFragmentBean.DataBean.CommonAppModBean> mainMenuBeanList = new ArrayList<>();
    /**
     * Holds one inflated cell per grid slot, including the invisible padding cells. The menu click
     * handler walks it to move the selection highlight.
     */
    private List<LinearLayout> menuLayoutList = new ArrayList<>();

    /**
     * Backing list shared with positionListAdapter. A page 1 result replaces it and later pages
     * append to it, and markers are drawn from its full contents.
     */
    private List<PositionsBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    private PositionListAdapter positionListAdapter;
    /**
     * Category code sent with each list request. It is set to the first menu item's code when the
     * menu is built, to a tapped menu item's code, and to a row's pType when a list row is tapped.
     */
    private String type = "";
    /**
     * Keyword from the search box. It is read only when the search action fires, and it stays in
     * effect for later menu taps and load-more pages.
     */
    private String searchName = "";
    /**
     * While true, the next location fix centres the camera, shows the progress dialog and loads
     * page 1. That fix clears it, and the locate button sets it again.
     */
    private boolean bFirstIn = true;//首次进入
    private ProgressDialog progressDialog;
    /**
     * 1-based page index for the list request. Search, menu taps and the locate button reset it to
     * 1, load-more increments it, and a failed later page steps it back.
     */
    private int page = 1;

    private ListBottomDialog listBottomDialog;
    private NormalMessageDialog normalMessageDialog;

    /**
     * Row last tapped in the list. It is passed to MainActivity together with its detail.
     */
    private PositionsBean.DataBean.ListBean positionsBean;

    /**
     * Opens the system location settings. It is registered in onCreate because result launchers
     * have to be registered before the fragment starts.
     */
    private ActivityResultLauncher<Intent> locationSettingsLauncher;

    //开始经纬度
    private LatLng startLatLng;
    //目标经纬度
    private LatLng destinationLatLng;

    /**
     * Assigned in init. The observers and the location listener that use it are also registered in
     * init.
     */
    private AMap aMap;
    /**
     * Bottom-sheet behaviour of the list panel, created in init. The row click handler and the
     * expand button use it to collapse or toggle the sheet.
     */
    GaoDeBottomSheetBehavior behavior;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whether or not the user turned location services on in settings, the callback goes on to
        // init, so the page loads either way.
        locationSettingsLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                if (AppRouter.isOpenLocService(getContext())) {
                                    init();
                                } else {

                                    init();

                                }
                            }


                        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the binding and returns its view. All map and list setup waits
        // for the permission result below.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        glide = Glide.with(this);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        positionsViewModel = new ViewModelProvider(this).get(PositionsViewModel.class);
        // Success and failure of the location permission request take the same path. The map
        // view's onCreate runs first, and init later calls getMap on that view.
        PermissionUtils.getInstance(getContext()).requestLocationForPositionWithoutLocate(new PermissionUtils.PermissionResultListener() {
            @Override
            public void onSuccess() {
                mBinding.mapView.onCreate(savedInstanceState);
                //这里在location初始化，开启地图
                checkLocationService();//定位信息

            }

            @Override
            public void onFail() {
                mBinding.mapView.onCreate(savedInstanceState);
                checkLocationService();
            }
        });

        return view;
    }

    /**
     * 检测定位信息
     */
    private void checkLocationService() {
        // When location services are off, a prompt offers the settings screen or a later reminder.
        // A non-null normalMessageDialog means a prompt already exists, so instead of building a
        // second one, init runs straight away.
        if (!AppRouter.isOpenLocService(getContext())) {
            if (normalMessageDialog == null) {
                NormalMessageDialog builder = new NormalMessageDialog(getActivity());
                builder.setTitle("温馨提示");
                builder.setMessage("开启位置服务,便于准确定位!");
                // Confirming opens the settings through the launcher, whose callback then calls
                // init. The field is set to null so a later check can build a fresh prompt.
                builder.setConfirmButton("去开启", R.color.theme_color, (dialog, which) -> {
                    dialog.dismiss();
                    normalMessageDialog = null;
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    locationSettingsLauncher.launch(intent);

                });
                // Choosing later skips the settings screen and sets up the map without location
                // services.
                builder.setCancelButton("稍后再说", R.color.common_color_text_secondary, (dialog, which) -> {
                    dialog.dismiss();
                    normalMessageDialog = null;
                    init();
                });

                normalMessageDialog = builder.create(R.style.dialog_message_normal_white);
                normalMessageDialog.show();
            } else {
                init();
            }
        } else {
            init();
        }
    }

    /**
     * Sets a dark status-bar font. It also creates the progress dialog that onMyLocationChange
     * shows and the list observer dismisses.
     */
    @Override
    protected void initData() {
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)
                .init();
        progressDialog = new ProgressDialog(getActivity());
    }

    /**
     * Builds the page once the map view exists: SDK privacy flags, map and location styling, the
     * list adapter and bottom sheet, the menu, the LiveData observers and the input listeners.
     * Every branch of checkLocationService and the settings result leads here.
     */
    private void init() {
        // Both the privacy agreement and the privacy display flags are reported as true to the
        // AMap location SDK before the location layer is enabled below.
        AMapLocationClient.updatePrivacyAgree(getContext(), true);
        AMapLocationClient.updatePrivacyShow(getContext(), true, true);
        //初始化地图
        aMap = mBinding.mapView.getMap();

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//去掉放大缩小
        uiSettings.setMyLocationButtonEnabled(false);//隐藏系统自带的定位按钮

        //初始化定位蓝点样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(true);
        //设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        //设置定位蓝点精度圆圈的边框宽度的方法。
        myLocationStyle.strokeWidth(0);
        //设置定位蓝点精度圈的填充颜色的方法。
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        //每秒定位一次
        myLocationStyle.interval(1000);
        //连续定位，蓝点不移动到地图中心，依照设备方向旋转
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        // A custom icon replaces the default dot. Because the stroke and fill above are
        // transparent, the accuracy circle is not drawn.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_locate));
        aMap.setMyLocationStyle(myLocationStyle);

        // Enabling the location layer starts fixes every 1000 ms. Each fix reaches
        // onMyLocationChange through the listener set on the next line.
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);

        // Starts at zoom level 15. The first fix later moves only the centre, because changeLatLng
        // keeps the current zoom.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        mBinding.rvPositionList.setLayoutManager(new LinearLayoutManager(getContext()));
        positionListAdapter = new PositionListAdapter(R.layout.adapter_position_list, dataBeanList);

        positionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //收起列表并移动到中心点
                behavior.setState(GaoDeBottomSheetBehavior.STATE_COLLAPSED);
                // The row's coordinates arrive as strings and are parsed here; a value that is not
                // a number throws. The camera then centres on the row at zoom 15 with no tilt or
                // bearing.
                LatLng latLng = new LatLng(Double.parseDouble(dataBeanList.get(position).getLat()), Double.parseDouble(dataBeanList.get(position).getLng()));
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng,
                        15f, 0, 0)));

                positionsBean = dataBeanList.get(position);
                type = positionsBean.getPType();
                // Only love_station rows fetch a detail record by pCode, and the positionsDetail
                // observer later calls showDetail. Other types open the detail panel at once with
                // an empty data bean alongside the stored row. Either way, type now holds this
                // row's category for later list requests.
                if (type.equals("love_station")) {
                    positionsViewModel.getPositionsDetail(dataBeanList.get(position).getPCode());
                } else {
                    showDetail(new PositionLoveStationBean.DataBean());
                }

            }
        });

        mBinding.rvPositionList.setAdapter(positionListAdapter);

        //状态 4 为收起，3 为展开
        behavior = GaoDeBottomSheetBehavior.from(mBinding.bottomSheet);
        // The sheet starts collapsed.
        behavior.setState(GaoDeBottomSheetBehavior.STATE_COLLAPSED);

        // Collapsed expands and expanded collapses. Any other state, such as dragging or settling,
        // expands.
        mBinding.ivExpend.setOnClickListener(view -> {
            if (behavior.getState() == GaoDeBottomSheetBehavior.STATE_COLLAPSED) {
                behavior.setState(GaoDeBottomSheetBehavior.STATE_EXPANDED);
            } else if (behavior.getState() == GaoDeBottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(GaoDeBottomSheetBehavior.STATE_COLLAPSED);
            } else {
                behavior.setState(GaoDeBottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // Swaps the handle icon: one drawable while the sheet is collapsed, and the other for
        // every other state, including mid-drag.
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

        // The menu is built from module JSON cached in SharedPreferences under
        // APP_HISTORY_MODULE_DATA; an empty cache triggers a network fetch instead. initObserve
        // then registers the observers for module data, list results and detail results.
        String moduelData = (String) SPUtils.get(getActivity(), "APP_HISTORY_MODULE_DATA", "");
        initModuleData(moduelData);
        initObserve();

        // Focusing the search box hides any detail panel in the host, which must be MainActivity.
        // It also shows the list sheet again if showDetail had hidden it.
        mBinding.edSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ((MainActivity) getActivity()).hideMapDetail();
                    //bottomSheet显示
                    if (mBinding.bottomSheet.getVisibility() == View.GONE) {
                        mBinding.bottomSheet.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mBinding.edSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search runs when a key event comes with the action or when the search
                // action is sent. Returning false lets the editor's default handling continue.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // A new search restarts at page 1, so the observer replaces the list and
                        // markers instead of appending.
                        searchName = mBinding.edSearchInput.getText().toString();
                        page = 1;
                        getData();
                    }

                }
                return false;
            }
        });

        // Re-arms the first-fix path. The next location update centres on the user and reloads
        // page 1 with the current type and search text.
        mBinding.ivDoLocate.setOnClickListener(view -> {
            bFirstIn = true;
            page = 1;

        });

        // Pull-to-refresh is off; only load-more moves through the results.
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If that request fails, the list
                // observer steps the page back.
                page++;
                getData();

            }
        });

    }

    //menu类型
    private void initMenu() {
        //计算行数 5个一行
        int rowCount;
        // Rows are the item count divided by five, rounded up. 7 items give 7 / 5 + 1 = 2 rows, 10
        // items give 2 rows, and 0 items give 0 rows and no cells.
        if (mainMenuBeanList.size() % 5 != 0) {
            // 元素数量不是 5 的倍数，行数需要加 1
            rowCount = mainMenuBeanList.size() / 5 + 1;
        } else {
            // 元素数量是 5 的倍数，可以直接除以 5 得到行数
            rowCount = mainMenuBeanList.size() / 5;
        }


        mBinding.rvMenu.setColumnCount(5);
        mBinding.rvMenu.setRowCount(rowCount);

        // The cell list is rebuilt here, so the selection handler walks only the cells from this
        // build.
        menuLayoutList.clear();
        //循环生成列表
        for (int i = 0; i < rowCount * 5; i++) {
            // Every slot of the last row gets a cell so the columns keep equal widths. With 7
            // items the loop makes 10 cells, and the last 3 are invisible padding.
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.position_menu_item, null);
            linearLayout.setTag(i);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Cell i goes to column i % 5 and row i / 5. The column weight of 1 spreads the five
            // columns evenly. For i = 7 that gives row 1, column 2.
            params.columnSpec = GridLayout.spec(i % 5, 1, 1f);
            params.rowSpec = GridLayout.spec(i / 5, 1);
            linearLayout.setLayoutParams(params);

            TextView tvName = linearLayout.findViewById(R.id.tvMenuItem);
            ImageView ivMenu = linearLayout.findViewById(R.id.ivMenuItem);

            menuLayoutList.add(linearLayout);

            if (i < mainMenuBeanList.size()) {
                MainFragmentBean.DataBean.CommonAppModBean bean = mainMenuBeanList.get(i);
                // Tapping a real cell makes its appCode the list type and highlights that cell.
                // The other cells go back to the primary text colour, and page 1 reloads.
                linearLayout.setOnClickListener(view -> {
                    type = bean.getAppCode();
                    //选中当前按钮，其他按钮取消选中
                    for (int j = 0; j < menuLayoutList.size(); j++) {
                        LinearLayout selectedLayout = menuLayoutList.get(j);
                        // Each tag is the cell index boxed by setTag above; the tapped cell is
                        // found by comparing tags.
                        if (selectedLayout.getTag() == linearLayout.getTag()) {
                            ImageView iconView = selectedLayout.findViewById(R.id.ivMenuItem);
                            iconView.setBackgroundResource(R.drawable.sh_position_select);
                            TextView tvMenuItem = selectedLayout.findViewById(R.id.tvMenuItem);
                            tvMenuItem.setTextColor(getColor(R.color.theme_color));
                        } else {
                            ImageView iconView = selectedLayout.findViewById(R.id.ivMenuItem);
                            iconView.setBackground(null);
                            TextView tvMenuItem = selectedLayout.findViewById(R.id.tvMenuItem);
                            tvMenuItem.setTextColor(getColor(R.color.common_color_text_primary));
                        }
                    }

                    page = 1;
                    getData();


                });
                tvName.setText(bean.getAppName());
                GlideShowUtils.loadFromUrl(glide, bean.getLogo(), ivMenu, R.drawable.icon_menu_default);

                // A colour string from the server is applied when present. Color.parseColor throws
                // on a string it cannot parse.
                if (!StringUtil.isEmpty(bean.getNameColor())) {
                    tvName.setTextColor(Color.parseColor(bean.getNameColor()));
                } else {
                    tvName.setTextColor(Utils.getColor(getContext(), R.color.common_color_text_primary));
                }

                // The first item is selected by default, so its code becomes type from this point
                // on.
                if (i == 0) {
                    type = mainMenuBeanList.get(0).getAppCode();
                    ivMenu.setBackgroundResource(R.drawable.sh_position_select);
                    tvName.setTextColor(getColor(R.color.theme_color));
                }
            } else {
                //占位布局，隐藏文字和图标
                MainFragmentBean.DataBean.CommonAppModBean bean = mainMenuBeanList.get(0);

                // Padding cells copy the first item's text and icon and are then set INVISIBLE,
                // which keeps their space in the grid. This branch runs only when the list is
                // non-empty, because an empty list makes no cells.
                tvName.setText(bean.getAppName());
                GlideShowUtils.loadFromUrl(glide, bean.getLogo(), ivMenu, R.drawable.icon_menu_default);
                tvName.setVisibility(View.INVISIBLE);
                ivMenu.setVisibility(View.INVISIBLE);

            }
            mBinding.rvMenu.addView(linearLayout);
        }
    }

    /**
     * When a cache is present, no fetch is made here. The menu is built only if the cached code
     * equals P00000.
     */
    private void initModuleData(String json) {
        //有本地缓存的模块数据时直接使用，否则请求接口
        if (!StringUtil.isEmpty(json)) {
            MainFragmentBean commonModuleData = GsonHelper.getInstance().convert(json, MainFragmentBean.class);
            if (commonModuleData != null && "P00000".equals(commonModuleData.getCode())) {
                initCommonAndNearbyAppMenu(commonModuleData.getData().getNearby_mod());
            }
        } else {
            getModuleData();
        }


    }

    /**
     * 获取当前人员的常用的应用列表信息
     */

    public void getModuleData() {
        // The stored module sign is sent with the request. The observer reuses the cached JSON
        // when the reply's code is S10021.
        String sign = SpDataManager.getInstance().getModuleData();
        String checkLaborCode;
        // When no labor code is stored for the user, Constant.BASIC_LABOR_CODE is used instead.
        if (!StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(getActivity()))) {
            checkLaborCode = UserInfoManager.getCheckLaborCode(getActivity());
        } else {
            checkLaborCode = Constant.BASIC_LABOR_CODE;
        }

        commonViewModel.getAllModuleData(checkLaborCode, sign);

    }

    /**
     * A null list keeps the previous menu items but still rebuilds the grid. Each item is copied
     * field by field, with state forced to "0", group name set to 附近服务 and group id set to 2.
     */
    private void initCommonAndNearbyAppMenu(List<MainFragmentBean.DataBean.CommonAppModBean> moduleData) {
        if (moduleData != null) {
            List<MainFragmentBean.DataBean.CommonAppModBean> copyList = new ArrayList<>();
            for (int i = 0; i < moduleData.size(); i++) {
                MainFragmentBean.DataBean.CommonAppModBean commonAppModBean = new MainFragmentBean.DataBean.CommonAppModBean();
                commonAppModBean.setAppName(moduleData.get(i).getAppName());
                commonAppModBean.setLogo(moduleData.get(i).getLogo());
                commonAppModBean.setType(moduleData.get(i).getType());
                commonAppModBean.setAppLink(moduleData.get(i).getAppLink());
                commonAppModBean.setAppCode(moduleData.get(i).getAppCode());
                commonAppModBean.setScope(moduleData.get(i).getScope());
                commonAppModBean.setNeedTitle(moduleData.get(i).getNeedTitle());
                commonAppModBean.setNameColor(moduleData.get(i).getNameColor());
                commonAppModBean.setIsTest(moduleData.get(i).getIsTest());
                commonAppModBean.setState("0");
                commonAppModBean.setGroupName("附近服务");
                commonAppModBean.setGroupId(2);

                copyList.add(commonAppModBean);
            }
            //先清除menu list
            mainMenuBeanList.clear();
            mainMenuBeanList.addAll(copyList);
        }
        initMenu();
    }

    private void initObserve() {
        // Successful module data is cached only when it carries a non-empty sign, so the stored
        // sign and JSON stay in step for the next request.
        commonViewModel.allModuleData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> mainFragmentBeanDataResult) {
                String json = mainFragmentBeanDataResult.getResult();
                MainFragmentBean commonModuleData = GsonHelper.getInstance().convert(json, MainFragmentBean.class);
                if (commonModuleData != null) {
                    if ("P00000".equals(commonModuleData.getCode())) {
                        String sign = commonModuleData.getSign();

                        if (!StringUtil.isEmpty(sign)) {
                            SPUtils.put(getActivity(), "APP_SIGN_MODULE_DATA", sign);
                            SPUtils.put(getActivity(), "APP_HISTORY_MODULE_DATA", json);
                        }

                        List<MainFragmentBean.DataBean.CommonAppModBean> nearyModuleData = commonModuleData.getData().getNearby_mod();
                        initCommonAndNearbyAppMenu(nearyModuleData);
                    } else if ("S10021".equals(commonModuleData.getCode())) {
                        //如果服务器签名一致则直接显示从本地取到的数据
                        //先从sp中获取上次的网络请求数据
                        String preData = (String) SPUtils.get(getActivity(), "APP_HISTORY_MODULE_DATA", "");
                        MainFragmentBean commonModuleData1 = GsonHelper.getInstance().convert(preData, MainFragmentBean.class);
                        if (commonModuleData1 != null) {
                            List<MainFragmentBean.DataBean.CommonAppModBean> nearyModuleData = commonModuleData1.getData().getNearby_mod();

                            initCommonAndNearbyAppMenu(nearyModuleData);
                        }
                    }
                }
            }
        });

        // On every path that handles a result, load-more is finished. The progress dialog is
        // dismissed at the end in all cases, including a successful body that contains no "code"
        // text, which skips everything else.
        positionsViewModel.positionsList.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String json = stringDataResult.getResult();
                    if (json.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(json);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            hidePageLayout();
                            PositionsBean bean = GsonHelper.getInstance().convert(json, PositionsBean.class);
                            // A non-empty page on page 1 clears the markers and the list before
                            // appending, and rows from later pages accumulate after it.
                            if (bean != null && bean.getData() != null && bean.getData().getList().size() > 0) {
                                List<PositionsBean.DataBean.ListBean> beanList = bean.getData().getList();
                                if (page == 1) {
                                    aMap.clear();
                                    dataBeanList.clear();
                                }
                                dataBeanList.addAll(beanList);
                                if (page == 1) {
                                    mBinding.rvPositionList.scrollToPosition(0);
                                }
                                positionListAdapter.notifyDataSetChanged();

                                // More pages remain while pageNum × pageSize is below total. For
                                // example, page 2 of size 10 with a total of 35 gives 20 < 35, so
                                // load-more stays enabled; page 4 gives 40, which ends it.
                                if (bean.getData().getPageNum() * bean.getData().getPageSize() < bean.getData().getTotal()) {
                                    mBinding.smartRefresh.finishLoadMore();
                                } else {
                                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                                }

                                //根据数据设置marker
                                for (PositionsBean.DataBean.ListBean p : dataBeanList) {
                                    // Walks the whole accumulated list. A row gets a marker only
                                    // when its pType matches a menu item's appCode, and that
                                    // item's logo becomes the icon. A coordinate that does not
                                    // parse throws, and the catch skips only that row. The icons
                                    // load asynchronously, so markers appear as each bitmap
                                    // arrives.
                                    try {
                                        LatLng latLng = new LatLng(Double.parseDouble(p.getLat()), Double.parseDouble(p.getLng()));
                                        for (int i = 0; i < mainMenuBeanList.size(); i++) {
                                            if (mainMenuBeanList.get(i).getAppCode().equals(p.getPType())) {
                                                //加载对应菜单的图标作为marker图标
                                                Glide.with(getContext())
                                                        .asBitmap()
                                                        .load(mainMenuBeanList.get(i).getLogo())
                                                        .into(new CustomTarget<Bitmap>() {
                                                            @Override
                                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                                //获取图标的宽和高
                                                                int width = resource.getWidth();
                                                                int height = resource.getHeight();

                                                                float newWidth = 70f;
                                                                float newHeight = 70f;
                                                                Matrix matrix = new Matrix();
                                                                // Scales each axis on its own to 70 × 70 px. A 140 ×
                                                                // 100 logo scales by 0.5 and 0.7, so the aspect
                                                                // ratio is not kept.
                                                                matrix.postScale(newWidth / width, newHeight / height);

                                                                Bitmap scaledBitmap = Bitmap.createBitmap(resource, 0, 0, width, height, matrix, true);

                                                                final MarkerOptions markerOptions = new MarkerOptions()
                                                                        .position(latLng)
                                                                        .title(p.getPName())
                                                                        .icon(BitmapDescriptorFactory.fromBitmap(scaledBitmap));
                                                                aMap.addMarker(markerOptions);
                                                            }

                                                            @Override
                                                            public void onLoadCleared(Drawable placeholder) {
                                                            }


                                                        });
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // An empty page, or a body without data, still clears page 1 and
                                // shows the server message. Load-more is finished normally rather
                                // than marked as having no more data.
                                if (page == 1) {
                                    aMap.clear();
                                    dataBeanList.clear();
                                }
                                positionListAdapter.notifyDataSetChanged();
                                ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                                mBinding.smartRefresh.finishLoadMore();
                            }
                        } else {
                            // A code other than P00000 takes the same clearing and message path.
                            if (page == 1) {
                                aMap.clear();
                                dataBeanList.clear();
                            }
                            positionListAdapter.notifyDataSetChanged();

                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            mBinding.smartRefresh.finishLoadMore();
                        }
                    }

                } else {
                    // A failed request clears the map and list on page 1. A failed later page is
                    // stepped back so the next load-more requests it again.
                    if (page == 1) {
                        aMap.clear();
                        dataBeanList.clear();
                    } else {
                        page--;
                    }
                    positionListAdapter.notifyDataSetChanged();

                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    mBinding.smartRefresh.finishLoadMore();
                }
                if (progressDialog != null) {
                    progressDialog.dialogDismiss();
                }
            }
        });

        // showDetail runs only when the code is P00000 and the result has data. Any other outcome
        // just shows the message, and the list sheet stays visible.
        positionsViewModel.positionsDetail.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String json = stringDataResult.getResult();
                    if (json.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(json);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            PositionLoveStationBean bean = GsonHelper.getInstance().convert(json, PositionLoveStationBean.class);
                            if (bean != null && bean.getData() != null) {
                                //展示到界面上
                                PositionLoveStationBean.DataBean dataBean = bean.getData();
                                showDetail(dataBean);
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }
            }
        });
    }

    /**
     * Each list request hides the keyboard and then sends page, an empty title, the search text,
     * type, and the last stored longitude and latitude, in that order.
     */
    private void getData() {
        //标题参数传空
        KeyBoardUtils.hideSoftKeyBoard(getContext(), mBinding.edSearchInput);
        positionsViewModel.getPositionsList(page, "", searchName, type, UserInfoManager.getParentLon(getContext()), UserInfoManager.getParentLat(getContext()));
    }

    /**
     * Hides the list sheet and hands the detail to MainActivity. The close callback shows the
     * sheet again, and the navigation callback records the points and opens the app chooser.
     */
    private void showDetail(PositionLoveStationBean.DataBean bean) {
        //隐藏列表，在MainActivity中显示详情
        mBinding.bottomSheet.setVisibility(View.GONE);
        ((MainActivity) getActivity()).toggleMapDetail(true, bean, positionsBean, new MainActivity.OnMapDetailClickListener() {
            @Override
            public void onNaviClick(double lat, double lng) {
                //导航
                if (StringUtil.isNotEmpty(UserInfoManager.getParentLat(getContext())) && StringUtil.isNotEmpty(UserInfoManager.getParentLon(getContext()))) {
                    // The start point comes from the last stored fix. When no fix is stored, it is
                    // 0,0.
                    startLatLng = new LatLng(Double.parseDouble(UserInfoManager.getParentLat(getContext())), Double.parseDouble(UserInfoManager.getParentLon(getContext())));
                } else {
                    startLatLng = new LatLng(0, 0);
                }
                destinationLatLng = new LatLng(lat, lng);
                navi();
            }

            @Override
            public void onCloseClick() {
                //关闭详情后重新显示列表
                mBinding.bottomSheet.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Offers two external navigation apps. The dialog is built once and reused, and its listener
     * reads destinationLatLng at tap time, so a reused dialog uses the latest destination.
     * Cancelling drops the dialog, so the next call builds a new one.
     */
    private void navi() {
        List<ListBottomDialog.ListDialogItemBean> listDialogItemBeanList = new ArrayList<>();
        ListBottomDialog.ListDialogItemBean listDialogItemBean = new ListBottomDialog.ListDialogItemBean();
        listDialogItemBean.setText("高德地图");
        listDialogItemBeanList.add(listDialogItemBean);

        ListBottomDialog.ListDialogItemBean listDialogItemBean1 = new ListBottomDialog.ListDialogItemBean();
        listDialogItemBean1.setText("百度地图");
        listDialogItemBeanList.add(listDialogItemBean1);
        if (listBottomDialog != null) {
            listBottomDialog.show();
        } else {
            listBottomDialog = ListBottomDialog.show(getContext(), false, listDialogItemBeanList);
            listBottomDialog.setOnItemClickListener(new ListBottomDialog.OnItemClickListener() {
                @Override
                public void onItemClick(ListBottomDialog dialog, BaseQuickAdapter adapter, View view, int position) {
                    if (position == 0) {
                        //跳转高德地图导航

                        if (Utils.isAvilible(getContext(), "com.autonavi.minimap")) {
                            // Builds a route-planning URI for the AMap app from the destination's
                            // latitude and longitude. This runs only when that package is
                            // installed; otherwise a toast asks the user to install the app.
                            Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + destinationLatLng.latitude + "&dlon=" + destinationLatLng.longitude + "&dev=0&t=0" + "&sourceApplication=bjgh");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            startActivity(intent);
                        } else {
                            ToastUtils.show("请先下载高德地图");
                        }
                    } else {
                        if (Utils.isAvilible(getContext(), "com.baidu.BaiduMap")) {
                            // The URI declares bd09ll coordinates, so the destination is converted
                            // first. The helper takes longitude and then latitude, and its result
                            // is read as [1] for latitude and [0] for longitude.
                            double[] bd_lat = MapUtils.gaoDeToBaidu(destinationLatLng.longitude, destinationLatLng.latitude);
                            Intent intent = new Intent();
                            intent.setData(Uri.parse(
                                    "baidumap://map/direction?destination=" + bd_lat[1] + ',' + bd_lat[0] + "&coord_type=bd09ll&mode=driving&src=com.caldanor.labor.bjgh"));
                            startActivity(intent);
                        } else {
                            ToastUtils.show("请先下载百度地图");
                        }
                    }
                }

                @Override
                public void onClickCancel() {
                    listBottomDialog = null;
                }
            });
        }
    }

    /**
     * The map view needs the host's lifecycle calls forwarded. These overrides pass on resume,
     * pause, state saving and destroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        //执行mMapView.onResume ()，重新绘制加载地图
        mBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //执行mMapView.onPause ()，暂停地图的绘制
        mBinding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The map is destroyed only while the binding is still present.
        if (mBinding != null) {
            //执行mMapView.onDestroy()，销毁地图
            mBinding.mapView.onDestroy();
        }

        super.onDestroy();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_positions;
    }

    /**
     * Every fix stores latitude and longitude as strings for list requests and navigation. Only
     * the first fix after bFirstIn is set centres the camera, shows the progress dialog and loads
     * page 1.
     */
    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            UserInfoManager.setParentLat(getContext(), String.valueOf(location.getLatitude()));
            UserInfoManager.setParentLon(getContext(), String.valueOf(location.getLongitude()));
            if (bFirstIn) {
                //第一次进入 移动到当前位置
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                progressDialog.show(getActivity(), null, true, null);
                getData();
                bFirstIn = false;
            }
        }
    }

    /**
     * Both info-window callbacks inflate custom_info_window and fill it through render. The view
     * from getInfoWindow is used as the whole window, while the one from getInfoContents fills
     * only the contents.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = getLayoutInflater().inflate(R.layout.custom_info_window, null);

        render(marker, infoWindow);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View infoContents = getLayoutInflater().inflate(R.layout.custom_info_window, null);

        render(marker, infoContents);
        return infoContents;
    }

    /**
     * Shows the marker title in red across its whole length at text size 15. When the marker has
     * no title, the text is cleared.
     */
    public void render(Marker marker, View view) {
        String title = marker.getTitle();
        TextView titleUi = view.findViewById(R.id.title);
        if (title != null) {
            SpannableString titleText = new SpannableString(title);
            titleText.setSpan(new ForegroundColorSpan(Color.RED), 0, titleText.length(), 0);
            titleUi.setTextSize(15);
            titleUi.setText(titleText);
        } else {
            titleUi.setText("");
        }

        marker.getSnippet();
    }
}
