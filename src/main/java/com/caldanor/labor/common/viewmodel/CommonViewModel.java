/*
 * Central ViewModel for data shared across screens, such as area cascades, dictionaries, menus,
 * site and module configuration, news and verification codes. Two paths feed its LiveData fields.
 * CommonRequest calls return a DataResult that goes straight into a field through a postValue
 * method reference. Most CommonRepo calls instead report through Result callbacks, which this
 * class turns into a CommonData with loading flag, code and message before posting. Each getter
 * only starts a call, and observers receive the outcome later from the matching field.
 */
package com.caldanor.labor.common.viewmodel;

import com.caldanor.labor.base.Result;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ResponseStatus;
import com.caldanor.labor.base.utils.SendMessageUtils;
import com.caldanor.labor.base.viewmodel.BaseViewModel;
import com.caldanor.labor.common.CommonData;
import com.caldanor.labor.common.ResultCode;
import com.caldanor.labor.common.bean.ChooseSiteBean;
import com.caldanor.labor.common.bean.ModuleBean;
import com.caldanor.labor.common.bean.ParameterBean;
import com.caldanor.labor.common.bean.VerificationCodeBean;
import com.caldanor.labor.common.repo.CommonRepo;
import com.caldanor.labor.common.request.CommonRequest;
import com.google.gson.Gson;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.Map;

/**
 * Holds two kinds of result. DataResult<String> fields carry raw response text plus a status, and
 * CommonData fields carry loading flag, code, message and sometimes a bean.
 */
public class CommonViewModel extends BaseViewModel {

    /**
     * Request helper used by the pass-through getters. Each call supplies a callback bound to the
     * target field's postValue.
     */
    private CommonRequest request = new CommonRequest();

    /**
     * 级联地区信息 省
     */
    public UnPeekLiveData<DataResult<String>> levelAreaDataProvince = new UnPeekLiveData<>();

    /**
     * 级联地区信息 市
     */
    public UnPeekLiveData<DataResult<String>> levelAreaDataCity = new UnPeekLiveData<>();

    /**
     * 级联地区信息 区
     */
    public UnPeekLiveData<DataResult<String>> levelAreaDataCountry = new UnPeekLiveData<>();

    /**
     * 全局搜索
     */
    public final UnPeekLiveData<DataResult<String>> newsSearchGlobal = new UnPeekLiveData<>();

    /**
     * 扫码识别
     */
    public final UnPeekLiveData<DataResult<String>> richScan = new UnPeekLiveData<>();

    /**
     * 版本管理
     */
    public final UnPeekLiveData<DataResult<String>> upGrade = new UnPeekLiveData<>();

    /**
     * 启动页
     */
    public final UnPeekLiveData<DataResult<String>> splashImage = new UnPeekLiveData<>();

    /**
     * 获取签到信息
     */
    public final UnPeekLiveData<DataResult<String>> signInInfo = new UnPeekLiveData<>();

    /**
     * 签到
     */
    public final UnPeekLiveData<DataResult<String>> signIn = new UnPeekLiveData<>();

    /**
     * 判断统一身份
     */
    public final UnPeekLiveData<DataResult<String>> judgeUni = new UnPeekLiveData<>();

    /**
     * 获取菜单
     */
    public final UnPeekLiveData<DataResult<String>> moduleData = new UnPeekLiveData<>();

    /**
     * 获取站点
     */
    public final UnPeekLiveData<DataResult<String>> siteData = new UnPeekLiveData<>();

    /**
     * 获取全部权限菜单
     */
    public final UnPeekLiveData<DataResult<String>> allModuleData = new UnPeekLiveData<>();

    /**
     * 获取开户省市列表
     */
    public final UnPeekLiveData<DataResult<String>> infoProvincesData = new UnPeekLiveData<>();

    /**
     * 发送消息到分站
     */
    public final UnPeekLiveData<DataResult<String>> sendInner = new UnPeekLiveData<>();

    /**
     * 首页新闻公告
     */
    public final UnPeekLiveData<DataResult<String>> homeNews = new UnPeekLiveData<>();

    /**
     * 首页更多公告
     */
    public final UnPeekLiveData<DataResult<String>> homeNewsMore = new UnPeekLiveData<>();

    /**
     * openId
     */
    public final UnPeekLiveData<DataResult<String>> openId = new UnPeekLiveData<>();

    /**
     * 获取人员信息
     */
    public final UnPeekLiveData<DataResult<String>> user = new UnPeekLiveData<>();

