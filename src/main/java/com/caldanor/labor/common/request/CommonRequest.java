/*
 * Wraps the app's backend HTTP calls in one class of callback-style methods built on RxHttp. Each
 * method builds a URL from a path constant or literal plus caller values, attaches headers and
 * parameters, and asks for the body as a String, except verifys, which parses a bean. Results are
 * delivered on the Android main thread to the caller's DataResult.Result. A success is wrapped
 * with getSuccessStatus() and a failure with getFailStatus(throwable), except verifys, which
 * builds its own failure status. No instance state is shared; signs, push id, user agent and
 * similar values are read from the storage managers each time a method runs.
 */
package com.caldanor.labor.common.request;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.IRequest;
import com.caldanor.labor.base.net.RxHttpUtils;
import com.caldanor.labor.base.net.baseresponse.OnError;
import com.caldanor.labor.base.net.baseresponse.ResponseParserString;
import com.caldanor.labor.base.net.baseresponse.ResponseStatus;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.SpDataManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.DateUtils;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.SendMessageUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.common.bean.VerificationCodeBean;
import com.caldanor.labor.common.constant.ApiServicePath;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.RxHttp;

/**
 * Implements IRequest and relies on its getSuccessStatus and getFailStatus to build the status in
 * each DataResult. Every method returns immediately; the outcome only reaches the caller through
 * the callback after the request finishes.
 */
public class CommonRequest implements IRequest {

