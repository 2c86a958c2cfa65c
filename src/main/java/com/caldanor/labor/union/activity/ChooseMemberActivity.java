/*
 * Lists member homes for a region and returns the one the user taps. The region code comes from
 * the intent and can be changed with a three-level region picker. The picker data is built from
 * cached region JSON in AppSettingManager, or fetched through CommonViewModel when no cache
 * exists; the fetch result is cached and converted into the same nested lists. Each region choice
 * reloads the list through UnionViewModel.getCompany. Tapping a row posts that row's bean through
 * EventBus and closes the screen.
 */
package com.caldanor.labor.union.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.LocationListBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.union.R;
import com.caldanor.labor.union.bean.CompanyQueryListBean;
import com.caldanor.labor.union.bean.UserDataEditAdapter;
import com.caldanor.labor.union.databinding.ActivityChooseMemberBinding;
import com.caldanor.labor.union.viewmodel.UnionViewModel;
import com.caldanor.labor.widget.PickerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChooseMemberActivity extends AppActivity<ActivityChooseMemberBinding> {

    /**
     * Region code used both to query companies and to preselect the picker; the picker callback
     * overwrites it.
     */
    private String adCode;
    private String companyArea;
    private UserDataEditAdapter userDataEditAdapter;

    private LocationListBean locationListBean;
    /**
     * 地址列表数据
     */
    private List<Map<String, String>> optionsProvinceItems = new ArrayList<>();
    /**
     * Index-parallel with optionsProvinceItems: entry i holds the cities of province i, and
     * optionsAreaItems[i][j] holds the areas of city j. Each map has "name" and "id" keys.
     */
    private List<List<Map<String, String>>> optionsCityItems = new ArrayList<>();
    private List<List<List<Map<String, String>>>> optionsAreaItems = new ArrayList<>();

    /**
     * Same list handed to the adapter, so a click position indexes it directly.
     */
    private List<CompanyQueryListBean.DataBeans.DataBean> showData = new ArrayList<>();


    private CommonViewModel commonViewModel;
    private UnionViewModel unionViewModel;

    public ChooseMemberActivity() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {

        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);

        mBinding.titleBar.setTitle("选择会员之家");
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);

        Intent intent = getIntent();
        if (intent != null) {
            adCode = intent.getStringExtra("countryId");
            companyArea = intent.getStringExtra("company_area");
            if (!StringUtil.isEmpty(companyArea)) {
                mBinding.tvMemberChoose.setText(companyArea);
            }
        }


        initProvinces();

        // Adds a 1dp bottom offset under every row as spacing.
        int dividerHeight = (int) getResources().getDimension(R.dimen.dp_1);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = dividerHeight;
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        userDataEditAdapter = new UserDataEditAdapter(R.layout.item_member_layout, showData);
        mBinding.recyclerView.setAdapter(userDataEditAdapter);

        // Loads companies for the intent's region code before the user opens the picker.
        showList(adCode);

        //item点击事件
        userDataEditAdapter.setOnItemClickListener((adapter, view, position) -> {

            CompanyQueryListBean.DataBeans.DataBean dataBean = showData.get(position);

            EventBus.getDefault().post(dataBean);

            finishAty();
        });

        initObserve();

        initClick();
    }

    private void showList(String adCode) {
        unionViewModel.getCompany(adCode, "", "B0");
    }

    private void initObserve() {
        // Runs only when initProvinces found no cache and requested the data.
        commonViewModel.infoProvincesData.observe(this, dataResult -> {
            hideDialog();

            if (dataResult.getResponseStatus().isSuccess()) {
                //保存行政区划缓存
                String result = dataResult.getResult();
                locationListBean = GsonHelper.getInstance().convert(result, LocationListBean.class);
                // Status 0 with non-null data is the only case that is cached and parsed;
                // otherwise the response message is toasted and the picker lists stay empty.
                if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                    // Only a usable response is cached, so later screens take the cached
                    // branch in initProvinces.
                    AppSettingManager.setZoneCodeData(mContext, result);
                    // Cleared before refilling so a repeated response does not append duplicate
                    // entries.
                    optionsProvinceItems.clear();
                    optionsCityItems.clear();
                    optionsAreaItems.clear();
                    LocationListBean.DataBean dataBean = locationListBean.getData();

                    Map<String, String> provinceMap = new HashMap<>();
                    provinceMap.put("name", dataBean.getName());
                    provinceMap.put("id", dataBean.getCode());
                    // The root data entry becomes the only province, so all three lists have
                    // exactly one top-level entry.
                    optionsProvinceItems.add(provinceMap);

                    List<Map<String, String>> options2Items01 = new ArrayList<>();
                    List<List<Map<String, String>>> options3Items = new ArrayList<>();

                    List<LocationListBean.DataBean.NextBeanX> next = dataBean.getNext();
                    for (int i = 0; i < next.size(); i++) {
                        // Cities with Constant.BASIC_CANT_CODE are skipped, together with their
                        // areas, so city and area indexes stay aligned.
                        if (Constant.BASIC_CANT_CODE.equals(next.get(i).getCode())) {
                            continue;
                        }
                        Map<String, String> cityMap = new HashMap<>();
                        cityMap.put("name", next.get(i).getName());
                        cityMap.put("id", next.get(i).getCode());
                        options2Items01.add(cityMap);

                        List<Map<String, String>> options3Items1 = new ArrayList<>();
                        List<LocationListBean.DataBean.NextBeanX.NextBean> next1 = next.get(i).getNext();
                        for (int j = 0; j < next1.size(); j++) {
                            Map<String, String> areaMap = new HashMap<>();
                            areaMap.put("name", next1.get(j).getName());
                            areaMap.put("id", next1.get(j).getCode());
                            options3Items1.add(areaMap);
                        }
                        options3Items.add(options3Items1);
                    }

                    optionsCityItems.add(options2Items01);
                    optionsAreaItems.add(options3Items);
                } else {
                    ToastUtils.show(dataResult.getResponseStatus().getResponseMessage());
                }

            }
        });

        unionViewModel.company.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();

                    CompanyQueryListBean companyQueryListBean = GsonHelper.getInstance().convert(result, CompanyQueryListBean.class);

                    // Requires code "P00000" and a non-empty content list; anything else,
                    // including a null bean, shows the empty page instead.
                    if (companyQueryListBean != null && "P00000".equals(companyQueryListBean.getCode())
                            && companyQueryListBean.getData().getContent() != null && !companyQueryListBean.getData().getContent().isEmpty()) {

                        // The current rows are replaced rather than appended, so each region query
                        // shows only its own companies.
                        hidePageLayout();
                        showData.clear();
                        showData.addAll(companyQueryListBean.getData().getContent());

                        userDataEditAdapter.notifyDataSetChanged();
                    } else {
                        showPageLayout(R.drawable.icon_empty_apply, "暂无数据", false);
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }


    /**
     * 城市选择器多层嵌套初始化
     */
    private void initProvinces() {
        // Uses the cached JSON when present and requests it otherwise. No network call is made
        // while a cache exists, even if the cached data fails the status check.
        if (!StringUtil.isEmpty(AppSettingManager.getZoneCodeData(mContext))) {
            locationListBean = GsonHelper.getInstance().convert(AppSettingManager.getZoneCodeData(mContext), LocationListBean.class);

            if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                LocationListBean.DataBean dataBean = locationListBean.getData();

                Map<String, String> provinceMap = new HashMap<>();
                provinceMap.put("name", dataBean.getName());
                provinceMap.put("id", dataBean.getCode());
                optionsProvinceItems.add(provinceMap);

                List<Map<String, String>> options2Items01 = new ArrayList<>();
                List<List<Map<String, String>>> options3Items = new ArrayList<>();

                List<LocationListBean.DataBean.NextBeanX> next = dataBean.getNext();
                for (int i = 0; i < next.size(); i++) {

                    if (!Constant.BASIC_CANT_CODE.equals(next.get(i).getCode())) {
                        Map<String, String> cityMap = new HashMap<>();
                        cityMap.put("name", next.get(i).getName());
                        cityMap.put("id", next.get(i).getCode());
                        options2Items01.add(cityMap);

                        List<Map<String, String>> options3Items1 = new ArrayList<>();
                        List<LocationListBean.DataBean.NextBeanX.NextBean> next1 = next.get(i).getNext();
                        for (int j = 0; j < next1.size(); j++) {
                            Map<String, String> areaMap = new HashMap<>();
                            areaMap.put("name", next1.get(j).getName());
                            areaMap.put("id", next1.get(j).getCode());
                            options3Items1.add(areaMap);
                        }
                        options3Items.add(options3Items1);
                    }
                }

                // Produces the same single-province structure as the fetch observer, but the lists
                // are not cleared first, so this must run only once per screen.
                optionsCityItems.add(options2Items01);
                optionsAreaItems.add(options3Items);
            }
        } else {
            commonViewModel.infoProvinces();
        }
    }

    /**
     * 配置行政区划选择器
     */
    private void showOptionPicker() {
        // Row stays 0 because only one province entry exists.
        int lastRow = 0;
        int lastColumn = 0;
        int lastItem = 0;

        // Finds the city and area positions of adCode so the picker opens on the current region.
        // For example, if adCode matches the third area of the second city, lastColumn is 1 and
        // lastItem is 2. With no match both stay 0.
        List<List<Map<String, String>>> lists = optionsAreaItems.get(lastRow);

        for (int i = 0; i < lists.size(); i++) {
            List<Map<String, String>> maps = lists.get(i);
            for (int j = 0; j < maps.size(); j++) {
                Map<String, String> map = maps.get(j);
                String mapId = map.get("id");

                if (adCode != null && adCode.equals(mapId)) {
                    lastColumn = i;
                    lastItem = j;
                    // The break exits only the inner loop; the outer loop keeps scanning the
                    // remaining cities.
                    break;
                }
            }
        }
        PickerViewUtils.showPickerMapView(mContext, optionsProvinceItems, optionsCityItems, optionsAreaItems, new PickerViewUtils.OnPickMapListener() {
            @Override
            public void onPickMap(Map<String, String> options1Map, Map<String, String> options2Map, Map<String, String> options3Map) {
                // When the chosen city has no area level, the city id becomes the query code;
                // otherwise the area id is used. Names are concatenated with no separator.
                if (options3Map == null || options3Map.size() <= 0) {
                    mBinding.tvMemberChoose.setText(options1Map.get("name") + options2Map.get("name"));

                    adCode = options2Map.get("id");
                } else {
                    mBinding.tvMemberChoose.setText(options1Map.get("name") + options2Map.get("name") + options3Map.get("name"));

                    adCode = options3Map.get("id");

                }
                // Each pick reloads the company list for the new code.
                showList(adCode);
            }
        }, lastRow, lastColumn, lastItem);
    }

    private void initClick() {
        //地区选择
        mBinding.rlChooseAddress.setOnClickListener(v -> {
            // The picker needs optionsAreaItems.get(0), so it opens only after the region lists
            // have been filled.
            if (optionsProvinceItems.size() == 0 && optionsCityItems.size() == 0 && optionsAreaItems.size() == 0) {
                ToastUtils.show("数据加载中...");
            } else {
                KeyBoardUtils.hideSoftKeyBoard(this);
                showOptionPicker();
            }
        });

    }


}
