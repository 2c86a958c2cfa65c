/*
 * Collects a union-membership applicant's county and chosen union, then opens
 * ApplyJoinUnionTwoActivity with these plus the name and ID number from the launching intent.
 * initData reads the intent extras and registers with EventBus. When scanFrom is "3" and member
 * state is not "4", it fills read-only scan views from the json extra. Region data for a
 * three-level picker comes from the cached zone JSON or from CommonViewModel.infoProvinces. A
 * union choice arrives through onActivityResult or an EventBus DataBean; both look its district up
 * in locationListBean to rebuild the county text, adCode and countryId.
 */
package com.caldanor.labor.union.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.LocationListBean;
import com.caldanor.labor.base.constant.CommonCode;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.login.activity.UnionSearchActivity;
import com.caldanor.labor.union.R;
import com.caldanor.labor.union.bean.CompanyQueryListBean;
import com.caldanor.labor.union.bean.ScanApplyBean;
import com.caldanor.labor.union.databinding.ActivityApplyJoinUnionBinding;
import com.caldanor.labor.widget.PickerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 申请入会
 */
public class ApplyJoinUnionActivity extends AppActivity<ActivityApplyJoinUnionBinding> {

    /**
     * Filled from the "real_name", "idCode" and "inviter" extras; inviter is only passed on to the
     * next screen.
     */
    private String name, idCard, inviter;
    private CommonViewModel commonViewModel;

    private LocationListBean locationListBean;

    /**
     * Parallel picker levels: this list holds the single top-level region, optionsCityItems.get(0)
     * holds its cities, and optionsAreaItems.get(0).get(i) holds the counties of city i. Every
     * entry is a map with "name" and "id" keys.
     */
    private List<Map<String, String>> optionsProvinceItems = new ArrayList<>();
    private List<List<Map<String, String>>> optionsCityItems = new ArrayList<>();
    private List<List<List<Map<String, String>>>> optionsAreaItems = new ArrayList<>();

    /**
     * companyArea is the joined region text sent as "company_area"; the other three describe the
     * chosen union and go to the next screen.
     */
    private String companyArea = "";
    private String companyName = "";
    private String companyCode = "";
    private String companyId = "";

    // 选择完单位输入页面的数据
    private String companyNameInput = "";
    /**
     * Copied from the union search result or the EventBus event; district falls back to
     * Constant.BASIC_CANT_CODE when empty.
     */
    private String companyNameInputCode, companyNameInputId, district;
    /**
     * When this equals UNION_TYPE_VALUE, the work-unit row and instruction are shown, and the
     * next-step button requires a work unit without emoji.
     */
    private String uniontType = "";
    private static final String UNION_TYPE_VALUE = "B0";

    /**
     * scanFrom starts as "1", but initData overwrites it with the "scanFrom" extra whenever an
     * intent exists, and getStringExtra gives null for an absent key.
     */
    private String json;
    private String scanFrom = "1";
    private static final String SCAN_FROM_VALUE = "3";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_join_union;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is not passed to setIntent and no fields are reread, so the screen keeps
        // the values from the intent it was created with.
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            name = getIntent().getStringExtra("real_name");
            idCard = getIntent().getStringExtra("idCode");
            inviter = getIntent().getStringExtra("inviter");

