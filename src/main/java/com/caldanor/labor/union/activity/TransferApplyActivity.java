/*
 * Collects the union a member transfers to, and its district, then forwards them along with the
 * current union's details to TransferApplyInfoActivity. The district tree comes from cached
 * settings JSON, or else from CommonViewModel over the network. It is flattened into three
 * parallel lists (one root, its cities, each city's districts) that feed the picker. The target
 * union comes from a scanned JSON payload when scanFrom is "2", from a UnionSearchActivity result,
 * or from an EventBus event, and the last two map the union's district code back onto the tree.
 * initData must run first: it registers EventBus, creates the view model and reads the extras
 * before initProvinces, initObserve and initClick.
 */
package com.caldanor.labor.union.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.LocationListBean;
import com.caldanor.labor.base.constant.CommonCode;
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
import com.caldanor.labor.union.databinding.ActivityTransferApplyBinding;
import com.caldanor.labor.widget.PickerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most fields here are shared mutable state. The picker callback, onActivityResult and
 * onMessageEvent write them, and the next-step click reads them when it builds the request.
 */
public class TransferApplyActivity extends AppActivity<ActivityTransferApplyBinding> {

    /**
     * District code sent as newCompanyAreaCode. It is set by the scan payload, the picker, a
     * search result or an event, and it also preselects the picker row and is passed on as
     * lastCountryId.
     */
    private String adCode = "";
    /**
     * Holds the single root entry at index 0. Every map in these three lists has only "name" and
     * "id" keys.
     */
    private List<Map<String, String>> optionsProvinceItems = new ArrayList<>();
    /**
     * optionsCityItems.get(0) is the list of cities under the root entry.
     */
    private List<List<Map<String, String>>> optionsCityItems = new ArrayList<>();
    /**
     * optionsAreaItems.get(0).get(j) is the district list of city j, in the same order as
     * optionsCityItems.get(0).
     */
    private List<List<List<Map<String, String>>>> optionsAreaItems = new ArrayList<>();
    /**
     * Concatenated root, city and district names, passed to UnionSearchActivity as company_area.
     */
    private String companyArea = "";
    private String companyName = "";
    private String companyCode = "";
    private String companyId = "";
    private String provinceName = "";
    private String cityName = "";
    private String countryName = "";
    /**
     * Code of the selected area, passed to UnionSearchActivity as both company_area_code and
     * countryId.
     */
    private String countryId = "";
    /**
     * Raw district code from a search result or event. It becomes "150000" when the result gives
     * none.
     */
    private String district = "";

    private CommonViewModel commonViewModel;
    private String from;
    private String companyNameInput = "";
    private String companyNameInputCode;
    private String companyNameInputId;
    /**
     * When this equals UNION_TYPE_VALUE, the work-unit row and instructions are shown and the work
     * unit becomes required.
     */
    private String unionType = "";
    /**
     * The three old* values come from intent extras. On the scan path they are replaced with
     * values stored in UserInfoManager.
     */
    private String oldUnion = "";
    private String oldCompanyArea = "";
    private String oldCompanyAreaCode = "";
    /**
     * When equal to SCAN_FROM_VALUE, the layout switches to the *Scan views and no picker or
     * search listeners are attached.
     */
    private String scanFrom;
    private String json;
    private static final String SCAN_FROM_VALUE = "2";
    private static final String UNION_TYPE_VALUE = "B0";
    /**
     * Result code that makes the next-step button clickable again, whatever the request code.
     */
    private static final int RESULT_CODE_VALUE = 1099;

    //获取所有地区码数据

