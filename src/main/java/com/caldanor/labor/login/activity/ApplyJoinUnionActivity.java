/*
 * Runs the union-membership application screen: it collects a province/city/county area and a
 * union choice, validates them and forwards them to ApplyJoinUnionTwoActivity. initData reads the
 * applicant's details from the launching intent, registers on EventBus and builds the area picker
 * lists. Those lists come from cached zone data or, when the cache is empty, from a
 * CommonViewModel request whose observer rebuilds them. A chosen union arrives through
 * onActivityResult or as an EventBus event; both store the union's identifiers and type and derive
 * the shown area and countryId from the same location tree. EventBus registration made in initData
 * is undone in onDestroy.
 */
package com.caldanor.labor.login.activity;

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
import com.caldanor.labor.login.R;
import com.caldanor.labor.login.bean.CompanyQueryListBean;
import com.caldanor.labor.login.databinding.ActivityLoginApplyJoinUnionBinding;
import com.caldanor.labor.login.viewmodel.LoginViewModel;
import com.caldanor.labor.widget.PickerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请入会页面
 */
public class ApplyJoinUnionActivity extends AppActivity<ActivityLoginApplyJoinUnionBinding> {

    private LoginViewModel loginViewModel;

    /**
     * Supplies the province tree: infoProvinces starts the request and infoProvincesData delivers
     * the JSON text to the observer set up in initObserve.
     */
    private CommonViewModel commonViewModel;

    /**
     * Picker data held as three parallel lists: one province entry at index 0, its city list at
     * index 0 of the city list, and one county list per city in the same order, so an index chosen
     * at one level addresses the next.
     */
    private List<Map<String, String>> optionsProvinceItems = new ArrayList<>();
    private List<List<Map<String, String>>> optionsCityItems = new ArrayList<>();
    private List<List<List<Map<String, String>>>> optionsAreaItems = new ArrayList<>();

    /**
     * Concatenated names of the selected province, city and county; passed to the union search as
     * company_area.
     */
    private String companyArea = "";

    private String name;// 真实姓名

    private String idCard;// 身份证号码

    private String inviter;// 邀请人

    private String companyName = "";// 工会名称

    private String companyCode = "";// 工会代码

    private String companyId = "";// 工会id

    private String provinceName = "";// 省

    private String cityName = "";// 市

    private String countryName = "";// 区(县)

    /**
     * Code of the deepest area level selected, which can be a county, a city or, when nothing
     * matched, the province.
     */
    private String countryId = "";// 区(县)

    /**
     * Area code used to preselect the picker; set by the picker or from a union's district, and
     * forwarded on the next step.
     */
    private String adCode = "";// 区域id

    /**
     * When the chosen union's type equals this value, the work-unit row and instruction are shown
     * and a work unit becomes required.
     */
    private static final String UNION_TYPE_VALUE = "B0";

    private String companyNameInputCode;// 公司工会代码

    private String companyNameInputId;// 公司工会id

    /**
     * District code reported with the chosen union; an empty value is replaced by
     * Constant.BASIC_CANT_CODE before use.
     */
    private String district = "";// 区域id

    private String companyNameInput = "";// 公司工会

    private String uniontType = "";// 工会类型

    private LocationListBean locationListBean;

    /**
     * Index of the matched city in the raw location tree, not in the filtered picker list.
     */
    private int defaultCity = 0;

    /**
     * Index of the matched county under defaultCity; -1 means the district matched a city code
     * itself.
     */
    private int defaultCountry = 0;

    /**
     * Replaced in initData by the intent extra, which is null when the extra is absent.
     */
    private String scanFrom = "1";// 3为扫码过来

    /**
     * Set to "yes" in onActivityResult when the district equals a city code; cleared again at the
     * end of that lookup.
     */
    private String noCity = "";

    /**
     * Set to "yes" in onActivityResult when the district equals a county code; cleared with
     * noCity.
     */
    private String noCountry = "";

    private String json;

    private static final String TRANSFER_OUT_STATUS = "4";//转出会员

