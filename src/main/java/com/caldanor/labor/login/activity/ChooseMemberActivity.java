/*
 * Lets the user pick a region and then one entry from the list for that region; the chosen entry
 * is posted on the default EventBus and the screen closes. On start it reads a region code and its
 * display text from the intent. It builds a three-level region picker either from cached zone JSON
 * or by requesting that JSON through CommonViewModel, and it queries UnionViewModel for entries
 * under the incoming code. Two LiveData observers fill the picker lists and the adapter's backing
 * list. Picking a region replaces adCode and runs the query again; the picker stays closed while
 * all three option lists are empty.
 */
package com.caldanor.labor.login.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.caldanor.labor.login.R;
import com.caldanor.labor.login.adapter.UnionSearchAdapter;
import com.caldanor.labor.login.bean.CompanyQueryListBean;
import com.caldanor.labor.login.databinding.ActivityLoginChooseMemberBinding;
import com.caldanor.labor.login.viewmodel.UnionViewModel;
import com.caldanor.labor.widget.PickerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 会员专区
 */
public class ChooseMemberActivity extends AppActivity<ActivityLoginChooseMemberBinding> {

    private UnionSearchAdapter unionSearchAdapter;
    private CommonViewModel commonViewModel;

    /**
     * Picker model kept as parallel lists. Index 0 of optionsProvinceItems holds the single root
     * region, optionsCityItems.get(0) holds its children, and optionsAreaItems.get(0).get(i) holds
     * the grandchildren of child i. Every entry is a map with "name" and "id" keys.
     */
    private LocationListBean locationListBean;
    private List<Map<String, String>> optionsProvinceItems = new ArrayList<>();
    private List<List<Map<String, String>>> optionsCityItems = new ArrayList<>();
    private List<List<List<Map<String, String>>>> optionsAreaItems = new ArrayList<>();