    /**
     * 登出
     */
    public final UnPeekLiveData<DataResult<String>> loginOut = new UnPeekLiveData<>();

    /**
     * 发送验证码
     */
    public final UnPeekLiveData<DataResult<String>> codeData = new UnPeekLiveData<>();
    /**
     * 校验验证码
     */
    public final UnPeekLiveData<DataResult<VerificationCodeBean>> verifysData = new UnPeekLiveData<>();
    /**
     * Repository behind the configuration and device-registration calls. Its results arrive
     * through Result callbacks or, for getTestAllModule, by posting straight into a LiveData
     * passed to it.
     */
    private CommonRepo mRepo = new CommonRepo();

    /**
     * 读取全部菜单
     */
    public final UnPeekLiveData<CommonData<MainFragmentBean>> testAllModule = new UnPeekLiveData<>();

    /**
     * 设备注册
     */
    public final UnPeekLiveData<CommonData> deviceRegResult = new UnPeekLiveData<>();

    /**
     * 获取全局配置值
     */
    public final UnPeekLiveData<CommonData> globalConfig = new UnPeekLiveData<>();

    /**
     * 模块配置
     */
    public final UnPeekLiveData<CommonData> moduleConfig = new UnPeekLiveData<>();

    /**
     * 站点配置
     */
    public final UnPeekLiveData<CommonData> siteConfig = new UnPeekLiveData<>();

    /**
     * 户籍
     */
    public UnPeekLiveData<DataResult<String>>  censusData = new UnPeekLiveData<>();
    /**
     * 性别
     */
    public UnPeekLiveData<DataResult<String>> sexData = new UnPeekLiveData<>();
    /**
     * 国藉
     */
    public UnPeekLiveData<DataResult<String>> nationalData = new UnPeekLiveData<>();
    /**
     * 文化程度
     */
    public UnPeekLiveData<DataResult<String>> educationData = new UnPeekLiveData<>();
    /**
     * 政治面貌
     */
    public UnPeekLiveData<DataResult<String>> landscape = new UnPeekLiveData<>();
    /**
     * 宗教信仰
     */
    public UnPeekLiveData<DataResult<String>> religion = new UnPeekLiveData<>();
    /**
     * 从事专业
     */
    public UnPeekLiveData<DataResult<String>> profession = new UnPeekLiveData<>();
    /**
     * 职务
     */
    public UnPeekLiveData<DataResult<String>> dutuies = new UnPeekLiveData<>();
    /**
     * 技术等级
     */
    public UnPeekLiveData<DataResult<String>> technical = new UnPeekLiveData<>();
    /**
     * 职称
     */
    public UnPeekLiveData<DataResult<String>> titleof = new UnPeekLiveData<>();
    /**
     * 就业形式
     */
    public UnPeekLiveData<DataResult<String>> employment = new UnPeekLiveData<>();
    /**
     * 班组
     */
    public UnPeekLiveData<DataResult<String>> group = new UnPeekLiveData<>();
    /**
     * 模板
     */
    public UnPeekLiveData<DataResult<String>> model = new UnPeekLiveData<>();
    /**
     * 荣誉
     */
    public UnPeekLiveData<DataResult<String>> honor = new UnPeekLiveData<>();

    /**
     * Every dictionary getter sends its dict value through the same request method,
     * request.getSex. They differ only in which field receives the answer, so the caller's dict
     * value is the only input that changes between them.
     */
    public void getCensus(String dict){
        request.getSex(dict, censusData::postValue);
    }
    /**
     * 性别
     */
    public void getSex(String dict) {
        // sexData is a separate field, so a screen observing another dictionary field does not
        // receive this list.
        request.getSex(dict, sexData::postValue);
    }

    public void getNationalData(String dict) {
        request.getSex(dict, nationalData::postValue);
    }

    public void getEducationData(String dict) {
        request.getSex(dict, educationData::postValue);
    }

    public void getLandscapeData(String dict) {
        request.getSex(dict, landscape::postValue);
    }


    public void getReligionData(String dict) {
        request.getSex(dict, religion::postValue);
    }

    public void getProfessionData(String dict) {
        request.getSex(dict, profession::postValue);
    }

    public void getDutuiesData(String dict) {
        request.getSex(dict, dutuies::postValue);
    }

    public void getTechnicalData(String dict) {
        request.getSex(dict, technical::postValue);
    }

    public void getTitleofData(String dict) {
        request.getSex(dict, titleof::postValue);
    }

    public void getEmploymentData(String dict) {
        request.getSex(dict, employment::postValue);
    }