    private LocationListBean locationListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_apply;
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
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while this screen exists.
        EventBus.getDefault().register(this);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        from = getIntent().getStringExtra("from");
        oldUnion = getIntent().getStringExtra("oldUnion");
        oldCompanyArea = getIntent().getStringExtra("oldCompanyArea");
        oldCompanyAreaCode = getIntent().getStringExtra("oldCompanyAreaCode");
        scanFrom = getIntent().getStringExtra("scanFrom");
        json = getIntent().getStringExtra("json");
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("转会申请");
        mBinding.titleBar.setLineVisible(true);
        // Scan mode hides the tappable area and union rows and shows read-only copies filled from
        // the payload.
        if (StringUtil.isEqual(scanFrom, SCAN_FROM_VALUE)) {
            mBinding.tvCounties.setVisibility(View.GONE);
            mBinding.tvCountiesScan.setVisibility(View.VISIBLE);
            mBinding.tvUnionName.setVisibility(View.GONE);
            mBinding.tvUnionNameScan.setVisibility(View.VISIBLE);
            if (StringUtil.isNotEmpty(json)) {
                // The payload supplies the target union directly: organ id, name, union code,
                // district code and union type.
                ScanApplyBean scanApplyBean = GsonHelper.getInstance().convert(json, ScanApplyBean.class);
                // Overrides any old* extras with the signed-in user's stored union and district.
                oldUnion = UserInfoManager.getLaborName(mContext);
                oldCompanyArea = UserInfoManager.getDistrictName(mContext);
                oldCompanyAreaCode = UserInfoManager.getDistrictCode(mContext);
                mBinding.tvCountiesScan.setText(scanApplyBean.getDistrictName());
                mBinding.tvUnionNameScan.setText(scanApplyBean.getName());
                companyId = scanApplyBean.getOrganId();
                companyName = scanApplyBean.getName();
                companyCode = scanApplyBean.getUnionCode();
                adCode = scanApplyBean.getDistrict();
                unionType = scanApplyBean.getUnionType();
                if (StringUtil.isEqual(unionType, UNION_TYPE_VALUE)) {
                    mBinding.rlLabourUnitWork.setVisibility(View.VISIBLE);
                    mBinding.tvInstructions.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlLabourUnitWork.setVisibility(View.GONE);
                    mBinding.tvInstructions.setVisibility(View.GONE);
                }
            } else {
                // With no payload, json is parsed as a JSON object and any "msg" field is shown as
                // a toast.
                JSONObject jsonObject = JSONObject.parseObject(json);
                if (jsonObject != null) {
                    String msg = jsonObject.getString("msg");
                    ToastUtils.show(msg);
                }
            }
        }
        // initProvinces may start the network request before initObserve attaches the observer
        // that handles its result.
        initProvinces();
        initObserve();
        initClick();
    }

    private void initClick() {
        // Area and union pickers are only wired outside scan mode, where those values come fixed
        // from the payload.
        if (!StringUtil.isEqual(scanFrom, SCAN_FROM_VALUE)) {
            mBinding.rlCounties.setOnClickListener(v -> {
                // All three lists empty means neither the cache nor the network has produced a
                // tree yet. showOptionPicker indexes optionsAreaItems.get(0), so it must not run
                // then.
                if (optionsProvinceItems.size() == 0 && optionsCityItems.size() == 0 && optionsAreaItems.size() == 0) {
                    ToastUtils.show("数据加载中...");
                } else {
                    KeyBoardUtils.hideSoftKeyBoard(TransferApplyActivity.this);
                    showOptionPicker();
                }
            });
            mBinding.rlUnionName.setOnClickListener(v -> {
                // Search screen request: tag 5 plus the current area text and code. lastCountryId
                // is added only once a district code is known.
                Map<String, Object> params = new HashMap<>();
                params.put("title", "工会名称");
                params.put("position", "工会名称");
                params.put("tag", 5);
                params.put("company_area", companyArea);
                params.put("company_area_code", countryId);
                params.put("countryId", countryId);
                if (StringUtil.isNotEmpty(adCode)) {
                    params.put("lastCountryId", adCode);
                }
                startAtyForResult(UnionSearchActivity.class, params);
            });
        }


        // Checks run in order (area text, union name, inviter emoji, then work unit for that union
        // type), and the first failure shows a toast and aborts.
        mBinding.tvNextStep.setOnClickListener(v -> {
            if (StringUtil.isEqual(scanFrom, SCAN_FROM_VALUE)) {
                if (StringUtil.isEmpty(mBinding.tvCountiesScan.getText().toString().trim())) {
                    ToastUtils.show("请选择单位所在旗县");
                    return;
                }
                if (StringUtil.isEmpty(mBinding.tvUnionNameScan.getText().toString().trim())) {
                    ToastUtils.show("请选择工会名称");
                    return;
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
            // The inviter may be left blank. Only emoji in it are rejected.
            if (EmojiFilterUtils.hasEmoji(mBinding.edInviter.getText().toString().trim())) {
                ToastUtils.show("请不要输入表情符号");
                return;
            }
            if (StringUtil.isEqual(unionType, UNION_TYPE_VALUE)) {
                if (EmojiFilterUtils.hasEmoji(mBinding.edUnitWork.getText().toString().trim())) {
                    ToastUtils.show("请不要输入表情符号");
                    return;
                }
                if (StringUtil.isEmpty(mBinding.edUnitWork.getText().toString().trim())) {
                    ToastUtils.show("请输入所在工作单位");
                    return;
                }
            }
            // "old*" entries come from the intent or user info, and "new*" entries come from
            // whichever source last set the target union.
            Map<String, Object> params = new HashMap<>();
            params.put("tag", "1");
            params.put("from", from);
            params.put("oldUnion", oldUnion);
            params.put("oldCompanyArea", oldCompanyArea);
            params.put("oldCompanyAreaCode", oldCompanyAreaCode);

            params.put("newUnion", companyName);
            params.put("newUnionId", companyId);
            params.put("newUnionCode", companyCode);
            // The area text is read from whichever of the two area views is visible in the current
            // mode.
            if (StringUtil.isEqual(scanFrom, SCAN_FROM_VALUE)) {
                params.put("newCompanyArea", mBinding.tvCountiesScan.getText().toString().trim());
            } else {
                params.put("newCompanyArea", mBinding.tvCounties.getText().toString().trim());
            }
            params.put("newCompanyAreaCode", adCode);
            params.put("inviter", mBinding.edInviter.getText().toString().trim());
            // The work-unit text is sent under "companyName" whatever the union type, so it can be
            // empty.
            params.put("companyName", mBinding.edUnitWork.getText().toString().trim());
            params.put("scanFrom", scanFrom);
            startAty(TransferApplyInfoActivity.class, params);
        });
    }

    /**
     * Handles the network district tree. A successful response with status 0 and data is cached
     * and rebuilt into the lists, and any other status shows the server message. An unsuccessful
     * response only hides the dialog.
     */
    private void initObserve() {
        //所有省市区码
        commonViewModel.infoProvincesData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // The dialog is hidden before any check, so it closes whatever the outcome.
                hideDialog();
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String resultJson = stringDataResult.getResult();
                    locationListBean = GsonHelper.getInstance().convert(resultJson, LocationListBean.class);
                    if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                        // Only a usable tree is cached, so that later launches take the synchronous
                        // path in initProvinces instead of calling the network.
                        AppSettingManager.setZoneCodeData(mContext, resultJson);
                        // Lists are cleared first, so a second delivery replaces the tree instead
                        // of appending a duplicate root.
                        optionsProvinceItems.clear();
                        optionsCityItems.clear();
                        optionsAreaItems.clear();
                        LocationListBean.DataBean dataBean = locationListBean.getData();
                        // Example: a root with two cities of 3 and 4 districts gives provinces
                        // [root], cities [[c0, c1]] and areas [[[3 maps], [4 maps]]].
                        Map<String, String> provinceMap = new HashMap<>();
                        provinceMap.put("name", dataBean.getName());
                        provinceMap.put("id", dataBean.getCode());
                        optionsProvinceItems.add(provinceMap);

                        List<Map<String, String>> cityList = new ArrayList<>();
                        List<List<Map<String, String>>> areaList = new ArrayList<>();
                        List<LocationListBean.DataBean.NextBeanX> cityBeans = dataBean.getNext();
                        // Unlike initProvinces, this loop keeps every city, including one whose
                        // code is "150000".
                        for (int i = 0; i < cityBeans.size(); i++) {
                            Map<String, String> cityMap = new HashMap<>();
                            cityMap.put("name", cityBeans.get(i).getName());
                            cityMap.put("id", cityBeans.get(i).getCode());
                            cityList.add(cityMap);
                            List<Map<String, String>> countryList = new ArrayList<>();
                            List<LocationListBean.DataBean.NextBeanX.NextBean> countryBeans = cityBeans.get(i).getNext();
                            for (int q = 0; q < countryBeans.size(); q++) {
                                Map<String, String> countryMap = new HashMap<>();
                                countryMap.put("name", countryBeans.get(q).getName());
                                countryMap.put("id", countryBeans.get(q).getCode());
                                countryList.add(countryMap);
                            }
                            areaList.add(countryList);

                        }
                        // The city and district lists are wrapped once more, so index 0 lines up
                        // with the single root entry.
                        optionsCityItems.add(cityList);
                        optionsAreaItems.add(areaList);
                    } else {
                        ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                    }
                }
            }
        });
    }

    /**
     * Builds the lists at once from the cached JSON when present, or else asks CommonViewModel to
     * fetch the tree. A cached entry that fails the status and data check leaves the lists empty
     * and starts no request.
     */
    private void initProvinces() {
        if (!StringUtil.isEmpty(AppSettingManager.getZoneCodeData(mContext))) {
            locationListBean = GsonHelper.getInstance().convert(AppSettingManager.getZoneCodeData(mContext), LocationListBean.class);
            if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                LocationListBean.DataBean dataBean = locationListBean.getData();
                Map<String, String> provinceMap = new HashMap<>();
                provinceMap.put("name", dataBean.getName());
                provinceMap.put("id", dataBean.getCode());
                optionsProvinceItems.add(provinceMap);

                List<Map<String, String>> cityList = new ArrayList<>();
                List<List<Map<String, String>>> areaList = new ArrayList<>();
                List<LocationListBean.DataBean.NextBeanX> cityBeans = dataBean.getNext();
                for (int i = 0; i < cityBeans.size(); i++) {
                    // Cities whose code is "150000" are left out of the cached build, together
                    // with their districts.
                    if (!"150000".equals(cityBeans.get(i).getCode())) {

                        Map<String, String> cityMap = new HashMap<>();
                        cityMap.put("name", cityBeans.get(i).getName());
                        cityMap.put("id", cityBeans.get(i).getCode());
                        cityList.add(cityMap);

                        List<Map<String, String>> countryList = new ArrayList<>();
                        List<LocationListBean.DataBean.NextBeanX.NextBean> countryBeans = cityBeans.get(i).getNext();
                        for (int q = 0; q < countryBeans.size(); q++) {
                            Map<String, String> countryMap = new HashMap<>();
                            countryMap.put("name", countryBeans.get(q).getName());
                            countryMap.put("id", countryBeans.get(q).getCode());
                            countryList.add(countryMap);
                        }
                        areaList.add(countryList);
                    }
                }
                // Same wrapping as the network path: a single element for the single root.
                optionsCityItems.add(cityList);
                optionsAreaItems.add(areaList);
            }
        } else {
            commonViewModel.infoProvinces();
        }
    }

    /**
     * Opens the three-level picker with the root fixed at position 0. It preselects the city and
     * district whose district id equals adCode, and if nothing matches (empty adCode, or a
     * city-level code) the positions stay 0, 0, 0.
     */
    private void showOptionPicker() {
        int provincePosition = 0;
        int cityPosition = 0;
        int countryPosition = 0;

        //获取默认显示的省市区Position
        List<List<Map<String, String>>> options3Items = optionsAreaItems.get(provincePosition);
        // Example: adCode equal to the id of district 2 in city 1 gives cityPosition 1 and
        // countryPosition 2. The break leaves only the district loop.
        for (int j = 0; j < options3Items.size(); j++) {
            List<Map<String, String>> country = options3Items.get(j);
            for (int i = 0; i < country.size(); i++) {
                String areaId = country.get(i).get("id");
                if (adCode != null && adCode.equals(areaId)) {
                    cityPosition = j;
                    countryPosition = i;
                    break;
                }
            }
        }
        PickerViewUtils.showPickerMapView(mContext, optionsProvinceItems,
                optionsCityItems, optionsAreaItems, new PickerViewUtils.OnPickMapListener() {
                    @Override
                    public void onPickMap(Map<String, String> options1Items, Map<String, String> options2Items, Map<String, String> options3Items) {
                        // A chosen district gives a three-name label and takes the district id. A
                        // missing or empty district map falls back to the city name and city id.
                        if (options3Items != null && options3Items.size() > 0) {
                            mBinding.tvCounties.setText(options1Items.get("name") + options2Items.get("name") + options3Items.get("name"));
                            adCode = options3Items.get("id");
                            countryId = options3Items.get("id");
                            companyArea = options1Items.get("name") + options2Items.get("name") + options3Items.get("name");
                        } else {
                            mBinding.tvCounties.setText(options1Items.get("name") + options2Items.get("name"));
                            adCode = options2Items.get("id");
                            countryId = options2Items.get("id");
                            companyArea = options1Items.get("name") + options2Items.get("name");
                        }
                        //重新选择地区后，清除选择的工会名称
                        mBinding.tvUnionName.setText("");
                    }
                }, provincePosition, cityPosition, countryPosition);

    }

    /**
     * Set to "yes" by the lookup in onActivityResult and reset to "" at its end, so each result
     * starts with both flags empty.
     */
    private String noCity = "", noCountry = "";

    /**
     * Indices found by the reverse lookups. A defaultCountry of -1 marks a match at city level
     * instead of district level.
     */
    private int defaultCity = 0;
    private int defaultCountry = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CommonCode.ActivityResult.REQUEST_CODE && data != null) {
            String title = data.getStringExtra("title");
            companyNameInput = data.getStringExtra("input");
            companyNameInputCode = data.getStringExtra("inputCode");
            companyNameInputId = data.getStringExtra("inputId");
            district = data.getStringExtra("district");
            // Because of this default, district is never empty when the lookup below runs.
            if (StringUtil.isEmpty(district)) {
                district = "150000";
            }
            adCode = district;
            // Union type is taken from the result whatever the title, so the work-unit row follows
            // every result.
            unionType = data.getStringExtra("unionType");
            if (StringUtil.isEqual(unionType, UNION_TYPE_VALUE)) {
                mBinding.rlLabourUnitWork.setVisibility(View.VISIBLE);
                mBinding.tvInstructions.setVisibility(View.VISIBLE);
            } else {
                mBinding.rlLabourUnitWork.setVisibility(View.GONE);
                mBinding.tvInstructions.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(title)) {
                if (!getString(R.string.phone_num).equals(title)) {
                    if (getString(R.string.trade_union_name).equals(title)) {
                        companyName = companyNameInput;
                        mBinding.tvUnionName.setText(companyName);
                        companyId = companyNameInputId;
                        companyCode = companyNameInputCode;
                    }

                }
            }
            // Without a loaded tree the area text and ids are left unchanged, while adCode already
            // holds the new district.
            if (!StringUtil.isEmpty(district) && locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null && locationListBean.getData().getNext() != null) {
                List<LocationListBean.DataBean.NextBeanX> cityBeans = locationListBean.getData().getNext();
                for (int i = 0; i < cityBeans.size(); i++) {
                    List<LocationListBean.DataBean.NextBeanX.NextBean> areaBeans = cityBeans.get(i).getNext();
                    String cityCode = cityBeans.get(i).getCode();
                    // A city-code match stops the whole scan and marks a city-level result with
                    // defaultCountry -1.
                    if (district.equals(cityCode)) {
                        noCity = "yes";
                        defaultCity = i;
                        defaultCountry = -1;
                        break;
                    } else {
                        if (areaBeans != null && areaBeans.size() > 0) {
                            for (int q = 0; q < areaBeans.size(); q++) {
                                String countryCode = areaBeans.get(q).getCode();
                                if (district.equals(countryCode)) {
                                    noCountry = "yes";
                                    defaultCountry = q;
                                    defaultCity = i;
                                    // This break ends only the district loop, and the outer loop
                                    // continues with later cities.
                                    break;
                                }
                            }
                        }
                    }
                }
                // Example: a district match at city 1, district 2 gives root + city 1 + district 2
                // names. A city match gives root + city names. No match gives the root name only.
                provinceName = locationListBean.getData().getName();
                if (StringUtil.isNotEmpty(noCity)) {
                    cityName = cityBeans.get(defaultCity).getName();
                } else if (StringUtil.isEmpty(noCity) && StringUtil.isNotEmpty(noCountry)) {
                    cityName = cityBeans.get(defaultCity).getName();
                } else {
                    cityName = "";
                }
                if (StringUtil.isNotEmpty(noCountry)) {
                    if (defaultCountry == -1) {
                        countryName = "";
                    } else {
                        countryName = cityBeans.get(defaultCity).getNext().get(defaultCountry).getName();
                    }
                } else {
                    countryName = "";
                }
                companyArea = provinceName + cityName + countryName;
                mBinding.tvCounties.setText(provinceName + cityName + countryName);
                // With neither flag set, countryId and adCode both become the root code. Otherwise
                // only countryId changes, and adCode keeps the district value.
                if (StringUtil.isEmpty(noCity) && StringUtil.isEmpty(noCountry)) {
                    countryId = locationListBean.getData().getCode();
                    adCode = locationListBean.getData().getCode();
                } else if (StringUtil.isEmpty(noCity) && StringUtil.isNotEmpty(noCountry)) {
                    if (defaultCountry == -1) {
                        countryId = cityBeans.get(defaultCity).getCode();
                    } else {
                        countryId = cityBeans.get(defaultCity).getNext().get(defaultCountry).getCode();
                    }
                } else {
                    if (defaultCountry == -1) {
                        countryId = cityBeans.get(defaultCity).getCode();
                    } else {
                        countryId = cityBeans.get(defaultCity).getNext().get(defaultCountry).getCode();
                    }
                }
                // Flags are cleared so the next result does not inherit this match.
                noCity = "";
                noCountry = "";
            }
        }
        // Checked outside the request-code branch, so any result with this code re-enables the
        // button.
        if (resultCode == RESULT_CODE_VALUE) {
            mBinding.tvNextStep.setClickable(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CompanyQueryListBean.DataBeans.DataBean smallMemberData) {
        if (smallMemberData != null) {
            companyNameInput = smallMemberData.getName();
            mBinding.tvUnionName.setText(companyNameInput);
            companyName = companyNameInput;
            companyNameInputCode = smallMemberData.getUnion_code();
            companyNameInputId = smallMemberData.getOrgan_id();
            companyId = companyNameInputId;
            companyCode = companyNameInputCode;
            district = smallMemberData.getDistrict();
            if (StringUtil.isEmpty(district)) {
                district = "150000";
            }
            adCode = district;
            unionType = smallMemberData.getUnionType();
            // Union type decides the work-unit row exactly as in the scan and search paths.
            if (StringUtil.isEqual(unionType, UNION_TYPE_VALUE)) {
                mBinding.rlLabourUnitWork.setVisibility(View.VISIBLE);
                mBinding.tvInstructions.setVisibility(View.VISIBLE);
            } else {
                mBinding.rlLabourUnitWork.setVisibility(View.GONE);
                mBinding.tvInstructions.setVisibility(View.GONE);
            }
            // This is the same lookup as onActivityResult but without the noCity/noCountry flags.
            // defaultCity is reset to -1 first, so if district matches no code the text falls back
            // to the province and its code becomes countryId. adCode stays equal to district here.
            if (!StringUtil.isEmpty(district) && locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null && locationListBean.getData().getNext() != null) {
                List<LocationListBean.DataBean.NextBeanX> cityBeans = locationListBean.getData().getNext();
                defaultCity = -1;
                for (int i = 0; i < cityBeans.size(); i++) {
                    List<LocationListBean.DataBean.NextBeanX.NextBean> areaBeans = cityBeans.get(i).getNext();
                    String cityCode = cityBeans.get(i).getCode();
                    if (district.equals(cityCode)) {
                        defaultCity = i;
                        defaultCountry = -1;
                        break;
                    } else {
                        if (areaBeans != null && areaBeans.size() > 0) {
                            for (int q = 0; q < areaBeans.size(); q++) {
                                String countryCode = areaBeans.get(q).getCode();
                                if (district.equals(countryCode)) {
                                    defaultCountry = q;
                                    defaultCity = i;
                                    break;
                                }
                            }
                        }
                    }
                }
                provinceName = locationListBean.getData().getName();
                // Example: district equal to the code of city 3 gives defaultCity 3 and
                // defaultCountry -1, so the label is root + city 3 name with no district name.
                cityName = defaultCity == -1 ? "" : cityBeans.get(defaultCity).getName();
                if (defaultCity == -1 || defaultCountry == -1) {
                    countryName = "";
                } else {
                    countryName = cityBeans.get(defaultCity).getNext().get(defaultCountry).getName();
                }
                companyArea = provinceName + cityName + countryName;
                mBinding.tvCounties.setText(provinceName + cityName + countryName);
                // countryId follows the most specific level matched: root code, city code or
                // district code.
                if (defaultCity == -1) {
                    countryId = locationListBean.getData().getCode();
                } else if (defaultCountry == -1) {
                    countryId = cityBeans.get(defaultCity).getCode();
                } else {
                    countryId = cityBeans.get(defaultCity).getNext().get(defaultCountry).getCode();
                }

            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