            scanFrom = intent.getStringExtra("scanFrom");
            json = intent.getStringExtra("json");
        }


        // Must be registered before a DataBean event is posted for onMessageEvent to receive it;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);

        mBinding.titleBar.setTitle("申请入会");
        mBinding.titleBar.getLeftIcon();
        View leftView = mBinding.titleBar.getLeftView();
        leftView.setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);

        mBinding.edName.setText(name);
        mBinding.edIdCard.setText(idCard);

        // Marking the name and ID fields not clickable does not stop typing; the next-step button
        // reads edIdCard when idCard is empty.
        mBinding.edName.setClickable(false);
        mBinding.edIdCard.setClickable(false);


        // Scan entry for members whose state is not "4": the picker views are replaced by scan
        // views and their listeners cleared. The region and union then come only from the json
        // extra; initClick sets no listeners for this case either.
        if (!StringUtil.isEqual(UserInfoManager.getMemberState(mContext), "4") && StringUtil.isEqual(scanFrom, SCAN_FROM_VALUE)) {

            mBinding.tvCounties.setVisibility(View.GONE);
            mBinding.tvCountiesScan.setVisibility(View.VISIBLE);
            mBinding.tvUnionName.setVisibility(View.GONE);
            mBinding.tvUnionNameScan.setVisibility(View.VISIBLE);

            mBinding.rlCounties.setOnClickListener(null);
            mBinding.rlUnionName.setOnClickListener(null);


            if (StringUtil.isNotEmpty(json)) {
                // The scanned union's district becomes adCode, and its organ id, name and union
                // code become the company fields sent on the next step.
                ScanApplyBean scanApplyBean = GsonHelper.getInstance().convert(json, ScanApplyBean.class);

                mBinding.tvCountiesScan.setText(scanApplyBean.getDistrictName());
                mBinding.tvUnionNameScan.setText(scanApplyBean.getName());

                companyId = scanApplyBean.getOrganId();
                companyName = scanApplyBean.getName();
                companyCode = scanApplyBean.getUnionCode();
                adCode = scanApplyBean.getDistrict();
                uniontType = scanApplyBean.getUnionType();

                // Same visibility rule as in onActivityResult and onMessageEvent, applied to the
                // scanned union type.
                if (StringUtil.isEqual(uniontType, UNION_TYPE_VALUE)) {
                    mBinding.rlLabourUnitWork.setVisibility(View.VISIBLE);
                    mBinding.tvInstruction.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlLabourUnitWork.setVisibility(View.GONE);
                    mBinding.tvInstruction.setVisibility(View.GONE);
                }

            } else {
                // An empty json may still parse to an object that carries a server "msg", which is
                // shown; the null check covers input that parses to nothing.
                JSONObject jsonObject = JSONObject.parseObject(json);
                if (jsonObject != null && jsonObject.containsKey("msg")) {
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            }
        }

        // When no cache exists, initProvinces starts the request before initObserve attaches the
        // observer. LiveData hands the latest value to an observer once it is attached, so the
        // result still arrives.
        initProvinces();

        initObserve();
        initClick();
    }

    /**
     * Builds the picker lists from the cached zone JSON. Example: province P with cities A (code
     * BASIC_CANT_CODE) and B (counties x, y) gives provinces [P], cities [[B]] and areas [[[x,
     * y]]].
     */
    private void initProvinces() {
        if (!StringUtil.isEmpty(AppSettingManager.getZoneCodeData(mContext))) {
            locationListBean = GsonHelper.getInstance().convert(AppSettingManager.getZoneCodeData(mContext), LocationListBean.class);
            // Only a status-0 payload with data fills the lists. Otherwise they stay empty and no
            // request is made, so the county click shows the loading toast.
            if (locationListBean != null && locationListBean.getStatus() == 0) {
                if (locationListBean.getData() != null) {
                    LocationListBean.DataBean dataBean = locationListBean.getData();
                    Map<String, String> map = new HashMap<>();
                    map.put("name", dataBean.getName());
                    map.put("id", dataBean.getCode());
                    optionsProvinceItems.add(map);
                    List<Map<String, String>> two = new ArrayList<>();
                    List<List<Map<String, String>>> three = new ArrayList<>();
                    List<LocationListBean.DataBean.NextBeanX> next = dataBean.getNext();
                    for (int i = 0; i < next.size(); i++) {
                        // 去除行政区为空的情况
                        if (!Constant.BASIC_CANT_CODE.equals(next.get(i).getCode())) {
                            Map<String, String> twoMap = new HashMap<>();
                            twoMap.put("name", next.get(i).getName());
                            twoMap.put("id", next.get(i).getCode());
                            two.add(twoMap);
                            List<Map<String, String>> four = new ArrayList<>();
                            List<LocationListBean.DataBean.NextBeanX.NextBean> next1 = next.get(i).getNext();
                            for (int j = 0; j < next1.size(); j++) {
                                Map<String, String> fourMap = new HashMap<>();
                                fourMap.put("name", next1.get(j).getName());
                                fourMap.put("id", next1.get(j).getCode());
                                four.add(fourMap);
                            }
                            three.add(four);
                        }

                    }
                    optionsCityItems.add(two);
                    optionsAreaItems.add(three);
                }
            }
        } else {
            // No cache: the region tree is fetched, and the observer in initObserve fills the
            // lists and writes the cache.
            commonViewModel.infoProvinces();
        }
    }

    private void initObserve() {
        // Shows any server or transport message as a toast. On success it rebuilds the same three
        // lists that initProvinces builds from the cache.
        commonViewModel.infoProvincesData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                hideDialog();
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // The status is read twice, once from the raw fastjson object and once from
                    // the Gson bean, and both must be 0.
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    locationListBean = GsonHelper.getInstance().convert(result, LocationListBean.class);
                    if (jsonObject.getIntValue("status") == 0) {
                        if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                            // Only a usable response is cached for initProvinces.
                            AppSettingManager.setZoneCodeData(mContext, result);
                            // Clearing first means a repeated delivery replaces the data instead
                            // of adding a second province. showOptionPicker only ever reads index
                            // 0.
                            optionsProvinceItems.clear();
                            optionsCityItems.clear();
                            optionsAreaItems.clear();
                            LocationListBean.DataBean dataBean = locationListBean.getData();
                            Map<String, String> map = new HashMap<>();
                            map.put("name", dataBean.getName());
                            map.put("id", dataBean.getCode());
                            optionsProvinceItems.add(map);
                            List<Map<String, String>> two = new ArrayList<>();
                            List<List<Map<String, String>>> three = new ArrayList<>();
                            List<LocationListBean.DataBean.NextBeanX> next = dataBean.getNext();
                            // As in initProvinces, a city whose code is BASIC_CANT_CODE is left out.
                            for (int i = 0; i < next.size(); i++) {
                                if (Constant.BASIC_CANT_CODE.equals(next.get(i).getCode())) {
                                    continue;
                                }
                                Map<String, String> twoMap = new HashMap<>();
                                twoMap.put("name", next.get(i).getName());
                                twoMap.put("id", next.get(i).getCode());
                                two.add(twoMap);
                                List<Map<String, String>> four = new ArrayList<>();
                                List<LocationListBean.DataBean.NextBeanX.NextBean> next1 = next.get(i).getNext();
                                for (int j = 0; j < next1.size(); j++) {
                                    Map<String, String> fourMap = new HashMap<>();
                                    fourMap.put("name", next1.get(j).getName());
                                    fourMap.put("id", next1.get(j).getCode());
                                    four.add(fourMap);
                                }
                                three.add(four);
                            }
                            optionsCityItems.add(two);
                            optionsAreaItems.add(three);
                        } else {
                            // Status 0 without usable data: shows the response-status message
                            // rather than a server msg.
                            ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                        }
                    } else {
                        // Non-zero server status: shows the payload's "msg" through
                        // isEmptyConvert.
                        ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                    }
                } else {
                    // Failed request: shows the transport message.
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }
            }
        });
    }

    /**
     * One map is shared by every listener below. Keys put by a union-name click stay in it when
     * next step is pressed, and the next-step keys stay in it for later search launches.
     */
    private void initClick() {
        Map<String, Object> map = new HashMap<>();
        // Members in state "4" get picker listeners regardless of scanFrom. Outside scan mode the
        // second block replaces them, so only in scan mode does the "inputStr" variant stay
        // active.
        if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext), "4")) {
            mBinding.rlCounties.setOnClickListener(view -> {
                // All three lists empty means the region tree has not loaded yet.
                if (optionsProvinceItems.size() == 0 && optionsCityItems.size() == 0 && optionsAreaItems.size() == 0) {
                    ToastUtils.show("数据加载中...");
                } else {
                    KeyBoardUtils.hideSoftKeyBoard(this);
                    showOptionPicker();
                }
            });

            mBinding.rlUnionName.setOnClickListener(view -> {
                // Extras for UnionSearchActivity: tag 5, the current area text and countryId, and
                // adCode as "lastCountryId" when known. The result returns through
                // onActivityResult.
                map.put("title", "工会名称");
                map.put("position", "工会名称");
                map.put("tag", 5);
                map.put("inputStr", companyName);
                map.put("company_area", companyArea);
                map.put("company_area_code", countryId);
                map.put("countryId", countryId);
                if (StringUtil.isNotEmpty(adCode)) {
                    map.put("lastCountryId", adCode);
                }
                startAtyForResult(UnionSearchActivity.class, map);
            });
        }

        // Outside scan mode these listeners are used for every member; this variant does not send
        // "inputStr".
        if (!StringUtil.isEqual(scanFrom, SCAN_FROM_VALUE)) {
            mBinding.rlCounties.setOnClickListener(view -> {
                if (optionsProvinceItems.size() == 0 && optionsCityItems.size() == 0 && optionsAreaItems.size() == 0) {
                    ToastUtils.show("数据加载中...");
                } else {
                    KeyBoardUtils.hideSoftKeyBoard(this);
                    showOptionPicker();
                }
            });

            mBinding.rlUnionName.setOnClickListener(view -> {
                map.put("title", "工会名称");
                map.put("position", "工会名称");
                map.put("tag", 5);
                map.put("company_area", companyArea);
                map.put("company_area_code", countryId);
                map.put("countryId", countryId);
                if (StringUtil.isNotEmpty(adCode)) {
                    map.put("lastCountryId", adCode);
                }
                startAtyForResult(UnionSearchActivity.class, map);
            });
        }

        mBinding.btnNextStep.setOnClickListener(view -> {

            // Validates the views initData left visible. In scan mode, members in state "4" were
            // not switched, so their picker views are checked; other scan-mode members are checked
            // on the scan views.
            if (StringUtil.isEqual(scanFrom, SCAN_FROM_VALUE)) {
                if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext), "4")) {
                    if (StringUtil.isEmpty(mBinding.tvCounties.getText().toString().trim())) {
                        ToastUtils.show("请选择单位所在旗县");
                        return;
                    }
                    if (StringUtil.isEmpty(mBinding.tvUnionName.getText().toString().trim())) {
                        ToastUtils.show("请选择工会名称");
                        return;
                    }
                } else {
                    if (StringUtil.isEmpty(mBinding.tvCountiesScan.getText().toString().trim())) {
                        ToastUtils.show("请选择单位所在旗县");
                        return;
                    }
                    if (StringUtil.isEmpty(mBinding.tvUnionNameScan.getText().toString().trim())) {
                        ToastUtils.show("请选择工会名称");
                        return;
                    }
                }
            } else {
                if (StringUtil.isEmpty(mBinding.tvCounties.getText().toString().trim())) {
                    ToastUtils.show("请选择单位所在旗县");
                    return;
                }
                if (StringUtil.isEmpty(mBinding.tvUnionName.getText().toString().trim())) {
                    ToastUtils.show("请选择工会名称");
                    return;
                }
            }


            // Emoji is rejected before the emptiness check; for other union types the work unit is
            // not checked.
            if (StringUtil.isEqual(uniontType, UNION_TYPE_VALUE)) {
                // 不要输入表情符号
                if (EmojiFilterUtils.hasEmoji(mBinding.edUnitWork.getText().toString().trim())) {
                    ToastUtils.show("请不要输入表情符号");
                    return;
                }

                if (StringUtil.isEmpty(mBinding.edUnitWork.getText().toString().trim())) {
                    ToastUtils.show("请输入所在工作单位");
                    return;
                }
            }


            // Without an "idCode" extra, the text currently in edIdCard is used instead.
            if (idCard == null || "".equals(idCard)) {
                idCard = mBinding.edIdCard.getText().toString();
            }

            // Extras for ApplyJoinUnionTwoActivity. workUnit is sent even when its row is hidden,
            // and adCode carries the district of the current selection.
            map.put("name", name);
            map.put("idCard", idCard);
            map.put("inviter", inviter);
            map.put("company_id", companyId);
            map.put("company_name", companyName);
            map.put("company_code", companyCode);

            // In scan mode the county text comes from the scan view, otherwise (and for member
            // state "4") from the picker view.
            if (StringUtil.isEqual(scanFrom, SCAN_FROM_VALUE) && !StringUtil.isEqual(UserInfoManager.getMemberState(mContext), "4")) {
                map.put("counties", mBinding.tvCountiesScan.getText().toString().trim());
            } else {
                map.put("counties", mBinding.tvCounties.getText().toString().trim());
            }

            map.put("workUnit", mBinding.edUnitWork.getText().toString().trim());
            map.put("adCode", adCode);

            map.put("scanFrom", scanFrom);

            startAty(ApplyJoinUnionTwoActivity.class, map);

        });
    }

    /**
     * Written by the union-lookup code, where -1 for the county means the match was at city level.
     * showOptionPicker works out its own local defaults from adCode instead.
     */
    private int defaultCity = 0, defaultCountry = 0;

    /**
     * Assumes the lists are loaded, as the click listeners check. The default selection is found
     * by scanning every county id for adCode. Example: adCode equal to county 1 under city 2 gives
     * defCity 2 and defCountry 1. A city-level adCode matches nothing and leaves 0, 0. The break
     * ends only the county loop, and the city loop keeps scanning.
     */
    private void showOptionPicker() {
        List<List<Map<String, String>>> optionsAreaItem = optionsAreaItems.get(0);
        // 设置默认值
        int defCity = 0;
        int defCountry = 0;
        for (int i = 0; i < optionsAreaItem.size(); i++) {
            List<Map<String, String>> mapList = optionsAreaItem.get(i);
            for (int j = 0; j < mapList.size(); j++) {
                String id = mapList.get(j).get("id");
                if (adCode != null && adCode.equals(id)) {
                    defCity = i;
                    defCountry = j;
                    break;
                }
            }
        }

        PickerViewUtils.showPickerMapView(mContext, optionsProvinceItems, optionsCityItems, optionsAreaItems, new PickerViewUtils.OnPickMapListener() {
            @Override
            public void onPickMap(Map<String, String> options1Map, Map<String, String> option2Map, Map<String, String> option3Map) {
                // A city with no counties: the text is province plus city, and the city id becomes
                // both adCode and countryId.
                if (option3Map == null || option3Map.size() <= 0) {
                    mBinding.tvCounties.setText(options1Map.get("name") + option2Map.get("name"));
                    adCode = option2Map.get("id");
                    countryId = option2Map.get("id");
                    companyArea = options1Map.get("name") + option2Map.get("name");
                } else {
                    mBinding.tvCounties.setText(options1Map.get("name") + option2Map.get("name") + option3Map.get("name"));
                    adCode = option3Map.get("id");
                    countryId = option3Map.get("id");
                    companyArea = options1Map.get("name") + option2Map.get("name") + option3Map.get("name");
                }
                // The union name is blanked after any region pick, so the next-step check requires
                // choosing a union again.
                mBinding.tvUnionName.setText("");
            }
        }, 0, defCity, defCountry);
    }

    /**
     * adCode holds the district of the current selection, from a scan, the picker or a union pick;
     * countryId is the code sent to UnionSearchActivity. noCity and noCountry are "yes" flags used
     * only during the lookup in onActivityResult.
     */
    private String provinceName = "", cityName = "", countryName = "", countryId = "", adCode = "";
    private String noCity = "";
    private String noCountry = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择公司名称
        if (requestCode == CommonCode.ActivityResult.REQUEST_CODE && data != null) {
            String title = data.getStringExtra("title");
            companyNameInput = data.getStringExtra("input");
            companyNameInputCode = data.getStringExtra("inputCode");
            companyNameInputId = data.getStringExtra("inputId");
            district = data.getStringExtra("district");
            if (StringUtil.isEmpty(district)) {
                district = Constant.BASIC_CANT_CODE;
            }
            adCode = district; // 拿到编码
            uniontType = data.getStringExtra("unionType");
            if (StringUtil.isEqual(uniontType, UNION_TYPE_VALUE)) {
                mBinding.rlLabourUnitWork.setVisibility(View.VISIBLE);
                mBinding.tvInstruction.setVisibility(View.VISIBLE);
            } else {
                mBinding.rlLabourUnitWork.setVisibility(View.GONE);
                mBinding.tvInstruction.setVisibility(View.GONE);
            }
            // Union fields change only when the returned title equals the trade_union_name string,
            // which already rules out the phone_num title.
            if (!StringUtil.isEmpty(title) && !getString(R.string.phone_num).equals(title)
                    && getString(R.string.trade_union_name).equals(title)) {
                companyName = companyNameInput;
                mBinding.tvUnionName.setText(companyName);
                companyId = companyNameInputId;
                companyCode = companyNameInputCode;
            }

            // 单位所在省
            if (!StringUtil.isEmpty(district) && locationListBean != null) {
                if (locationListBean.getStatus() == 0) {
                    if (locationListBean.getData() != null && locationListBean.getData().getNext() != null) {
                        List<LocationListBean.DataBean.NextBeanX> next = locationListBean.getData().getNext();
                        String countryCode = "";
                        for (int i = 0; i < next.size(); i++) {
                            List<LocationListBean.DataBean.NextBeanX.NextBean> next1 = next.get(i).getNext();
                            String code = next.get(i).getCode();
                            // A city match sets noCity and ends the search. A county match sets
                            // noCountry but breaks only the county loop, so later cities are still
                            // compared.
                            if (district.equals(code)) {    // 表明编码在市级
                                noCity = "yes";
                                defaultCity = i;
                                defaultCountry = -1;
                                break;
                            } else {
                                if (next1 != null && next1.size() > 0) {
                                    for (int j = 0; j < next1.size(); j++) {
                                        countryCode = next1.get(j).getCode(); // 每个编码

                                        if (district.equals(countryCode)) {
                                            noCountry = "yes";
                                            defaultCountry = j;     // 编码
                                            defaultCity = i;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        provinceName = locationListBean.getData().getName();  // 省

                        // Traces: county 3 of city 1 gives "province+city1+county3" and that
                        // county's code as countryId. City 2 gives "province+city2" and the city
                        // code. No match gives only the province name, and adCode and countryId
                        // become the province code.
                        if (StringUtil.isNotEmpty(noCity)) {
                            cityName = next.get(defaultCity).getName();           // 市
                        } else if (StringUtil.isEmpty(noCity) && StringUtil.isNotEmpty(noCountry)) {
                            cityName = next.get(defaultCity).getName();           // 市
                        } else {
                            cityName = "";
                        }

                        if (StringUtil.isNotEmpty(noCountry)) {
                            if (defaultCountry == -1) {
                                countryName = "";
                            } else {
                                countryName = next.get(defaultCity).getNext().get(defaultCountry).getName();     // 县 country
                            }
                        } else {
                            countryName = "";
                        }
                        companyArea = provinceName + cityName + countryName;
                        mBinding.tvCounties.setText(provinceName + cityName + countryName); // 公司所在地

                        if ((StringUtil.isEmpty(noCity) && StringUtil.isEmpty(noCountry))           // 都不存在
                        ) {
                            adCode = locationListBean.getData().getCode();
                            countryId = adCode;
                        } else if (StringUtil.isEmpty(noCity) && StringUtil.isNotEmpty(noCountry)) {
                            if (defaultCountry == -1) {
                                countryId = next.get(defaultCity).getCode(); // 编码
                            } else {
                                countryId = next.get(defaultCity).getNext().get(defaultCountry).getCode(); // 编码
                            }
                        } else {      // 公司所在的市
                            if (defaultCountry == -1) {
                                countryId = next.get(defaultCity).getCode(); // 编码
                            } else {
                                countryId = next.get(defaultCity).getNext().get(defaultCountry).getCode(); // 编码
                            }
                        }
                        // Flags are reset so the next lookup starts with nothing matched.
                        noCity = "";
                        noCountry = "";
                    }
                }
            }
        }

    }


    /**
     * Applies a union picked elsewhere and posted through EventBus. Unlike onActivityResult, it
     * always takes the union fields and marks "not found" with defaultCity -1, and adCode stays
     * the raw district even when nothing matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CompanyQueryListBean.DataBeans.DataBean dataBean) {
        if (dataBean != null) {
            companyNameInput = dataBean.getName();
            mBinding.tvUnionName.setText(companyNameInput);
            companyName = companyNameInput;
            companyNameInputCode = dataBean.getUnion_code();
            companyId = companyNameInputId = dataBean.getOrgan_id();
            companyCode = companyNameInputCode;
            district = dataBean.getDistrict();
            if (StringUtil.isEmpty(district)) {
                district = Constant.BASIC_CANT_CODE;
            }
            adCode = district; // 拿到编码
            uniontType = dataBean.getUnionType();
            if (StringUtil.isEqual(uniontType, UNION_TYPE_VALUE)) {
                mBinding.rlLabourUnitWork.setVisibility(View.VISIBLE);
                mBinding.tvInstruction.setVisibility(View.VISIBLE);
            } else {
                mBinding.rlLabourUnitWork.setVisibility(View.GONE);
                mBinding.tvInstruction.setVisibility(View.GONE);
            }

            // 单位所在省
            if (!StringUtil.isEmpty(district) && locationListBean != null) {
                if (locationListBean.getStatus() == 0) {
                    if (locationListBean.getData() != null && locationListBean.getData().getNext() != null) {
                        List<LocationListBean.DataBean.NextBeanX> next = locationListBean.getData().getNext();
                        String countryCode = "";
                        // Resetting to -1 lets a district that matches no city or county be
                        // detected after the loop.
                        defaultCity = -1;
                        for (int i = 0; i < next.size(); i++) {
                            List<LocationListBean.DataBean.NextBeanX.NextBean> next1 = next.get(i).getNext();
                            String code = next.get(i).getCode();
                            if (district.equals(code)) {    // 表明编码在市级
                                defaultCity = i;
                                defaultCountry = -1;
                                break;
                            } else {
                                if (next1 != null && next1.size() > 0) {
                                    for (int j = 0; j < next1.size(); j++) {
                                        countryCode = next1.get(j).getCode(); // 每个编码

                                        if (district.equals(countryCode)) {
                                            defaultCountry = j;     // 编码
                                            defaultCity = i;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        provinceName = locationListBean.getData().getName();  // 省
                        // defaultCity is reset to -1 above. If the district matches no city or
                        // county, the text falls back to the province and its code becomes
                        // countryId.
                        cityName = defaultCity == -1 ? "" : next.get(defaultCity).getName();           // 市
                        if (defaultCity == -1 || defaultCountry == -1) {
                            countryName = "";
                        } else {
                            countryName = next.get(defaultCity).getNext().get(defaultCountry).getName();     // 县 country
                        }

                        companyArea = provinceName + cityName + countryName;
                        mBinding.tvCounties.setText(provinceName + cityName + countryName); // 公司所在地

                        // No match uses the province code, a city match the city code, and a
                        // county match the county code.
                        if (defaultCity == -1) {
                            countryId = locationListBean.getData().getCode();
                        } else if (defaultCountry == -1) {
                            countryId = next.get(defaultCity).getCode(); // 编码
                        } else {
                            countryId = next.get(defaultCity).getNext().get(defaultCountry).getCode(); // 编码
                        }

                    }
                }
            }


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
