/*
 * Collects the personal details of a union membership application and submits them through
 * UnionViewModel. initData reads the applicant and company values from the launching intent,
 * derives a default sex from the ID number, sends one dictionary request per select field, then
 * wires the observers and click handlers. Each dictionary observer rebuilds a list of value/code
 * maps; the matching click handler shows that list in a single-column picker, and each pick stores
 * a code that the submit handler copies into a UnionBean. Native place comes from a three-tab
 * address popup whose province, city and county lists are fetched one level at a time through
 * CommonViewModel. When the stored member state equals the transfer-out value, earlier member
 * details pre-fill the form and the submission leaves ID number and name empty.
 */
package com.caldanor.labor.union.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.ProgressDialog;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.DictBean;
import com.caldanor.labor.base.bean.LocationListBean;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.union.R;
import com.caldanor.labor.union.bean.CompanyQueryListBean;
import com.caldanor.labor.union.bean.OldMemberInfoBean;
import com.caldanor.labor.union.bean.UnionBean;
import com.caldanor.labor.union.databinding.ActivityApplyJoinTwoUnionBinding;
import com.caldanor.labor.union.viewmodel.UnionViewModel;
import com.caldanor.labor.widget.LevelAreaBean;
import com.caldanor.labor.widget.PickerViewUtils;
import com.caldanor.labor.widget.pickerview.view.AddressSelector;
import com.caldanor.labor.widget.pickerview.view.CityInterface;
import com.caldanor.labor.widget.pickerview.view.CommonPopWindow;
import com.caldanor.labor.widget.pickerview.view.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CommonPopWindow.ViewClickListener so that the popup built in the native-place click
 * handler calls getChildView back with the inflated address layout, which is where the address
 * selector gets its listeners.
 */
public class ApplyJoinUnionTwoActivity extends AppActivity<ActivityApplyJoinTwoUnionBinding> implements CommonPopWindow.ViewClickListener {
    /**
     * Source of every dictionary, old-member and membership LiveData observed in initObserve.
     * initData creates it before getDictionary and initObserve run, and both of those dereference
     * it.
     */
    private UnionViewModel unionViewModel;
    /**
     * Compared with UserInfoManager.getMemberState in getDictionary and in the submit handler. A
     * match loads the previous member details and sends empty ID number and name in the request.
     */
    private static final String TRANSFER_OUT_STATUS = "4";//转出状态
    private static final String CENSUS_CODE_TYPE = "1"; //户籍dm
    /**
     * Code of the 是 entry in modelList. The model picker compares modelCode with it to show or
     * hide the honor row, and the submit handler uses it to decide whether an honor is required.
     */
    private static final String MODEL_CODE_TYPE = "1"; //劳模 dm

    //跳转传递过来的参数
    private String idCard, inviter;

    //搜索待填写单位 后返回的 字段
    private String companyNameInput = "", companyNameInputCode, companyNameInputId;
    /**
     * counties comes from the intent and is sent as the company division name. district is
     * overwritten by each company result and drives the location lookup in onActivityResult and
     * onMessageEvent.
     */
    private String counties = "", district = "";
    /* 当前搜索下的内容 */
    private String companyName = "", companyCode = "", companyId = "";
    /**
     * Names resolved by the location lookup, joined into the native-place label as province + city
     * + county.
     */
    private String provinceName = "", cityName = "", countryName = "";
    /**
     * Indexes kept between lookups: defaultCity points into the province's city list and
     * defaultCountry into that city's county list. The value -1 means the district matched a city
     * code directly, so no county name is added.
     */
    private int defaultCity = 0, defaultCountry = 0;

    //结果页请求码
    private static final int RESULT_CODE_VALUE = 1099;
    /**
     * Holds the second-to-last character of the ID number, parsed in initData. Its parity chooses
     * the default sex.
     */
    private int iIdCard = 0;

    /* 以下选择框值 */
    private String sexCode, censusCode, nationalCode, educationCode, landscapeCode, religionCode,
            professionCode, technicalCode, titleOfCode, agricultureCode, modelCode, employmentCode, groupCode, honorCode;
    /**
     * Applicant name from the intent. It is sent as userName unless the member state is the
     * transfer-out value.
     */
    private String name;
    /**
     * Read from the intent and sent unchanged as the company division code.
     */
    private String adCode = "";//行政区划地址代码
    /**
     * Set by the county pick in the address selector or by the old member info. It is sent as
     * nativePlace, and the visible label is sent alongside it as nativePlaceName.
     */
    private String jiGuanCode = "";//籍贯代码
    /**
     * Intent value sent as the company name after EmojiFilterUtils strips emoji from it.
     */
    private String workUnit = "";
    /**
     * Province tree searched when a company result carries a district. Both lookups skip the
     * search while this is null or while its status is not 0.
     */
    private LocationListBean locationListBean;

    /**
     * Popup handed over in getChildView. The close icon and the county pick both dismiss it, so it
     * has to be set before either can fire.
     */
    private PopupWindow mPopupWindow;
    /**
     * Selector inside the native-place popup. It stays null until the first getChildView call,
     * which is why the three level-area observers check it before pushing a list.
     */
    private AddressSelector addressSelector;
    /**
     * Serves the province, city and county lists that the address selector shows.
     */
    private CommonViewModel commonViewModel;
    //省数据
    private ArrayList<LevelAreaBean.DataBean> selectProvinceList = new ArrayList<>();
    //市数据
    private ArrayList<LevelAreaBean.DataBean> selectCityList = new ArrayList<>();
    //区数据
    private ArrayList<LevelAreaBean.DataBean> selectCountryList = new ArrayList<>();

    /**
     * Intent extra forwarded to the result screen. When it is not empty, the submit handler parses
     * it with Integer.valueOf as the join type; a non-numeric value makes that parse throw.
     */
    private String scanFrom;

    /**
     * Each dictionary list holds maps with key value for the text shown and key code for the value
     * sent. The observers below clear and refill them. An empty list makes its click handler
     * re-request the dictionary instead of opening the picker.
     */
    private List<Map<String, String>> censusList = new ArrayList<>(); //户籍
    private List<Map<String, String>> sexList = new ArrayList<>(); //性别
    private List<Map<String, String>> nationalList = new ArrayList<>(); //民族
    private List<Map<String, String>> educationList = new ArrayList<>(); //教育程度
    private List<Map<String, String>> landscapeList = new ArrayList<>(); //政治面貌
    private List<Map<String, String>> religionList = new ArrayList<>(); //宗教信仰
    /**
     * Filled locally in initData with the 是/否 maps rather than from a dictionary, so its click
     * handler has no empty check.
     */
    private List<Map<String, String>> agricultureList = new ArrayList<>(); //是否 农牧民工

    /**
     * Shares its two map objects with agricultureList, with codes 1 and 0. MODEL_CODE_TYPE matches
     * the 是 entry.
     */
    private List<Map<String, String>> modelList = new ArrayList<>(); //是否 劳模
    private List<Map<String, String>> professionList = new ArrayList<>(); //职业
    private List<Map<String, String>> postList = new ArrayList<>(); //职务
    /**
     * Post code sent when neither a post pick nor the old member info replaces it. initData shows
     * the text 普通会员 in the post field alongside it, and the post picker preselects the entry whose
     * code matches it.
     */
    private String postCode = "D";
    private List<Map<String, String>> technicalList = new ArrayList<>(); //技术等级
    private List<Map<String, String>> titleOfList = new ArrayList<>(); //职称
    private List<Map<String, String>> employmentList = new ArrayList<>(); //就业情况
    private List<Map<String, String>> honorList = new ArrayList<>(); //荣誉表彰
    private List<Map<String, String>> groupList = new ArrayList<>(); //群体代码