    public void getGroupData(String dict) {
        request.getSex(dict, group::postValue);
    }

    public void getHonorData(String dict) {
        request.getSex(dict, honor::postValue);
    }

    /**
     * 获取是否收藏
     */
    public final UnPeekLiveData<DataResult<String>> collectState = new UnPeekLiveData<>();

    /**
     * The current state lands in collectState, while getCollect posts its toggle outcome to
     * collect, so a screen can observe the two separately.
     */
    public void getCollectState(String type, String itemId) {
        request.getCollectState(type, itemId, collectState::postValue);
    }

    /**
     * 收藏或取消收藏
     */
    public final UnPeekLiveData<DataResult<String>> collect = new UnPeekLiveData<>();

    /**
     * state is forwarded as given, and CommonRequest decides which values it accepts.
     */
    public void getCollect(String type, String itemId, int state) {
        request.getCollect(type, itemId, state, collect::postValue);
    }

    /**
     * 获取首页配置
     */
    public final UnPeekLiveData<DataResult<String>> appliEdit = new UnPeekLiveData<>();

    public void getAppLiEdit(String appCodes) {
        request.getAppLiEdit(appCodes, appliEdit::postValue);
    }

    /**
     * Unlike the other getters, the repository receives the LiveData itself and posts its
     * CommonData<MainFragmentBean> into it, so no callback wrapping happens here.
     */
    public void getTestAllModule(String siteCode, String sign) {
        mRepo.getAllModule(siteCode, sign, testAllModule);
    }

    /**
     * A fresh CommonData is made per call, so overlapping registrations never share one result
     * object.
     */
    public void performDeviceRegister(String param, String appVersion) {
        CommonData commonData = new CommonData();
        // Loading is set before the request, but the object is posted only from the callbacks
        // after loading is reset, so observers receive loading as false.
        commonData.setLoading(true);
        mRepo.performDeviceRegister(param, appVersion, new Result<String>() {
            @Override
            public void onSuccess(String s, String message) {
                commonData.setLoading(false);
                // Success is marked with ResultCode.API_RESULT_OK. The returned string itself is
                // not stored, only the message.
                commonData.setCode(ResultCode.API_RESULT_OK);
                commonData.setMsg(message);
                deviceRegResult.postValue(commonData);
            }

            @Override
            public void onFailure(int code, String message) {
                commonData.setLoading(false);
                // On failure the code from the repository is copied as is, which lets observers
                // tell it apart from API_RESULT_OK.
                commonData.setCode(code);
                commonData.setMsg(message);
                deviceRegResult.postValue(commonData);
            }
        });
    }

    /**
     * Follows the same pattern as device registration. The returned ParameterBean is not put into
     * commonData, so observers get only code and message.
     */
    public void getGlobalConfig() {
        CommonData commonData = new CommonData();
        commonData.setLoading(true);
        mRepo.getGlobalConfig(new Result<ParameterBean>() {
            @Override
            public void onSuccess(ParameterBean parameterBean, String message) {
                commonData.setLoading(false);
                commonData.setCode(ResultCode.API_RESULT_OK);
                commonData.setMsg(message);
                globalConfig.postValue(commonData);
            }

            @Override
            public void onFailure(int code, String message) {
                commonData.setLoading(false);
                commonData.setCode(code);
                commonData.setMsg(message);
                globalConfig.postValue(commonData);
            }
        });
    }

    /**
     * Posts each outcome twice: as CommonData in moduleConfig and as a DataResult in moduleData.
     */
    public void getModuleConfig(String siteCode) {
        CommonData commonData = new CommonData();
        commonData.setLoading(true);
        mRepo.getModuleConfig(siteCode, new Result<ModuleBean>() {
            @Override
            public void onSuccess(ModuleBean moduleBean, String message) {
                commonData.setLoading(false);
                commonData.setCode(ResultCode.API_RESULT_OK);
                commonData.setMsg(message);
                // Of the configuration calls, only this one stores its bean in commonData, so
                // moduleConfig observers can read the ModuleBean directly.
                commonData.setData(moduleBean);
                // After this post, the bean is serialized to JSON with Gson. moduleData then
                // carries text in the same form as the request-based fields, with a success status
                // holding the message.
                moduleConfig.postValue(commonData);
                // MainActivity and ChooseSitFragment read the same answer from moduleData.
                moduleData.postValue(new DataResult<>(new Gson().toJson(moduleBean), new ResponseStatus(message, true)));
            }

            @Override
            public void onFailure(int code, String message) {
                commonData.setLoading(false);
                commonData.setCode(code);
                commonData.setMsg(message);
                moduleConfig.postValue(commonData);
                // The failure DataResult carries only a status built from the message and false,
                // with no data.
                moduleData.postValue(new DataResult<>(new ResponseStatus(message, false)));
            }
        });
    }

