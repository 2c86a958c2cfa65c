/*
 * Wraps the app's startup network calls (device registration, global parameters, the site list and
 * the module layout of a site) and stores their results in shared preferences under fixed keys.
 * Each fetch method builds an RxHttp request and parses the raw JSON string with GsonHelper or
 * fastjson. It then writes flags, signs and the raw body to preferences and reports to a Result
 * callback; getAllModule posts to a LiveData instead. The global-parameter, site and module
 * requests send a stored sign in the URL, and the response code decides whether new values are
 * written: only "P00000" applies them, and any other code leaves the earlier values in place.
 * saveModuleConfig carries most of the logic, turning the list of module entries into
 * "MODULE"-group keys and saving module icons through FileUtils.
 */
package com.caldanor.labor.common.repo;

import com.alibaba.fastjson.JSONObject;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.Result;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.SpDataManager;
import com.caldanor.labor.base.utils.FileUtils;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.CommonData;
import com.caldanor.labor.common.ResultCode;
import com.caldanor.labor.common.bean.ChooseSiteBean;
import com.caldanor.labor.common.bean.ModuleBean;
import com.caldanor.labor.common.bean.ParameterBean;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.common.request.CommonRequest;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

/**
 * Holds no state apart from its CommonRequest. Every method reads and writes preferences through
 * BaseApplication.instance() with fixed key names, so separate instances act on the same stored
 * values.
 */
public class CommonRepo {
    /**
     * Used only by getAllModule, which hands its request to this helper instead of building an
     * RxHttp call itself.
     */
    private CommonRequest mRequest;

    {
        // Instance initializer, so the helper exists before any method of a new instance can run.
        mRequest = new CommonRequest();
    }

