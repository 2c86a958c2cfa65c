/*
 * Bridges page scripts to native code. showInfoFromJs receives one string of the form name@_@json,
 * turns the JSON part into a string map and calls the matching CallBack method, so the host screen
 * does the real work. The raw JSON part is kept in a field between calls, and only showTransfer
 * receives it whole. The static onUnionStatus is separate: it reads a union status reply, then
 * either opens the progress screen or the form through a caller-supplied starter, or shows a
 * message.
 */
package com.caldanor.labor.hbgh;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.union.activity.ApplyJoinOrChangeUnionResultActivity;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * js交互类
 */

public class JsInterface {
    public static final String NAME = "AndroidWebView";
    private Context mContext;
    private CallBack mCallBack;
    /**
     * Overwritten on every call, set to an empty string when no JSON part is sent; only
     * showTransfer reads it.
     */
    private String paramJson;

    public JsInterface(Context context, CallBack callBack) {
        this.mContext = context;
        this.mCallBack = callBack;
    }

    @JavascriptInterface
    public void showInfoFromJs(String toastName) {
        Map<String, String> map = new HashMap<>();
        // Split on @_@. For example, share@_@{"url":"u","title":"t"} gives name share and map
        // url=u, title=t, with imgUrl and desc then null. finish alone gives an empty map and an
        // empty paramJson. Only the first part after the separator is used.
        String[] split = toastName.split("@_@");
        String methodName = split[0];
        if (split.length > 1) {
            paramJson = split[1];
            // The JSON part has to be an object whose values fit a HashMap of strings.
            map = JSON.parseObject(paramJson, new TypeReference<HashMap<String, String>>() {
            });
        } else {
            paramJson = "";
        }
        // Methods with arguments read fixed keys: share reads url, imgUrl, title and desc;
        // launchApp reads packageName and data; getOpenID reads clientId and redirectUri;
        // showRegister reads inviteCode; downloadFile reads url. Any key the page leaves out is
        // passed as null.
        switch (methodName) {
            case "share":
                //Web端请传入key：url  imgUrl  title  desc
                mCallBack.share(map.get("url"), map.get("imgUrl"), map.get("title"), map.get("desc"));
                break;
            case "launchApp":
                mCallBack.launchApp(map.get("packageName"), map.get("data"));
                break;
            case "finish":
                mCallBack.finish();
                break;
            case "showGroup":
                mCallBack.showGroup();
                break;
            case "getLocation":
                mCallBack.getLocation();
                break;
            case "getAppVersion":
                mCallBack.getAppVersion();
                break;
            case "getOpenID":
                //Web端请传入key：clientId  redirectUri
                mCallBack.getOpenID(map.get("clientId"), map.get("redirectUri"));
                break;
            case "showLogin":
                mCallBack.showLogin();
                break;
            case "showRegister":
                mCallBack.showRegister(map.get("inviteCode"));
                break;
            case "showUserInfoChange":
                mCallBack.showUserInfoChange();
                break;
            case "getToken":
                mCallBack.getToken();
                break;
            case "getUserInfo":
                mCallBack.getUserInfo();
                break;
            case "downloadFile":
                mCallBack.downloadFile(map.get("url"));
                break;
            case "showApply":
                mCallBack.showApply();
                break;
            case "showTransfer":
                // showTransfer alone gets the raw JSON text instead of the parsed map.
                mCallBack.showTransfer(paramJson);
                break;
            default:
                // Unknown names still reach the host: foo@_@{} calls noMethod with foo.
                mCallBack.noMethod(methodName);
                break;
        }
    }

    /**
     * Implemented by the host screen. Every method returns void, so getters such as getToken,
     * getUserInfo or getAppVersion must send their answer back to the page themselves.
     */
    public interface CallBack {
        //分享
        void share(String url, String imgUrl, String title, String desc);

        //打开第三方App
        void launchApp(String packageName, String data);

        //关闭当前界面
        void finish();

        //回到Native首页
        void showGroup();

        //获取Native定位
        void getLocation();

        //获取此App当前版本号
        void getAppVersion();

        //获取OpenID
        void getOpenID(String clientId, String redirectUri);

        //显示登录界面
        void showLogin();

        //显示注册界面
        void showRegister(String inviteCode);

        //显示修改用户信息界面
        void showUserInfoChange();

        //获取当前Token
        void getToken();

        void getUserInfo();

        void downloadFile(String url);

        void noMethod(String methodName);

        void showApply();

        void showTransfer(String params);
    }
    /**
     * What the union methods of the bridge (showApply, showTransfer, showGroup, showUserInfoChange)
     * lead to once the union status answers, as the union screens do: an application under way
     * (handling, fail, back) opens its progress, none yet opens the form, any other status shows the
     * server's message.
     */
    public static void onUnionStatus(Context context, DataResult<String> result, int tag, Class<?> form,
                                     BiConsumer<Class<?>, Map<String, Object>> start) {
        // On a failed request, the server's message is shown and nothing else happens.
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.show(result.getResponseStatus().getResponseMessage());
            return;
        }
        // The reply body is parsed for its data object; without one the method returns silently,
        // with no message.
        JSONObject data = JSONObject.parseObject(result.getResult()).getJSONObject("data");
        if (data == null) {
            return;
        }
        String code = data.getString("code");
        Map<String, Object> map = new HashMap<>();
        if (StringUtil.isEqual(code, "handling") || StringUtil.isEqual(code, "fail") || StringUtil.isEqual(code, "back")) {
            // The progress screen gets the tag and the whole reply text under json, and reads the
            // details from that itself.
            map.put("tag", tag);
            map.put("json", result.getResult());
            start.accept(ApplyJoinOrChangeUnionResultActivity.class, map);
        } else if (StringUtil.isEqual(code, "noData")) {
            // scanFrom is 2 when tag is 0 and 1 for any other tag; for example, tag 1 gives 1.
            map.put("scanFrom", tag == 0 ? "2" : "1");
            map.put("phone", StringUtil.isEmptyConvert(data.getString("phone")));
            // The form is prefilled from stored user info: the current union name, district name
            // and code, and employment form.
            map.put("oldUnion", UserInfoManager.getLaborName(context));
            map.put("oldCompanyArea", UserInfoManager.getDistrictName(context));
            map.put("oldCompanyAreaCode", UserInfoManager.getDistrictCode(context));
            map.put("employmentForm", UserInfoManager.getEmployment(context));
            // start decides how the class and its extras are launched; this method only picks the
            // target and fills the map.
            start.accept(form, map);
        } else {
            // Any other code shows the message field from data.
            ToastUtils.show(data.getString("message"));
        }
    }
}