    private static final String SCAN_FROM_VALUE = "3";//扫码来源

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_apply_join_union;
    }

    /**
     * Injects routing parameters through ARouter after the base activity has been created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * The order matters: extras are read before the name and ID fields are filled, and both view
     * models exist before initProvinces may call infoProvinces and initObserve subscribes to its
     * result.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            name = getIntent().getStringExtra("real_name");
            idCard = getIntent().getStringExtra("idCode");
            inviter = getIntent().getStringExtra("inviter");
            // Unlike the fields above, scanFrom and json are read from the local intent; both
            // become null when the extra is missing.
            scanFrom = intent.getStringExtra("scanFrom");
            json = intent.getStringExtra("json");
        }
        // Registered here so onMessageEvent can receive a union chosen on another screen;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        mBinding.titleBar.setTitle("申请入会");
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);
        mBinding.edName.setText(name);
        mBinding.edIdCard.setText(idCard);
        mBinding.edName.setClickable(false);
        mBinding.edIdCard.setClickable(false);
        // initProvinces may start the request before initObserve subscribes; LiveData hands its
        // latest value to a newly active observer, so a result that arrives first is still
        // delivered.
        initProvinces();
        initObserve();
        initClick();
    }

    /**
     * Builds the picker lists from cached zone JSON: the root bean is the single province, its
     * next entries are cities, and each city's next entries are its counties. If the cache text
     * exists but does not convert to a status-0 bean with data, the lists stay empty, no request
     * is made and the county row keeps showing the loading toast.
     */
    private void initProvinces() {
        if (!StringUtil.isEmpty(AppSettingManager.getZoneCodeData(mContext))){
            locationListBean = GsonHelper.getInstance().convert(AppSettingManager.getZoneCodeData(mContext), LocationListBean.class);
            if (null != locationListBean && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                LocationListBean.DataBean dataBean = locationListBean.getData();
                Map<String, String> mapProvince = new HashMap<>();
                mapProvince.put("name", dataBean.getName());
                mapProvince.put("id", dataBean.getCode());
                optionsProvinceItems.add(mapProvince);
                List<Map<String, String>> cityItems = new ArrayList<>();
                List<List<Map<String, String>>> areaItems = new ArrayList<>();
                List<LocationListBean.DataBean.NextBeanX> next = dataBean.getNext();
                for (int i = 0; i < next.size(); i++) {
                    String nextCode = next.get(i).getCode();
                    // A city whose code equals Constant.BASIC_CANT_CODE is left out together with
                    // its counties, so both lists stay index-aligned. Example: with three cities,
                    // one of them that code, cityItems and areaItems each get two entries.
                    if (!Constant.BASIC_CANT_CODE.equals(nextCode)) {
                        Map<String, String> mapCity = new HashMap<>();
                        mapCity.put("name", next.get(i).getName());
                        mapCity.put("id", next.get(i).getCode());
                        cityItems.add(mapCity);
                        List<Map<String, String>> countryItems = new ArrayList<>();
                        List<LocationListBean.DataBean.NextBeanX.NextBean> nextBeanL = next.get(i).getNext();
                        for (int j = 0; j < nextBeanL.size(); j++) {
                            Map<String, String> mapCountry = new HashMap<>();
                            mapCountry.put("name", nextBeanL.get(j).getName());
                            mapCountry.put("id", nextBeanL.get(j).getCode());
                            countryItems.add(mapCountry);
                        }
                        areaItems.add(countryItems);
                    }
                }
                // Each list gets exactly one entry here, at index 0, matching the single province.
                optionsCityItems.add(cityItems);
                optionsAreaItems.add(areaItems);
            }
        }else {
            commonViewModel.infoProvinces();
        }
    }

    private void initObserve() {
        commonViewModel.infoProvincesData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Hides the loading dialog on every outcome, success or error.
                hideDialog();
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    locationListBean = GsonHelper.getInstance().convert(result, LocationListBean.class);
                    // Status is read from the raw JSON through fastjson so that the server's msg
                    // can be shown when it is not 0; the Gson bean is then checked again before
                    // the lists are used.
                    int status = jsonObject.getIntValue("status");
                    if (status == 0) {
                        if (null != locationListBean && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                            // Only a usable response is cached, so a failure is fetched again on
                            // the next open.
                            AppSettingManager.setZoneCodeData(mContext,result);
                            // Clearing first keeps the lists from holding two provinces if data
                            // was already loaded or the observer fires again.
                            optionsProvinceItems.clear();
                            optionsCityItems.clear();
                            optionsAreaItems.clear();
                            LocationListBean.DataBean dataBean = locationListBean.getData();
                            Map<String, String> mapProvince = new HashMap<>();
                            mapProvince.put("name", dataBean.getName());
                            mapProvince.put("id", dataBean.getCode());
                            optionsProvinceItems.add(mapProvince);
                            List<Map<String, String>> cityItems = new ArrayList<>();
                            List<List<Map<String, String>>> areaItems = new ArrayList<>();
                            List<LocationListBean.DataBean.NextBeanX> next = dataBean.getNext();
                            for (int i = 0; i < next.size(); i++) {
                                if (Constant.BASIC_CANT_CODE.equals(next.get(i).getCode())) {
                                    continue;
                                }
                                Map<String, String> mapCity = new HashMap<>();
                                mapCity.put("name", next.get(i).getName());
                                mapCity.put("id", next.get(i).getCode());
                                cityItems.add(mapCity);
                                List<Map<String, String>> countryItems = new ArrayList<>();
                                List<LocationListBean.DataBean.NextBeanX.NextBean> nextBeanL = next.get(i).getNext();
                                for (int j = 0; j < nextBeanL.size(); j++) {
                                    Map<String, String> mapCountry = new HashMap<>();
                                    mapCountry.put("name", nextBeanL.get(j).getName());
                                    mapCountry.put("id", nextBeanL.get(j).getCode());
                                    countryItems.add(mapCountry);
                                }
                                areaItems.add(countryItems);
                            }
                            optionsCityItems.add(cityItems);
                            optionsAreaItems.add(areaItems);
                        } else {
                            ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                        }
                    } else {
                        // A non-zero status shows the server message, passed through
                        // StringUtil.isEmptyConvert.
                        ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                }
            }
        });
    }

    private void initClick() {
        // One map is shared by both click listeners below, so title, tag and area entries put when
        // the union row was tapped are still present when the next-step map is sent, and the
        // reverse.
        Map<String, Object> map = new HashMap<>();

        mBinding.rlCounties.setOnClickListener(view -> {
            // The three lists are filled together, so all three are empty only until province data
            // has loaded.
            if (optionsProvinceItems.size() == 0 && optionsCityItems.size() == 0 && optionsAreaItems.size() == 0) {
                ToastUtils.show("数据加载中...");
            } else {
                // Hides the soft keyboard so it does not cover the picker.
                KeyBoardUtils.hideSoftKeyBoard(ApplyJoinUnionActivity.this);
                showOptionPicker();
            }
        });

        // Opens the union search with the current area so results can be limited to it;
        // lastCountryId is added only once an area code is known.
        mBinding.rlUnionName.setOnClickListener(view -> {
            map.put("title", "工会名称");
            map.put("position", "工会名称");
            map.put("tag", 5);
            map.put("company_area", companyArea);
            map.put("company_area_code", countryId);
            map.put("countryId", countryId);
            if (StringUtil.isNotEmpty(adCode)){
                map.put("lastCountryId", adCode);
            }
            startAtyForResult(UnionSearchActivity.class, map);
        });

        mBinding.btnNextStep.setOnClickListener(view -> {
            // Chooses which views to validate. A scan entry (SCAN_FROM_VALUE) by a member not in
            // TRANSFER_OUT_STATUS checks the scan-specific county and union views; every other
            // case checks the regular ones. Example: scanFrom "3" with member state "4" checks
            // tvCounties and tvUnionName.
            if (StringUtil.isEqual(scanFrom,SCAN_FROM_VALUE)){
                if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext),TRANSFER_OUT_STATUS)){
                    if (StringUtil.isEmpty(mBinding.tvCounties.getText().toString().trim())) {
                        ToastUtils.show("请选择单位所在旗县");
                        return;
                    }
                    if (StringUtil.isEmpty(mBinding.tvUnionName.getText().toString().trim())) {
                        ToastUtils.show("请选择工会名称");
                        return;
                    }
                }else {
                    if (StringUtil.isEmpty(mBinding.tvCountiesScan.getText().toString().trim())) {
                        ToastUtils.show("请选择单位所在旗县");
                        return;
                    }
                    if (StringUtil.isEmpty(mBinding.tvUnionNameScan.getText().toString().trim())) {
                        ToastUtils.show("请选择工会名称");
                        return;
                    }
                }
            }else {
                if (StringUtil.isEmpty(mBinding.tvCounties.getText().toString().trim())) {
                    ToastUtils.show("请选择单位所在旗县");
                    return;
                }
                if (StringUtil.isEmpty(mBinding.tvUnionName.getText().toString().trim())) {
                    ToastUtils.show("请选择工会名称");
                    return;
                }
            }
            // A work unit is required only for the UNION_TYPE_VALUE union type; the emoji check
            // runs first, so text containing an emoji gets that toast even when it is otherwise
            // present.
            if (StringUtil.isEqual(uniontType, UNION_TYPE_VALUE)) {
                if (EmojiFilterUtils.hasEmoji(mBinding.edUnitWork.getText().toString().trim())) {
                    ToastUtils.show("请不要输入表情符号");
                    return;
                }
                if (StringUtil.isEmpty(mBinding.edUnitWork.getText().toString().trim())) {
                    ToastUtils.show("请输入所在工作单位");
                    return;
                }
            }
            // Falls back to the on-screen ID number when the intent carried none.
            if (idCard == null || "".equals(idCard)) {
                idCard = mBinding.edIdCard.getText().toString();
            }
            map.put("name", name);
            map.put("idCard", idCard);
            map.put("inviter", inviter);
            map.put("company_id", companyId);
            map.put("company_name", companyName);
            map.put("company_code", companyCode);
            // For scan entries the county text comes from the scan view, except for transfer-out
            // members, who use the regular county view.
            if (StringUtil.isEqual(scanFrom,SCAN_FROM_VALUE) && !StringUtil.isEqual(UserInfoManager.getMemberState(mContext),TRANSFER_OUT_STATUS)){
                map.put("counties", mBinding.tvCountiesScan.getText().toString().trim());
            }else {
                map.put("counties", mBinding.tvCounties.getText().toString().trim());
            }
            map.put("workUnit", mBinding.edUnitWork.getText().toString().trim());
            map.put("adCode", adCode);
            map.put("scanFrom", scanFrom);
            // Everything chosen here reaches the next screen only through this map, including any
            // entries left in it by the union search click.
            startAty(ApplyJoinUnionTwoActivity.class, map);
        });
    }

    /**
     * Works out the picker's starting position from adCode. The province index is always 0 because
     * only one province is loaded; adCode is compared with each county id, and a match gives the
     * city and county indexes. Example: adCode equal to the id of county 2 under city 1 starts the
     * picker at (0, 1, 2). A city-level adCode matches no county, so the picker starts at (0, 0,
     * 0). The click handler has already made sure optionsAreaItems is not empty.
     */
    private void showOptionPicker() {
        int options1 = 0;//省份
        int options2 = 0;//地市
        int options3 = 0;//县区
        List<List<Map<String, String>>> levelTwoItems = optionsAreaItems.get(0);
        for (int i = 0; i < levelTwoItems.size(); i++) {
            List<Map<String, String>> levelThreeItems = levelTwoItems.get(i);
            for (int j = 0; j < levelThreeItems.size(); j++) {
                Map<String, String> levelEntity = levelThreeItems.get(j);
                String cityCode = levelEntity.get("id");
                if (adCode != null && adCode.equals(cityCode)) {
                    options2 = i;
                    options3 = j;
                    break;
                }
            }
        }
        PickerViewUtils.showPickerMapView(mContext, optionsProvinceItems, optionsCityItems, optionsAreaItems, new PickerViewUtils.OnPickMapListener() {
            @Override
            public void onPickMap(Map<String, String> optionsM, Map<String, String> optionsS, Map<String, String> optionsT) {
                // A selected county makes the county the chosen area; otherwise the city is used
                // and its id becomes both adCode and countryId.
                if (optionsT != null && optionsT.size() > 0) {
                    mBinding.tvCounties.setText(optionsM.get("name") + optionsS.get("name") + optionsT.get("name"));
                    adCode = optionsT.get("id");
                    countryId = optionsT.get("id");
                    companyArea = optionsM.get("name") + optionsS.get("name") + optionsT.get("name");
                } else {
                    mBinding.tvCounties.setText(optionsM.get("name") + optionsS.get("name"));
                    adCode = optionsS.get("id");
                    countryId = optionsS.get("id");
                    companyArea = optionsM.get("name") + optionsS.get("name");
                }
                // Clears the shown union so one must be picked again for the new area; next-step
                // validation blocks until it is.
                mBinding.tvUnionName.setText("");
            }
        }, options1, options2, options3);
    }

    /**
     * Handles the union search result: it stores the returned union fields, district and union
     * type, and then maps the district onto the location tree to rebuild the area text and
     * countryId. adCode is first set to the district and is replaced by the province code only
     * when no city or county code matches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CommonCode.ActivityResult.REQUEST_CODE) {
            if (data == null) {
                return;
            }
            String title = data.getStringExtra("title");
            companyNameInput = data.getStringExtra("input");
            companyNameInputCode = data.getStringExtra("inputCode");
            companyNameInputId = data.getStringExtra("inputId");
            district = data.getStringExtra("district");
            if (StringUtil.isEmpty(district)) {
                district = Constant.BASIC_CANT_CODE;
            }
            adCode = district;
            uniontType = data.getStringExtra("unionType");
            if (StringUtil.isEqual(uniontType, UNION_TYPE_VALUE)) {
                mBinding.rlLabourUnitWork.setVisibility(View.VISIBLE);
                mBinding.tvInstruction.setVisibility(View.VISIBLE);
            }else {
                mBinding.rlLabourUnitWork.setVisibility(View.GONE);
                mBinding.tvInstruction.setVisibility(View.GONE);
            }
            // The union fields are applied only when the returned title equals the
            // trade_union_name string.
            if (!StringUtil.isEmpty(title) && !getString(R.string.phone_num).equals(title)
                    && getString(R.string.trade_union_name).equals(title)) {
                companyName = companyNameInput;
                mBinding.tvUnionName.setText(companyName);
                companyId = companyNameInputId;
                companyCode = companyNameInputCode;
            }
            if (!StringUtil.isEmpty(district)){
                if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                    if (locationListBean.getData().getNext() != null) {
                        List<LocationListBean.DataBean.NextBeanX> next = locationListBean.getData().getNext();
                        // Searches the unfiltered tree, so defaultCity here indexes the raw next
                        // list, including any BASIC_CANT_CODE city. A city-code match sets noCity;
                        // a county-code match sets noCountry.
                        for (int i = 0; i < next.size(); i++) {
                            List<LocationListBean.DataBean.NextBeanX.NextBean> nextBeanL = next.get(i).getNext();
                            String nextCode = next.get(i).getCode();
                            if (district.equals(nextCode)) {
                                defaultCity = i;
                                defaultCountry = -1;
                                noCity = "yes";
                                break;
                            }
                            if (nextBeanL != null && nextBeanL.size() > 0) {
                                for (int j = 0; j < nextBeanL.size(); j++) {
                                    String nextCodeT = nextBeanL.get(j).getCode();
                                    if (district.equals(nextCodeT)) {
                                        defaultCity = i;
                                        defaultCountry = j;
                                        noCountry = "yes";
                                        break;
                                    }
                                }
                            }
                        }
                        provinceName = locationListBean.getData().getName();
                        // Example: a district equal to county j under city i gives the province,
                        // city i and county j names; a city match drops the county name; with no
                        // match the area text is the province name alone.
                        if (StringUtil.isNotEmpty(noCity)){
                            cityName = next.get(defaultCity).getName();
                        }else if (StringUtil.isEmpty(noCity) && StringUtil.isNotEmpty(noCountry)){
                            cityName = next.get(defaultCity).getName();
                        }else {
                            cityName = "";
                        }
                        if (StringUtil.isNotEmpty(noCountry)){
                            if (defaultCountry == -1) {
                                countryName = "";
                            } else {
                                countryName = next.get(defaultCity).getNext().get(defaultCountry).getName();
                            }
                        }else {
                            countryName = "";
                        }
                        companyArea = provinceName + cityName + countryName;
                        mBinding.tvCounties.setText(provinceName + cityName + countryName);

                        // With neither flag set no match was found, so the province code becomes
                        // both countryId and adCode; otherwise countryId is the matched city or
                        // county code.
                        if (StringUtil.isEmpty(noCity) && StringUtil.isEmpty(noCountry)){
                            countryId = locationListBean.getData().getCode();
                            adCode = countryId;
                        }else if (StringUtil.isEmpty(noCity) && StringUtil.isNotEmpty(noCountry)){
                            if (defaultCountry == -1) {
                                countryId = next.get(defaultCity).getCode();
                            } else {
                                countryId = next.get(defaultCity).getNext().get(defaultCountry).getCode();
                            }
                        }else {
                            if (defaultCountry == -1) {
                                countryId = next.get(defaultCity).getCode();
                            } else {
                                countryId = next.get(defaultCity).getNext().get(defaultCountry).getCode();
                            }
                        }

                        // Cleared here so the next union result starts without flags left from
                        // this one.
                        noCity = "";
                        noCountry = "";
                    }
                }
            }
        }
    }

    /**
     * Same mapping as onActivityResult for a union delivered through EventBus on the main thread,
     * except that the union fields are always applied and adCode keeps the district.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CompanyQueryListBean.DataBeans.DataBean eventBean) {
        if (eventBean != null) {
            companyNameInput = eventBean.getName();
            mBinding.tvUnionName.setText(companyNameInput);
            companyName = companyNameInput;
            companyNameInputCode = eventBean.getUnion_code();
            companyNameInputId = eventBean.getOrgan_id();
            companyId = companyNameInputId;
            companyCode = companyNameInputCode;
            district = eventBean.getDistrict();
            if (StringUtil.isEmpty(district)) {
                district = Constant.BASIC_CANT_CODE;
            }
            adCode = district;
            uniontType = eventBean.getUnionType();
            if (StringUtil.isEqual(uniontType, UNION_TYPE_VALUE)) {
                mBinding.rlLabourUnitWork.setVisibility(View.VISIBLE);
                mBinding.tvInstruction.setVisibility(View.VISIBLE);
            }else {
                mBinding.rlLabourUnitWork.setVisibility(View.GONE);
                mBinding.tvInstruction.setVisibility(View.GONE);
            }

            if (!StringUtil.isEmpty(district)){
                if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                    if (locationListBean.getData().getNext() != null) {
                        List<LocationListBean.DataBean.NextBeanX> next = locationListBean.getData().getNext();
                        // Unlike the result path, this lookup keeps no match flags. defaultCity is
                        // reset to -1 first, so when nothing matches the area falls back to the
                        // province and the province code becomes countryId, while adCode keeps the
                        // raw district.
                        defaultCity = -1;
                        for (int i = 0; i < next.size(); i++) {
                            List<LocationListBean.DataBean.NextBeanX.NextBean> nextBeanL = next.get(i).getNext();
                            String nextCode = next.get(i).getCode();
                            if (district.equals(nextCode)) {
                                defaultCity = i;
                                defaultCountry = -1;
                                break;
                            }
                            if (nextBeanL != null && nextBeanL.size() > 0) {
                                for (int j = 0; j < nextBeanL.size(); j++) {
                                    String nextCodeT = nextBeanL.get(j).getCode();
                                    if (district.equals(nextCodeT)) {
                                        defaultCity = i;
                                        defaultCountry = j;
                                        break;
                                    }
                                }
                            }
                        }
                        provinceName = locationListBean.getData().getName();
                        // A city name is used only when a city or one of its counties matched.
                        cityName = defaultCity == -1 ? "" : next.get(defaultCity).getName();
                        if (defaultCity == -1 || defaultCountry == -1) {
                            countryName = "";
                        } else {
                            countryName = next.get(defaultCity).getNext().get(defaultCountry).getName();
                        }
                        companyArea = provinceName + cityName + countryName;
                        mBinding.tvCounties.setText(provinceName + cityName + countryName);

                        // Picks the deepest matched code: province when nothing matched, the city
                        // for a city match, otherwise the county.
                        if (defaultCity == -1) {
                            countryId = locationListBean.getData().getCode();
                        } else if (defaultCountry == -1) {
                            countryId = next.get(defaultCity).getCode();
                        } else {
                            countryId = next.get(defaultCity).getNext().get(defaultCountry).getCode();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids unregistering when registration in initData never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