    /**
     * 设备注册接口
     *
     * @param result
     */
    public void performDeviceRegister(String param, String appVersion, Result<String> result) {
        // param is appended to the path verbatim, so any separator it needs must already be part
        // of it. The JSON body carries the push id, the phone code and the version with an "a"
        // prefix: appVersion "2.3.0" is sent as "a2.3.0".
        RxHttp.postJson("/uac-v2/device/public/insert" + param)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("pushId", AppSettingManager.getPushId(BaseApplication.instance()))
                .add("seriesNumber", Utils.getPhoneCode(BaseApplication.instance()))
                .add("appVersion", "a" + appVersion)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // fastjson parses the body only to read the integer "status"; the caller
                    // receives the whole raw string, not a parsed bean.
                    int code = JSONObject.parseObject(s).getInteger("status");
                    // Only status 0 updates the stored latest version, and the value written is
                    // Constant.APP_VERSION, not the appVersion argument sent in the body.
                    if (code == 0) {
                        //保存最新的版本号
                        AppSettingManager.setLatestAppVersion(BaseApplication.instance(), Constant.APP_VERSION);
                    }
                    // onSuccess fires for every response that reaches this lambda, whatever its
                    // status, so the caller must read the status from the string to tell an
                    // accepted registration from a refused one.
                    result.onSuccess(s, "");
                }, (OnError) (ErrorInfo info) -> {
                    // Request-level failures arrive through OnError and are reported as
                    // ResultCode.API_ERROR with the library's error message; no preference is
                    // touched on this path.
                    result.onFailure(ResultCode.API_ERROR, info.getErrorMsg());
                });
    }

    /**
     * 获取全局参数
     *
     * @param result
     */
    public void getGlobalConfig(Result<ParameterBean> result) {
        // The stored parameter sign is sent as the sign query value. Unlike performDeviceRegister
        // and getSiteConfig, this chain has no observeOn(mainThread), so the callback is not moved
        // to the main thread here.
        RxHttp.get(ApiServicePath.Common.GET_GLOBAL_CONFIG + "?sign=" + SpDataManager.getInstance().getParameterSign())
                .asString()
                .subscribe(s -> {
                    // A null bean stands for a body that GsonHelper could not convert. In that
                    // case every write below is skipped except the raw-history write.
                    ParameterBean bean = GsonHelper.getInstance().convert(s, ParameterBean.class);
                    if (bean != null) {
                        // A code of "S10021" bypasses the whole update block, leaving
                        // ONE_KEY_GRAY, sp_is_close, sp_scan_whitelist and APP_SIGN_PARAMETER
                        // exactly as they were.
                        if (!StringUtil.isEqual(bean.getCode(), "S10021")) {
                            // Codes other than "P00000" and "S10021" also write nothing here; only
                            // "P00000" applies the configuration.
                            if (StringUtil.isEqual(bean.getCode(), "P00000")) {
                                // Both switches are reset to "false" before the loop, so a key
                                // missing from this response turns its switch off instead of
                                // keeping an older value. For example, a response listing only
                                // scan_whitelist leaves ONE_KEY_GRAY at "false". sp_scan_whitelist
                                // gets no such reset and keeps its previous value when absent.
                                SPUtils.put(BaseApplication.instance(), "ONE_KEY_GRAY", "false");
                                SPUtils.put(BaseApplication.instance(), "sp_is_close", "false");
                                // The data list is iterated without a null check, so a "P00000"
                                // response must carry one.
                                List<ParameterBean.DataBean> data = bean.getData();
                                String sign = bean.getSign();
                                // Each entry is tested against all three keys with separate ifs
                                // rather than else-ifs. If a key appears twice in the list, the
                                // later entry's value wins because each put overwrites the last.
                                for (int i = 0; i < data.size(); i++) {
                                    String confKey = data.get(i).getConfKey();
                                    // confValue is stored as the server sent it, such as "true" or
                                    // "false", with no parsing or validation here.
                                    if ("onekey_grey".equals(confKey)) {
                                        //一键置灰
                                        String confValue = data.get(i).getConfValue();
                                        SPUtils.put(BaseApplication.instance(), "ONE_KEY_GRAY", confValue);
                                    }
                                    // Same handling as the grey switch, stored under sp_is_close.
                                    if ("account_close".equals(confKey)) {
                                        //账号注销
                                        String confValue = data.get(i).getConfValue();
                                        SPUtils.put(BaseApplication.instance(), "sp_is_close", confValue);
                                    }
                                    // The whitelist is kept under sp_scan_whitelist as a single
                                    // string, exactly as received.
                                    if ("scan_whitelist".equals(confKey)) {
                                        //扫码白名单
                                        String confValue = data.get(i).getConfValue();
                                        SPUtils.put(BaseApplication.instance(), "sp_scan_whitelist", confValue);
                                    }
                                }
                                // The new sign is written only on the "P00000" path and only after
                                // the loop, so an "S10021", other-code or unparsable response
                                // keeps the previously stored APP_SIGN_PARAMETER.
                                SPUtils.put(BaseApplication.instance(), "APP_SIGN_PARAMETER", sign);
                            }
                        }
                    }
                    // The raw body is saved for every response that reaches this lambda, even when
                    // parsing failed or the code was "S10021". This key therefore holds the latest
                    // body received, not the latest configuration applied.
                    SPUtils.put(BaseApplication.instance(), "APP_HISTORY_GLOBAL_CONFIG", s);
                    // Because this check follows the history write, an unparsable body is still
                    // recorded before the caller gets API_ERROR with an empty message.
                    if (bean == null) {
                        result.onFailure(ResultCode.API_ERROR, "");
                        return;
                    }
                    // Any parsed bean counts as success regardless of its code, so callers tell
                    // "P00000" from "S10021" or error codes through bean.getCode().
                    result.onSuccess(bean, bean.getMsg());
                }, (OnError) (ErrorInfo info) -> {
                    // Request-level failures reach the caller here without any preference write.
                    result.onFailure(ResultCode.API_ERROR, info.getErrorMsg());
                });
    }

    /**
     * 刷新模块功能
     *
     * @param siteCode
     * @param result
     */
    public void getModuleConfig(String siteCode, Result<ModuleBean> result) {
        // The path is the module endpoint, then the site code, then "/init?sign=" and the stored
        // module sign; for example, siteCode "A01" gives GET_SITE_MODULE + "A01/init?sign=" +
        // sign. As in getGlobalConfig, no main-thread observeOn is applied.
        RxHttp
                .get(ApiServicePath.Main.GET_SITE_MODULE + siteCode + "/init?sign=" + SpDataManager.getInstance().getModuleConfigSign())
                .addHeader("User-Agent", AppSettingManager.getUserAgent(BaseApplication.instance()))
                .asString()
                .subscribe(s -> {
                    // Yields null when the body cannot be converted to ModuleBean.
                    ModuleBean bean = GsonHelper.getInstance().convert(s, ModuleBean.class);
                    // All persistence is delegated to saveModuleConfig before the null check. That
                    // method accepts a null bean and then stores only the raw body, so the history
                    // key is updated even for unparsable responses.
                    saveModuleConfig(bean, s);
                    if (bean == null) {
                        result.onFailure(ResultCode.API_ERROR, "");
                        return;
                    }
                    // Any parsed bean is reported as success; the MODULE keys were rewritten only
                    // if its code was "P00000".
                    result.onSuccess(bean, bean.getMsg());
                }, (OnError) (ErrorInfo info) -> {
                    // Failures pass the library's message through as API_ERROR, and no saving is
                    // attempted.
                    result.onFailure(ResultCode.API_ERROR, info.getErrorMsg());
                });
    }

    /**
     * 获取站点信息
     *
     * @param result
     */
    public void getSiteConfig(Result<ChooseSiteBean> result) {
        // The stored site sign is appended straight onto the list path with no query name, so on a
        // first run the empty default requests the bare path. Results are observed on the Android
        // main thread, unlike the global and module fetches.
        RxHttp.get(ApiServicePath.Main.GET_SITE_LIST + SPUtils.get(BaseApplication.instance(), "APP_SIGN_SITE", ""))
                .addHeader("User-Agent", AppSettingManager.getUserAgent(BaseApplication.instance()))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Repeats saveSite's rule inline: the sign and the raw body are stored
                    // together, and only when the code is "P00000" and the sign is non-empty.
                    ChooseSiteBean siteBean = GsonHelper.getInstance().convert(s, ChooseSiteBean.class);
                    if (siteBean != null) {
                        if ("P00000".equals(siteBean.getCode())) {
                            String sign = siteBean.getSign();
                            // An empty sign blocks both writes, which keeps APP_SIGN_SITE and
                            // APP_HISTORY_SITE coming from the same response.
                            if (!StringUtil.isEmpty(sign)) {
                                SPUtils.put(BaseApplication.instance(), "APP_SIGN_SITE", sign);
                                SPUtils.put(BaseApplication.instance(), "APP_HISTORY_SITE", s);
                            }
                        }
                    }
                    // An unparsable body produces API_ERROR with an empty message and no stored
                    // data.
                    if (siteBean == null) {
                        result.onFailure(ResultCode.API_ERROR, "");
                        return;
                    }
                    // Success for any parsed bean, including non-"P00000" codes, which the caller
                    // must check itself.
                    result.onSuccess(siteBean, siteBean.getMsg());
                }, (OnError) (ErrorInfo info) -> {
                    // Request failures are passed on as API_ERROR with the library's message.
                    result.onFailure(ResultCode.API_ERROR, info.getErrorMsg());
                });
    }

    /**
     * 获取所有模块
     */
    public void getAllModule(String siteCode, String sign, UnPeekLiveData<CommonData<MainFragmentBean>> bean) {
        // Passes siteCode and sign to CommonRequest unchanged and publishes the parsed
        // MainFragmentBean through the given UnPeekLiveData instead of a Result callback.
        mRequest.getAllModuleData(siteCode, sign, new DataResult.Result<String>() {
            @Override
            public void onResult(DataResult<String> obj) {
                // A failed response status posts nothing, so observers of bean receive no update
                // when the call fails.
                if (obj.getResponseStatus().isSuccess()) {
                    String result = obj.getResult();
                    // A body that cannot be converted also returns silently, just like a failed
                    // status.
                    MainFragmentBean mainFragmentBean = GsonHelper.getInstance().convert(result, MainFragmentBean.class);
                    if (mainFragmentBean == null) {
                        return;
                    }
                    // The wrapper's code is set to ResultCode.API_RESULT_OK whenever parsing
                    // succeeded, without looking at any code inside mainFragmentBean; only its
                    // message is copied across.
                    CommonData<MainFragmentBean> data = new CommonData<MainFragmentBean>();
                    data.setData(mainFragmentBean);
                    data.setCode(ResultCode.API_RESULT_OK);
                    data.setMsg(mainFragmentBean.getMsg());
                    // postValue can be called from whatever thread the DataResult callback runs
                    // on, because LiveData delivers the value to observers on the main thread.
                    bean.postValue(data);
                }
            }
        });
    }

    /**
     * Applies getSiteConfig's storage rule to a site response obtained elsewhere. With code
     * "P00000" and a non-empty sign, the sign and the given json are stored as a pair; in every
     * other case, including a null bean, nothing is written. Unlike saveModuleConfig, it never
     * stores the json on its own.
     */
    public void saveSite(ChooseSiteBean bean, String json) {
        if (bean != null) {
            if ("P00000".equals(bean.getCode())) {
                String sign = bean.getSign();
                if (!StringUtil.isEmpty(sign)) {
                    SPUtils.put(BaseApplication.instance(), "APP_SIGN_SITE", sign);
                    SPUtils.put(BaseApplication.instance(), "APP_HISTORY_SITE", json);
                }
            }
        }
    }

    /**
     * Always records json under APP_HISTORY_MODULE_CONFIG. It rewrites the MODULE preference group
     * only when the bean is non-null and its code is "P00000"; otherwise the previous module keys
     * stay as they were.
     */
    public void saveModuleConfig(ModuleBean bean, String json) {
        if (bean != null) {
            if ("P00000".equals(bean.getCode())) {
                String sign = bean.getSign();
                // An empty sign is not stored, leaving the earlier APP_SIGN_MODULE in place, but
                // the module keys below are still rewritten.
                if (!StringUtil.isEmpty(sign)) {
                    SPUtils.put(BaseApplication.instance(), "APP_SIGN_MODULE", sign);
                }
                //模块控制
                SPUtils.clear(BaseApplication.instance(), "MODULE");
                // The MODULE group is cleared just before this point because the loop only ever
                // writes "true" flags, never "false". Without the clear, a flag such as
                // MODULE_ASSETS from an earlier response would stay "true" after the server
                // dropped that module.
                List<ModuleBean.DataBean> data = bean.getData();
                List<String> helpOther = new ArrayList<>();
                // Entries are handled in list order and matched by exact moduleCode. Unrecognised
                // codes are skipped, and a repeated code overwrites the keys written for its
                // earlier occurrence.
                for (int i = 0; i < data.size(); i++) {
                    String moduleCode = data.get(i).getModuleCode();
                    data.get(i).getParentModuleCode();
                    // shortcuts and theme_banner only set presence flags. theme_banner and
                    // banner_mod both set MODULE_BANNER, so either code turns that flag on.
                    if ("shortcuts".equals(moduleCode)) {
                        //快捷入口模块
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_QUICK", "true");
                    } else if ("theme_banner".equals(moduleCode)) {
                        //主题轮播模块
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_BANNER", "true");
                    } else if ("hot_topic_mod".equals(moduleCode)) {
                        //热点专题模块
                        String fontColor = data.get(i).getFontColor();
                        // Nothing is checked for emptiness before these puts, so empty values are
                        // written as received; only the picture download below tests the icons.
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        // Writes the flag, name, both icons and both font colours under the
                        // MODULE_HOME_HOT_TOPIC prefix. home, mine, activity, service, positions,
                        // news_mod and the menu-style modules follow the same pattern with their
                        // own prefixes.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_HOT_TOPIC", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_HOT_TOPIC_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_HOT_TOPIC_ICON", icon);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_HOT_TOPIC_ACTIVE_ICON", iconActive);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_HOT_TOPIC_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_HOT_TOPIC_FONT_COLOR_ACTIVE", fontColorActive);
                        // The icon pair is downloaded only when both URLs are non-empty. With only
                        // one set, both strings are still stored above but no picture is saved.
                        // moduleCode is passed along with the two icons to FileUtils.savePicture.
                        if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                            //存储图片
                            FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                        }
                    } else if ("banner_mod".equals(moduleCode)) {
                        //轮播模块
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_BANNER", "true");
                    } else if ("news_mod".equals(moduleCode)) {
                        //资讯模块
                        String fontColor = data.get(i).getFontColor();
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        // news_mod stores the same six kinds of value as the hot topic, but it has
                        // no savePicture call, so its icons exist only as stored strings.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_NEWS", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_NEWS_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_NEWS_ICON", icon);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_NEWS_ACTIVE_ICON", iconActive);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_NEWS_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_NEWS_FONT_COLOR_ACTIVE", fontColorActive);
                    } else if ("menu_0".equals(moduleCode)) {
                        // menu_0, menu_1 and menu_2 each map to a single MODULE_MENU flag with no
                        // other fields.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MENU_0", "true");
                    } else if ("menu_1".equals(moduleCode)) {
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MENU_1", "true");
                    } else if ("menu_2".equals(moduleCode)) {
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MENU_2", "true");
                    } else if ("assets_mod".equals(moduleCode)) {
                        //资产模块
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_ASSETS", "true");
                    } else if ("home".equals(moduleCode)) {
                        //首页模块
                        String fontColor = data.get(i).getFontColor();
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        // The home keys share the MODULE_HOME_ prefix with the hot-topic and news
                        // keys but do not collide with them; for example, MODULE_HOME_NAME and
                        // MODULE_HOME_NEWS_NAME are separate keys.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_ICON", icon);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_ACTIVE_ICON", iconActive);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HOME_FONT_COLOR_ACTIVE", fontColorActive);
                        if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                            //存储图片
                            FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                        }
                    } else if ("mine".equals(moduleCode)) {
                        //我的模块
                        String fontColor = data.get(i).getFontColor();
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        // mine writes MODULE_MINE_*. The MODULE_MINE_MENU_* keys further down come
                        // from my_app_mod, a different code.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MINE", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MINE_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MINE_ICON", icon);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MINE_ACTIVE_ICON", iconActive);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MINE_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MINE_FONT_COLOR_ACTIVE", fontColorActive);
                        if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                            //存储图片
                            FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                        }
                    } else if ("activity".equals(moduleCode)) {
                        //活动模块
                        String fontColor = data.get(i).getFontColor();
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        // activity is the only code whose link is read, and it is kept in
                        // MODULE_ACTIVITY_LINK for this module alone.
                        String link = data.get(i).getLink();
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_ACTIVITY", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_ACTIVITY_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_ACTIVITY_ICON", icon);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_ACTIVITY_ACTIVE_ICON", iconActive);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_ACTIVITY_LINK", link);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_ACTIVITY_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_ACTIVITY_FONT_COLOR_ACTIVE", fontColorActive);
                        if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                            //存储图片
                            FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                        }
                    } else if ("service".equals(moduleCode)) {
                        //帮助module
                        String fontColor = data.get(i).getFontColor();
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        // The "service" code is stored under the MODULE_HELP prefix, so its values
                        // are found under MODULE_HELP_* keys, not under the code's own name.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HELP", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HELP_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HELP_ICON", icon);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HELP_ACTIVE_ICON", iconActive);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HELP_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HELP_FONT_COLOR_ACTIVE", fontColorActive);
                        if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                            //存储图片
                            FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                        }
                    } else if ("positions".equals(moduleCode)) {
                        //消息module
                        String fontColor = data.get(i).getFontColor();
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        // Likewise, the "positions" code is stored under the MODULE_MESSAGE_*
                        // keys.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MESSAGE", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MESSAGE_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MESSAGE_ICON", icon);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MESSAGE_ACTIVE_ICON", iconActive);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MESSAGE_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MESSAGE_FONT_COLOR_ACTIVE", fontColorActive);
                        if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                            //存储图片
                            FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                        }
                    } else if ("legal_mod".equals(moduleCode)) {
                        //法律 module
                        String fontColor = data.get(i).getFontColor();
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        // legal_mod, psychology_mod, business_mod and rescue_mod store seqNo in
                        // place of the icon strings. Their icons are only passed to savePicture
                        // and are never written as keys.
                        int seqNo = data.get(i).getSeqNo();
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_LAW", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_LAW_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_LAW_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_LAW_FONT_COLOR_ACTIVE", fontColorActive);
                        // seqNo is passed to SPUtils.put as an int, while every other value in
                        // this method is passed as a string.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_LAW_SEQ_NO", seqNo);
                        if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                            //存储图片
                            FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                        }
                    } else if ("psychology_mod".equals(moduleCode)) {
                        //心理 module
                        String fontColor = data.get(i).getFontColor();
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        int seqNo = data.get(i).getSeqNo();
                        // psychology_mod uses the MODULE_PSY_ prefix, with the same five keys as
                        // the legal module.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_PSY", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_PSY_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_PSY_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_PSY_FONT_COLOR_ACTIVE", fontColorActive);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_PSY_SEQ_NO", seqNo);
                        if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                            //存储图片
                            FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                        }
                    } else if ("business_mod".equals(moduleCode)) {
                        //企业 module
                        String fontColor = data.get(i).getFontColor();
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        int seqNo = data.get(i).getSeqNo();
                        // business_mod is stored under MODULE_BUSINESS_*, including its int seqNo.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_BUSINESS", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_BUSINESS_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_BUSINESS_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_BUSINESS_FONT_COLOR_ACTIVE", fontColorActive);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_BUSINESS_SEQ_NO", seqNo);
                        if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                            //存储图片
                            FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                        }
                    } else if ("rescue_mod".equals(moduleCode)) {
                        //救援 module
                        String fontColor = data.get(i).getFontColor();
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        int seqNo = data.get(i).getSeqNo();
                        // rescue_mod is stored under MODULE_RESCUE_*, following the same seqNo
                        // layout.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_RESCUE", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_RESCUE_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_RESCUE_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_RESCUE_FONT_COLOR_ACTIVE", fontColorActive);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_RESCUE_SEQ_NO", seqNo);
                        if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                            //存储图片
                            FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                        }
                    } else if ("app_mod".equals(moduleCode)) {
                        //应用中心 module
                        String fontColor = data.get(i).getFontColor();
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        // app_mod is stored under the MODULE_MAIN_MENU_* keys.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MAIN_MENU", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MAIN_MENU_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MAIN_MENU_ICON", icon);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MAIN_MENU_ACTIVE_ICON", iconActive);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MAIN_MENU_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MAIN_MENU_FONT_COLOR_ACTIVE", fontColorActive);
                        if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                            //存储图片
                            FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                        }
                    } else if ("my_app_mod".equals(moduleCode)) {
                        //我的应用 module
                        String fontColor = data.get(i).getFontColor();
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        // my_app_mod is stored under MODULE_MINE_MENU_*, separate from the mine
                        // module's own keys.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MINE_MENU", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MINE_MENU_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MINE_MENU_ICON", icon);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MINE_MENU_ACTIVE_ICON", iconActive);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MINE_MENU_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_MINE_MENU_FONT_COLOR_ACTIVE", fontColorActive);
                        if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                            //存储图片
                            FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                        }
                    } else if ("common_app_mod".equals(moduleCode)) {
                        //常用应用 module
                        String fontColor = data.get(i).getFontColor();
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        // common_app_mod is stored under the MODULE_COMMON_MENU_* keys.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_COMMON_MENU", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_COMMON_MENU_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_COMMON_MENU_ICON", icon);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_COMMON_MENU_ACTIVE_ICON", iconActive);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_COMMON_MENU_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_COMMON_MENU_FONT_COLOR_ACTIVE", fontColorActive);
                        if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                            //存储图片
                            FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                        }
                    } else if ("work_assist_mod".equals(moduleCode)) {
                        //工作助手 module
                        String fontColor = data.get(i).getFontColor();
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        // work_assist_mod is stored under the MODULE_WORK_ASSISTANT_MENU_* keys.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_WORK_ASSISTANT_MENU", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_WORK_ASSISTANT_MENU_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_WORK_ASSISTANT_MENU_ICON", icon);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_WORK_ASSISTANT_MENU_ACTIVE_ICON", iconActive);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_WORK_ASSISTANT_MENU_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_WORK_ASSISTANT_MENU_FONT_COLOR_ACTIVE", fontColorActive);
                        if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                            //存储图片
                            FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                        }
                    } else if ("nearby_mod".equals(moduleCode)) {
                        //周边 module
                        String fontColor = data.get(i).getFontColor();
                        String fontColorActive = data.get(i).getFontColorActive();
                        String icon = data.get(i).getIcon();
                        String iconActive = data.get(i).getIconActive();
                        String moduleName = data.get(i).getModuleName();
                        // nearby_mod is the last branch of the chain; any code not matched by this
                        // point writes nothing.
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_NEARBY_MENU", "true");
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_NEARBY_MENU_NAME", moduleName);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_NEARBY_MENU_ICON", icon);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_NEARBY_MENU_ACTIVE_ICON", iconActive);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_NEARBY_MENU_FONT_COLOR", fontColor);
                        SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_NEARBY_MENU_FONT_COLOR_ACTIVE", fontColorActive);
                        if (!StringUtil.isEmpty(icon) && !StringUtil.isEmpty(iconActive)) {
                            //存储图片
                            FileUtils.savePicture(BaseApplication.instance(), moduleCode, icon, iconActive);
                        }
                    }
                }

                if (!helpOther.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("{\"data\": [");
                    for (int i = 0; i < helpOther.size(); i++) {
                        if (i == helpOther.size() - 1) {
                            sb.append(helpOther.get(i));
                        } else {
                            sb.append(helpOther.get(i));
                            sb.append(",");
                        }
                    }
                    sb.append("]}");
                    SPUtils.put(BaseApplication.instance(), "MODULE", "MODULE_HELP_OTHER", sb.toString());
                }
            }
        }
        // This runs outside every condition, including for a null bean or a non-"P00000" code. So
        // this key tracks the last body received, while the MODULE keys reflect the last "P00000"
        // response.
        SPUtils.put(BaseApplication.instance(), "APP_HISTORY_MODULE_CONFIG", json);
    }

    public void saveAppModule() {

    }
}
