/*
 * Android screen for creating a new receiving address or editing an existing one. initData reads
 * an "id" extra; when it is present, the address details are fetched and copied into the inputs,
 * the region name fields and the default switch. Region data comes from a cached JSON string or,
 * when nothing is cached, from a network request. Either way it is flattened into three parallel
 * nested lists that feed the province/city/district picker. Picker picks and loaded details both
 * write the shared region-name fields, and saveAddress reads those fields along with switchState
 * when the save button posts the address.
 */
package com.caldanor.labor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.bean.LocationListBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.ReceivingAddressDetailsBean;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.mine.R;
import com.caldanor.labor.mine.bean.address.ReceivingAddressAddBean;
import com.caldanor.labor.mine.databinding.ActivityReceivingAddressAddBinding;
import com.caldanor.labor.mine.viewmodel.MyModuleViewModel;
import com.caldanor.labor.widget.PickerViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReceivingAddressAddActivity extends AppActivity<ActivityReceivingAddressAddBinding> {

    private MyModuleViewModel myModuleViewModel;
    private CommonViewModel commonViewModel;
    /**
     * -1 (the default when the intent carries no "id") means add mode; any other value means edit
     * mode, which loads details and sends "id" with the save request.
     */
    private Long id;

    /*是否设为默认地址*/
    private boolean switchState = false;
    //这个构造省 市 县列表使用的，循环渲染
    private List<Map<String, String>> optionsProvinceItems = new ArrayList<>();
    /**
     * Parallel to optionsProvinceItems: element i holds the city maps of province i, each map with
     * "name" and "id" keys.
     */
    private List<List<Map<String, String>>> optionsCityItems = new ArrayList<>();
    /**
     * Element [i][j] holds the district maps of city j in province i, so its indexes must stay
     * aligned with optionsCityItems.
     */
    private List<List<List<Map<String, String>>>> optionsAreaItems = new ArrayList<>();
    private String provinceName = "", //省份
            cityName = "", //城市
            countryName = "", //区县,
            companyArea;
    //省市区选择的默认位置
    private int defaultPro = 0, defaultCity = 0, defaultCountry = 0;
    /**
     * Last parsed region response, from either the cache or the network observer.
     */
    private LocationListBean locationListBean;


    /**
     * Compared with the trimmed String.length(), so a 13-character name is rejected and a
     * 12-character one is accepted.
     */
    private static final int CONSIGNEE_NAME_LENGTH = 12;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receiving_address_add;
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
        myModuleViewModel = new ViewModelProvider(this).get(MyModuleViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.setTitle("添加地址");
        mBinding.titleBar.setLineVisible(true);
        // The comparison below unboxes id to a long primitive; with no extra it stays -1 and only
        // the add flow runs.
        id = getIntent().getLongExtra("id", -1);
        if (id != -1) {
            getData();
        }

        // Runs in both modes, because the picker needs region data whether the address is new or
        // being edited.
        initProvincesData();

        // LiveData hands a newly added observer its latest value, so registering after the
        // requests above have been issued still delivers their results.
        initObserve();
        initClick();
    }

    private void initObserve() {
        myModuleViewModel.addressDetails.observe(this, new Observer<DataResult<String>>() { //获取地址详情
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Only a successful transport reaches the body checks; a body without "code" in it
                // is ignored with no message and no page change.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        // "P00000" is the only code treated as success; any other code shows the
                        // server's "msg" and switches the page layout.
                        if (StringUtil.isEqual(code, "P00000")) {
                            hidePageLayout();
                            ReceivingAddressDetailsBean receivingAddressDetailsBean = GsonHelper.getInstance().convert(result, ReceivingAddressDetailsBean.class);
                            if (receivingAddressDetailsBean != null && receivingAddressDetailsBean.getData() != null) {
                                ReceivingAddressDetailsBean.DataBean data = receivingAddressDetailsBean.getData();
                                mBinding.edName.setText(StringUtil.isEmptyConvert(data.getUserName()));
                                mBinding.edPhone.setText(StringUtil.isEmptyConvert(data.getUserPhone()));
                                mBinding.edAddress.setText(StringUtil.isEmptyConvert(data.getDetailAddress()));
                                // These fields are sent unchanged by saveAddress unless the user
                                // picks a new region, so editing keeps the stored region by
                                // default.
                                provinceName = StringUtil.isEmptyConvert(data.getProvinceName());
                                cityName = StringUtil.isEmptyConvert(data.getCityName());
                                countryName = StringUtil.isEmptyConvert(data.getDistrictName());
                                mBinding.tvProvinces.setText(provinceName + cityName + countryName);
                                mBinding.tvProvinces.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_text_primary));
                                // Only isDefault == 1 turns the switch on; any other value leaves
                                // it off, and the image is set in both branches so the icon always
                                // matches switchState.
                                if (data.getIsDefault() == 1) {
                                    switchState = true;
                                    mBinding.ivSwitch.setImageResource(R.drawable.icon_receiving_address_on);
                                } else {
                                    switchState = false;
                                    mBinding.ivSwitch.setImageResource(R.drawable.icon_receiving_address_off);
                                }
                            }
                        } else {
                            ToastUtils.show(StringUtil.isEmptyConvert(jsonObject.getString("msg")));
                            showPageLayout(false);
                        }
                    }
                } else {
                    ToastUtils.show(StringUtil.isEmptyConvert(stringDataResult.getResponseStatus().getResponseMessage()));
                    showInterfaceErrorPageLayout(false);
                }
            }
        });

        myModuleViewModel.addAddress.observe(this, new Observer<DataResult<String>>() { //添加地址
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // Dismissed before any result check, so the "保存中" dialog closes on success, error
                // code and transport failure alike.
                if (loadingDialog != null) {
                    loadingDialog.dialogDismiss();
                }
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String code = jsonObject.getString("code");
                        if (StringUtil.isEqual(code, "P00000")) {
                            // The screen finishes only when the body parses into a bean; a parse
                            // that yields null leaves the screen open with no toast.
                            ReceivingAddressAddBean receivingAddressAddBean = GsonHelper.getInstance().convert(result, ReceivingAddressAddBean.class);
                            if (receivingAddressAddBean != null) {
                                ToastUtils.show("保存成功");
                                // The "30200" message is broadcast before finishing, so other
                                // subscribers learn of the save while this screen is still alive.
                                EventBus.getDefault().post(new EbMessage("30200", null));
                                finishAty();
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

        //获得省份地区列表数据
        commonViewModel.infoProvincesData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // The dialog is hidden before any check, so a failed load does not leave it on
                // screen.
                hideDialog();
                if (stringDataResult.getResponseStatus().isSuccess()) { //成功
                    String result = stringDataResult.getResult();

                    locationListBean = GsonHelper.getInstance().convert(result, LocationListBean.class);
                    // Usable means the body parses, status is 0 and data is present; anything else
                    // only shows the transport message and leaves the lists empty, which keeps the
                    // picker blocked.
                    if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {
                        // Only a usable response is cached, so later openings of this screen
                        // take the cached path in initProvincesData.
                        AppSettingManager.setZoneCodeData(mContext, result);
                        // Clearing first keeps each of the three lists at exactly one province
                        // entry if this observer fires again, instead of appending a duplicate
                        // root.
                        optionsProvinceItems.clear();
                        optionsCityItems.clear();
                        optionsAreaItems.clear();
                        // The root data node is treated as the single province, its next list as
                        // cities and each city's next list as districts.
                        LocationListBean.DataBean locationListBeanData = locationListBean.getData();
                        Map<String, String> pro = new HashMap<>();
                        pro.put("name", locationListBeanData.getName());
                        pro.put("id", locationListBeanData.getCode());
                        optionsProvinceItems.add(pro);

                        List<Map<String, String>> cityList = new ArrayList<>();
                        List<List<Map<String, String>>> countryListSum = new ArrayList<>();

                        List<LocationListBean.DataBean.NextBeanX> locationListBeanDataNext = locationListBeanData.getNext();
                        // Same flattening as initProvincesData, including the city filter.
                        for (int i = 0; i < locationListBeanDataNext.size(); i++) {
                            // Skipping here, before both adds, keeps cityList and countryListSum
                            // aligned. For cities A, B and C, where B has code BASIC_CANT_CODE,
                            // cityList becomes [A, C] and countryListSum becomes [districts of A,
                            // districts of C].
                            if (Constant.BASIC_CANT_CODE.equals(locationListBeanDataNext.get(i).getCode())) {
                                continue;
                            }
                            Map<String, String> city = new HashMap<>();
                            city.put("name", locationListBeanDataNext.get(i).getName());
                            city.put("id", locationListBeanDataNext.get(i).getCode());
                            cityList.add(city);
                            List<Map<String, String>> countryList = new ArrayList<>();

                            List<LocationListBean.DataBean.NextBeanX.NextBean> next = locationListBeanDataNext.get(i).getNext();
                            for (int j = 0; j < next.size(); j++) {
                                Map<String, String> country = new HashMap<>();
                                country.put("name", next.get(j).getName());
                                country.put("id", next.get(j).getCode());
                                countryList.add(country);
                            }
                            countryListSum.add(countryList);
                        }
                        // Each outer list gets one entry, matching the one province added above.
                        optionsCityItems.add(cityList);
                        optionsAreaItems.add(countryListSum);

                    } else {
                        ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                    }
                }
            }
        });
    }

    private void getData() {
        // Result arrives asynchronously through the addressDetails observer registered in
        // initObserve.
        myModuleViewModel.getAddressDetails(id);
    }


    private void initProvincesData() {
        // A non-empty cached string is parsed locally and no network request is made; only an
        // empty cache triggers infoProvinces, whose result is handled by the infoProvincesData
        // observer.
        if (!StringUtil.isEmpty(AppSettingManager.getZoneCodeData(mContext))) {
            locationListBean = GsonHelper.getInstance().convert(AppSettingManager.getZoneCodeData(mContext), LocationListBean.class);
            if (locationListBean != null && locationListBean.getStatus() == 0 && locationListBean.getData() != null) {

                // Unlike the network observer, nothing is cleared here; this path relies on
                // running once, from initData, while the lists are still empty.
                LocationListBean.DataBean locationListBeanData = locationListBean.getData();
                Map<String, String> pro = new HashMap<>();
                pro.put("name", locationListBeanData.getName());
                pro.put("id", locationListBeanData.getCode());
                optionsProvinceItems.add(pro);

                List<Map<String, String>> cityList = new ArrayList<>();
                List<List<Map<String, String>>> countryListSum = new ArrayList<>();

                List<LocationListBean.DataBean.NextBeanX> locationListBeanDataNext = locationListBeanData.getNext();
                for (int i = 0; i < locationListBeanDataNext.size(); i++) {
                    // The city whose code equals Constant.BASIC_CANT_CODE is dropped, as in the
                    // network path in the observer.
                    if (!Constant.BASIC_CANT_CODE.equals(locationListBeanDataNext.get(i).getCode())) {
                        Map<String, String> city = new HashMap<>();
                        city.put("name", locationListBeanDataNext.get(i).getName());
                        city.put("id", locationListBeanDataNext.get(i).getCode());
                        cityList.add(city);
                        List<Map<String, String>> countryList = new ArrayList<>();

                        List<LocationListBean.DataBean.NextBeanX.NextBean> next = locationListBeanDataNext.get(i).getNext();
                        for (int j = 0; j < next.size(); j++) {
                            Map<String, String> country = new HashMap<>();
                            country.put("name", next.get(j).getName());
                            country.put("id", next.get(j).getCode());
                            countryList.add(country);
                        }
                        countryListSum.add(countryList);
                    }
                }
                // As in the observer, one city list and one district-list group are added,
                // matching the single province entry.
                optionsCityItems.add(cityList);
                optionsAreaItems.add(countryListSum);
            }
        } else {
            commonViewModel.infoProvinces();
        }
    }

    private void initClick() {
        mBinding.tvProvinces.setOnClickListener(v -> {
            KeyBoardUtils.hideSoftKeyBoard(this);
            // Blocks the picker until any of the three lists gets data, which happens after a
            // cached load or a usable network response.
            if (optionsProvinceItems.isEmpty() || optionsCityItems.isEmpty() || optionsAreaItems.isEmpty()) {
                ToastUtils.show("区域数据未加载完成!请稍后");
            } else {
                showOptionPicker(mBinding.tvProvinces);
            }
        });

        mBinding.ivSwitch.setOnClickListener(view -> {
            // Toggles the flag that saveAddress sends as isDefault, keeping the icon in step with
            // the flag.
            if (switchState) {
                switchState = false;
                mBinding.ivSwitch.setImageResource(R.drawable.icon_receiving_address_off);
            } else {
                switchState = true;
                mBinding.ivSwitch.setImageResource(R.drawable.icon_receiving_address_on);
            }
        });

        mBinding.btnSave.setOnClickListener(v -> {
            // Fields are trimmed before validation, so whitespace-only input counts as empty.
            String inputName = mBinding.edName.getText().toString().trim();
            String inputAddress = mBinding.edAddress.getText().toString().trim();
            String inputTel = mBinding.edPhone.getText().toString().trim();

            // Checks run in order: name present, name length, phone present, phone format, address
            // present. The first failure shows its toast and returns, so only one message appears
            // per tap.
            if (StringUtil.isEmpty(inputName)) {
                ToastUtils.show("请填写收货人姓名");
                return;
            }

            if (inputName.length() > CONSIGNEE_NAME_LENGTH) {
                ToastUtils.show("收货人姓名不可超过" + CONSIGNEE_NAME_LENGTH + "个字");
                return;
            }

            if (StringUtil.isEmpty(inputTel)) {
                ToastUtils.show("请填写收货人手机号");
                return;
            }

            // Format rules are whatever Utils.checkPhoneNum enforces; the raw trimmed text is what
            // gets sent.
            if (!Utils.checkPhoneNum(inputTel)) {
                ToastUtils.show("请填写正确的手机号码");
                return;
            }

            if (StringUtil.isEmpty(inputAddress)) {
                ToastUtils.show("请填写详细地址街道、楼牌号等");
                return;
            }

            // Created once on the first valid save and reused afterwards; the addAddress observer
            // dismisses it.
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
            }
            loadingDialog.show(this, "保存中", true, null);
            saveAddress(inputName, inputAddress, inputTel);
        });
    }

    private void saveAddress(String inputName, String inputAddress, String inputTel) {
        // Region names come from the shared fields, which hold "" until a detail load or a picker
        // pick fills them.
        Map<String, Object> params = new HashMap<>();
        params.put("cityName", cityName);
        params.put("detailAddress", inputAddress);
        params.put("districtName", countryName);
        // The default flag is sent as the string "1" or "0", not as a boolean.
        params.put("isDefault", switchState ? "1" : "0");
        params.put("provinceName", provinceName);
        params.put("userName", inputName);
        params.put("userPhone", inputTel);

        // Adding "id" only in edit mode is what tells the same addAddress request to update an
        // address rather than create one.
        if (id != -1) {
            params.put("id", id);
        }
        myModuleViewModel.getAddAddress(params);
    }

    private void showOptionPicker(final TextView tv) {
        // The three nested lists are passed as parallel province, city and district options, with
        // the default indexes as the starting selection.
        PickerViewUtils.showPickerMapView(mContext, "选择省市区", optionsProvinceItems, optionsCityItems, optionsAreaItems, new PickerViewUtils.OnPickMapListener() {
            @Override
            public void onPickMap(Map<String, String> optionsOne, Map<String, String> optionsTwo, Map<String, String> optionsThr) {
                // Each level that comes back null is stored as "", so the concatenation below
                // never contains the text "null" for a missing level.
                if (optionsOne != null) {
                    provinceName = optionsOne.get("name");
                } else {
                    provinceName = "";
                }
                if (optionsTwo != null) {
                    cityName = optionsTwo.get("name");
                } else {
                    cityName = "";
                }
                if (optionsThr != null) {
                    countryName = optionsThr.get("name");
                } else {
                    countryName = "";
                }
                // Display text is the plain concatenation with no separator; for example, picks
                // named P, C and D show as "PCD".
                companyArea = provinceName + cityName + countryName;
                tv.setText(companyArea);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_text_primary));
            }
        }, defaultPro, defaultCity, defaultCountry);
    }


}