    /**
     * Layout resource for this screen, handed to AppActivity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_join_two_union;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks ARouter to inject route arguments into this activity.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Runs setup in a fixed order: intent extras, EventBus registration, view models, title bar,
     * sex default, dictionary requests, the local yes/no lists, then observers and click
     * listeners. The view models must exist before getDictionary, and the binding must be ready
     * before the sex label is set.
     */
    @Override
    protected void initData() {

        Intent intent = getIntent();
        // Without an intent, every field keeps its initializer. With an intent, getStringExtra
        // returns null for a missing extra, so companyName, counties and adCode become null even
        // though they start as empty strings.
        if (intent != null) {
            name = intent.getStringExtra("name");
            idCard = intent.getStringExtra("idCard");
            inviter = intent.getStringExtra("inviter");

            companyId = intent.getStringExtra("company_id");
            companyName = intent.getStringExtra("company_name");
            companyCode = intent.getStringExtra("company_code");

            workUnit = intent.getStringExtra("workUnit");
            counties = intent.getStringExtra("counties");
            adCode = intent.getStringExtra("adCode");
            scanFrom = intent.getStringExtra("scanFrom");
        }

        // Registration lets onMessageEvent receive company results; onDestroy undoes it.
        EventBus.getDefault().register(this);

        // Both view models are scoped to this activity through ViewModelProvider(this), so their
        // LiveData outlive a configuration change while the activity's lifecycle lasts.
        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);

