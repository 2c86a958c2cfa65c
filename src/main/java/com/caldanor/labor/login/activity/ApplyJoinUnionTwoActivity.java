/*
 * Second step of a union-membership application: it takes the applicant's identity and company
 * details from the starting intent, lets the user pick each profile field, and submits the result
 * as a UnionBean. initData reads the extras, fires one dictionary request per picker through
 * CommonViewModel, then attaches observers and click handlers. The observers fill shared option
 * lists, where each entry maps "value" to the shown text and "code" to the value sent. Picker
 * callbacks write those codes into fields, and the address popup writes the native-place code. The
 * confirm button checks the shown texts, builds the bean from the stored codes, and passes it to
 * UnionViewModel, whose answer opens the result screen.
 */
package com.caldanor.labor.login.activity;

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
import com.caldanor.labor.base.utils.L;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.login.R;
import com.caldanor.labor.login.bean.CompanyQueryListBean;
import com.caldanor.labor.login.bean.UnionBean;
import com.caldanor.labor.login.databinding.ActivityLoginApplyJoinTwoUnionBinding;
import com.caldanor.labor.login.viewmodel.UnionViewModel;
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
 * Implements CommonPopWindow.ViewClickListener so the address popup hands its inflated view back
 * through getChildView. Between initData and onDestroy it is also registered on the default
 * EventBus, which delivers company picks to onMessageEvent.
 */