    /**
     * Same list the adapter is built over. The company observer clears and refills it in place
     * before notifying, and the row click listener indexes it by adapter position.
     */
    private List<CompanyQueryListBean.DataBeans.DataBean> showData = new ArrayList<>();
    private UnionViewModel unionViewModel;
    private String companyArea;
    /**
     * Region code for the entry query. It starts from the "countryId" extra, which may be null,
     * and is replaced by the id of the deepest level picked.
     */
    private String adCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_choose_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        if (getIntent() != null) {
            adCode = getIntent().getStringExtra("countryId");
            companyArea = getIntent().getStringExtra("company_area");
            if (!StringUtil.isEmpty(companyArea)) {
                mBinding.tvMemberChoose.setText(companyArea);
            }
        }
        // Fills the picker lists right away from cache, or starts a request whose result reaches
        // the infoProvincesData observer registered further down in this method.
        initProvinces();
        // Every row gets a one-dp bottom offset that acts as the divider; the dimension is
        // truncated to int.
        int dividerHeight = (int) getResources().getDimension(R.dimen.dp_1);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = dividerHeight;
            }
        });
        mBinding.recyclerView
                .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        unionSearchAdapter = new UnionSearchAdapter(R.layout.item_login_member_layout, showData);
        mBinding.recyclerView.setAdapter(unionSearchAdapter);

        // The first query uses the incoming code as given; its result arrives in the company
        // observer.
        showList(adCode);

        // Posts the DataBean object itself on the default EventBus. Position indexes showData,
        // which is the adapter's own list.
        unionSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            CompanyQueryListBean.DataBeans.DataBean bean = showData.get(position);
            EventBus.getDefault().post(bean);
            finishAty();
        });
        initObserve();
        initClick();
    }

    /**
     * The empty string and "B0" are always passed as the second and third arguments; only the
     * region code varies.
     */
    private void showList(String adCode) {
        unionViewModel.getCompany(adCode, "", "B0");
    }

    private void initObserve() {
        commonViewModel.infoProvincesData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // The dialog is hidden on both success and failure.
                hideDialog();
                // On a failed response nothing is parsed, so the lists stay as they were. If they
                // were empty, the address row keeps showing the loading toast.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    locationListBean = GsonHelper.getInstance().convert(result, LocationListBean.class);
                    if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                        // Raw JSON is cached once it parses, so the next open takes the local path in
                        // initProvinces.
                        AppSettingManager.setZoneCodeData(mContext, result);
                        // Clearing first keeps each list at one root entry if this result arrives
                        // more than once.
                        optionsProvinceItems.clear();
                        optionsCityItems.clear();
                        optionsAreaItems.clear();
                        LocationListBean.DataBean data = locationListBean.getData();
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("name", data.getName());
                        map1.put("id", data.getCode());
                        optionsProvinceItems.add(map1);
                        List<Map<String, String>> options2Items = new ArrayList<>();
                        List<List<Map<String, String>>> arrayList = new ArrayList<>();
                        List<LocationListBean.DataBean.NextBeanX> next = data.getNext();
                        // As on the cached path, Constant.BASIC_CANT_CODE is skipped.
                        for (int i = 0; i < next.size(); i++) {
                            if (Constant.BASIC_CANT_CODE.equals(next.get(i).getCode())) {
                                continue;
                            }
                            Map<String, String> map2 = new HashMap<>();
                            map2.put("name", next.get(i).getName());
                            map2.put("id", next.get(i).getCode());
                            options2Items.add(map2);
                            // childItems is added even when it is empty, so index i of arrayList
                            // stays aligned with index i of options2Items, which the picker relies
                            // on.
                            List<Map<String, String>> childItems = new ArrayList<>();
                            List<LocationListBean.DataBean.NextBeanX.NextBean> nextBeans = next.get(i).getNext();
                            for (int j = 0; j < nextBeans.size(); j++) {
                                Map<String, String> map3 = new HashMap<>();
                                map3.put("name", nextBeans.get(j).getName());
                                map3.put("id", nextBeans.get(j).getCode());
                                childItems.add(map3);
                            }
                            arrayList.add(childItems);
                        }
                        optionsCityItems.add(options2Items);
                        optionsAreaItems.add(arrayList);
                    } else {
                        // Covers both a null parse and a nonzero status, and shows the transport
                        // message.
                        ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                    }
                }
            }
        });

        unionViewModel.company.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    CompanyQueryListBean companyQueryListBean = GsonHelper.getInstance().convert(result, CompanyQueryListBean.class);
                    // Only code "P00000" with non-empty content replaces the rows. Any other code,
                    // a null parse or empty content shows the empty page, while showData keeps its
                    // previous rows.
                    if (companyQueryListBean != null && "P00000".equals(companyQueryListBean.getCode())) {
                        if (companyQueryListBean.getData().getContent() != null && !companyQueryListBean.getData().getContent().isEmpty()) {
                            hidePageLayout();
                            showData.clear();
                            showData.addAll(companyQueryListBean.getData().getContent());
                            unionSearchAdapter.notifyDataSetChanged();
                        } else {
                            showPageLayout(R.drawable.icon_empty_apply, "暂无数据", false);
                        }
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
     * Fills the picker lists synchronously from the cached zone JSON when it is present. Otherwise
     * it requests the JSON, and the infoProvincesData observer fills the lists and stores the JSON
     * for the next time. Unlike the observer, this path does not clear the lists first; it runs
     * once from initData.
     */
    private void initProvinces() {
        //获取区域数据-》
        if (!StringUtil.isEmpty(AppSettingManager.getZoneCodeData(mContext))) {
            locationListBean = GsonHelper.getInstance().convert(AppSettingManager.getZoneCodeData(mContext), LocationListBean.class);
            if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                LocationListBean.DataBean data = locationListBean.getData();
                Map<String, String> map1 = new HashMap<>();
                map1.put("name", data.getName());
                map1.put("id", data.getCode());
                optionsProvinceItems.add(map1);
                List<Map<String, String>> options2Items = new ArrayList<>();
                List<List<Map<String, String>>> arrayList = new ArrayList<>();
                List<LocationListBean.DataBean.NextBeanX> next = data.getNext();
                for (int i = 0; i < next.size(); i++) {
                    if (Constant.BASIC_CANT_CODE.equals(next.get(i).getCode())) {
                        continue;
                    }
                    Map<String, String> map2 = new HashMap<>();
                    map2.put("name", next.get(i).getName());
                    map2.put("id", next.get(i).getCode());
                    options2Items.add(map2);
                    List<Map<String, String>> childItems = new ArrayList<>();
                    List<LocationListBean.DataBean.NextBeanX.NextBean> nextBeans = next.get(i).getNext();
                    for (int j = 0; j < nextBeans.size(); j++) {
                        Map<String, String> map3 = new HashMap<>();
                        map3.put("name", nextBeans.get(j).getName());
                        map3.put("id", nextBeans.get(j).getCode());
                        childItems.add(map3);
                    }
                    arrayList.add(childItems);
                }
                optionsCityItems.add(options2Items);
                optionsAreaItems.add(arrayList);
            }
        } else {
            commonViewModel.infoProvinces();
        }
    }

    /**
     * Finds the picker's start indices by scanning every grandchild id for adCode. The break only
     * leaves the inner loop, so if the same id appears under two children, the later child wins.
     * With no match, city and area stay 0. Example: if adCode equals the id at
     * optionsAreaItems[0][2][5], city becomes 2 and area becomes 5.
     */
    private void showOptionPicker() {
        // Index 0 exists whenever the click guard passes, because all three lists are filled
        // together.
        List<List<Map<String, String>>> areaList = optionsAreaItems.get(0);
        int city = 0, area = 0;
        for (int i = 0; i < areaList.size(); i++) {
            List<Map<String, String>> area2 = areaList.get(i);
            for (int j = 0; j < area2.size(); j++) {
                String item = area2.get(j).get("id");
                if (adCode != null && adCode.equals(item)) {
                    city = i;
                    area = j;
                    break;
                }
            }
        }
        // The last three arguments are the initial selections: root 0, then city and area.
        PickerViewUtils.showPickerMapView(mContext, optionsProvinceItems, optionsCityItems, optionsAreaItems, new PickerViewUtils.OnPickMapListener() {
            @Override
            public void onPickMap(Map<String, String> options1, Map<String, String> options2, Map<String, String> options3) {
                // If the chosen child has no third-level entry (null or empty map), the label
                // joins two names and adCode takes the child's id. Otherwise the label joins three
                // names and adCode takes the third level's id.
                if (options3 != null && options3.size() > 0) {
                    mBinding.tvMemberChoose.setText(options1.get("name") + options2.get("name") + options3.get("name"));
                    adCode = options3.get("id");
                } else {
                    mBinding.tvMemberChoose.setText(options1.get("name") + options2.get("name"));
                    adCode = options2.get("id");
                }
                showList(adCode);
            }
        }, 0, city, area);
    }

    private void initClick() {
        mBinding.rlChooseAddress.setOnClickListener(v -> {
            // The three lists are filled in the same pass, so all of them being empty means the
            // region data has not arrived yet.
            if (optionsProvinceItems.size() == 0 && optionsCityItems.size() == 0 && optionsAreaItems.size() == 0) {
                ToastUtils.show("数据加载中...");
                return;
            }
            KeyBoardUtils.hideSoftKeyBoard(ChooseMemberActivity.this);
            showOptionPicker();
        });
    }
}
