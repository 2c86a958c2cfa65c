/*
 * Lets a member edit profile fields and submit the change. initData derives a sex code from
 * idCard, sends thirteen dictionary requests and an old-info request, then registers observers and
 * click handlers. Dictionary replies fill the value/code lists that each row's picker reads. The
 * old-info reply seeds the code fields and row texts. Pickers and a three-level address popup
 * overwrite those codes, and confirm checks the visible texts, packs the codes into a
 * ChangeMemberInfoBean and sends it. A successful reply opens the result screen with request code
 * 1099, and a returned result code of 1099 re-enables confirm.
 */
package com.caldanor.labor.union.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.DictBean;
import com.caldanor.labor.base.utils.EmojiFilterUtils;
import com.caldanor.labor.base.utils.KeyBoardUtils;
import com.caldanor.labor.base.utils.L;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.union.R;
import com.caldanor.labor.union.bean.ChangeMemberInfoBean;
import com.caldanor.labor.union.bean.OldMemberInfoBean;
import com.caldanor.labor.union.databinding.ActivityMemberInfoChangeBinding;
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

/**
 * 会员信息变更
 */
public class MemberInfoChangeActivity extends AppActivity<ActivityMemberInfoChangeBinding> implements CommonPopWindow.ViewClickListener {

    /**
     * Read from the launching intent's "idCard" extra and stays null when the extra is absent. Its
     * only use is in initData, where it sets the sex.
     */
    private String idCard;
    /**
     * Supplies every dictionary list, the old member info and the submit call. It is created in
     * initData before the observers and handlers are registered, so they can use it freely.
     */
    private UnionViewModel unionViewModel;
    /**
     * Only the agriculture picker assigns this, never the old-info reply, so it stays null until
     * the user picks. While it is null, confirm takes the migrant flag from censusCode.
     */
    private String agricultureCode;
    /**
     * Native-place area code. It stays empty until the old info supplies one or a third-tab pick
     * in the address popup sets it, and confirm sends it as it stands.
     */
    private String jiGuanCode = "";
    /**
     * Digit parsed from idCard in initData. Its parity alone decides the sex entry.
     */
    private int iIdCard = 0;

    /**
     * Group code, written by the old info's employment form and by the group picker. It is read to
     * preselect that picker.
     */
    private String groupCode;
    /**
     * Model-worker flag. "1" (MODEL_CODE_TYPE) shows the honor row, and any other value hides it.
     */
    private String modelCode;
    /**
     * Honor code. It is loaded from the old info only while modelCode is "1", and the model picker
     * resets it to null when 否 is chosen.
     */
    private String honorCode;
    /**
     * Employment-status code from the old info or the employment picker. Confirm submits it as the
     * employment status.
     */
    private String employmentCode;
    /**
     * Serves the province, city and county lookups that feed the address popup.
     */
    private CommonViewModel commonViewModel;
    //城市选择器
    private AddressSelector addressSelector;
    /**
     * The address popup most recently passed to getChildView. Both the close icon and a third-tab
     * pick dismiss it.
     */
    private PopupWindow mPopupWindow;

    //户籍
    private List<Map<String, String>> censusList = new ArrayList<>();
    //该户籍代码不计为农民工
    private static final String  CENSUS_CODE_TYPE = "1";
    //性别
    private List<Map<String, String>> sexList = new ArrayList<>();
    /**
     * Assigned only in initData from the idCard digit ("F" for even, "M" for odd) and sent as it
     * stands on confirm, so it stays null when idCard was absent.
     */
    private String sexCode;
    //民族
    private List<Map<String, String>> nationalList = new ArrayList<>();
    /**
     * Nation code. The old info and the nation picker both write it, and confirm submits it
     * without validation.
     */
    private String nationalCode;
    //学历
    private List<Map<String, String>> educationList = new ArrayList<>();
    /**
     * Education code. Confirm requires tvEducation to show text but then sends this code as it
     * stands.
     */
    private String educationCode;
    //政治面貌
    private List<Map<String, String>> landscapeList = new ArrayList<>();
    /**
     * Political-status code, paired with tvLandscape. The old info and the landscape picker both
     * write it.
     */
    private String landscapeCode;
    //宗教信仰
    private List<Map<String, String>> religionList = new ArrayList<>();
    /**
     * Religion code. Confirm does not require it, so it is sent null when neither the old info nor
     * the picker has set it.
     */
    private String religionCode;
    //是否是农民工
    private List<Map<String, String>> agricultureList = new ArrayList<>();
    //是否是劳模
    private List<Map<String, String>> modelList = new ArrayList<>();
    // 1 是 0  否
    private static final String  MODEL_CODE_TYPE = "1";
    //职业
    private List<Map<String, String>> professionList = new ArrayList<>();
    /**
     * Profession code. Like religion, confirm does not validate it.
     */
    private String professionCode;
    //行政职务
    private List<Map<String, String>> postList = new ArrayList<>();
    /**
     * Starts as "D". A successful old-info reply overwrites it with whatever getPost returns, null
     * included.
     */
    private String postCode = "D";
    //技术等级
    private List<Map<String, String>> technicalList = new ArrayList<>();
    /**
     * Technical-level code, written by the old info and the technical picker.
     */
    private String technicalCode;
    //职称
    private List<Map<String, String>> titleOfList = new ArrayList<>();
    /**
     * Professional-title code, written by the old info and the title picker.
     */
    private String titleOfCode;
    //就业情况
    private List<Map<String, String>> employmentList = new ArrayList<>();
    //所属群体
    private List<Map<String, String>> groupList = new ArrayList<>();
    //省级区域
    private ArrayList<LevelAreaBean.DataBean> selectProvinceList = new ArrayList<>();
    //市级区域
    private ArrayList<LevelAreaBean.DataBean> selectCityList = new ArrayList<>();
    //区级区域
    private ArrayList<LevelAreaBean.DataBean> selectCountryList = new ArrayList<>();