public class ApplyJoinUnionTwoActivity extends AppActivity<ActivityLoginApplyJoinTwoUnionBinding> implements CommonPopWindow.ViewClickListener {
    /**
     * Inviter code from the starting intent, copied unchanged into the bean at submit.
     */
    private String inviter;
    /**
     * Company id, name and code start from the intent extras. A trade-union pick in
     * onActivityResult replaces all three. getStringExtra returns null for an absent extra, so the
     * "" initialisers hold only when no intent exists.
     */
    private String companyId = "";
    /**
     * Digit read from the id card in initData. An even value selects female and an odd value
     * selects male.
     */
    private int iIdCard = 0;
    /**
     * Division code from the intent, sent as the company division code together with counties.
     */
    private String adCode = "";
    /**
     * County code chosen on the third tab of the address selector and sent as the native-place
     * code. It stays empty until a county is picked.
     */
    private String jiGuanCode = "";
    private UnionViewModel unionViewModel;
    private CommonViewModel commonViewModel;
    private String name;
    private String idCard;
    private String companyName = "";
    private String companyCode = "";
    /**
     * Selector inside the address popup. getChildView sets it, and the three area observers push
     * lists into it only while it is non-null.
     */
    private AddressSelector addressSelector;
    /**
     * These three lists keep the latest answer for each level: provinces, cities and counties.
     * Each area observer refills one of them. Switching tabs shows the matching list again without
     * sending a new request.
     */
    private ArrayList<LevelAreaBean.DataBean> selectProvinceList = new ArrayList<>();
    private ArrayList<LevelAreaBean.DataBean> selectCityList = new ArrayList<>();
    private ArrayList<LevelAreaBean.DataBean> selectCountryList = new ArrayList<>();
    /**
     * Popup holding the address selector, kept so that both the close icon and a county pick can
     * dismiss it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Request code used when the result screen is started after a successful submit.
     */
    private static final int RESULT_CODE_VALUE = 1099;
    /**
     * Option lists for the one-column pickers. Each stays empty until its dictionary answer with
     * code "P00000" arrives. An empty list makes its row re-request instead of opening the picker.
     */
    private List<Map<String, String>> censusList = new ArrayList<>();
    private List<Map<String, String>> sexList = new ArrayList<>();
    private List<Map<String, String>> nationalList = new ArrayList<>();
    private List<Map<String, String>> educationList = new ArrayList<>();
    private List<Map<String, String>> landscapeList = new ArrayList<>();
    private List<Map<String, String>> religionList = new ArrayList<>();
    private List<Map<String, String>> agricultureList = new ArrayList<>();
    private List<Map<String, String>> modelList = new ArrayList<>();
    private List<Map<String, String>> professionList = new ArrayList<>();
    private List<Map<String, String>> postList = new ArrayList<>();
    /**
     * Post code preset before any pick, paired with the "普通会员" text set in initData. The post row
     * therefore passes the check at submit untouched, and the post picker opens at the entry
     * carrying this code when the dictionary has one.
     */
    private String postCode = "D";
    private List<Map<String, String>> technicalList = new ArrayList<>();
    private List<Map<String, String>> titleOfList = new ArrayList<>();
    private List<Map<String, String>> employmentList = new ArrayList<>();
    private List<Map<String, String>> honorList = new ArrayList<>();
    private List<Map<String, String>> groupList = new ArrayList<>();
    /**
     * Name, code and id of a company picked on the search screen or delivered through an EventBus
     * event.
     */
    private String companyNameInput = "";
    private String companyNameInputCode;
    private String companyNameInputId;
    /**
     * Province tree searched for the district of a picked company. Both lookups run only while
     * this is non-null and its status is 0.
     */
    private LocationListBean locationListBean;
    private String workUnit = "";
    /**
     * District code of the picked company. It is compared with city codes and county codes in the
     * tree.
     */
    private String district = "";
    /**
     * Indices into the tree found by the district lookup. A defaultCountry of -1 marks a match on
     * a city rather than a county. When nothing matches, both keep their previous values, which
     * start at 0.
     */
    private int defaultCity = 0;
    private int defaultCountry = 0;
    /**
     * Names taken from the tree at the found indices and joined into the native-place text.
     */
    private String provinceName = "";
    private String cityName = "";
    private String countryName = "";
    /**
     * Codes chosen in the pickers. Each is null until its picker's callback runs, except sexCode,
     * which initData derives from the id card when one is present.
     */
    private String modelCode;
    /**
     * Division name from the intent, sent beside adCode.
     */
    private String counties = "";
    private String sexCode;
    private String nationalCode;
    private String educationCode;
    private String landscapeCode;
    private String religionCode;
    private String agricultureCode;
    private String professionCode;
    private String censusCode;
    /**
     * When no agriculture choice was made, census code "1" marks the applicant as not a migrant
     * worker at submit. Any other value, including no choice, marks them as one.
     */
    private static final String CENSUS_CODE_TYPE = "1";
    /**
     * Model-worker code "1". It makes the honour row visible, and at submit it makes an honour
     * mandatory.
     */
    private static final String MODEL_CODE_TYPE = "1";
    /**
     * Member state for which the id card and name are sent as empty strings instead of the values
     * from the intent.
     */
    private static final String TRANSFER_OUT_STATUS = "4";
    private String technicalCode;
    private String titleOfCode;
    private String employmentCode;
    private String honorCode;
    private String groupCode;
    /**
     * Join-type text from the intent. At submit it is parsed with Integer.valueOf whenever it is
     * non-empty, so it must then hold a decimal integer.
     */
    private String scanFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_apply_join_two_union;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only delegates to the base class; all set-up of this screen happens in initData.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only delegates; no extra of the new intent is read here, so the fields keep the values
        // taken in initData.
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        // Extras are read only when an intent exists. Each absent extra leaves its field null.
        Intent intent = getIntent();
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
        // Registration lets onMessageEvent receive company picks; onDestroy removes it again.
        EventBus.getDefault().register(this);
        // Both ViewModels are scoped to this activity, so their LiveData survive a configuration
        // change and are observed again by initObserve.
        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        mBinding.titleBar.setTitle("申请入会");
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);
        // Holds the single sex option derived from the id card. It is used until the sex
        // dictionary answer replaces sexList.
        Map<String, String> stringMap = new HashMap<>();
        if (StringUtil.isNotEmpty(idCard)) {
            // the second-to-last digit of the id card encodes the sex
            iIdCard = Integer.valueOf(idCard.substring(idCard.length() - 2, idCard.length() - 1));
            if (iIdCard % 2 == 0) {
                stringMap.put("value", "女");
                stringMap.put("code", "F");
                mBinding.tvSex.setText("女");
                sexCode = "F";
            } else {
                stringMap.put("value", "男");
                stringMap.put("code", "M");
                mBinding.tvSex.setText("男");
                sexCode = "M";
            }
            sexList.add(stringMap);
        }
        // The requests are sent before initObserve attaches the observers. LiveData gives a newly
        // added observer its current value once the activity is started, so an answer that is
        // already stored is still seen.
        getDictionary();
        // Clearing first means a repeated run of initData does not duplicate the fixed yes/no
        // entries.
        agricultureList.clear();
        modelList.clear();
        // The same two map objects go into both lists: 是 with code "1" and 否 with code "0". The
        // agriculture picker lists 是 first, while the model-worker picker lists 否 first.
        Map<String, String> map1 = new HashMap<>();
        map1.put("value", "是");
        map1.put("code", "1");
        Map<String, String> map2 = new HashMap<>();
        map2.put("value", "否");
        map2.put("code", "0");
        agricultureList.add(map1);
        agricultureList.add(map2);
        modelList.add(map2);
        modelList.add(map1);
        // Shows the label for the preset postCode, so the post row already has text when the form
        // opens.
        mBinding.tvPost.setText("普通会员");
        initObserve();
        initClick();
    }

    /**
     * Sends one request per picker dictionary. The type string selects the dictionary, and each
     * answer lands in its own LiveData observed in initObserve. Area data is not requested here;
     * it is requested only when the address popup opens.
     */
    private void getDictionary() {
        commonViewModel.getCensus("CENSUS_REGISTER_TYPE");
        commonViewModel.getSex("SEX_TYPE");
        commonViewModel.getNationalData("ETHNIC_GROUP");
        commonViewModel.getEducationData("EDUCATIONAL_TYPE");
        commonViewModel.getLandscapeData("POLITICAL_STAYUS");
        commonViewModel.getReligionData("RELIGIOUS_BELIEF");
        commonViewModel.getProfessionData("PROFESSION");
        commonViewModel.getDutuiesData("POST_TYPE");
        commonViewModel.getTechnicalData("TECHNICAL_LEVEL");
        commonViewModel.getTitleofData("PROFESSIONAL_TITLE");
        commonViewModel.getEmploymentData("EMPLOYMENT_STATUS");
        commonViewModel.getGroupData("EMPLOYMENT_FORM");
        commonViewModel.getHonorData("HONOR_TYPE");
    }

    /**
     * Attaches three area observers that feed the address selector, thirteen dictionary observers
     * that fill the picker lists, and one observer for the submit answer. All of them are bound to
     * this activity's lifecycle, so none fires after it is destroyed.
     */
    private void initObserve() {
        // Provinces answer the "CN" request sent from getChildView each time the address popup
        // opens.
        commonViewModel.levelAreaDataProvince.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // addressSelector is assigned in getChildView before getLevelAreaProvince is ever
                // called, but is still null when the answer reaches a recreated screen.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    LevelAreaBean levelAreaBean = GsonHelper.getInstance().convert(result, LevelAreaBean.class);
                    if (levelAreaBean != null) {
                        // Only code "P00000" with non-null data replaces the cached list. Any
                        // other answer leaves both the list and the selector as they were.
                        if ("P00000".equals(levelAreaBean.getCode()) && levelAreaBean.getData() != null) {
                            selectProvinceList.clear();
                            selectProvinceList.addAll(levelAreaBean.getData());
                            if (addressSelector != null) {
                                addressSelector.setCities(selectProvinceList);
                            }
                        }
                    }
                }
            }
        });
        // Cities arrive after a province is tapped on tab 0. setCities swaps the list the selector
        // shows to them.
        commonViewModel.levelAreaDataCity.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    LevelAreaBean levelAreaBean = GsonHelper.getInstance().convert(result, LevelAreaBean.class);
                    if (levelAreaBean != null) {
                        if ("P00000".equals(levelAreaBean.getCode()) && levelAreaBean.getData() != null) {
                            selectCityList.clear();
                            selectCityList.addAll(levelAreaBean.getData());
                            if (addressSelector != null) {
                                addressSelector.setCities(selectCityList);
                            }
                        }
                    }
                }
            }
        });
        // Counties arrive after a city is tapped on tab 1. The selector then shows them for the
        // final pick.
        commonViewModel.levelAreaDataCountry.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    LevelAreaBean levelAreaBean = GsonHelper.getInstance().convert(result, LevelAreaBean.class);
                    if (levelAreaBean != null) {
                        if ("P00000".equals(levelAreaBean.getCode()) && levelAreaBean.getData() != null) {
                            selectCountryList.clear();
                            selectCountryList.addAll(levelAreaBean.getData());
                            if (addressSelector != null) {
                                addressSelector.setCities(selectCountryList);
                            }
                        }
                    }
                }
            }
        });

        // All dictionary observers follow one pattern. A successful answer whose text contains
        // "code" is parsed into a DictBean. Only code "P00000" rebuilds the list from getDataDTO,
        // one value/code map per item in server order. Any other outcome leaves the list
        // unchanged, so an empty list makes its row request again.
        commonViewModel.censusData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    // The substring test on the raw text skips bodies that carry no code field
                    // before any parsing is tried.
                    if (result.contains("code")) {
                        DictBean beanResult = GsonHelper.getInstance().convert(result, DictBean.class);
                        if (StringUtil.isEqual(beanResult.getCode(), "P00000")) {
                            // Clearing before refilling means a second answer, such as one caused
                            // by a row's re-request, replaces the entries instead of appending to
                            // them.
                            censusList.clear();
                            for (int i = 0; i < beanResult.getDataDTO().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("value", beanResult.getDataDTO().get(i).getItemValue());
                                map.put("code", beanResult.getDataDTO().get(i).getItemCode());
                                censusList.add(map);
                            }
                        }
                    }
                }
            }
        });
        // Replaces the single entry derived from the id card with the full sex dictionary. tvSex
        // and sexCode keep the values taken from the id card.
        commonViewModel.sexData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        DictBean beanResult = GsonHelper.getInstance().convert(result, DictBean.class);
                        if (StringUtil.isEqual(beanResult.getCode(), "P00000")) {
                            sexList.clear();
                            for (int i = 0; i < beanResult.getDataDTO().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("value", beanResult.getDataDTO().get(i).getItemValue());
                                map.put("code", beanResult.getDataDTO().get(i).getItemCode());
                                sexList.add(map);
                            }
                        }
                    }
                }
            }
        });
        // Fills the ethnic-group list used by the picker on rlNation.
        commonViewModel.nationalData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        DictBean beanResult = GsonHelper.getInstance().convert(result, DictBean.class);
                        if (StringUtil.isEqual(beanResult.getCode(), "P00000")) {
                            nationalList.clear();
                            for (int i = 0; i < beanResult.getDataDTO().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("value", beanResult.getDataDTO().get(i).getItemValue());
                                map.put("code", beanResult.getDataDTO().get(i).getItemCode());
                                nationalList.add(map);
                            }
                        }
                    }
                }
            }
        });
        // Fills the education list used by the picker on rlEducation.
        commonViewModel.educationData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        DictBean beanResult = GsonHelper.getInstance().convert(result, DictBean.class);
                        if (StringUtil.isEqual(beanResult.getCode(), "P00000")) {
                            educationList.clear();
                            for (int i = 0; i < beanResult.getDataDTO().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("value", beanResult.getDataDTO().get(i).getItemValue());
                                map.put("code", beanResult.getDataDTO().get(i).getItemCode());
                                educationList.add(map);
                            }
                        }
                    }
                }
            }
        });
        // landscape carries the political-status dictionary, which is sent as politicalStatus.
        commonViewModel.landscape.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        DictBean beanResult = GsonHelper.getInstance().convert(result, DictBean.class);
                        if (StringUtil.isEqual(beanResult.getCode(), "P00000")) {
                            landscapeList.clear();
                            for (int i = 0; i < beanResult.getDataDTO().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("value", beanResult.getDataDTO().get(i).getItemValue());
                                map.put("code", beanResult.getDataDTO().get(i).getItemCode());
                                landscapeList.add(map);
                            }
                        }
                    }
                }
            }
        });
        // Fills the religion list. This field is optional at submit, so its code may stay null.
        commonViewModel.religion.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        DictBean beanResult = GsonHelper.getInstance().convert(result, DictBean.class);
                        if (StringUtil.isEqual(beanResult.getCode(), "P00000")) {
                            religionList.clear();
                            for (int i = 0; i < beanResult.getDataDTO().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("value", beanResult.getDataDTO().get(i).getItemValue());
                                map.put("code", beanResult.getDataDTO().get(i).getItemCode());
                                religionList.add(map);
                            }
                        }
                    }
                }
            }
        });
        // Fills the profession list used by the picker on rlProfession.
        commonViewModel.profession.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        DictBean beanResult = GsonHelper.getInstance().convert(result, DictBean.class);
                        if (StringUtil.isEqual(beanResult.getCode(), "P00000")) {
                            professionList.clear();
                            for (int i = 0; i < beanResult.getDataDTO().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("value", beanResult.getDataDTO().get(i).getItemValue());
                                map.put("code", beanResult.getDataDTO().get(i).getItemCode());
                                professionList.add(map);
                            }
                        }
                    }
                }
            }
        });
        // dutuies carries the post dictionary. Once it is loaded, the post picker can open at the
        // entry matching postCode.
        commonViewModel.dutuies.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        DictBean beanResult = GsonHelper.getInstance().convert(result, DictBean.class);
                        if (StringUtil.isEqual(beanResult.getCode(), "P00000")) {
                            postList.clear();
                            for (int i = 0; i < beanResult.getDataDTO().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("value", beanResult.getDataDTO().get(i).getItemValue());
                                map.put("code", beanResult.getDataDTO().get(i).getItemCode());
                                postList.add(map);
                            }
                        }
                    }
                }
            }
        });
        // Fills the technical-level list. This field is optional at submit.
        commonViewModel.technical.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        DictBean beanResult = GsonHelper.getInstance().convert(result, DictBean.class);
                        if (StringUtil.isEqual(beanResult.getCode(), "P00000")) {
                            technicalList.clear();
                            for (int i = 0; i < beanResult.getDataDTO().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("value", beanResult.getDataDTO().get(i).getItemValue());
                                map.put("code", beanResult.getDataDTO().get(i).getItemCode());
                                technicalList.add(map);
                            }
                        }
                    }
                }
            }
        });
        // titleof carries the professional-title dictionary, which is optional at submit.
        commonViewModel.titleof.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        DictBean beanResult = GsonHelper.getInstance().convert(result, DictBean.class);
                        if (StringUtil.isEqual(beanResult.getCode(), "P00000")) {
                            titleOfList.clear();
                            for (int i = 0; i < beanResult.getDataDTO().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("value", beanResult.getDataDTO().get(i).getItemValue());
                                map.put("code", beanResult.getDataDTO().get(i).getItemCode());
                                titleOfList.add(map);
                            }
                        }
                    }
                }
            }
        });
        // Fills the employment-status list used by the picker on rlEmployment.
        commonViewModel.employment.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        DictBean beanResult = GsonHelper.getInstance().convert(result, DictBean.class);
                        if (StringUtil.isEqual(beanResult.getCode(), "P00000")) {
                            employmentList.clear();
                            for (int i = 0; i < beanResult.getDataDTO().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("value", beanResult.getDataDTO().get(i).getItemValue());
                                map.put("code", beanResult.getDataDTO().get(i).getItemCode());
                                employmentList.add(map);
                            }
                        }
                    }
                }
            }
        });
        // group carries the employment-form dictionary, which is sent as employmentForm.
        commonViewModel.group.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        DictBean beanResult = GsonHelper.getInstance().convert(result, DictBean.class);
                        if (StringUtil.isEqual(beanResult.getCode(), "P00000")) {
                            groupList.clear();
                            for (int i = 0; i < beanResult.getDataDTO().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("value", beanResult.getDataDTO().get(i).getItemValue());
                                map.put("code", beanResult.getDataDTO().get(i).getItemCode());
                                groupList.add(map);
                            }
                        }
                    }
                }
            }
        });
        // Fills the honour list. An honour is demanded only after the model-worker answer is "1".
        commonViewModel.honor.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    if (result.contains("code")) {
                        DictBean beanResult = GsonHelper.getInstance().convert(result, DictBean.class);
                        if (StringUtil.isEqual(beanResult.getCode(), "P00000")) {
                            honorList.clear();
                            for (int i = 0; i < beanResult.getDataDTO().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("value", beanResult.getDataDTO().get(i).getItemValue());
                                map.put("code", beanResult.getDataDTO().get(i).getItemCode());
                                honorList.add(map);
                            }
                        }
                    }
                }
            }
        });
        // Handles the answer to performInMembership. The loading dialog is dismissed first in
        // every case, so it does not stay on screen once any answer arrives.
        unionViewModel.inMembershipResult.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (loadingDialog != null) {
                    loadingDialog.dialogDismiss();
                }
                String result = stringDataResult.getResult();
                // A failed request shows the status message. A server answer with a code other
                // than "P00000" shows its msg field when the text contains one, and otherwise
                // shows nothing.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    if (result.contains("code")) {
                        JSONObject object = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(object.getString("code"), "P00000")) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("tag", 0);
                            map.put("from", "applyJoinUnion");
                            // tag 0 and from "applyJoinUnion" are passed to the result screen,
                            // which is started for a result under RESULT_CODE_VALUE.
                            startAtyForResult(ApplyJoinUnionResultActivity.class, map, RESULT_CODE_VALUE);
                        } else if (result.contains("msg")) {
                            ToastUtils.show(object.getString("msg"));
                        }
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    /**
     * CommonPopWindow calls this with the view it inflated, and only the address layout is
     * handled. Each opening stores the new selector and popup, requests the provinces again, and
     * attaches fresh listeners. The cached city and county lists from earlier openings stay in
     * place.
     */
    @Override
    public void getChildView(final PopupWindow popupWindow, View view, int layoutResId) {
        if (layoutResId == R.layout.pop_address_selector_bottom) {
            ImageView imgGuanbi = view.findViewById(R.id.img_guanbi);
            addressSelector = view.findViewById(R.id.address);
            mPopupWindow = popupWindow;
            imgGuanbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the popup without changing the native place or jiGuanCode.
                    mPopupWindow.dismiss();
                }
            });
            commonViewModel.getLevelAreaProvince("CN");
            dealWithAddressSelector();
        }
    }

    /**
     * Drives the three-tab selection. A pick on tab 0 or tab 1 requests the next level, and that
     * level's observer pushes the list into the selector. A pick on tab 2 writes the shown text
     * and the code, then closes the popup.
     */
    private void dealWithAddressSelector() {
        // Holds the names picked on each tab. It is local to one opening, so names from an earlier
        // popup are not reused.
        final String[] sheng = new String[3];
        // Three tabs, in order: province, city and county.
        addressSelector.setTabAmount(3);
        // The accent colour marks the tab line and selected text; empty tab text is black.
        addressSelector.setLineColor(Color.parseColor("#D5A872"));
        addressSelector.setTextEmptyColor(Color.parseColor("#000000"));
        addressSelector.setListTextSelectedColor(Color.parseColor("#D5A872"));
        addressSelector.setTextSelectedColor(Color.parseColor("#D5A872"));
        addressSelector.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector addressSelector, CityInterface city, int tabPosition, int selecePos) {
                // tabPosition is the tab the pick was made on. selecePos indexes the list the
                // selector currently shows, which is the cached list for that tab.
                switch (tabPosition) {
                    case 0:
                        sheng[0] = city.getCityName();
                        // The cast holds because every list this class passes to setCities
                        // contains LevelAreaBean.DataBean items.
                        LevelAreaBean.DataBean selectedElementProvince = (LevelAreaBean.DataBean) addressSelector.getCities().get(selecePos);
                        // The province's cantCode keys the city request.
                        commonViewModel.getLevelAreaCity(selectedElementProvince.getCantCode());
                        break;
                    case 1:
                        sheng[1] = city.getCityName();
                        LevelAreaBean.DataBean selectedElementCity = (LevelAreaBean.DataBean) addressSelector.getCities().get(selecePos);
                        commonViewModel.getLevelAreaCountry((selectedElementCity.getCantCode()));
                        break;
                    case 2:
                        sheng[2] = city.getCityName();
                        LevelAreaBean.DataBean selectedElementCountry = (LevelAreaBean.DataBean) addressSelector.getCities().get(selecePos);
                        L.d("code==" + selectedElementCountry.getCantCode());
                        // Example: picking provinces A, city B and county C shows "ABC". Only the
                        // county's cantCode is stored as jiGuanCode.
                        mBinding.tvNativePlace.setText(sheng[0] + sheng[1] + sheng[2]);
                        jiGuanCode = selectedElementCountry.getCantCode();
                        mPopupWindow.dismiss();
                        break;
                }
            }
        });
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector addressSelector, AddressSelector.Tab tab) {
                // Returning to a tab shows the list last loaded for that level, with no new
                // request.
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

            @Override
            public void onTabReselected(AddressSelector addressSelector, AddressSelector.Tab tab) {
            }
        });
    }

    /**
     * Most picker rows share one pattern. If the list is empty, the row shows a loading toast and
     * re-requests that dictionary. Otherwise it finds the index of the current code and opens a
     * one-column picker there, whose callback writes the shown text and the code. The agriculture
     * and model rows use fixed lists and skip the empty check.
     */
    private void initClick() {
        mBinding.tvCensus.setOnClickListener(view -> {
            // An empty list means the answer has not arrived or did not carry code "P00000". The
            // re-request lets a later tap succeed.
            if (censusList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                commonViewModel.getCensus("CENSUS_REGISTER_TYPE");
                return;
            }
            // The last entry whose code equals the current code wins, and with no match the picker
            // opens at 0. Example: codes [A, B, C] with current code B give index 1.
            int index = 0;
            for (int i = 0; i < censusList.size(); i++) {
                if (StringUtil.isEqual(censusCode, censusList.get(i).get("code"))) {
                    index = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择户籍", censusList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    // Text and code are written together, so what the form shows and what is sent
                    // stay in step.
                    mBinding.tvCensus.setText(options1.get("value"));
                    censusCode = options1.get("code");
                }
            }, index);
        });
        // Ethnic-group row. It follows the same empty check, index search and callback as the
        // census row.
        mBinding.rlNation.setOnClickListener(view -> {
            if (nationalList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                commonViewModel.getNationalData("ETHNIC_GROUP");
                return;
            }
            int index = 0;
            for (int i = 0; i < nationalList.size(); i++) {
                if (StringUtil.isEqual(nationalCode, nationalList.get(i).get("code"))) {
                    index = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择民族", nationalList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvNation.setText(options1.get("value"));
                    nationalCode = options1.get("code");
                }
            }, index);
        });
        mBinding.rlEducation.setOnClickListener(view -> {
            if (educationList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                commonViewModel.getEducationData("EDUCATIONAL_TYPE");
                return;
            }
            int index = 0;
            for (int i = 0; i < educationList.size(); i++) {
                if (StringUtil.isEqual(educationCode, educationList.get(i).get("code"))) {
                    index = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择学历", educationList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvEducation.setText(options1.get("value"));
                    educationCode = options1.get("code");
                }
            }, index);
        });
        mBinding.rlLandscape.setOnClickListener(view -> {
            if (landscapeList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                commonViewModel.getLandscapeData("POLITICAL_STAYUS");
                return;
            }
            int index = 0;
            for (int i = 0; i < landscapeList.size(); i++) {
                if (StringUtil.isEqual(landscapeCode, landscapeList.get(i).get("code"))) {
                    index = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择政治面貌", landscapeList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvLandscape.setText(options1.get("value"));
                    landscapeCode = options1.get("code");
                }
            }, index);
        });
        mBinding.rlReligion.setOnClickListener(view -> {
            if (religionList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                commonViewModel.getReligionData("RELIGIOUS_BELIEF");
                return;
            }
            int index = 0;
            for (int i = 0; i < religionList.size(); i++) {
                if (StringUtil.isEqual(religionCode, religionList.get(i).get("code"))) {
                    index = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择宗教信仰", religionList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvReligion.setText(options1.get("value"));
                    religionCode = options1.get("code");
                }
            }, index);
        });
        mBinding.rlProfession.setOnClickListener(view -> {
            if (professionList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                commonViewModel.getProfessionData("PROFESSION");
                return;
            }
            int index = 0;
            for (int i = 0; i < professionList.size(); i++) {
                if (StringUtil.isEqual(professionCode, professionList.get(i).get("code"))) {
                    index = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择职业", professionList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvProfession.setText(options1.get("value"));
                    professionCode = options1.get("code");
                }
            }, index);
        });
        // Opens at the entry whose code equals postCode, which is preset before any pick.
        mBinding.rlPost.setOnClickListener(view -> {
            if (postList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                commonViewModel.getDutuiesData("POST_TYPE");
                return;
            }
            int index = 0;
            for (int i = 0; i < postList.size(); i++) {
                if (StringUtil.isEqual(postCode, postList.get(i).get("code"))) {
                    index = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择职务", postList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvPost.setText(options1.get("value"));
                    postCode = options1.get("code");
                }
            }, index);
        });
        mBinding.rlTechnical.setOnClickListener(view -> {
            if (technicalList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                commonViewModel.getTechnicalData("TECHNICAL_LEVEL");
                return;
            }
            int index = 0;
            for (int i = 0; i < technicalList.size(); i++) {
                if (StringUtil.isEqual(technicalCode, technicalList.get(i).get("code"))) {
                    index = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择技术等级", technicalList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvTechnical.setText(options1.get("value"));
                    technicalCode = options1.get("code");
                }
            }, index);
        });
        mBinding.rlTitleOf.setOnClickListener(view -> {
            if (titleOfList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                commonViewModel.getTitleofData("PROFESSIONAL_TITLE");
                return;
            }
            int index = 0;
            for (int i = 0; i < titleOfList.size(); i++) {
                if (StringUtil.isEqual(titleOfCode, titleOfList.get(i).get("code"))) {
                    index = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择职称", titleOfList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvTitleOf.setText(options1.get("value"));
                    titleOfCode = options1.get("code");
                }
            }, index);
        });
        // Opens the address popup. CommonPopWindow hands the inflated view to getChildView on this
        // activity, which wires up the selector.
        mBinding.rlNativePlace.setOnClickListener(view -> {
            // Hides the soft keyboard so it does not cover the popup.
            KeyBoardUtils.hideSoftKeyBoard(ApplyJoinUnionTwoActivity.this);
            // The popup is as wide as the screen and 60% of its height, rounded. Example: a 2400
            // px screen gives 1440 px.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            CommonPopWindow.newBuilder()
                    .setView(R.layout.pop_address_selector_bottom).setTitle("籍贯")
                    .setAnimationStyle(R.style.AnimUp)
                    .setBackgroundDrawable(new BitmapDrawable())
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(dm.heightPixels * 0.6f))
                    .setViewOnClickListener(ApplyJoinUnionTwoActivity.this)
                    .setBackgroundDarkEnable(true)
                    .setBackgroundAlpha(0.7f)
                    .setBackgroundDrawable(new ColorDrawable(999999))
                    .build(ApplyJoinUnionTwoActivity.this)
                    .showAsBottom(view);
        });
        mBinding.rlEmployment.setOnClickListener(view -> {
            if (employmentList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                commonViewModel.getEmploymentData("EMPLOYMENT_STATUS");
                return;
            }
            int index = 0;
            for (int i = 0; i < employmentList.size(); i++) {
                if (StringUtil.isEqual(employmentCode, employmentList.get(i).get("code"))) {
                    index = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择就业情况", employmentList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvEmployment.setText(options1.get("value"));
                    employmentCode = options1.get("code");
                }
            }, index);
        });
        // Fixed two-entry list, so there is no empty check and no request. Without a pick,
        // agricultureCode stays null and migrant status falls to the census rule at submit.
        mBinding.rlAgriculture.setOnClickListener(view -> {
            int index = 0;
            for (int i = 0; i < agricultureList.size(); i++) {
                if (StringUtil.isEqual(agricultureCode, agricultureList.get(i).get("code"))) {
                    index = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择农牧民工", agricultureList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvAgriculture.setText(options1.get("value"));
                    agricultureCode = options1.get("code");
                }
            }, index);
        });
        mBinding.rlGroup.setOnClickListener(view -> {
            if (groupList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                commonViewModel.getGroupData("EMPLOYMENT_FORM");
                return;
            }
            int index = 0;
            for (int i = 0; i < groupList.size(); i++) {
                if (StringUtil.isEqual(groupCode, groupList.get(i).get("code"))) {
                    index = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择所属群体", groupList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvGroup.setText(options1.get("value"));
                    groupCode = options1.get("code");
                }
            }, index);
        });
        // Fixed list with 否 first. Until a pick is made, the index search finds nothing and opens
        // at 否.
        mBinding.rlModel.setOnClickListener(view -> {
            int index = 0;
            for (int i = 0; i < modelList.size(); i++) {
                if (StringUtil.isEqual(modelCode, modelList.get(i).get("code"))) {
                    index = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择劳模", modelList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvModel.setText(options1.get("value"));
                    modelCode = options1.get("code");
                    // The honour row is shown only for the "是" code. Hiding it clears the chosen
                    // honour, so none is sent at submit.
                    if (StringUtil.isEqual(modelCode, MODEL_CODE_TYPE)) {
                        mBinding.rlLabourHonor.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rlLabourHonor.setVisibility(View.GONE);
                        honorCode = null;
                        mBinding.tvHonor.setText("");
                    }
                }
            }, index);
        });
        // The row is made visible by choosing code "1" on the model row. Its list comes from the
        // HONOR_TYPE dictionary.
        mBinding.rlHonor.setOnClickListener(view -> {
            if (honorList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                commonViewModel.getHonorData("HONOR_TYPE");
                return;
            }
            int index = 0;
            for (int i = 0; i < honorList.size(); i++) {
                if (StringUtil.isEqual(honorCode, honorList.get(i).get("code"))) {
                    index = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择所获最高荣誉", honorList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvHonor.setText(options1.get("value"));
                    honorCode = options1.get("code");
                }
            }, index);
        });
        // Checks run on the shown texts in a fixed order and stop at the first empty one, showing
        // its toast. Religion, technical level, professional title and agriculture are never
        // checked. Honour is checked only in the model-worker case.
        mBinding.btnConfirm.setOnClickListener(view -> {
            if (StringUtil.isEmpty(mBinding.tvCensus.getText().toString().trim())) {
                ToastUtils.show("请选择户籍");
                return;
            }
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

            // Honour is required only when the model-worker code is "1"; with "0" the row is
            // hidden and honorCode is null.
            if (StringUtil.isEqual(modelCode, MODEL_CODE_TYPE)
                    && StringUtil.isEmpty(mBinding.tvHonor.getText().toString().trim())) {
                ToastUtils.show("请选择所获荣誉");
                return;
            }

            // When the agreement box is unchecked, the agreement row shakes and nothing is sent.
            if (!mBinding.cbAgree.isChecked()) {
                Utils.doShake(mContext, mBinding.rlAgreement);
                return;
            }
            UnionBean mUnionBean = new UnionBean();
            mUnionBean.setInviterCode(inviter);
            // Invite source "3" is fixed for every application sent from this screen.
            mUnionBean.setInviteSource("3");
            // For member state "4", the id card and name are sent as empty strings. Otherwise the
            // values from the intent are sent.
            if (StringUtil.isEqual(UserInfoManager.getMemberState(mContext), TRANSFER_OUT_STATUS)) {
                mUnionBean.setIdcard("");
                mUnionBean.setUserName("");
            } else {
                mUnionBean.setIdcard(idCard);
                mUnionBean.setUserName(name);
            }
            mUnionBean.setApplyLaborId(companyId);
            mUnionBean.setApplyLaborName(companyName);
            mUnionBean.setApplyLaborCode(companyCode);
            // Emoji are stripped from the work-unit text before it is sent as the company name.
            mUnionBean.setCompanyName(EmojiFilterUtils.filterEmoji(workUnit));
            if (StringUtil.isNotEmpty(scanFrom)) {
                mUnionBean.setJoinType(Integer.valueOf(scanFrom));
            }
            // An explicit agriculture pick takes precedence. Example: no pick and censusCode "1"
            // send "0", while a pick of 否 sends "0" whatever the census code is.
            if (StringUtil.isNotEmpty(agricultureCode)) {
                mUnionBean.setMigrantWorker(agricultureCode);
            } else if (StringUtil.isEqual(censusCode, CENSUS_CODE_TYPE)) {
                mUnionBean.setMigrantWorker("0");
            } else {
                mUnionBean.setMigrantWorker("1");
            }
            // Division name and code come straight from the intent and are not edited on this
            // screen.
            mUnionBean.setCompanyDivisionName(counties);
            mUnionBean.setCompanyDivisionCode(adCode);
            mUnionBean.setHouseholdRegistration(censusCode);
            mUnionBean.setSex(sexCode);
            mUnionBean.setNation(nationalCode);
            mUnionBean.setEducation(educationCode);
            mUnionBean.setPoliticalStatus(landscapeCode);
            mUnionBean.setReligiousBelief(religionCode);
            mUnionBean.setProfession(professionCode);
            mUnionBean.setPost(postCode);
            // The county code from the selector and the shown native-place text are sent as
            // separate fields.
            mUnionBean.setNativePlace(jiGuanCode);
            mUnionBean.setNativePlaceName(mBinding.tvNativePlace.getText().toString().trim());
            mUnionBean.setTechnicalLevel(technicalCode);
            mUnionBean.setProfessionalTitle(titleOfCode);
            mUnionBean.setModelWorker(modelCode);
            mUnionBean.setHonorType(honorCode);
            mUnionBean.setEmploymentStatus(employmentCode);
            mUnionBean.setEmploymentForm(groupCode);
            // The dialog is created once and reused on later submits; the submit observer
            // dismisses it.
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(ApplyJoinUnionTwoActivity.this);
            }
            loadingDialog.show(ApplyJoinUnionTwoActivity.this, "加载中", true, null);
            unionViewModel.performInMembership(mUnionBean);
        });
        // Opens the rules page through the "/web/web" route, with sharing and collecting turned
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
     * Only request code 1001 is handled. The extras carry the company input, code, id and
     * district. A title equal to trade_union_name makes them the applied company, and a non-empty
     * district then drives the place lookup.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            //判断是从输入搜索过来的还是输入手机号直接过来的
            if (data != null) {
                String title = data.getStringExtra("title");
                //输入的信息
                companyNameInput = data.getStringExtra("input");
                //输入的code码
                companyNameInputCode = data.getStringExtra("inputCode");
                //输入的id
                companyNameInputId = data.getStringExtra("inputId");
                //输入信息的adCode
                district = data.getStringExtra("district");

                // A title that is empty or equals phone_num keeps the company taken from the
                // intent.
                if (!StringUtil.isEmpty(title) && !getString(R.string.phone_num).equals(title)) {
                    if (getString(R.string.trade_union_name).equals(title)) {
                        companyName = companyNameInput;
                        // The union name is shown in tvNativePlace. When the district lookup below
                        // runs, it replaces that text with place names.
                        mBinding.tvNativePlace.setText(companyName);
                        companyId = companyNameInputId;
                        companyCode = companyNameInputCode;
                    }
                }

                // The lookup runs only with a district and a loaded tree whose status is 0 and
                // which has data and a city list.
                if (!StringUtil.isEmpty(district) && locationListBean != null) {
                    if (locationListBean.getStatus() == 0 && locationListBean.getData() != null && locationListBean.getData().getNext() != null) {
                        //取得第一层集合
                        List<LocationListBean.DataBean.NextBeanX> nextBeanXES = locationListBean.getData().getNext();
                        // Example: cities [C1 with counties X1, X2; C2] and district X2. C1's own
                        // code differs, and its counties match at j = 1, so defaultCity is 0 and
                        // defaultCountry is 1. With district C2, the result is defaultCity 1 and
                        // defaultCountry -1, and the loop stops. The inner break ends only the
                        // county loop, so the city loop keeps scanning and a later match
                        // overwrites an earlier one.
                        for (int i = 0; i < nextBeanXES.size(); i++) {
                            //取得第二层中的第三层集合
                            List<LocationListBean.DataBean.NextBeanX.NextBean> nextBeanES = nextBeanXES.get(i).getNext();
                            //取得第二层的市id
                            String code = nextBeanXES.get(i).getCode();
                            //遍历匹配。如果相等直接取得下标，否则遍历出县集合
                            if (district.equals(code)) {
                                defaultCity = i;
                                defaultCountry = -1;
                                break;
                            } else if (nextBeanES != null && nextBeanES.size() > 0) {
                                for (int j = 0; j < nextBeanES.size(); j++) {
                                    //取得县的id
                                    String districtId = nextBeanES.get(j).getCode();
                                    //如果相等直接取得下标
                                    if (district.equals(districtId)) {
                                        defaultCountry = j;
                                        defaultCity = i;
                                        break;
                                    }
                                }
                            }
                        }
                        // The province name comes from the tree root, and the city and county
                        // names come from the indices just stored.
                        provinceName = locationListBean.getData().getName();
                        cityName = nextBeanXES.get(defaultCity).getName();
                        // -1 marks a match on a city, so no county name is appended.
                        if (defaultCountry == -1) {
                            countryName = "";
                        } else {
                            countryName = nextBeanXES.get(defaultCity).getNext().get(defaultCountry).getName();
                        }

                        mBinding.tvNativePlace.setText(provinceName + cityName + countryName);
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread for company picks posted through EventBus. It fills only the
     * input fields and tvNativePlace; companyId, companyName and companyCode keep their values, so
     * the submitted company does not change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CompanyQueryListBean.DataBeans.DataBean event) {
        if (event != null) {
            //输入的信息
            companyNameInput = event.getName();
            //工会名
            mBinding.tvNativePlace.setText(companyNameInput);
            //输入的code码
            companyNameInputCode = event.getUnion_code();
            //输入的id
            companyNameInputId = event.getOrgan_id();
            //输入信息的adCode
            district = event.getDistrict();
            // Runs the same district lookup as onActivityResult, with the same index rules and the
            // same replacement of the shown text.
            if (!StringUtil.isEmpty(district) && locationListBean != null) {
                if (locationListBean.getStatus() == 0 && locationListBean.getData() != null && locationListBean.getData().getNext() != null) {
                    //取得第一层集合
                    List<LocationListBean.DataBean.NextBeanX> nextBeanXES = locationListBean.getData().getNext();
                    for (int i = 0; i < nextBeanXES.size(); i++) {
                        //取得第二层中的第三层集合
                        List<LocationListBean.DataBean.NextBeanX.NextBean> nextBeanES = nextBeanXES.get(i).getNext();
                        //取得第二层的市id
                        String code = nextBeanXES.get(i).getCode();
                        //遍历匹配。如果相等直接取得下标，否则遍历出县集合
                        if (district.equals(code)) {
                            defaultCity = i;
                            defaultCountry = -1;
                            break;
                        } else if (nextBeanES != null && nextBeanES.size() > 0) {
                            for (int j = 0; j < nextBeanES.size(); j++) {
                                //取得县的id
                                String districtId = nextBeanES.get(j).getCode();
                                //如果相等直接取得下标
                                if (district.equals(districtId)) {
                                    defaultCountry = j;
                                    defaultCity = i;
                                    break;
                                }
                            }
                        }
                    }
                    provinceName = locationListBean.getData().getName();
                    cityName = nextBeanXES.get(defaultCity).getName();
                    if (defaultCountry == -1) {
                        countryName = "";
                    } else {
                        countryName = nextBeanXES.get(defaultCity).getNext().get(defaultCountry).getName();
                    }

                    mBinding.tvNativePlace.setText(provinceName + cityName + countryName);
                }
            }
        }
    }

    /**
     * Removes the EventBus registration made in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregister is called only when this instance is currently registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