    /**
     * The ChooseSiteBean is dropped here, so siteConfig gets only code and message.
     */
    public void getSiteConfig() {
        CommonData commonData = new CommonData();
        commonData.setLoading(true);
        mRepo.getSiteConfig(new Result<ChooseSiteBean>() {
            @Override
            public void onSuccess(ChooseSiteBean chooseSiteBean, String message) {
                commonData.setLoading(false);
                commonData.setCode(ResultCode.API_RESULT_OK);
                commonData.setMsg(message);
                siteConfig.postValue(commonData);
            }

            @Override
            public void onFailure(int code, String message) {
                commonData.setLoading(false);
                commonData.setCode(code);
                commonData.setMsg(message);
                siteConfig.postValue(commonData);
            }
        });
    }

    public CommonViewModel() {
    }

    /**
     * Fills this class's user field through CommonRequest, separate from the user field in
     * UserViewModel, which UserRequest feeds.
     */
    public void getUserData() {
        request.getUserInfo(user::postValue);
    }

    /**
     * All three cascade levels call the same request with a parent code but post to separate
     * fields. Loading a province's cities therefore leaves the province list in
     * levelAreaDataProvince intact.
     */
    public void getLevelAreaProvince(String superCode) {
        request.getLevelArea(superCode, levelAreaDataProvince::postValue);
    }
    public void getLevelAreaCity(String superCode) {
        request.getLevelArea(superCode, levelAreaDataCity::postValue);
    }
    public void getLevelAreaCountry(String superCode) {
        request.getLevelArea(superCode, levelAreaDataCountry::postValue);
    }

    public void infoProvinces() {
        request.infoProvinces(infoProvincesData::postValue);
    }

    public void getRichScan(String result) {
        request.getRichScan(result, richScan::postValue);
    }

    public void getUpGrade(String code) {
        request.getUpGrade(code, upGrade::postValue);
    }

    public void getSplashImage(String code, String sign) {
        request.getSplashImage(code, sign, splashImage::postValue);
    }

    public void getLoginOut() {
        request.getLoginOut(loginOut::postValue);
    }

    /**
     * Sign-in info and sign-in here go through CommonRequest and post to this class's own fields,
     * independent of UserViewModel's equivalents.
     */
    public void getSignInInfo() {
        request.getSignInInfo(signInInfo::postValue);
    }

    public void getSignIn() {
        request.getSignIn(signIn::postValue);
    }

    public void getJudgeUni(String appCode, int version) {
        request.getJudgeUni(appCode, version, judgeUni::postValue);
    }

    /**
     * The map is handed over as is, and CommonRequest sets which keys it needs.
     */
    public void getNewSearchGlobal(Map<String, Object> map) {
        request.getNewSearchGlobal(map, newsSearchGlobal::postValue);
    }

    public void getAllModuleData(String siteCode, String sign) {
        request.getAllModuleData(siteCode, sign, allModuleData::postValue);
    }

    public void getSendInner(SendMessageUtils.SendMsgBean sendMsgBean) {
        request.getSendInner(sendMsgBean, sendInner::postValue);
    }

    /**
     * homeNews and homeNewsMore use the same request with the same parameters and differ only in
     * the destination field. The home list and a separate list of more news can therefore page on
     * their own, for example page 1 here and page 3 there.
     */
    public void getHomeNews(String code, String laborId, int page, int limit, String type) {
        request.getHomeNews(code, laborId, page, limit, type, homeNews::postValue);
    }

    public void getHomeNewsMore(String code, String laborId, int page, int limit, String type) {
        request.getHomeNews(code, laborId, page, limit, type, homeNewsMore::postValue);
    }

    public void getOpenId(String clientId, String uri) {
        request.getOpenId(clientId, uri, openId::postValue);
    }

    /**
     * Sending a code posts raw text to codeData, whereas verifys posts a typed
     * VerificationCodeBean result into verifysData.
     */
    public void sendVerifys(String result, String param) {
        request.sendVerifys(result, param, codeData::postValue);
    }

    public void verifys(String pho, String code) {
        request.verifys(pho, code, verifysData::postValue);
    }
}