        mBinding.titleBar.setTitle("申请入会");
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);

        //性别初始化

        Map<String, String> mapSex = new HashMap<>();
        // Takes the second-to-last character of the ID number. An ID ending in 0023 gives 2, which
        // is even, so the label is 女 and the code F; an ID ending in 0015 gives 1, which is odd,
        // so 男 and M. A non-digit in that position makes Integer.valueOf throw, and an ID shorter
        // than two characters makes substring throw.
        if(StringUtil.isNotEmpty(this.idCard)) {
            iIdCard = Integer.valueOf(this.idCard.substring(this.idCard.length() - 2, this.idCard.length() - 1));
            if(iIdCard%2 == 0) {
                //女
                mapSex.put("value","女");
                mapSex.put("code","F");
                mBinding.tvSex.setText("女");
                sexCode = "F";
            } else {
                //男
                mapSex.put("value","男");
                mapSex.put("code","M");
                mBinding.tvSex.setText("男");
                sexCode = "M";
            }
            // This one-entry list is cleared and refilled once the SEX_TYPE dictionary arrives.
            // sexCode and the label keep the derived value.
            sexList.add(mapSex);
        }

        //获取静态数据
        getDictionary();

        // The clears keep each yes/no list at exactly two entries if initData runs again. Both
        // lists hold the same two map objects, which the pickers only read.
        agricultureList.clear();
        modelList.clear();
        Map<String, String> mapYes = new HashMap<>();
        mapYes.put("value","是");
        mapYes.put("code", "1");
        Map<String, String> mapNo = new HashMap<>();
        mapNo.put("value","否");
        mapNo.put("code", "0");
        // 农牧民工
        agricultureList.add(mapYes);
        agricultureList.add(mapNo);
        //劳模
        modelList.add(mapYes);
        modelList.add(mapNo);

        //职务
        mBinding.tvPost.setText("普通会员");

        // Observers are attached after the requests in getDictionary. LiveData hands its latest
        // value to a new observer, so a response that comes back before this call is still
        // applied.
        initObserve();
        initClick();
    }

    /**
     * Sends one request per dictionary type, and each answer lands in the LiveData observed in
     * initObserve. The click handlers resend the same type string when their list is still empty,
     * so a type renamed here must also be renamed there.
     */
    private void getDictionary() {
        // 户籍
        unionViewModel.getCensus("CENSUS_REGISTER_TYPE");
        unionViewModel.getSex("SEX_TYPE");
        unionViewModel.getNationalData("ETHNIC_GROUP");
        unionViewModel.getEducationData("EDUCATIONAL_TYPE");
        unionViewModel.getLandscapeData("POLITICAL_STAYUS");
        unionViewModel.getReligionData("RELIGIOUS_BELIEF");
        unionViewModel.getProfessionData("PROFESSION");
        unionViewModel.getDutuiesData("POST_TYPE");
        unionViewModel.getTechnicalData("TECHNICAL_LEVEL");
        unionViewModel.getTitleofData("PROFESSIONAL_TITLE");
        unionViewModel.getEmploymentData("EMPLOYMENT_STATUS");
        unionViewModel.getGroupData("EMPLOYMENT_FORM");
        unionViewModel.getHonorData("HONOR_TYPE");

        // Only transfer-out members get the old-info request. Its observer pre-fills both labels
        // and codes.
        if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext), TRANSFER_OUT_STATUS)) {
            getOldInfo();
        }

    }

    private void getOldInfo() {
        // 转出人员详情请求
        unionViewModel.getOldMemberInfo();
    }

    /**
     * Registers one observer per LiveData with this activity as lifecycle owner, so callbacks run
     * only while the screen is at least started and are removed at destroy. The three area
     * observers feed the address selector, the dictionary observers rebuild the picker lists, and
     * the last two handle the submission result and the transfer-out pre-fill.
     */
    private void initObserve() {
        // 所在省份
        commonViewModel.levelAreaDataProvince.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                // A response counts only when the transport succeeded, the parsed code is P00000
                // and data is present. Otherwise the cached list and the selector keep their
                // previous content.
                if (result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    LevelAreaBean bean = GsonHelper.getInstance().convert(s, LevelAreaBean.class);
                    if (bean != null && "P00000".equals(bean.getCode()) && bean.getData() != null) {
                        // Clear then addAll keeps the same list object, which the tab listener
                        // hands back to the selector later.
                        selectProvinceList.clear();
                        selectProvinceList.addAll(bean.getData());
                        // Before the popup has been built, only the cache is updated; the tab
                        // listener shows it once the selector exists.
                        if (addressSelector != null) {
                            addressSelector.setCities(selectProvinceList);
                        }
                    }
                }
            }
        });

        // 所在市
        commonViewModel.levelAreaDataCity.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                // Reached after a province pick requests its cities. The new list replaces both
                // the cached city list and what the selector shows.
                if (result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    LevelAreaBean bean = GsonHelper.getInstance().convert(s, LevelAreaBean.class);
                    if (bean != null && "P00000".equals(bean.getCode()) && bean.getData() != null) {
                        // Clearing first means a second province pick never mixes its cities with
                        // the previous province's.
                        selectCityList.clear();
                        selectCityList.addAll(bean.getData());
                        if (addressSelector != null) {
                            addressSelector.setCities(selectCityList);
                        }
                    }
                }
            }
        });

        // 所在县市
        commonViewModel.levelAreaDataCountry.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                // Reached after a city pick requests its counties. Like the city observer, it
                // replaces both the cache and the selector content.
                if (result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    LevelAreaBean bean = GsonHelper.getInstance().convert(s, LevelAreaBean.class);
                    if (bean != null && "P00000".equals(bean.getCode()) && bean.getData() != null) {
                        selectCountryList.clear();
                        selectCountryList.addAll(bean.getData());
                        if (addressSelector != null) {
                            addressSelector.setCities(selectCountryList);
                        }
                    }
                }
            }
        });

        // 户籍 code
        unionViewModel.censusData.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> result) {
                // Dictionary flow shared by the observers below: a successful transport, a body
                // containing the text "code", then a parsed DictBean whose code is P00000. A body
                // without that substring, or any other code, leaves the list unchanged with no
                // message.
                if(result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    if (s.contains("code")) {
                        DictBean bean = GsonHelper.getInstance().convert(s, DictBean.class);
                        if (StringUtil.isEqual(bean.getCode(), "P00000")) { //正常
                            // The list is rebuilt from getDataDTO in server order, so picker
                            // positions follow that order. An empty data list leaves censusList
                            // empty, and the next tap re-requests the dictionary.
                            censusList.clear();
                            for (int i = 0; i < bean.getDataDTO().size(); i++) {
                                Map<String, String> mapNo = new HashMap<>();
                                mapNo.put("value",bean.getDataDTO().get(i).getItemValue());
                                mapNo.put("code", bean.getDataDTO().get(i).getItemCode());
                                censusList.add(mapNo);
                            }
                        }
                    }
                }
            }
        });

        // 性别 code
        unionViewModel.sexData.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> result) {
                if(result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    if (s.contains("code")) {
                        DictBean bean = GsonHelper.getInstance().convert(s, DictBean.class);
                        if (StringUtil.isEqual(bean.getCode(), "P00000")) { //正常
                            // Replaces the one-entry list that initData built from the ID number;
                            // sexCode and tvSex are left untouched.
                            sexList.clear();
                            for (int i = 0; i < bean.getDataDTO().size(); i++) {
                                Map<String, String> mapNo = new HashMap<>();
                                mapNo.put("value",bean.getDataDTO().get(i).getItemValue());
                                mapNo.put("code", bean.getDataDTO().get(i).getItemCode());
                                sexList.add(mapNo);
                            }
                        }
                    }
                }
            }
        });

        // 民族 code
        unionViewModel.nationalData.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> result) {
                if(result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    if (s.contains("code")) {
                        DictBean bean = GsonHelper.getInstance().convert(s, DictBean.class);
                        if (StringUtil.isEqual(bean.getCode(), "P00000")) { //正常
                            // Same flow as the census observer, filling the list that the nation
                            // picker shows.
                            nationalList.clear();
                            for (int i = 0; i < bean.getDataDTO().size(); i++) {
                                Map<String, String> mapNo = new HashMap<>();
                                mapNo.put("value",bean.getDataDTO().get(i).getItemValue());
                                mapNo.put("code", bean.getDataDTO().get(i).getItemCode());
                                nationalList.add(mapNo);
                            }
                        }
                    }
                }
            }
        });

        // 教育程度 code
        unionViewModel.educationData.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> result) {
                if(result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    if (s.contains("code")) {
                        DictBean bean = GsonHelper.getInstance().convert(s, DictBean.class);
                        if (StringUtil.isEqual(bean.getCode(), "P00000")) { //正常
                            // Same flow, filling the education picker's list.
                            educationList.clear();
                            for (int i = 0; i < bean.getDataDTO().size(); i++) {
                                Map<String, String> mapNo = new HashMap<>();
                                mapNo.put("value",bean.getDataDTO().get(i).getItemValue());
                                mapNo.put("code", bean.getDataDTO().get(i).getItemCode());
                                educationList.add(mapNo);
                            }
                        }
                    }
                }
            }
        });

        // 政治面貌 code
        unionViewModel.landscape.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> result) {
                if(result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    if (s.contains("code")) {
                        DictBean bean = GsonHelper.getInstance().convert(s, DictBean.class);
                        if (StringUtil.isEqual(bean.getCode(), "P00000")) { //正常
                            // Same flow, filling the political-status picker's list.
                            landscapeList.clear();
                            for (int i = 0; i < bean.getDataDTO().size(); i++) {
                                Map<String, String> mapNo = new HashMap<>();
                                mapNo.put("value",bean.getDataDTO().get(i).getItemValue());
                                mapNo.put("code", bean.getDataDTO().get(i).getItemCode());
                                landscapeList.add(mapNo);
                            }
                        }
                    }
                }
            }
        });

        // 宗教信仰 code
        unionViewModel.religion.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> result) {
                if(result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    if (s.contains("code")) {
                        DictBean bean = GsonHelper.getInstance().convert(s, DictBean.class);
                        if (StringUtil.isEqual(bean.getCode(), "P00000")) { //正常
                            // Same flow, filling the religion picker's list.
                            religionList.clear();
                            for (int i = 0; i < bean.getDataDTO().size(); i++) {
                                Map<String, String> mapNo = new HashMap<>();
                                mapNo.put("value",bean.getDataDTO().get(i).getItemValue());
                                mapNo.put("code", bean.getDataDTO().get(i).getItemCode());
                                religionList.add(mapNo);
                            }
                        }
                    }
                }
            }
        });

        // 职业 code
        unionViewModel.profession.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> result) {
                if(result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    if (s.contains("code")) {
                        DictBean bean = GsonHelper.getInstance().convert(s, DictBean.class);
                        if (StringUtil.isEqual(bean.getCode(), "P00000")) { //正常
                            // Same flow, filling the profession picker's list.
                            professionList.clear();
                            for (int i = 0; i < bean.getDataDTO().size(); i++) {
                                Map<String, String> mapNo = new HashMap<>();
                                mapNo.put("value",bean.getDataDTO().get(i).getItemValue());
                                mapNo.put("code", bean.getDataDTO().get(i).getItemCode());
                                professionList.add(mapNo);
                            }
                        }
                    }
                }
            }
        });

        // 职务 code
        unionViewModel.dutuies.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> result) {
                if(result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    if (s.contains("code")) {
                        DictBean bean = GsonHelper.getInstance().convert(s, DictBean.class);
                        if (StringUtil.isEqual(bean.getCode(), "P00000")) { //正常
                            // Same flow for the post dictionary. postCode keeps its default until
                            // a pick or the old info changes it.
                            postList.clear();
                            for (int i = 0; i < bean.getDataDTO().size(); i++) {
                                Map<String, String> mapNo = new HashMap<>();
                                mapNo.put("value",bean.getDataDTO().get(i).getItemValue());
                                mapNo.put("code", bean.getDataDTO().get(i).getItemCode());
                                postList.add(mapNo);
                            }
                        }
                    }
                }
            }
        });

        // 技术等级 code
        unionViewModel.technical.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> result) {
                if(result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    if (s.contains("code")) {
                        DictBean bean = GsonHelper.getInstance().convert(s, DictBean.class);
                        if (StringUtil.isEqual(bean.getCode(), "P00000")) { //正常
                            // Same flow, filling the technical-level picker's list.
                            technicalList.clear();
                            for (int i = 0; i < bean.getDataDTO().size(); i++) {
                                Map<String, String> mapNo = new HashMap<>();
                                mapNo.put("value",bean.getDataDTO().get(i).getItemValue());
                                mapNo.put("code", bean.getDataDTO().get(i).getItemCode());
                                technicalList.add(mapNo);
                            }
                        }
                    }
                }
            }
        });

        // 职称 code
        unionViewModel.titleof.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> result) {
                if(result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    if (s.contains("code")) {
                        DictBean bean = GsonHelper.getInstance().convert(s, DictBean.class);
                        if (StringUtil.isEqual(bean.getCode(), "P00000")) { //正常
                            // Same flow, filling the professional-title picker's list.
                            titleOfList.clear();
                            for (int i = 0; i < bean.getDataDTO().size(); i++) {
                                Map<String, String> mapNo = new HashMap<>();
                                mapNo.put("value",bean.getDataDTO().get(i).getItemValue());
                                mapNo.put("code", bean.getDataDTO().get(i).getItemCode());
                                titleOfList.add(mapNo);
                            }
                        }
                    }
                }
            }
        });

        // 就业情况 code
        unionViewModel.employment.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> result) {
                if(result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    if (s.contains("code")) {
                        DictBean bean = GsonHelper.getInstance().convert(s, DictBean.class);
                        if (StringUtil.isEqual(bean.getCode(), "P00000")) { //正常
                            // Same flow, filling the employment-status picker's list.
                            employmentList.clear();
                            for (int i = 0; i < bean.getDataDTO().size(); i++) {
                                Map<String, String> mapNo = new HashMap<>();
                                mapNo.put("value",bean.getDataDTO().get(i).getItemValue());
                                mapNo.put("code", bean.getDataDTO().get(i).getItemCode());
                                employmentList.add(mapNo);
                            }
                        }
                    }
                }
            }
        });

        // 群体代码 code
        unionViewModel.group.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> result) {
                if(result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    if (s.contains("code")) {
                        DictBean bean = GsonHelper.getInstance().convert(s, DictBean.class);
                        if (StringUtil.isEqual(bean.getCode(), "P00000")) { //正常
                            // Same flow for the EMPLOYMENT_FORM dictionary, which the group picker
                            // shows.
                            groupList.clear();
                            for (int i = 0; i < bean.getDataDTO().size(); i++) {
                                Map<String, String> mapNo = new HashMap<>();
                                mapNo.put("value",bean.getDataDTO().get(i).getItemValue());
                                mapNo.put("code", bean.getDataDTO().get(i).getItemCode());
                                groupList.add(mapNo);
                            }
                        }
                    }
                }
            }
        });

        // 荣誉表彰 code
        unionViewModel.honor.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> result) {
                if(result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    if (s.contains("code")) {
                        DictBean bean = GsonHelper.getInstance().convert(s, DictBean.class);
                        if (StringUtil.isEqual(bean.getCode(), "P00000")) { //正常
                            // Same flow, filling the honor picker's list. That picker is reachable
                            // only while the honor row is visible.
                            honorList.clear();
                            for (int i = 0; i < bean.getDataDTO().size(); i++) {
                                Map<String, String> mapNo = new HashMap<>();
                                mapNo.put("value",bean.getDataDTO().get(i).getItemValue());
                                mapNo.put("code", bean.getDataDTO().get(i).getItemCode());
                                honorList.add(mapNo);
                            }
                        }
                    }
                }
            }
        });

        // 申请入会 最后提交
        unionViewModel.membership.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> result) {
                // Dismissed before the result is checked, so the loading dialog closes on success,
                // on server rejection and on transport failure alike.
                if(loadingDialog != null) loadingDialog.dialogDismiss();

                if(result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    if (s.contains("code")) {
                        // Parsed with fastjson rather than GsonHelper, and only the code and msg
                        // strings are read.
                        JSONObject jsonObject = JSONObject.parseObject(s);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) { //正常
                            // 跳转申请结果页
                            Map<String, Object> map = new HashMap<>();
                            // These three values reach the result screen as extras through
                            // startAtyForResult with request code RESULT_CODE_VALUE.
                            // onActivityResult acts only on request code 1001, so that screen's
                            // reply gets nothing beyond the base call.
                            map.put("tag", 0);
                            map.put("from", "applyJoinUnion");
                            map.put("scanFrom", scanFrom);
                            startAtyForResult(ApplyJoinOrChangeUnionResultActivity.class, map, RESULT_CODE_VALUE);

                        } else if (s.contains("msg")) {
                            String msg = jsonObject.getString("msg");
                            ToastUtils.show(msg);
                        }
                    }
                } else {
                    // Transport-level failure: the response status message is shown.
                    ToastUtils.show(result.getResponseStatus().getResponseMessage());
                }
            }
        });


        // 转出人员详情
        unionViewModel.oldMemberInfo.observe(ApplyJoinUnionTwoActivity.this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(@Nullable DataResult<String> result) {
                if(result.getResponseStatus().isSuccess()) {
                    String s = result.getResult();
                    if (s.contains("code")) {
                        // bean.getData() is read before the code check. On P00000, each code field
                        // below takes the server value as sent, while its label changes only when
                        // the matching display value is non-empty, so an empty value leaves the
                        // label as it was.
                        OldMemberInfoBean bean = GsonHelper.getInstance().convert(s, OldMemberInfoBean.class);
                        OldMemberInfoBean.DataBean dataBean = bean.getData();
                        if (StringUtil.isEqual(bean.getCode(), "P00000")) { //正常

                            censusCode = dataBean.getHouseholdRegistration();
                            if (StringUtil.isNotEmpty(dataBean.getHouseholdRegistrationValue())) {
                                mBinding.tvCensus.setText(dataBean.getHouseholdRegistrationValue());
                            }
                            nationalCode = dataBean.getNation();
                            if (StringUtil.isNotEmpty(dataBean.getNationValue())) {
                                mBinding.tvNation.setText(dataBean.getNationValue());
                            }
                            educationCode = dataBean.getEducation();
                            if (StringUtil.isNotEmpty(dataBean.getEducationValue())) {
                                mBinding.tvEducation.setText(dataBean.getEducationValue());
                            }
                            landscapeCode = dataBean.getPoliticalStatus();
                            if (StringUtil.isNotEmpty(dataBean.getPoliticalStatusValue())) {
                                mBinding.tvLandscape.setText(dataBean.getPoliticalStatusValue());
                            }
                            religionCode = dataBean.getReligiousBelief();
                            if (StringUtil.isNotEmpty(dataBean.getReligiousBeliefValue())) {
                                mBinding.tvReligion.setText(dataBean.getReligiousBeliefValue());
                            }
                            // Native place comes back as a code plus a name, the same pair that
                            // the address selector produces.
                            jiGuanCode = dataBean.getNativePlace();
                            if (StringUtil.isNotEmpty(dataBean.getNativePlaceName())) {
                                mBinding.tvNativePlace.setText(dataBean.getNativePlaceName());
                            }
                            professionCode = dataBean.getProfession();
                            if (StringUtil.isNotEmpty(dataBean.getProfessionValue())) {
                                mBinding.tvProfession.setText(dataBean.getProfessionValue());
                            }
                            // Replaces the default post code, so the post picker later opens on
                            // the server's entry.
                            postCode = dataBean.getPost();
                            if (StringUtil.isNotEmpty(dataBean.getPostValue())) {
                                mBinding.tvPost.setText(dataBean.getPostValue());
                            }

                            technicalCode = dataBean.getTechnicalLevel();
                            if (StringUtil.isNotEmpty(dataBean.getTechnicalLevelValue())) {
                                mBinding.tvTechnical.setText(dataBean.getTechnicalLevelValue());
                            }
                            titleOfCode = dataBean.getProfessionalTitle();
                            if (StringUtil.isNotEmpty(dataBean.getProfessionalTitleValue())) {
                                mBinding.tvTitleOf.setText(dataBean.getProfessionalTitleValue());
                            }
                            employmentCode = dataBean.getEmploymentStatus();
                            if (StringUtil.isNotEmpty(dataBean.getEmploymentStatusValue())) {
                                mBinding.tvEmployment.setText(dataBean.getEmploymentStatusValue());
                            }
                            groupCode = dataBean.getEmploymentForm();
                            if (StringUtil.isNotEmpty(dataBean.getEmploymentFormValue())) {
                                mBinding.tvGroup.setText(dataBean.getEmploymentFormValue());
                            }

                            // The literal "1", which equals MODEL_CODE_TYPE, shows the honor row
                            // and restores honorCode and its label. Any other value, null
                            // included, hides the row. The 是/否 text is written only when the model
                            // code is non-empty.
                            modelCode = dataBean.getModelWorker();
                            if(StringUtil.isEqual(modelCode, "1")) {
                                if(StringUtil.isNotEmpty(dataBean.getModelWorker())) {
                                    mBinding.tvModel.setText("是");
                                }
                                mBinding.rlLabourHonor.setVisibility(View.VISIBLE);
                                honorCode = dataBean.getHonorType();
                                if (StringUtil.isNotEmpty(dataBean.getHonorTypeValue())) {
                                    mBinding.tvHonor.setText(dataBean.getHonorTypeValue());
                                }
                            } else {
                                if(StringUtil.isNotEmpty(dataBean.getModelWorker())) {
                                    mBinding.tvModel.setText("否");
                                }
                                mBinding.rlLabourHonor.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-P00000 answer shows the server's msg.
                            ToastUtils.show(bean.getMsg());
                        }
                    }
                } else {
                    // Transport failure shows the response status message.
                    ToastUtils.show(result.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    /**
     * Called by CommonPopWindow for popups built with this listener. Only the address layout is
     * handled; other layouts are ignored.
     */
    @Override
    public void getChildView(final PopupWindow popupWindow, View view, int layoutResId) {
        if(layoutResId == R.layout.pop_address_selector_bottom) {
            // Close icon in the popup layout; tapping it dismisses the popup and keeps the last
            // native-place label and code.
            final ImageView img_guanbi = view.findViewById(R.id.img_guanbi);
            // addressSelector must be assigned before any level-area request is sent, because the
            // three level-area observers fill it. The first such request is the province request
            // just below, and city and county requests only come from selector clicks; an answer
            // reaching a recreated screen before its popup opens only fills the cached list.
            addressSelector = view.findViewById(R.id.address);
            mPopupWindow = popupWindow;

            //点击x关闭弹窗
            img_guanbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopupWindow.dismiss();
                }
            });
            //请求省数据
            commonViewModel.getLevelAreaProvince("CN");

            // Must follow the assignment above, since dealWithAddressSelector dereferences
            // addressSelector straight away.
            dealWithAddressSelector();
        }
    }
    /**
     * Sets up the three-tab selector and drives its level-by-level flow: a province pick requests
     * cities, a city pick requests counties, and a county pick writes the joined name and the
     * county code, then closes the popup.
     */
    private void dealWithAddressSelector() {
        // Holds the names picked on tabs 0 to 2. It is local to this call and captured by the
        // listener, so each popup opening starts empty. Picks A省, B市 and C区 give the label A省B市C区.
        // A later province pick overwrites only slot 0 until the other tabs are picked again.
        String[] sheng = new String[3];
        // Three tabs, matching the three cached lists that onTabSelected switches between.
        addressSelector.setTabAmount(3);
        // Color for the tab line; the same color marks selected list text and the selected tab
        // below.
        addressSelector.setLineColor(Color.parseColor("#D5A872"));
        addressSelector.setTextEmptyColor(Color.parseColor("#000000"));
        //设置tab选中的字体颜色
        addressSelector.setListTextSelectedColor(Color.parseColor("#D5A872"));
        addressSelector.setTextSelectedColor(Color.parseColor("#D5A872"));
        //监听地址选择器的点击事件
        addressSelector.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector addressSelector, CityInterface city, int tabPosition, int selecePos) {
                // tabPosition says which level was clicked. Each case reads the clicked item from
                // the selector's current list at selecePos.
                switch (tabPosition) {
                    case 0:
                        sheng[0] = city.getCityName();
                        // The cast holds because every list passed to setCities in this class
                        // comes from LevelAreaBean. The province's cant code is the parent code
                        // for the city request.
                        LevelAreaBean.DataBean dataBean = (LevelAreaBean.DataBean) addressSelector.getCities().get(selecePos);
                        //请求所在市
                        commonViewModel.getLevelAreaCity(dataBean.getCantCode());
                        break;
                    case 1:
                        sheng[1] = city.getCityName();
                        // The city's cant code is the parent code for the county request, whose
                        // answer replaces the county cache.
                        LevelAreaBean.DataBean dataBean1 = (LevelAreaBean.DataBean) addressSelector.getCities().get(selecePos);

                        //请求所在区县数据
                        commonViewModel.getLevelAreaCountry(dataBean1.getCantCode());
                        break;
                    case 2:
                        sheng[2] = city.getCityName();
                        // Only the county's cant code is kept; province and city codes are not
                        // stored anywhere.
                        LevelAreaBean.DataBean dataBean2 = (LevelAreaBean.DataBean) addressSelector.getCities().get(selecePos);
                        mBinding.tvNativePlace.setText(sheng[0] + sheng[1] + sheng[2]);

                        jiGuanCode = dataBean2.getCantCode();
                        //关闭地址选择器
                        mPopupWindow.dismiss();
                        break;
                }
            }
        });

        //监听tab栏的切换事件
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector addressSelector, AddressSelector.Tab tab) {
                // Switching tabs shows the cached list for that level. Each cache holds the last
                // response for its level, so going back to tab 0 shows the full province list
                // again.
                switch (tab.getIndex()) {
                    case 0:
                        addressSelector.setCities(selectProvinceList);
                        break;
                    case 1:
                        addressSelector.setCities(selectCityList);
                        break;
                    case 2:
                        addressSelector.setCities(selectCountryList);
                        break;
                }
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselected(AddressSelector addressSelector, AddressSelector.Tab tab) {

            }
        });
    }



    /**
     * Attaches the field click handlers and the submit handler. The dictionary-backed fields share
     * one shape: an empty list shows a loading toast and resends that dictionary request;
     * otherwise the picker opens at the current code, and a pick stores both label and code.
     */
    private void initClick() {
        // 户籍
        mBinding.tvCensus.setOnClickListener(view -> {
            // The resent request's answer refills censusList through its observer, and the user
            // has to tap again to open the picker.
            if (censusList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                // 户籍
                unionViewModel.getCensus("CENSUS_REGISTER_TYPE");
                return;
            }
            // Finds the current code in the list to preselect it. The loop keeps the last matching
            // index, and pos stays 0 when the code is null or absent; censusCode 2 in a list with
            // codes 1, 2 and 3 gives pos 1.
            int pos = 0;
            for(int i = 0;i<censusList.size();i++){
                if(StringUtil.isEqual(censusCode, censusList.get(i).get("code"))){
                    pos = i;
                }
            }

            // 弹出户籍选择框
            PickerViewUtils.showOnePickerView(mContext, "选择户籍", censusList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    // Label and code are written together, keeping them in step for the submit
                    // handler.
                    mBinding.tvCensus.setText(options1.get("value"));
                    censusCode = options1.get("code");
                }
            }, pos);
        });

        // 民族
        mBinding.rlNation.setOnClickListener(view -> {
            // The nation row, not its text view, takes the click; the same holds for the rows
            // below.
            if (nationalList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getNationalData("ETHNIC_GROUP");
                return;
            }
            // Same preselect rule as the census picker: last match, or 0 when nothing matches.
            int pos = 0;
            for(int i = 0;i<nationalList.size();i++){
                if(StringUtil.isEqual(nationalCode, nationalList.get(i).get("code"))){
                    pos = i;
                }
            }

            PickerViewUtils.showOnePickerView(mContext, "选择民族", nationalList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvNation.setText(options1.get("value"));
                    nationalCode = options1.get("code");
                }
            }, pos);
        });

        // 教育程度
        mBinding.rlEducation.setOnClickListener(view -> {
            if (educationList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getEducationData("EDUCATIONAL_TYPE");
                return;
            }
            // Same preselect rule, using educationCode.
            int pos = 0;
            for(int i = 0;i<educationList.size();i++){
                if(StringUtil.isEqual(educationCode, educationList.get(i).get("code"))){
                    pos = i;
                }
            }

            PickerViewUtils.showOnePickerView(mContext, "选择学历", educationList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvEducation.setText(options1.get("value"));
                    educationCode = options1.get("code");
                }
            }, pos);
        });

        // 政治面貌
        mBinding.rlLandscape.setOnClickListener(view -> {
            if (landscapeList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getLandscapeData("POLITICAL_STAYUS");
                return;
            }
            // Same preselect rule, using landscapeCode; pre-filled transfer-out values are found
            // here when their code is in the list.
            int pos = 0;
            for(int i = 0;i<landscapeList.size();i++){
                if(StringUtil.isEqual(landscapeCode, landscapeList.get(i).get("code"))){
                    pos = i;
                }
            }

            PickerViewUtils.showOnePickerView(mContext, "选择政治面貌", landscapeList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvLandscape.setText(options1.get("value"));
                    landscapeCode = options1.get("code");
                }
            }, pos);
        });

        // 宗教信仰
        mBinding.rlReligion.setOnClickListener(view -> {
            if (religionList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getReligionData("RELIGIOUS_BELIEF");
                return;
            }
            // Same preselect rule, using religionCode.
            int pos = 0;
            for(int i = 0;i<religionList.size();i++){
                if(StringUtil.isEqual(religionCode, religionList.get(i).get("code"))){
                    pos = i;
                }
            }

            PickerViewUtils.showOnePickerView(mContext, "选择宗教信仰", religionList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvReligion.setText(options1.get("value"));
                    religionCode = options1.get("code");
                }
            }, pos);
        });

        // 职业
        mBinding.rlProfession.setOnClickListener(view -> {
            if (professionList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getProfessionData("PROFESSION");
                return;
            }
            // Same preselect rule, using professionCode.
            int pos = 0;
            for(int i = 0;i<professionList.size();i++){
                if(StringUtil.isEqual(professionCode, professionList.get(i).get("code"))){
                    pos = i;
                }
            }

            PickerViewUtils.showOnePickerView(mContext, "选择职业", professionList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvProfession.setText(options1.get("value"));
                    professionCode = options1.get("code");
                }
            }, pos);
        });
        //职务
        mBinding.rlPost.setOnClickListener(view -> {
            if (postList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getDutuiesData("POST_TYPE");
                return;
            }
            // postCode starts as D, so the first opening preselects the entry whose code is D, or
            // index 0 if none matches.
            int pos = 0;
            for(int i = 0;i<postList.size();i++){
                if(StringUtil.isEqual(postCode, postList.get(i).get("code"))){
                    pos = i;
                }
            }

            PickerViewUtils.showOnePickerView(mContext, "选择职务", postList, new PickerViewUtils.OnPickUnionListener() {
                    @Override
                    public void onPickUnion(Map<String, String> options1) {
                        mBinding.tvPost.setText(options1.get("value"));
                        postCode = options1.get("code");
                    }
            }, pos);
        });

        //技术等级
        mBinding.rlTechnical.setOnClickListener(view -> {
            if (technicalList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getTechnicalData("TECHNICAL_LEVEL");
                return;
            }
            // Same preselect rule, using technicalCode.
            int pos = 0;
            for(int i = 0;i<technicalList.size();i++){
                if(StringUtil.isEqual(technicalCode, technicalList.get(i).get("code"))){
                    pos = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择技术等级", technicalList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvTechnical.setText(options1.get("value"));
                    technicalCode = options1.get("code");
                }
            }, pos);
        });

        // 职称
        mBinding.rlTitleOf.setOnClickListener(view -> {
            if (titleOfList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getTitleofData("PROFESSIONAL_TITLE");
                return;
            }
            // Same preselect rule, using titleOfCode.
            int pos = 0;
            for(int i = 0;i<titleOfList.size();i++){
                if(StringUtil.isEqual(titleOfCode, titleOfList.get(i).get("code"))){
                    pos = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择职称", titleOfList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvTitleOf.setText(options1.get("value"));
                    titleOfCode = options1.get("code");
                }
            }, pos);
        });

        // 籍贯
        mBinding.rlNativePlace.setOnClickListener(view -> {
            // Hides the soft keyboard before the popup opens over the lower part of the screen.
            KeyBoardUtils.hideSoftKeyBoard(ApplyJoinUnionTwoActivity.this);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // The popup takes 60 percent of the screen height: 2400 px gives Math.round(0.6f *
            // 2400) = 1440 px.
            int screenHeight = dm.heightPixels; //屏幕高度

            // setViewOnClickListener(this) makes the built popup call getChildView with its
            // inflated layout, where the selector is wired and the province request is sent.
            CommonPopWindow.newBuilder()
                    .setView(R.layout.pop_address_selector_bottom)
                    .setTitle("籍贯")
                    .setAnimationStyle(R.style.AnimUp)
                    .setBackgroundDrawable(new BitmapDrawable())
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(0.6f * screenHeight))
                    .setViewOnClickListener(this)
                    .setBackgroundDarkEnable(true)
                    .setBackgroundAlpha(0.7f)
                    .setBackgroundDrawable(new ColorDrawable(999999))
                    .build(ApplyJoinUnionTwoActivity.this)
                    .showAsBottom(view);
        });

        // 就业情况
        mBinding.rlEmployment.setOnClickListener(view -> {
            if (employmentList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getEmploymentData("EMPLOYMENT_STATUS");
                return;
            }
            int pos = 0;
            for(int i = 0;i<employmentList.size();i++){
                if(StringUtil.isEqual(employmentCode, employmentList.get(i).get("code"))){
                    pos = i;
                }
            }

            PickerViewUtils.showOnePickerView(mContext, "选择就业情况", employmentList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvEmployment.setText(options1.get("value"));
                    employmentCode = options1.get("code");
                }
            }, pos);
        });

        // 农牧民工
        mBinding.rlAgriculture.setOnClickListener(view -> {
            // There is no empty check, because the list is built locally in initData. With
            // agricultureCode unset, pos stays 0 and the picker opens on 是.
            int pos = 0;
            for(int i = 0;i<agricultureList.size();i++){
                if(StringUtil.isEqual(agricultureCode, agricultureList.get(i).get("code"))){
                    pos = i;
                }
            }

            PickerViewUtils.showOnePickerView(mContext, "选择农牧民工", agricultureList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvAgriculture.setText(options1.get("value"));
                    agricultureCode = options1.get("code");
                }
            }, pos);
        });

        // 群体
        mBinding.rlGroup.setOnClickListener(view -> {
            // Same empty check and resend as the other dictionary fields, for the EMPLOYMENT_FORM
            // list.
            if (groupList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getGroupData("EMPLOYMENT_FORM");
                return;
            }
            // Same preselect rule, using groupCode.
            int pos = 0;
            for(int i = 0;i<groupList.size();i++){
                if(StringUtil.isEqual(groupCode, groupList.get(i).get("code"))){
                    pos = i;
                }
            }

            PickerViewUtils.showOnePickerView(mContext, "选择所属群体", groupList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvGroup.setText(options1.get("value"));
                    groupCode = options1.get("code");
                }
            }, pos);
        });

        // 劳模
        mBinding.rlModel.setOnClickListener(view -> {
            // Same as the agriculture handler: with modelCode unset, the picker opens on 是.
            int pos = 0;
            for(int i = 0;i<modelList.size();i++){
                if(StringUtil.isEqual(modelCode, modelList.get(i).get("code"))){
                    pos = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择劳模", modelList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvModel.setText(options1.get("value"));
                    modelCode = options1.get("code");

                    // 是否为劳模
                    if (StringUtil.isEqual(modelCode, MODEL_CODE_TYPE)) {
                        mBinding.rlLabourHonor.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rlLabourHonor.setVisibility(View.GONE);
                        honorCode = null;
                        mBinding.tvHonor.setText("");
                    }
                }
            }, pos);
        });

        // 荣誉
        mBinding.rlHonor.setOnClickListener(view -> {
            // Reachable only while the honor row is visible, which requires modelCode to be 1.
            if (honorList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getHonorData("HONOR_TYPE");
                return;
            }
            // Same preselect rule, using honorCode.
            int pos = 0;
            for(int i = 0;i<honorList.size();i++){
                if(StringUtil.isEqual(honorCode, honorList.get(i).get("code"))){
                    pos = i;
                }
            }

            PickerViewUtils.showOnePickerView(mContext, "选择所获最高荣誉", honorList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvHonor.setText(options1.get("value"));
                    honorCode = options1.get("code");
                }
            }, pos);
        });

        //提交申请
        mBinding.btnConfirm.setOnClickListener(view -> {
            // Checks run in screen order and stop at the first empty label, so each toast names
            // one missing field. They test the label text, not the stored code.
            if (StringUtil.isEmpty(mBinding.tvCensus.getText().toString().trim())) {
                ToastUtils.show("请选择户籍");
                return;
            }
            // This passes whenever initData derived a sex from the ID number.
            if (StringUtil.isEmpty(mBinding.tvSex.getText().toString().trim())) {
                ToastUtils.show("请选择性别");
                return;
            }
            if (StringUtil.isEmpty(mBinding.tvNation.getText().toString().trim())) {
                ToastUtils.show("请选择民族");
                return;
            }
            if (StringUtil.isEmpty(mBinding.tvEducation.getText().toString().trim())) {
                ToastUtils.show("请选择学历");
                return;
            }
            if (StringUtil.isEmpty(mBinding.tvLandscape.getText().toString().trim())) {
                ToastUtils.show("请选择政治面貌");
                return;
            }
            // Satisfied by a county pick, a pre-filled native place, or any other text written to
            // this label.
            if (StringUtil.isEmpty(mBinding.tvNativePlace.getText().toString().trim())) {
                ToastUtils.show("请选择籍贯");
                return;
            }
            if (StringUtil.isEmpty(mBinding.tvProfession.getText().toString().trim())) {
                ToastUtils.show("请选择职业");
                return;
            }

            if (StringUtil.isEmpty(mBinding.tvPost.getText().toString().trim())) {
                ToastUtils.show("请选择职务");
                return;
            }

            if (StringUtil.isEmpty(mBinding.tvEmployment.getText().toString().trim())) {
                ToastUtils.show("请选择就业情况");
                return;
            }

            if (StringUtil.isEmpty(mBinding.tvGroup.getText().toString().trim())) {
                ToastUtils.show("请选择所属群体");
                return;
            }
            if (StringUtil.isEmpty(mBinding.tvModel.getText().toString().trim())) {
                ToastUtils.show("请选择是否劳模");
                return;
            }

            // 选择为劳模时 荣誉才必填
            if (StringUtil.isEqual(modelCode,MODEL_CODE_TYPE)) {
                if (StringUtil.isEmpty(mBinding.tvHonor.getText().toString().trim())) {
                    ToastUtils.show("请选择所获荣誉");
                    return;
                }
            }

            // An unchecked agreement box shakes the agreement row instead of showing a toast, and
            // stops the submission.
            if (!mBinding.cbAgree.isChecked()) {
                Utils.doShake(mContext, mBinding.rlAgreement);
                return;
            }

            UnionBean unionBean = new UnionBean();
            // The inviter comes from the intent and may be null; the invite source is sent as the
            // literal 3.
            unionBean.setInviterCode(inviter);
            unionBean.setInviteSource("3");

            // For transfer-out members, ID number and name are sent as empty strings rather than
            // the intent values.
            if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext), TRANSFER_OUT_STATUS)) {
                unionBean.setIdcard("");
                unionBean.setUserName("");
            } else {
                unionBean.setIdcard(idCard);
                unionBean.setUserName(name);
            }
            // Company id, name and code come from the intent, or from the trade-union-name branch
            // of onActivityResult when that ran later.
            unionBean.setApplyLaborId(companyId);
            unionBean.setApplyLaborName(companyName);
            unionBean.setApplyLaborCode(companyCode);

            unionBean.setCompanyName(EmojiFilterUtils.filterEmoji(workUnit));   // 去除表情
            // scanFrom is parsed only when present; it goes unchanged to the result screen in the
            // membership observer.
            if(StringUtil.isNotEmpty(scanFrom)){
                unionBean.setJoinType(Integer.valueOf(scanFrom));
            }

            // The agriculture choice, when made, is the migrant-worker flag. Otherwise censusCode
            // "1" sends "0", and any other value sends "1".
            if (StringUtil.isNotEmpty(agricultureCode)) {
                unionBean.setMigrantWorker(agricultureCode);
            } else if (StringUtil.isEqual(censusCode,"1")) {
                unionBean.setMigrantWorker("0");
            } else {
                unionBean.setMigrantWorker("1");
            }
            // From here every stored code is copied as it stands. Pickers the user never opened,
            // such as religion or technical level, send null unless the old member info filled
            // them.
            unionBean.setCompanyDivisionName(counties);
            unionBean.setCompanyDivisionCode(adCode);
            unionBean.setHouseholdRegistration(censusCode);
            unionBean.setSex(sexCode);
            unionBean.setNation(nationalCode);
            unionBean.setEducation(educationCode);
            unionBean.setPoliticalStatus(landscapeCode);
            unionBean.setReligiousBelief(religionCode);
            unionBean.setProfession(professionCode);
            unionBean.setPost(postCode);
            unionBean.setNativePlace(jiGuanCode);
            // The label text goes with jiGuanCode, so the name and code match whichever source set
            // them last.
            unionBean.setNativePlaceName(mBinding.tvNativePlace.getText().toString().trim());
            unionBean.setTechnicalLevel(technicalCode);
            unionBean.setProfessionalTitle(titleOfCode);
            unionBean.setModelWorker(modelCode);
            unionBean.setHonorType(honorCode);
            unionBean.setEmploymentStatus(employmentCode);
            unionBean.setEmploymentForm(groupCode);
            // The dialog is created once and reused, and the membership observer dismisses it.
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
            }
            loadingDialog.show(this, "加载中", true, null);
            // 申请入会信息提交
            unionViewModel.getMembershipData(unionBean);
        });

        // Opens the web route with the national rules page, with sharing and collecting turned
        // off.
        mBinding.tvAgreement.setOnClickListener(view -> {
            ARouter.getInstance().build("/web/web")
                    .withString("link", ApiServicePath.Privacy.URL_NATIONAL_GENERAL)
                    .withString("titleName", "中华全国总工会规定")
                    .withBoolean("hasShare", false)
                    .withBoolean("hasCollect", false)
                    .navigation();
        });
    }

    /**
     * 从其他页面返回当前页面
     * @param requestCode the integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  the integer result code returned by the child activity
     *                    through its setResult().
     * @param data        an Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1001 is handled; any other code, RESULT_CODE_VALUE included, stops
        // after the base call.
        super.onActivityResult(requestCode, resultCode, data);
        //根据请求码区分是哪一个页面返回的结果
        if (requestCode == 1001) {
            // 选择企业 输入框 返回
            if (data != null) {
                // title selects which field the returned input updates; inputCode and inputId
                // travel with the input.
                String title = data.getStringExtra("title");
                companyNameInput = data.getStringExtra("input");
                companyNameInputCode = data.getStringExtra("inputCode");
                companyNameInputId = data.getStringExtra("inputId"); //当前 ids

                district = data.getStringExtra("district");

                // A phone-number title changes nothing. A trade-union-name title copies the
                // returned input, id and code into the company fields that the submit handler
                // sends.
                if (!StringUtil.isEmpty(title)) {
                    if (getString(R.string.phone_num).equals(title)) {
                        // 电话号
                    } else if (getString(R.string.trade_union_name).equals(title)) {
                        // 单位名称
                        companyName = companyNameInput;
                        mBinding.tvNativePlace.setText(companyName);
                        companyId = companyNameInputId;
                        companyCode = companyNameInputCode;
                    }
                }

                // A non-empty district starts the location lookup, which needs a loaded
                // locationListBean with status 0 and a non-null city list.
                if (!StringUtil.isEmpty(district)) {
                    /* 选择地址   -- 搜索 */
                    if(locationListBean != null) {
                        if (locationListBean.getStatus() == 0) {
                            if (locationListBean.getData() != null) {
                                if (locationListBean.getData().getNext() != null) {
                                    List<LocationListBean.DataBean.NextBeanX> beans = locationListBean.getData().getNext();
                                    // A city code equal to district sets defaultCity = i and
                                    // defaultCountry = -1 and ends the walk. A county code match
                                    // sets defaultCity = i and defaultCountry = j but ends only
                                    // the county loop, so later cities are still checked. If
                                    // district is the code of county 2 under city 1, the indexes
                                    // become 1 and 2.
                                    for(int i = 0; i < beans.size(); i++) {
                                        List<LocationListBean.DataBean.NextBeanX.NextBean> nextList = beans.get(i).getNext();

                                        String cityCode = beans.get(i).getCode();
                                        if(district.equals(cityCode)) {
                                            defaultCity = i;
                                            defaultCountry = -1;
                                            break;
                                        } else {
                                            if(nextList != null && nextList.size() > 0) {
                                                for(int j = 0; j < nextList.size(); j++) {
                                                    String countyCode = nextList.get(j).getCode();
                                                    if(district.equals(countyCode)) {
                                                        defaultCity = i;
                                                        defaultCountry = j;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // With no match anywhere, the indexes from the previous lookup
                                    // are used, starting from 0 and 0.
                                    provinceName = locationListBean.getData().getName(); //省
                                    cityName = beans.get(defaultCity).getName(); //市
                                    // -1 leaves the county name empty, so the label is province
                                    // plus city only.
                                    if(defaultCountry == -1) {
                                        countryName = "";// 区县
                                    } else {
                                        countryName = beans.get(defaultCity).getNext().get(defaultCountry).getName(); //区县
                                    }

                                    mBinding.tvNativePlace.setText(provinceName + cityName + countryName);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * EventBus delivers each company result on the main thread, as the view updates below need; a
     * null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final CompanyQueryListBean.DataBeans.DataBean smallMemberData) {

        if(smallMemberData == null) {
            return;
        }

        // Stores the chosen company's name, union code and organ id, and shows the name in the
        // label.
        companyNameInput = smallMemberData.getName();
        mBinding.tvNativePlace.setText(companyNameInput);
        companyNameInputCode = smallMemberData.getUnion_code();
        companyNameInputId = smallMemberData.getOrgan_id();

        // The event's district drives the same location lookup as onActivityResult, including the
        // -1 case for a direct city match.
        district = smallMemberData.getDistrict();

        if (!StringUtil.isEmpty(district)) {
            /* 选择地址   -- 搜索 */
            if(locationListBean != null) {
                if (locationListBean.getStatus() == 0) {
                    if (locationListBean.getData() != null) {
                        if (locationListBean.getData().getNext() != null) {
                            List<LocationListBean.DataBean.NextBeanX> beans = locationListBean.getData().getNext();
                            // Same walk as in onActivityResult: a city match ends the search,
                            // while a county match ends only the inner loop.
                            for(int i = 0; i < beans.size(); i++) {
                                List<LocationListBean.DataBean.NextBeanX.NextBean> nextList = beans.get(i).getNext();

                                String cityCode = beans.get(i).getCode();
                                if(district.equals(cityCode)) {
                                    defaultCity = i;
                                    defaultCountry = -1;
                                    break;
                                } else {
                                    if(nextList != null && nextList.size() > 0) {
                                        for(int j = 0; j < nextList.size(); j++) {
                                            String countyCode = nextList.get(j).getCode();
                                            if(district.equals(countyCode)) {
                                                defaultCity = i;
                                                defaultCountry = j;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            // The joined province, city and county names replace the label set
                            // just above when the lookup runs.
                            provinceName = locationListBean.getData().getName(); //省
                            cityName = beans.get(defaultCity).getName(); //市
                            if(defaultCountry == -1) {
                                countryName = "";// 区县
                            } else {
                                countryName = beans.get(defaultCity).getNext().get(defaultCountry).getName(); //区县
                            }

                            mBinding.tvNativePlace.setText(provinceName + cityName + countryName);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard limits unregister to the case where initData registered this activity.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