    /**
     * 获取全局配置信息
     *
     * @param data
     */
    public void getGlobalConfig(final DataResult.Result<String> data) {
        // The sign comes from SpDataManager at call time, so a fresh sign stored before the call
        // is picked up without creating a new CommonRequest.
        String url = ApiServicePath.Common.GET_GLOBAL_CONFIG + "?sign=" + SpDataManager.getInstance().
                getParameterSign();
        // Casting the error lambda to OnError makes RxHttp hand over a wrapped error; verifys uses
        // the same wrapper's getErrorCode and getErrorMsg. getFailStatus turns that wrapper into a
        // failed status for the callback.
        RxHttp.get(url).asString().observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    public void getLevelArea(String code, final DataResult.Result<String> data) {
        // superCode is sent as a request parameter, so the response is the areas under that parent
        // code. generateHeader(false, false) supplies the headers; most methods here use the same
        // flags, getOpenId passes true first and getAppLiEdit passes true second.
        RxHttp.get("/svc-api/labor-establish/api/common/cant").add("superCode", code).
                addAllHeader(RxHttpUtils.generateHeader(false, false)).asString().
                observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    public void infoProvinces(final DataResult.Result<String> data) {
        // The location code is fixed by Constant.BASIC_CANT_CODE and no extra headers are added,
        // so every call asks for the same list.
        String url = "/svc-api/uac-v2/pub/cant/list/location?cantCode=" + Constant.BASIC_CANT_CODE;
        RxHttp.get(url).asString().
                observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    public void getNewSearchGlobal(Map<String, Object> params, final DataResult.Result<String> data) {
        // setAssemblyEnabled(false) switches off RxHttp's global parameter assembly for this
        // request, so only the headers from generateHeader and the caller's params map are sent.
        RxHttp.get("/svc-api/es-api/search/news/global")
                .setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false))
                .addAll(params).asString().
                observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    // 获取二维码对应的信息
    public void getRichScan(String url, final DataResult.Result<String> data) {
        // The scanned text is appended to the query as it is, so it becomes the qrCode value
        // character for character.
        String reqUrl = "/svc-api/svc-rac/qrcode/recognize?qrCode=" + url;
        // This is a JSON POST whose real input is the qrCode query parameter in the URL rather
        // than body fields.
        RxHttp.postJson(reqUrl).addAllHeader(RxHttpUtils.generateHeader(false, false)).add("", "").asString().
                observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    public void getUpGrade(String cant, final DataResult.Result<String> data) {
        // The version path is fixed after the area code; for cant "100" the URL is
        // GET_UP_GRADE_DIALOG + "100/1/1/1/init".
        String url = ApiServicePath.Common.GET_UP_GRADE_DIALOG + cant + "/1/1/1/init";
        RxHttp.get(url).addAllHeader(RxHttpUtils.generateHeader(false, false)).add("", "").asString().
                observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    public void getSplashImage(String cant, String sign, final DataResult.Result<String> data) {
        // With cant "100" and sign "s1" the URL becomes GET_SPLASH + "100/init?sign=s1"; the
        // caller supplies the sign instead of it being read from storage.
        String url = ApiServicePath.Common.GET_SPLASH + cant + "/init?sign=" + sign;
        RxHttp.get(url).addAllHeader(RxHttpUtils.generateHeader(false, false)).add("", "").asString().
                observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    /**
     * 登出
     *
     * @param data
     */
    public void getLoginOut(final DataResult.Result<String> data) {
        // This path, like those in getOpenId, sendVerifys, verifys and performDeviceRegister, sits
        // directly under /uac-v2 without the /svc-api prefix the other calls use.
        String url = "/uac-v2/j_spring_security_logout";
        RxHttp.get(url).addAllHeader(RxHttpUtils.generateHeader(false, false)).add("", "").asString().
                observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    public void getSignInInfo(final DataResult.Result<String> data) {
        // Reads the current user's sign-in record with the same shared headers used by the sign-in
        // POST below.
        String url = "/svc-api/user-act/api/sign/myInfo";
        RxHttp.get(url).addAllHeader(RxHttpUtils.generateHeader(false, false)).add("", "").asString().
                observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    public void getSignIn(final DataResult.Result<String> data) {
        // No body fields are added, so which user signs in is decided by the headers from
        // generateHeader alone; global assembly is off for this request.
        RxHttp.postJson("/svc-api/user-act/api/sign").setAssemblyEnabled(false)
                .addAllHeader(RxHttpUtils.generateHeader(false, false)).asString().
                observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }


    public void getJudgeUni(String appCode, int versionId, final DataResult.Result<String> data) {
        // appCode and versionId become path segments; appCode "abc" with versionId 12 gives
        // GET_JUDGE_UNI + "/abc/12/update".
        String url = ApiServicePath.Common.GET_JUDGE_UNI + "/" + appCode + "/" + versionId + "/update";
        RxHttp.get(url).setAssemblyEnabled(false).addAllHeader(RxHttpUtils.generateHeader(false, false)).add
                ("", "").asString().observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    public void performDeviceRegister(String param, final DataResult.Result<String> data) {
        // param is glued straight onto the path, so the caller must include any leading "/" or
        // "?". The JSON body carries the push id, the phone code from Utils.getPhoneCode as
        // seriesNumber, and the app version with an "a" prefix.
        String url = "/uac-v2/device/public/insert" + param;
        RxHttp.postJson(url).addAllHeader(RxHttpUtils.generateHeader(false, false)).add("pushId",
                AppSettingManager.getPushId(BaseApplication.instance())).add("seriesNumber", Utils
                .getPhoneCode(BaseApplication.instance())).add("appVersion", "a" + Constant.APP_VERSION)
                .asString().observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }


    /**
     * 获取home 模块数据
     *
     * @param siteCode
     * @param data
     */
    public void getModuleConfig(String siteCode, final DataResult.Result<String> data) {
        // siteCode goes into the path before /init, and the query holds the module-config sign.
        String url = ApiServicePath.Main.GET_SITE_MODULE + siteCode + "/init?sign="
                + SpDataManager.getInstance().getModuleConfigSign();
        // Only a User-Agent header is sent here. The sign is the stored module-config sign, read at
        // call time.
        RxHttp.get(url).addHeader("User-Agent", AppSettingManager.getUserAgent(BaseApplication.instance())).
                asString().observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            data.onResult(new DataResult<>(s, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    /**
     * 获取站点配置
     *
     * @param data
     */
    public void getSiteConfig(final DataResult.Result<String> data) {
        // SPUtils.get falls back to "" when no APP_SIGN_SITE value is stored, in which case the
        // URL is just GET_SITE_LIST. Appending "" turns the stored value into a String.
        String url = ApiServicePath.Main.GET_SITE_LIST + SPUtils.get(BaseApplication.instance(), "APP_SIGN_SITE",
                "") + "";
        RxHttp.get(url).addHeader("User-Agent", AppSettingManager.getUserAgent(BaseApplication.instance())).asString()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    /**
     * 获取首页模块数据
     *
     * @param siteCode
     * @param sign
     * @param data
     */
    public void getAllModuleData(String siteCode, String sign, final DataResult.Result<String> data) {
        // For siteCode "s" and sign "x" the URL is GET_MODULE_DATA + "s/1/init?sign=x".
        String url = ApiServicePath.Common.GET_MODULE_DATA + siteCode + "/1/init?sign=" + sign;

        Map<String, String> map = new HashMap<>();
        map.put("User-Agent", AppSettingManager.getUserAgent(BaseApplication.instance()));
        if (StringUtil.isNotEmpty(UserInfoManager.getLoginSession(BaseApplication.instance()))) {
            map.put("session", UserInfoManager.getLoginSession(BaseApplication.instance()));
            map.put("sessionType", "header");
        }
        if (StringUtil.isNotEmpty(UserInfoManager.getLoginTokenName(BaseApplication.instance()))) {
            map.put(UserInfoManager.getLoginTokenName(BaseApplication.instance()), UserInfoManager
                    .getLoginToken(BaseApplication.instance()));
        }

        // Headers for this request come from generateHeader(false, false); the response is passed
        // on unparsed.
        RxHttp.get(url).addAllHeader(RxHttpUtils.generateHeader(false, false)).asString().
                observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    public void getSendInner(SendMessageUtils.SendMsgBean msgBean, final DataResult.Result<String> data) {
        String url = "/svc-api/imail-api/mail/outbox/send";
        // Every field is collected as a String and turned into JSON body parameters by
        // Utils.mapToJsonSend before sending.
        Map<String, String> map = new HashMap<>();
        map.put("id", msgBean.getId());
        map.put("content", msgBean.getContent().replace("\n", "").replace("\t", ""));// 去掉内容中的换行符和制表符
        map.put("title", "\u6807\u9898");
        // The expire time is turned into text, then formatted by DateUtils.stampToDate so the
        // server gets a date string rather than a raw number.
        map.put("expireTime", DateUtils.stampToDate(String.valueOf(msgBean.getExpireTime())));
        map.put("msgRealm", msgBean.getMsgRealm());
        map.put("detailUrl", msgBean.getDetailUrl());
        map.put("coverUrl", msgBean.getCoverUrl());
        // The scope is sent as the string form of its numeric code, not its name.
        map.put("scope", String.valueOf(msgBean.getScope().getCode()));
        map.put("rcvName", msgBean.getRcvName());
        map.put("senderId", msgBean.getSenderId());
        map.put("senderName", msgBean.getSenderName());
        // Exactly one recipient entry is built from the bean's mailRcvers code, name and type, so
        // each call addresses a single recipient.
        List<Map<String, Object>> listMap = new ArrayList<>();
        Map<String, Object> inMap = new HashMap<>();
        inMap.put("id", msgBean.getMailRcversCode());
        inMap.put("name", msgBean.getMailRcversName());
        inMap.put("type", msgBean.getMailRcversType());
        listMap.add(inMap);
        // The recipient list is turned into JSON text by Utils.listToJson because the outer map
        // only holds Strings.
        map.put("mailRcvers", Utils.listToJson(listMap));

        RxHttp.postJson(url).addAllHeader(RxHttpUtils.generateHeader(false, false)).addAll(Utils.mapToJsonSend(map))
                .asString().
                observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }


    public void getHomeNews(String oId, String moduleId, int page, int limit, String module, final DataResult.Result<String>
            data) {
        String url = "/svc-api/es-api/search/news";

        // Only the "law" and "psy" modules add includeParent=true. For oId "n1", moduleId "m2",
        // page 3 and module "law" the URL is
        // /svc-api/es-api/search/news/n1?oId=m2&page=3&includeParent=true. Note that the oId
        // argument fills the path while moduleId fills the query key named oId.
        if (StringUtil.isEqual(module, "law") || StringUtil.isEqual(module, "psy")) {
            url = url + "/" + oId + "?oId=" + moduleId + "&page=" + page + "&includeParent=true";
        } else {
            url = url + "/" + oId + "?oId=" + moduleId + "&page=" + page;
        }

        // Only User-Agent and Content-Type headers are sent, with no generateHeader call.
        RxHttp.get(url).addHeader("User-Agent", AppSettingManager.getUserAgent(BaseApplication.instance())).addHeader
                ("Content-Type", "application/json").asString().observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseData -> {
                    data.onResult(new DataResult<>(responseData, getSuccessStatus()));
                }, (OnError) throwable -> {
                    data.onResult(new DataResult<>(getFailStatus(throwable)));
                });
    }

    public void getUserInfo(final DataResult.Result<String> data) {
        // Fetches the logged-in user's details with the shared headers, returned as the raw
        // response string.
        RxHttp.get("/svc-api/uac-v2/nature/user/getLoginInfo").addAllHeader(RxHttpUtils.generateHeader
                (false, false)).add("", "").asString().observeOn(AndroidSchedulers.mainThread()).subscribe
                (responseData -> {
                    data.onResult(new DataResult<>(responseData, getSuccessStatus()));
                }, (OnError) throwable -> {
                    data.onResult(new DataResult<>(getFailStatus(throwable)));
                });
    }

    public void getOpenId(String clientId, String uri, final DataResult.Result<String> data) {
        String url = "/uac-v2/j_sp_authorize";
        // This is a form POST, the only call here passing true as the first generateHeader flag.
        // client_id and redirect_uri go as form fields.
        RxHttp.postForm(url).addAllHeader(RxHttpUtils.generateHeader(true, false)
        ).add("client_id", clientId).add("redirect_uri", uri).asString().observeOn(AndroidSchedulers
                .mainThread()).subscribe(s -> {
            data.onResult(new DataResult<>(s, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    public void sendVerifys(String code, String pho, final DataResult.Result<String> data) {
        // pho is appended to the path unchanged, and the captcha code travels in the
        // CAPTCHA-VERIFICATION header. With assembly off, only the three headers set here are
        // added.
        String url = "/uac-v2/sms/captcha/send" + pho;
        RxHttp.postJson(url).setAssemblyEnabled(false).addHeader("User-Agent",
                AppSettingManager.getUserAgent(BaseApplication.instance())).addHeader("Content-Type", "application/json")
                .addHeader("CAPTCHA-VERIFICATION", code).asString().observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    data.onResult(new DataResult<>(s, getSuccessStatus()));
                }, (OnError) throwable -> {
                    data.onResult(new DataResult<>(getFailStatus(throwable)));
                });
    }

    public void verifys(final String pho, final String code, final DataResult.Result<VerificationCodeBean> data) {
        // The phone and code are posted as form fields username and password, with headers from
        // RxHttpUtils.postFormLogin. The empty braces make an anonymous ResponseParserString
        // subclass, which keeps the VerificationCodeBean type argument available at runtime for
        // parsing.
        RxHttp.postForm("/uac-v2/j_phone_check").setAssemblyEnabled(false).addAllHeader
                (RxHttpUtils.postFormLogin("", false)).add("username", pho).add("password", code).asParser(new
                ResponseParserString<VerificationCodeBean>() {
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            data.onResult(new DataResult<>(bean, getSuccessStatus()));
        }, (OnError) throwable -> {
            // When the throwable's text contains "message", its full toString (class name plus
            // message) becomes the error message. Otherwise OnError's own getErrorMsg is used.
            // Both branches keep the wrapper's error code and mark the status as failed
            // explicitly.
            String erroy = throwable.getThrowable().toString();
            ResponseStatus status = new ResponseStatus();
            if (erroy.contains("message")) {
                status.setResponse(throwable.getErrorCode(), erroy);
            } else {
                status.setResponse(throwable.getErrorCode(), throwable.getErrorMsg());
            }
            status.setSuccess(false);
            data.onResult(new DataResult<>(status));
        });
    }

    public void getSex(String dictCode, final DataResult.Result<String> data) {
        // dictCode becomes the final path segment, so the same call serves any dictionary the
        // server knows by that code.
        RxHttp.get("/svc-api/labor-establish/api/dict/list/" + dictCode).addAllHeader(RxHttpUtils.generateHeader(false, false)).add
                ("", "").asString().observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    /**
     * 当前用户是否收藏了指定的对象
     *
     * @param type
     * @param itemIds
     * @param data
     */
    public void getCollectState(String type, String itemIds, final DataResult.Result<String> data) {
        // itemIds and type are concatenated into the query as given; itemIds "7" with type "news"
        // yields ?itemId=7&type=news.
        String url = "/svc-api/user-act/api/collection/itemRecordsByUser" + "?itemId=" + itemIds + "&type=" + type;
        RxHttp.get(url).setAssemblyEnabled(false).addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("", "").asString().observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    public void getCollect(String type, String itemId, int state, final DataResult.Result<String> data) {
        String url = "/svc-api/user-act/api/collection/collect";
        // type, itemId and the integer state are sent as JSON body fields, with global assembly
        // turned off.
        RxHttp.postJson(url).setAssemblyEnabled(false).addAllHeader(RxHttpUtils.generateHeader(false, false))
                .add("type", type).add("itemId", itemId).add("state", state).asString().observeOn(AndroidSchedulers
                .mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }

    public void getAppLiEdit(String json, final DataResult.Result<String> data) {
        String url = "/svc-api/asp-api/api/app/v1/custom";
        // This is the only call here passing true as the second generateHeader flag. The caller's
        // JSON text is sent as the string value of appCodes, not as nested JSON.
        RxHttp.postJson(url).addAllHeader(RxHttpUtils.generateHeader(false, true)).add("appCodes", json).asString()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(responseData -> {
            data.onResult(new DataResult<>(responseData, getSuccessStatus()));
        }, (OnError) throwable -> {
            data.onResult(new DataResult<>(getFailStatus(throwable)));
        });
    }
}
