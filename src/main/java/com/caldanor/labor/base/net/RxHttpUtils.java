/*
 * Builds the header maps sent with requests, reading user agent, privacy consent, login session,
 * token, user id, cert level and stored coordinates from the storage managers on every call.
 * generateHeader serves general requests and picks a JSON or multipart content type; postFormLogin
 * serves login form posts. Each call returns a new mutable HashMap.
 */
package com.caldanor.labor.base.net;

import cn.hutool.crypto.digest.MD5;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class RxHttpUtils {

    /**
     * 设置公共参数
     */
    public static Map<String, String> generateHeader(boolean isFormDa, boolean isMember) {
        Map<String, String> map = new HashMap<>();
        map.put("User-Agent", AppSettingManager.getUserAgent(BaseApplication.instance()));
        map.put("Accept-Language", "zh-CN");
        // isFormDa true means a multipart body; anything else is sent as JSON.
        if (isFormDa) {
            map.put("Content-Type", "multipart/form-data;charset=UTF-8");
        } else {
            map.put("Content-Type", "application/json");
        }
        map.put("Accept", "application/json");
        //未点同意隐私政策之前不上传
        if (AppSettingManager.isAgreePrivacyPolicy(BaseApplication.instance())) {
            map.put("clientId", Utils.getPhoneCode(BaseApplication.instance()));
        }
        map.put("sessionType", "header");
        if (StringUtil.isNotEmpty(UserInfoManager.getLoginSession(BaseApplication.instance()))) {
            map.put("session", UserInfoManager.getLoginSession(BaseApplication.instance()));
        }
        // The token goes under a header whose name is itself stored, so both name and value come
        // from UserInfoManager; nothing is added while the name is empty.
        if (StringUtil.isNotEmpty(UserInfoManager.getLoginTokenName(BaseApplication.instance()))) {
            map.put(UserInfoManager.getLoginTokenName(BaseApplication.instance()), UserInfoManager.getLoginToken(BaseApplication.instance()));
        }
        //已登录时上传会员标识
        if (isMember && StringUtil.isNotEmpty(UserInfoManager.getUserId(BaseApplication.instance()))) {
            // Cert level must parse as an integer or parseInt throws NumberFormatException; the
            // member header is the MD5 hex of the user id and is sent only when the level is 1 or
            // more.
            if (Integer.parseInt(UserInfoManager.getCertLevel(BaseApplication.instance())) > 0) {
                map.put("X-LABOR-MEMBER", MD5.create().digestHex(UserInfoManager.getUserId(BaseApplication.instance())));
            }
        }
        map.put("referer", URL.BASE_URL);
        map.put("version", "v1");
        map.put("x-app-version", "a" + Constant.APP_VERSION);
        // Added on every call, even when no user id is stored.
        map.put("x-app-uuid", UserInfoManager.getUserId(BaseApplication.instance()));
        //经纬度上传
        if (StringUtil.isEmpty(UserInfoManager.getParentLat(BaseApplication.instance())) || StringUtil.isEmpty(UserInfoManager.getParentLon(BaseApplication.instance()))) {
            // Both coordinates are needed; if either is empty the header is sent blank rather than
            // omitted, otherwise it reads like "30.5,114.3".
            map.put("x-app-geo", "");
        } else {
            map.put("x-app-geo", UserInfoManager.getParentLat(BaseApplication.instance()) + "," + UserInfoManager.getParentLon(BaseApplication.instance()));
        }
        return map;
    }




    public static Map<String, String> postFormLogin(String session, boolean hasSession) {
        Map<String, String> map = new HashMap<>();
        // The captcha value is attached only when hasSession is true; the rest are fixed multipart
        // headers with no session, token, member or geo fields.
        if (hasSession) {
            map.put("CAPTCHA-VERIFICATION", session);
        }
        map.put("User-Agent", AppSettingManager.getUserAgent(BaseApplication.instance()));
        map.put("Content-Type", "multipart/form-data;charset=UTF-8");
        map.put("Accept", "application/json");
        map.put("clientId", Utils.getPhoneCode(BaseApplication.instance()));
        map.put("sessionType", "header");
        map.put("Accept-Language", "zh-CN");
        return map;
    }


}