    /**
     * Request code used to start the result screen. onActivityResult also compares the returned
     * result code against it.
     */
    private static final int RESULT_CODE_VALUE = 1099;
    //获取奖项
    private List<Map<String, String>> honorList = new ArrayList<>();
    //户籍代码
    private String censusCode;


    @Override
    protected int getLayoutId() {
        // Layout whose views are reached through mBinding below.
        return R.layout.activity_member_info_change;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * Order matters here: idCard and both ViewModels first, then the title bar and derived sex,
     * then the requests, observers and click handlers, and last the two fixed yes/no lists.
     */
    @Override
    protected void initData() {
        // A null intent leaves idCard null, and the sex derivation below is skipped.
        Intent intent = getIntent();
        if (intent != null) {
            idCard = intent.getStringExtra("idCard");
        }
        // Both ViewModels are scoped to this activity, so every observer and handler registered
        // below shares the same instances.
        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        mBinding.titleBar.setTitle("变更会员信息");
        mBinding.titleBar.getLeftIcon();
        mBinding.titleBar.getLeftView().setVisibility(View.VISIBLE);
        mBinding.titleBar.setLineVisible(false);
        // The single value/code entry for sexList. It is filled only when idCard is non-empty.
        Map<String, String> map = new HashMap<>();
        if (StringUtil.isNotEmpty(idCard)) {
            // Reads the character at length-2. For "…0123" that is "2", which is even and gives
            // 女/"F". For "…0153" it is "5", which is odd and gives 男/"M". A non-digit there makes
            // Integer.valueOf throw NumberFormatException, and an idCard shorter than two
            // characters makes substring throw.
            iIdCard = Integer.valueOf(idCard.substring(idCard.length() - 2, idCard.length() - 1));
            if (iIdCard % 2 == 0) {
                map.put("value", "女");
                map.put("code", "F");
                mBinding.tvSex.setText("女");
                sexCode = "F";
            } else {
                map.put("value", "男");
                map.put("code", "M");
                mBinding.tvSex.setText("男");
                sexCode = "M";
            }
            // This entry lasts only until a successful SEX_TYPE reply, whose observer clears
            // sexList and refills it.
            sexList.add(map);
        }
        // The requests go out before initObserve attaches the observers. A reply delivered in
        // between reaches them only if the observed holders keep their latest value.
        getDictionary();
        initObserve();
        initClick();
        // Clearing first keeps each fixed list at exactly two entries if initData runs again on
        // this instance.
        agricultureList.clear();
        modelList.clear();
        // map1 is 是/"1" and map2 is 否/"0". The same two map objects are shared by both lists.
        Map<String,String> map1 = new HashMap<>();
        map1.put("value","是");
        map1.put("code","1");
        Map<String,String> map2 = new HashMap<>();
        map2.put("value","否");
        map2.put("code","0");
        // Agriculture order is 是 then 否, so with agricultureCode still null the picker opens on 是
        // at index 0.
        agricultureList.add(map1);
        agricultureList.add(map2);
        // The model list is reversed, 否 then 是, so a modelCode with no match opens that picker on
        // 否.
        modelList.add(map2);
        modelList.add(map1);
    }
    /**
     * Sends the old member info request. The oldMemberInfo observer applies the reply to the
     * fields and texts.
     */
    private void getOldInfo(){
        unionViewModel.getOldMemberInfo();
    }

    /**
     * Sends one request per dictionary type, thirteen in all, and each reply lands in the matching
     * observer in initObserve. initClick's retry branches repeat the same type keys, so a changed
     * key must be edited in both places.
     */
    private void getDictionary() {
        //获取户籍
        unionViewModel.getCensus("CENSUS_REGISTER_TYPE");
        //获取性别
        unionViewModel.getSex("SEX_TYPE");
        //获取民族
        unionViewModel.getNationalData("ETHNIC_GROUP");
        //获取学历
        unionViewModel.getEducationData("EDUCATIONAL_TYPE");
        //获取政治面貌
        unionViewModel.getLandscapeData("POLITICAL_STAYUS");
        //获取宗教信仰
        unionViewModel.getReligionData("RELIGIOUS_BELIEF");
        //获取职业
        unionViewModel.getProfessionData("PROFESSION");
        //获取职务
        unionViewModel.getDutuiesData("POST_TYPE");
        //获取技术等级
        unionViewModel.getTechnicalData("TECHNICAL_LEVEL");
        //职称
        unionViewModel.getTitleofData("PROFESSIONAL_TITLE");
        //就业情况
        unionViewModel.getEmploymentData("EMPLOYMENT_STATUS");
        //所属群体
        unionViewModel.getGroupData("EMPLOYMENT_FORM");
        //所获得最高奖
        unionViewModel.getHonorData("HONOR_TYPE");
        // Runs after every dictionary request has been sent, making the old-info request the last
        // one issued here.
        getOldInfo();
    }

    /**
     * Registers every reply observer against this activity: three area levels, thirteen
     * dictionaries, the submit reply and the old member info.
     */
    private void initObserve() {
        // Each area response replaces the cached list for its level and pushes it into
        // addressSelector. These requests are only made from the popup, but an answer can reach a
        // recreated screen whose popup has not assigned addressSelector yet.
        commonViewModel.levelAreaDataProvince.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                // GsonHelper converts the raw text. A null bean, a code other than "P00000" or
                // null data leaves the cached province list and the selector untouched.
                LevelAreaBean levelAreaBean = GsonHelper.getInstance().convert(result, LevelAreaBean.class);
                if (levelAreaBean != null) {
                    if ("P00000".equals(levelAreaBean.getCode())) {
                        if (levelAreaBean.getData() != null) {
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
        // City replies follow a province pick in tab 0 of the selector.
        commonViewModel.levelAreaDataCity.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                LevelAreaBean levelAreaBean = GsonHelper.getInstance().convert(result, LevelAreaBean.class);
                if (levelAreaBean != null) {
                    if ("P00000".equals(levelAreaBean.getCode())) {
                        if (levelAreaBean.getData() != null) {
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
        // County replies follow a city pick in tab 1, and the third tab then shows them.
        commonViewModel.levelAreaDataCountry.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                LevelAreaBean levelAreaBean = GsonHelper.getInstance().convert(result, LevelAreaBean.class);
                if (levelAreaBean != null) {
                    if ("P00000".equals(levelAreaBean.getCode())) {
                        if (levelAreaBean.getData() != null) {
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
        // Pattern shared by every dictionary observer below. The reply needs a successful status,
        // raw text containing "code" and a DictBean code of "P00000". The list is then cleared and
        // rebuilt as maps with "value" from itemValue and "code" from itemCode. Clearing keeps
        // retries from the click handlers from adding duplicates, and any other outcome leaves the
        // earlier list as it was.
        unionViewModel.censusData.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                // Plain substring test on the raw text, done before any parsing.
                if (result.contains("code")) {
                    DictBean dictBean = GsonHelper.getInstance().convert(result, DictBean.class);
                    if (StringUtil.isEqual(dictBean.getCode(), "P00000")) {
                        censusList.clear();
                        // Server order is kept, so picker indexes follow the reply. An empty item
                        // list leaves censusList empty, and the census row keeps asking the user
                        // to retry.
                        for (int i = 0; i < dictBean.getDataDTO().size(); i++) {
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("value", dictBean.getDataDTO().get(i).getItemValue());
                            map1.put("code", dictBean.getDataDTO().get(i).getItemCode());
                            censusList.add(map1);
                        }
                    }
                }
            }
        });
        // Replaces the single idCard-derived entry added in initData. sexCode is not touched here,
        // and no row in this screen opens a sex picker.
        unionViewModel.sexData.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                if (result.contains("code")) {
                    DictBean dictBean = GsonHelper.getInstance().convert(result, DictBean.class);
                    if (StringUtil.isEqual(dictBean.getCode(), "P00000")) {
                        sexList.clear();
                        for (int i = 0; i < dictBean.getDataDTO().size(); i++) {
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("value", dictBean.getDataDTO().get(i).getItemValue());
                            map1.put("code", dictBean.getDataDTO().get(i).getItemCode());
                            sexList.add(map1);
                        }
                    }
                }
            }
        });
        // Feeds the nation row's picker. That row re-requests ETHNIC_GROUP whenever this list is
        // empty.
        unionViewModel.nationalData.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                if (result.contains("code")) {
                    DictBean dictBean = GsonHelper.getInstance().convert(result, DictBean.class);
                    if (StringUtil.isEqual(dictBean.getCode(), "P00000")) {
                        nationalList.clear();
                        for (int i = 0; i < dictBean.getDataDTO().size(); i++) {
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("value", dictBean.getDataDTO().get(i).getItemValue());
                            map1.put("code", dictBean.getDataDTO().get(i).getItemCode());
                            nationalList.add(map1);
                        }
                    }
                }
            }
        });
        // Feeds the education row. The loop keeps the reply's order, which the preselect loop
        // depends on.
        unionViewModel.educationData.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                if (result.contains("code")) {
                    DictBean dictBean = GsonHelper.getInstance().convert(result, DictBean.class);
                    if (StringUtil.isEqual(dictBean.getCode(), "P00000")) {
                        educationList.clear();
                        for (int i = 0; i < dictBean.getDataDTO().size(); i++) {
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("value", dictBean.getDataDTO().get(i).getItemValue());
                            map1.put("code", dictBean.getDataDTO().get(i).getItemCode());
                            educationList.add(map1);
                        }
                    }
                }
            }
        });
        // Political-status items for the landscape row, requested with the POLITICAL_STAYUS key.
        unionViewModel.landscape.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                if (result.contains("code")) {
                    DictBean dictBean = GsonHelper.getInstance().convert(result, DictBean.class);
                    if (StringUtil.isEqual(dictBean.getCode(), "P00000")) {
                        landscapeList.clear();
                        for (int i = 0; i < dictBean.getDataDTO().size(); i++) {
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("value", dictBean.getDataDTO().get(i).getItemValue());
                            map1.put("code", dictBean.getDataDTO().get(i).getItemCode());
                            landscapeList.add(map1);
                        }
                    }
                }
            }
        });
        // Religion items for the religion row.
        unionViewModel.religion.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                if (result.contains("code")) {
                    DictBean dictBean = GsonHelper.getInstance().convert(result, DictBean.class);
                    if (StringUtil.isEqual(dictBean.getCode(), "P00000")) {
                        religionList.clear();
                        for (int i = 0; i < dictBean.getDataDTO().size(); i++) {
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("value", dictBean.getDataDTO().get(i).getItemValue());
                            map1.put("code", dictBean.getDataDTO().get(i).getItemCode());
                            religionList.add(map1);
                        }
                    }
                }
            }
        });
        // Profession items for the profession row.
        unionViewModel.profession.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                if (result.contains("code")) {
                    DictBean dictBean = GsonHelper.getInstance().convert(result, DictBean.class);
                    if (StringUtil.isEqual(dictBean.getCode(), "P00000")) {
                        professionList.clear();
                        for (int i = 0; i < dictBean.getDataDTO().size(); i++) {
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("value", dictBean.getDataDTO().get(i).getItemValue());
                            map1.put("code", dictBean.getDataDTO().get(i).getItemCode());
                            professionList.add(map1);
                        }
                    }
                }
            }
        });
        // Post items. The post row matches postCode against these codes to pick its starting
        // position.
        unionViewModel.dutuies.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                if (result.contains("code")) {
                    DictBean dictBean = GsonHelper.getInstance().convert(result, DictBean.class);
                    if (StringUtil.isEqual(dictBean.getCode(), "P00000")) {
                        postList.clear();
                        for (int i = 0; i < dictBean.getDataDTO().size(); i++) {
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("value", dictBean.getDataDTO().get(i).getItemValue());
                            map1.put("code", dictBean.getDataDTO().get(i).getItemCode());
                            postList.add(map1);
                        }
                    }
                }
            }
        });
        // Technical-level items for the technical row.
        unionViewModel.technical.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                if (result.contains("code")) {
                    DictBean dictBean = GsonHelper.getInstance().convert(result, DictBean.class);
                    if (StringUtil.isEqual(dictBean.getCode(), "P00000")) {
                        technicalList.clear();
                        for (int i = 0; i < dictBean.getDataDTO().size(); i++) {
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("value", dictBean.getDataDTO().get(i).getItemValue());
                            map1.put("code", dictBean.getDataDTO().get(i).getItemCode());
                            technicalList.add(map1);
                        }
                    }
                }
            }
        });
        // Professional-title items for the title row.
        unionViewModel.titleof.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                if (result.contains("code")) {
                    DictBean dictBean = GsonHelper.getInstance().convert(result, DictBean.class);
                    if (StringUtil.isEqual(dictBean.getCode(), "P00000")) {
                        titleOfList.clear();
                        for (int i = 0; i < dictBean.getDataDTO().size(); i++) {
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("value", dictBean.getDataDTO().get(i).getItemValue());
                            map1.put("code", dictBean.getDataDTO().get(i).getItemCode());
                            titleOfList.add(map1);
                        }
                    }
                }
            }
        });
        // Employment-status items for the employment row.
        unionViewModel.employment.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                if (result.contains("code")) {
                    DictBean dictBean = GsonHelper.getInstance().convert(result, DictBean.class);
                    if (StringUtil.isEqual(dictBean.getCode(), "P00000")) {
                        employmentList.clear();
                        for (int i = 0; i < dictBean.getDataDTO().size(); i++) {
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("value", dictBean.getDataDTO().get(i).getItemValue());
                            map1.put("code", dictBean.getDataDTO().get(i).getItemCode());
                            employmentList.add(map1);
                        }
                    }
                }
            }
        });
        // The EMPLOYMENT_FORM reply fills groupList, which the group row reads.
        unionViewModel.group.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                if (result.contains("code")) {
                    DictBean dictBean = GsonHelper.getInstance().convert(result, DictBean.class);
                    if (StringUtil.isEqual(dictBean.getCode(), "P00000")) {
                        groupList.clear();
                        for (int i = 0; i < dictBean.getDataDTO().size(); i++) {
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("value", dictBean.getDataDTO().get(i).getItemValue());
                            map1.put("code", dictBean.getDataDTO().get(i).getItemCode());
                            groupList.add(map1);
                        }
                    }
                }
            }
        });

        // Honor items for the honor row, which is visible only while modelCode is "1".
        unionViewModel.honor.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                if (result.contains("code")) {
                    DictBean dictBean = GsonHelper.getInstance().convert(result, DictBean.class);
                    if (StringUtil.isEqual(dictBean.getCode(), "P00000")) {
                        honorList.clear();
                        for (int i = 0; i < dictBean.getDataDTO().size(); i++) {
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("value", dictBean.getDataDTO().get(i).getItemValue());
                            map1.put("code", dictBean.getDataDTO().get(i).getItemCode());
                            honorList.add(map1);
                        }
                    }
                }
            }
        });

        // Submit reply. It is parsed with fastjson's JSONObject rather than GsonHelper, and only
        // the "code" and "msg" keys are read.
        unionViewModel.changeInfo.observe(this, removeDataResult -> {
                String result = removeDataResult.getResult();
                if (removeDataResult.getResponseStatus().isSuccess()) {
                    if (result.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            Map<String,Object> map = new HashMap<>();
                            // Extras for the result screen are tag 5 and from "applyJoinUnion".
                            // RESULT_CODE_VALUE is passed as the request code.
                            map.put("tag",5);
                            map.put("from","applyJoinUnion");
                            startAtyForResult(ApplyJoinOrChangeUnionResultActivity.class,map,RESULT_CODE_VALUE);
                        } else if (result.contains("msg")) {
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }
                } else {
                    // On a failed status the transport message is shown instead of server text.
                    ToastUtils.show(removeDataResult.getResponseStatus().getResponseMessage());
                }
        });

        // Seeds every code field from the old member info. A row's text changes only when its
        // display value is non-empty. The code is still overwritten when the value is empty, null
        // included.
        unionViewModel.oldMemberInfo.observe(this, removeDataResult -> {
            if (removeDataResult.getResponseStatus().isSuccess()) {
                String result = removeDataResult.getResult();
                if (result.contains("code")) {
                    OldMemberInfoBean oldMemberInfoBean = GsonHelper.getInstance().convert(result, OldMemberInfoBean.class);
                    OldMemberInfoBean.DataBean data = oldMemberInfoBean.getData();
                    if (StringUtil.isEqual(oldMemberInfoBean.getCode(), "P00000")) {
                        // agricultureCode is not set here, so the migrant flag on confirm keeps
                        // following censusCode unless the user picks.
                        censusCode = data.getHouseholdRegistration();
                        if (StringUtil.isNotEmpty(data.getHouseholdRegistrationValue())) {
                            mBinding.tvCensus.setText(data.getHouseholdRegistrationValue());
                        }
                        nationalCode = data.getNation();
                        if (StringUtil.isNotEmpty(data.getNationValue())) {
                            mBinding.tvNation.setText(data.getNationValue());
                        }
                        educationCode = data.getEducation();
                        if (StringUtil.isNotEmpty(data.getEducationValue())) {
                            mBinding.tvEducation.setText(data.getEducationValue());
                        }
                        landscapeCode = data.getPoliticalStatus();
                        if (StringUtil.isNotEmpty(data.getPoliticalStatusValue())) {
                            mBinding.tvLandscape.setText(data.getPoliticalStatusValue());
                        }
                        religionCode = data.getReligiousBelief();
                        if (StringUtil.isNotEmpty(data.getReligiousBeliefValue())) {
                            mBinding.tvReligion.setText(data.getReligiousBeliefValue());
                        }
                        // Only the area code and display name come back. The address popup's tabs
                        // are not prefilled from them.
                        jiGuanCode = data.getNativePlace();
                        if (StringUtil.isNotEmpty(data.getNativePlaceName())) {
                            mBinding.tvNativePlace.setText(data.getNativePlaceName());
                        }
                        professionCode = data.getProfession();
                        if (StringUtil.isNotEmpty(data.getProfessionValue())) {
                            mBinding.tvProfession.setText(data.getProfessionValue());
                        }
                        postCode = data.getPost();
                        if (StringUtil.isNotEmpty(data.getPostValue())) {
                            mBinding.tvPost.setText(data.getPostValue());
                        }
                        technicalCode = data.getTechnicalLevel();
                        if (StringUtil.isNotEmpty(data.getTechnicalLevelValue())) {
                            mBinding.tvTechnical.setText(data.getTechnicalLevelValue());
                        }
                        titleOfCode = data.getProfessionalTitle();
                        if (StringUtil.isNotEmpty(data.getProfessionalTitleValue())) {
                            mBinding.tvTitleOf.setText(data.getProfessionalTitleValue());
                        }
                        employmentCode = data.getEmploymentStatus();
                        if (StringUtil.isNotEmpty(data.getEmploymentStatusValue())) {
                            mBinding.tvEmployment.setText(data.getEmploymentStatusValue());
                        }
                        groupCode = data.getEmploymentForm();
                        if (StringUtil.isNotEmpty(data.getEmploymentFormValue())) {
                            mBinding.tvGroup.setText(data.getEmploymentFormValue());
                        }
                        // Example: modelWorker "1" shows 是, reveals the honor row and loads
                        // honorCode. "0" shows 否 and hides the row. null hides the row and leaves
                        // tvModel's text unchanged.
                        modelCode = data.getModelWorker();
                        if (StringUtil.isEqual(modelCode, MODEL_CODE_TYPE)) {
                            if (StringUtil.isNotEmpty(data.getModelWorker())) {
                                mBinding.tvModel.setText("是");
                            }
                            mBinding.rlLabourHonor.setVisibility(View.VISIBLE);
                            // honorCode is read from the reply only in this branch. Otherwise it
                            // keeps its current value.
                            honorCode = data.getHonorType();
                            if (StringUtil.isNotEmpty(data.getHonorTypeValue())) {
                                mBinding.tvHonor.setText(data.getHonorTypeValue());
                            }
                        }else {
                            if (StringUtil.isNotEmpty(data.getModelWorker())) {
                                mBinding.tvModel.setText("否");
                            }
                            mBinding.rlLabourHonor.setVisibility(View.GONE);
                        }
                    } else {
                        // A parsed reply with another code shows its msg after the fields have
                        // been left as they were.
                        ToastUtils.show(oldMemberInfoBean.getMsg());
                    }
                }
            } else {
                // With a failed status every field keeps its initial value, including postCode
                // "D".
                ToastUtils.show(removeDataResult.getResponseStatus().getResponseMessage());
            }
        });
    }
        /**
         * Called by CommonPopWindow with the inflated popup view. Only the address layout is
         * handled here. The province request is sent after addressSelector is assigned.
         */
        @Override
        public void getChildView (PopupWindow popupWindow, View view,int mLayoutResId){
            if (mLayoutResId == R.layout.pop_address_selector_bottom) {
                ImageView imgGuanbi = view.findViewById(R.id.img_guanbi);
                // addressSelector and mPopupWindow are replaced for each new popup, so the area
                // observers always push into the latest selector.
                addressSelector = view.findViewById(R.id.address);
                mPopupWindow = popupWindow;
                imgGuanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                    }
                });
                // The reply passes through the levelAreaDataProvince observer, which fills
                // selectProvinceList and hands it to this selector.
                commonViewModel.getLevelAreaProvince("CN");
                // Sets up tabs, colours and both listeners on the selector just assigned above.
                dealWithAddressSelector();
            }
        }

    /**
     * Picking in tab 0 loads cities, picking in tab 1 loads counties, and picking in tab 2
     * finishes the choice. provinces collects the three chosen names and is new on each call, so
     * each popup starts empty.
     */
    private void dealWithAddressSelector() {
        String[] provinces = new String[3];
        // The three tabs map to province, city and county. Both switch statements below handle
        // only indexes 0 to 2.
        addressSelector.setTabAmount(3);
        addressSelector.setLineColor(Color.parseColor("#D5A872"));
        addressSelector.setTextEmptyColor(Color.parseColor("#000000"));
        addressSelector.setListTextSelectedColor(Color.parseColor("#D5A872"));
        addressSelector.setTextSelectedColor(Color.parseColor("#D5A872"));
        addressSelector.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int tabPosition, int selecePos) {
                switch (tabPosition) {
                    case 0:
                        provinces[0] = city.getCityName();
                        // The cast needs the selector to hold LevelAreaBean.DataBean items, which
                        // every setCities call in this file supplies. selecePos indexes the list
                        // the selector currently shows.
                        LevelAreaBean.DataBean bean = (LevelAreaBean.DataBean) selector.getCities().get(selecePos);
                        // Requests the next level by the picked area's cantCode. The reply arrives
                        // through levelAreaDataCity.
                        commonViewModel.getLevelAreaCity(bean.getCantCode());
                        break;
                    case 1:
                        provinces[1] = city.getCityName();
                        bean = (LevelAreaBean.DataBean) selector.getCities().get(selecePos);
                        // County request. Its reply arrives through levelAreaDataCountry.
                        commonViewModel.getLevelAreaCountry(bean.getCantCode());
                        break;
                    case 2:
                        provinces[2] = city.getCityName();
                        bean = (LevelAreaBean.DataBean) selector.getCities().get(selecePos);
                        L.d("code==" + bean.getCantCode());
                        // The shown name is the plain concatenation of the three picked names:
                        // picking "A", then "B", then "C" displays "ABC".
                        mBinding.tvNativePlace.setText(provinces[0] + provinces[1] + provinces[2]);
                        // Only the county's cantCode is kept. The province and city codes are not
                        // stored.
                        jiGuanCode = bean.getCantCode();
                        // Dismissing ends this flow. Tapping the row again builds a new popup,
                        // which calls getChildView and dealWithAddressSelector again.
                        mPopupWindow.dismiss();
                        break;
                }
            }
        });
        // Switching tabs reshows the cached list for that level. These lists are fields, so each
        // holds the last level fetched, even one fetched in an earlier popup.
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                switch (tab.getIndex()) {
                    case 0:
                        selector.setCities(selectProvinceList);
                        break;
                    case 1:
                        selector.setCities(selectCityList);
                        break;
                    case 2:
                        selector.setCities(selectCountryList);
                        break;
                }
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

            }
        });
    }

    /**
     * Wires every row. Each dictionary row shows a loading toast and re-requests its dictionary
     * when its list is empty. Otherwise it opens a one-column picker on the current code, and the
     * callback writes both text and code back.
     */
    private void initClick () {
        mBinding.tvCensus.setOnClickListener(view -> {
            // On an empty list the handler shows the toast, re-requests CENSUS_REGISTER_TYPE and
            // returns without a picker. The reply fills censusList for the next tap.
            if (censusList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getCensus("CENSUS_REGISTER_TYPE");
                return;
            }
            // option ends on the last index whose "code" matches censusCode, or stays 0 when none
            // does. With censusCode "2" and codes ["1","2","3"], option is 1.
            int option = 0;
            for (int i = 0; i < censusList.size(); i++) {
                if (StringUtil.isEqual(censusCode, censusList.get(i).get("code"))) {
                    option = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择户籍", censusList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    // Text and code change together. Confirm checks the text and submits the code.
                    mBinding.tvCensus.setText(options1.get("value"));
                    censusCode = options1.get("code");

                }
            }, option);
        });
        // The clickable view is the whole rlNation row. The flow matches the census row, with
        // ETHNIC_GROUP as the retry key.
        mBinding.rlNation.setOnClickListener(view -> {
            if (nationalList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getNationalData("ETHNIC_GROUP");
                return;
            }
            int option = 0;
            for (int i = 0; i < nationalList.size(); i++) {
                if (StringUtil.isEqual(nationalCode, nationalList.get(i).get("code"))) {
                    option = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择民族", nationalList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvNation.setText(options1.get("value"));
                    nationalCode = options1.get("code");

                }
            }, option);
        });
        // Education row: its retry key is EDUCATIONAL_TYPE, and a pick updates both tvEducation
        // and educationCode.
        mBinding.rlEducation.setOnClickListener(view -> {
            if (educationList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getEducationData("EDUCATIONAL_TYPE");
                return;
            }
            int option = 0;
            for (int i = 0; i < educationList.size(); i++) {
                if (StringUtil.isEqual(educationCode, educationList.get(i).get("code"))) {
                    option = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择学历", educationList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvEducation.setText(options1.get("value"));
                    educationCode = options1.get("code");

                }
            }, option);
        });
        // Political-status row. Its retry key, POLITICAL_STAYUS, must match the one in
        // getDictionary.
        mBinding.rlLandscape.setOnClickListener(view -> {
            if (landscapeList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getLandscapeData("POLITICAL_STAYUS");
                return;
            }
            int option = 0;
            for (int i = 0; i < landscapeList.size(); i++) {
                if (StringUtil.isEqual(landscapeCode, landscapeList.get(i).get("code"))) {
                    option = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择政治面貌", landscapeList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvLandscape.setText(options1.get("value"));
                    landscapeCode = options1.get("code");

                }
            }, option);
        });
        // Religion row, retrying RELIGIOUS_BELIEF when its list is empty.
        mBinding.rlReligion.setOnClickListener(view -> {
            if (religionList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getReligionData("RELIGIOUS_BELIEF");
                return;
            }
            int option = 0;
            for (int i = 0; i < religionList.size(); i++) {
                if (StringUtil.isEqual(religionCode, religionList.get(i).get("code"))) {
                    option = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择宗教信仰", religionList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvReligion.setText(options1.get("value"));
                    religionCode = options1.get("code");

                }
            }, option);
        });
        // Profession row, retrying PROFESSION when its list is empty.
        mBinding.rlProfession.setOnClickListener(view -> {
            if (professionList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getProfessionData("PROFESSION");
                return;
            }
            int option = 0;
            for (int i = 0; i < professionList.size(); i++) {
                if (StringUtil.isEqual(professionCode, professionList.get(i).get("code"))) {
                    option = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择职业", professionList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvProfession.setText(options1.get("value"));
                    professionCode = options1.get("code");

                }
            }, option);
        });
        // postCode may still be "D" if the old info has not arrived, and it is matched like any
        // other code.
        mBinding.rlPost.setOnClickListener(view -> {
            if (postList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getDutuiesData("POST_TYPE");
                return;
            }
            int option = 0;
            for (int i = 0; i < postList.size(); i++) {
                if (StringUtil.isEqual(postCode, postList.get(i).get("code"))) {
                    option = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择职务", postList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvPost.setText(options1.get("value"));
                    postCode = options1.get("code");

                }
            }, option);
        });
        // Technical row, retrying TECHNICAL_LEVEL when its list is empty.
        mBinding.rlTechnical.setOnClickListener(view -> {
            if (technicalList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getTechnicalData("TECHNICAL_LEVEL");
                return;
            }
            int option = 0;
            for (int i = 0; i < technicalList.size(); i++) {
                if (StringUtil.isEqual(technicalCode, technicalList.get(i).get("code"))) {
                    option = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择技术等级", technicalList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvTechnical.setText(options1.get("value"));
                    technicalCode = options1.get("code");

                }
            }, option);
        });
        // Title row, retrying PROFESSIONAL_TITLE when its list is empty.
        mBinding.rlTitleOf.setOnClickListener(view -> {
            if (titleOfList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getTitleofData("PROFESSIONAL_TITLE");
                return;
            }
            int option = 0;
            for (int i = 0; i < titleOfList.size(); i++) {
                if (StringUtil.isEqual(titleOfCode, titleOfList.get(i).get("code"))) {
                    option = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择职称", titleOfList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvTitleOf.setText(options1.get("value"));
                    titleOfCode = options1.get("code");

                }
            }, option);
        });
        // Native place uses a popup instead of a one-column picker. The keyboard is hidden first
        // so it does not cover the popup.
        mBinding.rlNativePlace.setOnClickListener(view -> {
            KeyBoardUtils.hideSoftKeyBoard(this);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenHeight = dm.heightPixels;
            // The popup is 60% of screen height, rounded: a 2400-pixel screen gives 1440. Passing
            // this as the view click listener routes the inflated popup view into getChildView.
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
                    .build(this)
                    .showAsBottom(view);
        });
        // Employment row, retrying EMPLOYMENT_STATUS when its list is empty.
        mBinding.rlEmployment.setOnClickListener(view -> {
            if (employmentList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getEmploymentData("EMPLOYMENT_STATUS");
                return;
            }
            int option = 0;
            for (int i = 0; i < employmentList.size(); i++) {
                if (StringUtil.isEqual(employmentCode, employmentList.get(i).get("code"))) {
                    option = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择就业情况", employmentList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvEmployment.setText(options1.get("value"));
                    employmentCode = options1.get("code");

                }
            }, option);
        });
        // The agriculture and model rows need no empty check, because initData fills their
        // two-entry lists directly.
        mBinding.rlAgriculture.setOnClickListener(view -> {
            int option = 0;
            for (int i = 0; i < agricultureList.size(); i++) {
                if (StringUtil.isEqual(agricultureCode, agricultureList.get(i).get("code"))) {
                    option = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择农牧民工", agricultureList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvAgriculture.setText(options1.get("value"));
                    agricultureCode = options1.get("code");

                }
            }, option);
        });
        // Group row, retrying EMPLOYMENT_FORM when its list is empty.
        mBinding.rlGroup.setOnClickListener(view -> {
            if (groupList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getGroupData("EMPLOYMENT_FORM");
                return;
            }
            int option = 0;
            for (int i = 0; i < groupList.size(); i++) {
                if (StringUtil.isEqual(groupCode, groupList.get(i).get("code"))) {
                    option = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择所属群体", groupList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvGroup.setText(options1.get("value"));
                    groupCode = options1.get("code");

                }
            }, option);
        });
        mBinding.rlModel.setOnClickListener(view -> {
            int option = 0;
            for (int i = 0; i < modelList.size(); i++) {
                if (StringUtil.isEqual(modelCode, modelList.get(i).get("code"))) {
                    option = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择劳模", modelList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvModel.setText(options1.get("value"));
                    modelCode = options1.get("code");
                    // Choosing 是 ("1") reveals the honor row. Choosing 否 hides it and clears both
                    // honorCode and tvHonor, so no honor is submitted without the model flag.
                    if (StringUtil.isEqual(modelCode, MODEL_CODE_TYPE)) {
                        mBinding.rlLabourHonor.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rlLabourHonor.setVisibility(View.GONE);
                        honorCode = null;
                        mBinding.tvHonor.setText("");
                    }
                }
            }, option);
        });
        // Reachable only while rlLabourHonor is visible. It retries HONOR_TYPE when its list is
        // empty.
        mBinding.rlHonor.setOnClickListener(view -> {
            if (honorList.isEmpty()) {
                ToastUtils.show("数据加载中，请稍后重试");
                unionViewModel.getHonorData("HONOR_TYPE");
                return;
            }
            int option = 0;
            for (int i = 0; i < honorList.size(); i++) {
                if (StringUtil.isEqual(honorCode, honorList.get(i).get("code"))) {
                    option = i;
                }
            }
            PickerViewUtils.showOnePickerView(mContext, "选择所获最高荣誉", honorList, new PickerViewUtils.OnPickUnionListener() {
                @Override
                public void onPickUnion(Map<String, String> options1) {
                    mBinding.tvHonor.setText(options1.get("value"));
                    honorCode = options1.get("code");

                }
            }, option);
        });
        // Checks run in this order: census, education, political-status and post texts, then the
        // reason (emoji first, empty second), then the agreement box. Only these are required, and
        // the other codes may be null when sent.
        mBinding.tvConfirm.setOnClickListener(view -> {
            if (StringUtil.isEmpty(mBinding.tvCensus.getText().toString().trim())) {
                ToastUtils.show("请选择户籍");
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
            if (StringUtil.isEmpty(mBinding.tvPost.getText().toString().trim())) {
                ToastUtils.show("请选择职务");
                return;
            }
            // Because the emoji test runs first, an emoji-only reason is reported as an emoji
            // rather than as empty.
            if (EmojiFilterUtils.hasEmoji(mBinding.edReason.getText().toString().trim())) {
                ToastUtils.show("请不要输入表情符号");
                return;
            }
            if (StringUtil.isEmpty(mBinding.edReason.getText().toString().trim())) {
                ToastUtils.show("请输入变更原因");
                return;
            }
            // An unchecked agreement gives no toast, only the shake on rlAgreement.
            if (!mBinding.cbAgree.isChecked()) {
                //抖动提示
                Utils.doShake(mContext, mBinding.rlAgreement);
                return;
            }
            ChangeMemberInfoBean changeMemberInfoBean = new ChangeMemberInfoBean();
            // The agriculture choice, when made, is the migrant flag. Otherwise censusCode "1" gives
            // "0", and anything else, null included, gives "1".
            if (StringUtil.isNotEmpty(agricultureCode)){
                changeMemberInfoBean.setMigrantWorker(agricultureCode);
            }else if (StringUtil.isEqual(censusCode,CENSUS_CODE_TYPE)){
                changeMemberInfoBean.setMigrantWorker("0");
            }else {
                changeMemberInfoBean.setMigrantWorker("1");
            }
            // Codes are copied as they stand, null included, whether they came from the old info
            // or a picker.
            changeMemberInfoBean.setHouseholdRegistration(censusCode);
            changeMemberInfoBean.setSex(sexCode);
            changeMemberInfoBean.setNation(nationalCode);
            changeMemberInfoBean.setEducation(educationCode);
            changeMemberInfoBean.setPoliticalStatus(landscapeCode);
            changeMemberInfoBean.setReligiousBelief(religionCode);
            changeMemberInfoBean.setProfession(professionCode);
            changeMemberInfoBean.setPost(postCode);
            changeMemberInfoBean.setNativePlace(jiGuanCode);
            // The name comes from the visible text, so it matches whatever the popup or the old
            // info last displayed.
            changeMemberInfoBean.setNativePlaceName(mBinding.tvNativePlace.getText().toString().trim());
            changeMemberInfoBean.setTechnicalLevel(technicalCode);
            changeMemberInfoBean.setProfessionalTitle(titleOfCode);
            changeMemberInfoBean.setModelWorker(modelCode);
            changeMemberInfoBean.setHonorType(honorCode);
            changeMemberInfoBean.setEmploymentStatus(employmentCode);
            // The reason has already passed the emoji check, and filterEmoji is still applied to
            // the trimmed text before it is stored.
            changeMemberInfoBean.setChangeMessage(EmojiFilterUtils.filterEmoji(mBinding.edReason.getText().toString().trim()));
            // Sends the change. The changeInfo observer handles the reply.
            unionViewModel.getChangeInfo(changeMemberInfoBean);
        });
        mBinding.tvAgreement.setOnClickListener(view -> {
            // Opens the "/web/web" route through ARouter with the link constant and a fixed title,
            // with share and collect turned off.
            ARouter.getInstance().build("/web/web")
                    .withString("link", ApiServicePath.Privacy.URL_NATIONAL_GENERAL)
                    .withString("titleName", "中华全国总工会规定")
                    .withBoolean("hasShare", false)
                    .withBoolean("hasCollect", false)
                    .navigation();
        });

        mBinding.rlReason.setOnClickListener(view -> {
            // Tapping anywhere on the reason row moves focus to the edit field.
            mBinding.edReason.requestFocus();
            // Focus is requested first. The keyboard is asked for 50 ms later on the main
            // thread.
            mBinding.edReason.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(mBinding.edReason, InputMethodManager.SHOW_FORCED);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }, 50);
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is compared against 1099, and requestCode is not checked. Any started
        // activity that returns 1099 re-enables tvConfirm.
        if (resultCode == RESULT_CODE_VALUE){
            mBinding.tvConfirm.setClickable(true);
        }
    }
}
