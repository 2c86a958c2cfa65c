/*
 * Routes the text of a scanned code to one of the OnScanResultListener callbacks, and opens a
 * mini-program when the code names one. dealScanResult sends URLs under the base URL, or URLs
 * matching a comma-separated whitelist kept in preferences, straight to onWebUrlResult. For a
 * logged-in user, any other text goes to the server through getScanResult, and the reply is sorted
 * by its type and content prefix. A uniapp reply is split into the shared static fields mAppCode,
 * mAppPath and mAppParam. getUniAppInfoByAppCode, startUniApp and openUni then run in that order
 * through chained async callbacks, and each step reads the fields the earlier one set. init must
 * be called first, because that chain uses the stored context.
 */
package com.caldanor.labor.hbgh;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.bean.UniUpdateBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.dialog.NormalMessageOneBtnDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.URL;
import com.caldanor.labor.base.storage.db.entity.UniVersionEntity;
import com.caldanor.labor.base.storage.db.util.DBVisitUtils;
import com.caldanor.labor.base.storage.manager.SpDataManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.L;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.bean.ExchangeCouponBean;
import com.caldanor.labor.common.bean.ExchangeGoodsCouponBean;
import com.caldanor.labor.common.bean.ScanCodeInfoBean;
import com.caldanor.labor.common.request.CommonRequest;
import com.caldanor.labor.home.bean.ScanUserInfoBean;
import com.caldanor.labor.home.bean.scan.ScanResultInfoBean;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ScanUtils {
    /**
     * Created lazily by getInstance; being public, it can also be read directly.
     */
    public static ScanUtils scanUtils;
    private      Context    mContext;
    private      Context    mActivity;
    private NormalMessageOneBtnDialog normalMessageOneBtnDialog;

    /**
     * 单例
     *
     * @return ScanUtils
     */
    public static ScanUtils getInstance() {
        // Creates the instance on the first call and returns the same object on later calls.
        if (scanUtils == null) {
            synchronized (ScanUtils.class) {
                scanUtils = new ScanUtils();
            }
        }
        return scanUtils;
    }

    /**
     * Stores the context that getUniAppInfoByAppCode uses for preferences and openUni uses to open
     * the mini-program, so it must be set before a uniapp code is handled.
     */
    public void init(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Separate request objects for the three server calls: resolving a scanned code, loading
     * module data, and checking a mini-program's version.
     */
    private CommonRequest richScanRequest  = new CommonRequest();
    private CommonRequest allModuleDataRequest=new CommonRequest();
    private CommonRequest judgeUniRequest  =  new CommonRequest();
    /**
     * 扫码结果回调类型
     */
    public static final int    SCAN_WEB_URL        = 1001;
    /**
     * Passed to onWebUrlResult with the raw scan text for base-URL and whitelisted scans.
     */
    public static final int    SCAN_RESULT_URL     = 1002;
    /**
     * Passed with the raw scan text for an appscan_login code, whereas SCAN_WEB_URL carries the
     * content returned by the server.
     */
    public static final int    SCAN_PRIMITIVE_URL  = 1003;

    /**
     * 处理 Scan 扫描回调结果
     *
     * @param scanResult 扫描到的内容
     */
    public void dealScanResult(Activity activity,Context context, String scanResult, OnScanResultListener onScanResultListener, String id) {
        L.d("===== 【扫描结果】 ===== : " + scanResult);
        this.mActivity=activity;
        // Without a listener no result can be delivered, so nothing happens, not even onEmpty.
        if (onScanResultListener == null) {
            return;
        }

        // Null or empty text goes to onEmpty in the else branch.
        if (!StringUtil.isEmpty(scanResult)) {
            /**
             * 判断以BASE_URL开头的一律按照web去处理
             */
            if(scanResult.startsWith(URL.BASE_URL)){
                onScanResultListener.onWebUrlResult(SCAN_RESULT_URL, scanResult);
                return;
            }
            // The whitelist is one preference string with comma-separated entries. An unset value
            // gives the empty default, which splits into a single empty entry that the loop skips.
            String spScanWhiteList = (String) SPUtils.get(context, "sp_scan_whitelist", "");
            String[] listUrl = spScanWhiteList.split(",");
            boolean containWeb = false;
            // The first matching entry decides, so the order of entries does not change the
            // outcome.
            for (String url : listUrl) {
                if (!url.isEmpty() && matchesWhiteListEntry(scanResult, url)) {
                    containWeb = true;
                    break;
                }
            }

            //含有白名单中的地址
            if (containWeb) {
                onScanResultListener.onWebUrlResult(SCAN_RESULT_URL, scanResult);
            } else {
                // Any other code must be resolved by the server, which needs a login. Without one
                // the user is sent to the login route and the scan is dropped, with no listener
                // call.
                if (UserInfoManager.getLoginState(BaseApplication.instance())) {
                    getScanResult(true, context, scanResult, onScanResultListener,id);
                } else{
                    ARouter.getInstance().build("/hb_login/login").navigation();
                }
            }
        } else {
            onScanResultListener.onEmpty();
        }
    }
    /**
     * 判断扫码地址是否属于白名单中的地址（比较协议、主机及路径前缀）
     */
    private static boolean matchesWhiteListEntry(String scanResult, String entry) {
        // Spaces around an entry, for example after a comma, are ignored.
        String entryValue = entry.trim();
        Uri uri = Uri.parse(scanResult);
        String scheme = uri.getScheme();
        // Rejects text with no scheme, with user info before the host, or where the scheme is not
        // directly followed by ://. This makes the later cut after scheme.length()+3 land on the
        // host; for example, mailto:x has a scheme but fails the :// test.
        if (scheme == null || uri.getEncodedUserInfo() != null
                || !scanResult.regionMatches(scheme.length(), "://", 0, 3)) {
            return false;
        }
        int entrySchemeEnd = entryValue.indexOf("://");
        if (entrySchemeEnd >= 0) {
            if (!scheme.equalsIgnoreCase(entryValue.substring(0, entrySchemeEnd))) {
                return false;
            }
            entryValue = entryValue.substring(entrySchemeEnd + 3);
        } else if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        if (entryValue.isEmpty()) {
            return false;
        }
        String target = scanResult.substring(scheme.length() + 3);
        // The entry must be a case-insensitive prefix of target.
        if (!target.regionMatches(true, 0, entryValue, 0, entryValue.length())) {
            return false;
        }
        // An exact match, or an entry ending in a slash, needs no boundary check.
        if (target.length() == entryValue.length() || entryValue.endsWith("/")) {
            return true;
        }
        // Otherwise the next character must end the host or path segment. Entry a.com therefore
        // accepts a.com/x, a.com?q, a.com#f and a.com:8080, but not a.com.b.net or a.comx.
        char next = target.charAt(entryValue.length());
        return next == '/' || next == '?' || next == '#' || next == ':';
    }
    /**
     * 获取扫码信息
     *
     * @param scanResult 扫码获取到的二维码内容
     */
    private void getScanResult(Boolean isScanCode, Context context, String scanResult, OnScanResultListener onScanResultListener, String id) {
        // Sends the raw scan text to the server and maps the reply to at most one listener call.
        // The uniapp and store-redemption branches make no listener call.
        richScanRequest.getRichScan(scanResult, new DataResult.Result<String>() {
            @Override
            public void onResult(DataResult<String> dataResult) {
                if(dataResult.getResponseStatus().isSuccess()){
                    String resultData=dataResult.getResult();
                    // The reply is parsed only if it contains the text status; a successful reply
                    // without it ends here with no callback.
                    if(resultData.contains("status")){
                        JSONObject jsonObject= JSONObject.parseObject(resultData);
                        String status=jsonObject.getString("status");
                        // Only status 0 counts as a resolved code. Any other status, a missing
                        // data object or an unknown type falls back to onResultContent, with the
                        // raw scan text as both arguments.
                        if(StringUtil.isEqual(status,"0")){
                            // The reply is read twice: fastjson reads the status, then Gson builds
                            // the bean.
                            ScanResultInfoBean homeBean= GsonHelper.getInstance().convert(resultData,ScanResultInfoBean.class);
                            if(homeBean!=null&&homeBean.getData()!=null){
                                ScanResultInfoBean.DataBean  mResultBean=homeBean.getData();
                                int type = mResultBean.getType();
                                String content = mResultBean.getContent();
                                // Type 1 is a link. The nativeapp and uniapp prefixes are parsed
                                // here, and any other content is opened as a web URL with
                                // SCAN_WEB_URL.
                                if (type == 1) {
                                    if (content.startsWith("nativeapp")){
                                        try {
                                            String[] nativeAppsParam = content.split("nativeapp://",-1)[1].split("\\?",-1);
                                            String[] nativeAppsParams = nativeAppsParam[1].split("&",-1);
                                            //codeParam
                                            String codeParam="";
                                            // codeParam is the text after qrcode= in the first
                                            // parameter containing that string, or empty if none
                                            // does. A parameter with nothing after qrcode= throws
                                            // on the index access and is caught below.
                                            for (int j=0;j<nativeAppsParams.length;j++){
                                                String codeString=nativeAppsParams[j];
                                                if(codeString.contains("qrcode=")){
                                                    codeParam=codeString.split("qrcode=")[1];
                                                    break;
                                                }
                                            }
                                            Log.e("admin", "codeParam=: "+codeParam );
                                            // qrcodeType
                                            String qrcodeType="";
                                            // qrcodeType is found the same way and is used only in
                                            // the culture-venue case.
                                            for (int j=0;j<nativeAppsParams.length;j++){
                                                String qrcodeToyeString=nativeAppsParams[j];
                                                if(qrcodeToyeString.contains("qrcodeType")){
                                                    qrcodeType=qrcodeToyeString.split("qrcodeType=")[1];
                                                    break;
                                                }
                                            }

                                            // The action before ? picks the handler. Where the
                                            // user lacks the permission a case checks, that case
                                            // ends in onResultContent with the raw text.
                                            switch (nativeAppsParam[0]){
                                                case "appscan_login": // 登录
                                                    onScanResultListener.onWebUrlResult(SCAN_PRIMITIVE_URL, scanResult);
                                                    break;
                                                case "wenhuagonghexiao":  // 文化宫核销
                                                    if(UserInfoManager.getHasCulture(context)){
                                                        onScanResultListener.onCultureContent(qrcodeType,codeParam);
                                                        break;
                                                    }
                                                    onScanResultListener.onResultContent(scanResult, scanResult);
                                                    break;
                                                case "shangjiahexiao":  //商家核销(优惠券核销)
                                                    if(UserInfoManager.getHasSJFW(context)){
                                                        // Without a store id, the code and scan text are
                                                        // only recorded through checkStore, with no listener
                                                        // call; with one, getScanCodeInfo is called with the
                                                        // store id.
                                                        if(id==null||StringUtil.isEmpty(id)){
                                                            checkStore(context,codeParam,onScanResultListener,CheckStoreEnum.TICKET,scanResult);

                                                        } else{
                                                            getScanCodeInfo(context, codeParam, id,onScanResultListener , scanResult);

                                                        }
                                                        break;
                                                    }
                                                    onScanResultListener.onResultContent(scanResult, scanResult);
                                                    break;
                                                case "shangcheng":  //商品核销
                                                    if(UserInfoManager.getHasSJFW(context)){
                                                        // Same split as the coupon case, except that with a
                                                        // known store id exchangeGoodsCoupon is called
                                                        // instead of getScanCodeInfo.
                                                        if(id==null||StringUtil.isEmpty(id)){
                                                            checkStore(context,codeParam,onScanResultListener,CheckStoreEnum.MALL,scanResult);

                                                        } else{
                                                            exchangeGoodsCoupon(codeParam,id,onScanResultListener);
                                                        }
                                                        break;
                                                    }
                                                    onScanResultListener.onResultContent(scanResult, scanResult);
                                                    break;
                                                default:
                                                    onScanResultListener.onResultContent(scanResult, scanResult);
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            onScanResultListener.onResultContent(scanResult, scanResult);
                                        }
                                    }
                                    //uni跳转
                                    else if(content.startsWith("uniapp")){
                                        try {
                                            String[] nativeAppsParam = content.split("uniapp://",-1);
                                            String url=nativeAppsParam[1];

                                            String[] uniApp = nativeAppsParam[1].split("@",-1);
                                            String[] uniAppArray = uniApp[1].split("\\?", -1);
                                            String uniAppHead=uniApp[0];
                                            String uniAppPath=uniAppArray[0];

                                            mAppCode=uniAppHead ;
                                            mAppPath=uniAppPath;
                                            mAppParam=uniAppArray[1];
                                            getUniAppInfoByAppCode();
                                        } catch (Exception e) {
                                            onScanResultListener.onResultContent(scanResult, scanResult);
                                        }
                                    }
                                    else {
                                        onScanResultListener.onWebUrlResult(SCAN_WEB_URL, content);
                                    }
                                } else if (type == 2) {
                                    // Type 2 is plain text: the server's content is passed on, or
                                    // the raw scan text when that content is empty.
                                    if(!StringUtil.isEmpty(content)){
                                        onScanResultListener.onResultContent(scanResult, content);
                                    }else{
                                        onScanResultListener.onResultContent(scanResult, scanResult);
                                    }

                                } else {
                                    onScanResultListener.onResultContent(scanResult, scanResult);
                                }
                            }else{
                                onScanResultListener.onResultContent(scanResult, scanResult);
                            }
                        }
                        else{
                            onScanResultListener.onResultContent(scanResult, scanResult);
                        }
                    }
                }else{
                    onScanResultListener.onResultContent(scanResult, scanResult);
                }
            }
        });
    }
    /**
     * State passed from the uniapp parse to the async steps that follow. The fields are static, so
     * all instances share them and each new uniapp scan overwrites them.
     */
    private static String mAppCode="";
    private static String mAppPath="";
    private static String mAppParam="";
    private static String mAppLink="";
    private static String mAppName="";
    private static MainFragmentBean.DataBean.CommonAppModBean mAppBean;
    /**
     * 通过Appcode值 从模块数据中找到对应的app，然后调用startUniApp
     */
    private void getUniAppInfoByAppCode() {
        // The stored module data is sent with the request. On P00000 the fresh reply is searched;
        // on S10021 the copy saved earlier under APP_HISTORY_MODULE_DATA is searched instead.
        String moduleData=SpDataManager.getInstance().getModuleData();
        // Falls back to Constant.BASIC_LABOR_CODE when no labor code is stored.
        String checkLaborCode= !StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(mContext))?UserInfoManager.getCheckLaborCode(mContext): Constant.BASIC_LABOR_CODE;
        allModuleDataRequest.getAllModuleData(checkLaborCode, moduleData, new DataResult.Result<String>() {
            @Override
            public void onResult(DataResult<String> dataResult) {
                // The response status is not checked here. A reply that does not convert, or any
                // code other than the two handled, starts nothing.
                String resultData = dataResult.getResult();
                MainFragmentBean data = GsonHelper.getInstance().convert(resultData, MainFragmentBean.class);
                if (data != null) {
                    if ("P00000".equals(data.getCode())) {
                        String sign = data.getSign();
                        // Fresh data is saved, together with its sign, only when the sign is
                        // non-empty; this is the copy read back in the S10021 branch.
                        if (!StringUtil.isEmpty(sign)) {
                            SPUtils.put(mContext, "APP_SIGN_MODULE_DATA", sign);
                            SPUtils.put(mContext, "APP_HISTORY_MODULE_DATA", resultData);
                        }
                        MainFragmentBean.DataBean dataBean = data.getData();

                        // Searches the app, common app and nearby lists in that order. The first
                        // entry whose app code equals mAppCode sets mAppLink, mAppName and
                        // mAppBean and starts the app; no match means nothing opens.
                        List<MainFragmentBean.DataBean.CommonAppModBean> just_app = dataBean.getApp_mod();
                        for(MainFragmentBean.DataBean.CommonAppModBean commonAppModBean:just_app){
                            if(Objects.equals(mAppCode,commonAppModBean.getAppCode())){
                                mAppLink=commonAppModBean.getAppLink();
                                mAppName=commonAppModBean.getAppName();
                                mAppBean=commonAppModBean;
                                startUniApp(mAppCode);
                                return;
                            }
                        }
                        List<MainFragmentBean.DataBean.CommonAppModBean> common_app = dataBean.getCommon_app_mod();
                        for(MainFragmentBean.DataBean.CommonAppModBean commonAppModBean:common_app){
                            if(Objects.equals(mAppCode,commonAppModBean.getAppCode())){
                                mAppLink=commonAppModBean.getAppLink();
                                mAppName=commonAppModBean.getAppName();
                                mAppBean=commonAppModBean;
                                startUniApp(mAppCode);
                                return ;
                            }
                        }
                        List<MainFragmentBean.DataBean.CommonAppModBean> nearby_app = dataBean.getNearby_mod();
                        for(MainFragmentBean.DataBean.CommonAppModBean commonAppModBean:nearby_app){
                            if(Objects.equals(mAppCode,commonAppModBean.getAppCode())){
                                mAppLink=commonAppModBean.getAppLink();
                                mAppName=commonAppModBean.getAppName();
                                mAppBean=commonAppModBean;
                                startUniApp(mAppCode);
                                return;
                            }
                        }
                    } else if ("S10021".equals(data.getCode())) {
                        // Same three-list search over the saved copy; if that copy does not
                        // convert to an object, nothing opens.
                        String history_data =(String)SPUtils.get(mContext, "APP_HISTORY_MODULE_DATA", "");
                        MainFragmentBean historyData = GsonHelper.getInstance().convert(history_data, MainFragmentBean.class);
                        if (historyData != null) {
                            MainFragmentBean.DataBean dataBean=historyData.getData();
                            List<MainFragmentBean.DataBean.CommonAppModBean> just_app = dataBean.getApp_mod();
                            for(MainFragmentBean.DataBean.CommonAppModBean commonAppModBean:just_app){
                                if(Objects.equals(mAppCode,commonAppModBean.getAppCode())){
                                    mAppLink=commonAppModBean.getAppLink();
                                    mAppName=commonAppModBean.getAppName();
                                    mAppBean=commonAppModBean;
                                    startUniApp(mAppCode);
                                    return;
                                }
                            }
                            List<MainFragmentBean.DataBean.CommonAppModBean> common_app = dataBean.getCommon_app_mod();
                            for(MainFragmentBean.DataBean.CommonAppModBean commonAppModBean:common_app){
                                if(Objects.equals(mAppCode,commonAppModBean.getAppCode())){
                                    mAppLink=commonAppModBean.getAppLink();
                                    mAppName=commonAppModBean.getAppName();
                                    mAppBean=commonAppModBean;
                                    startUniApp(mAppCode);
                                    return ;
                                }
                            }
                            List<MainFragmentBean.DataBean.CommonAppModBean> nearby_app = dataBean.getNearby_mod();
                            for(MainFragmentBean.DataBean.CommonAppModBean commonAppModBean:nearby_app){
                                if(Objects.equals(mAppCode,commonAppModBean.getAppCode())){
                                    mAppLink=commonAppModBean.getAppLink();
                                    mAppName=commonAppModBean.getAppName();
                                    mAppBean=commonAppModBean;
                                    startUniApp(mAppCode);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        });
    }
    /**
     * 从数据库中根据appCode查询本地版本号，校验是否需要更新；
     * 无需更新且本地wgt文件存在时调用openUni
     *
     * @param appCode 应用编码
     */
    private void startUniApp(String appCode) {
        // An app code with no stored version row is sent as version 0.
        UniVersionEntity el= DBVisitUtils.queryUniVersion(appCode);
        int uniVersion=el==null?0:el.getUniVersion();

        // Sends mAppCode, which every caller also passes in as appCode.
        judgeUniRequest.getJudgeUni(mAppCode, uniVersion, new DataResult.Result<String>() {
            @Override
            public void onResult(DataResult<String> dataResult) {
                if(dataResult.getResponseStatus().isSuccess()){
                    String resultData=dataResult.getResult();

                    // A successful reply without the text code does nothing. A code other than
                    // P00000, or a reply that fails to convert, shows the reply's msg as a toast.
                    if(resultData.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(resultData);
                        String code = jsonObject.getString("code");
                        if(StringUtil.isEqual(code,"P00000")){
                            UniUpdateBean bean= GsonHelper.getInstance().convert(resultData,UniUpdateBean.class);
                            if(bean!=null){
                                UniUpdateBean.DataBean dataBean=bean.getData();
                                // The package is looked for as mAppLink plus .wgt in the app's
                                // uniDocument external files folder.
                                String wgtPath = BaseApplication.instance().getExternalFilesDir("uniDocument").getAbsolutePath() + "/" + mAppLink + ".wgt";
                                // Opens the app only when the server reports no update and the
                                // package is already on disk; otherwise nothing happens here, with
                                // no download and no message.
                                if (!dataBean.isUpdate() && fileIsExists(wgtPath)) {
                                    openUni(new File(wgtPath).getPath());
                                }
                            }else{
                                ToastUtils.show(jsonObject.getString("msg"));
                            }
                        }
                        else{
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }
                }else{
                    // A failed request shows its response message as a toast.
                    ToastUtils.show(dataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    private void openUni(String path) {
        UniMPReleaseConfiguration release = new UniMPReleaseConfiguration();
        release.wgtPath = path;
        release.password = "123456";
        // Unpacks the package to the SDK run path under the name mAppLink; a callback code other
        // than 1 is shown as a load failure.
        DCUniMPSDK.getInstance().releaseWgtToRunPath(mAppLink, release, (code, pArgs) -> {
            if (code != 1) {
                ToastUtils.show("小程序加载失败！");
                return;
            }
            try {
                UniMPOpenConfiguration open = new UniMPOpenConfiguration();
                // Opens the page mAppPath with mAppParam as its query, for example
                // pages/index?x=1, and registers the returned instance through configUniMpCaches
                // under the same name.
                open.path = mAppPath + "?" + mAppParam;
                BaseApplication.instance().configUniMpCaches(mAppLink, DCUniMPSDK.getInstance().openUniMP(mContext, mAppLink, open));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("小程序加载失败！");
            }
        });
    }

    /**
     * 判断File路径是否存在
     */
    private boolean fileIsExists(String strFile) {
        // Any exception while checking is treated as a missing file.
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }


    /**
     * 外部接口 监听扫码回调
     */
    public interface OnScanResultListener {
        void onActivityUrlResult(String url);

        /**
         * type is one of the SCAN_ constants declared above.
         */
        void onWebUrlResult(int type, String url);

        /**
         * Receives the raw scan text and the content to show; in the fallback paths of this class,
         * both arguments are the raw text.
         */
        void onResultContent(String scanResult, String content);

        /**
         * Called for the culture-venue action with the qrcodeType and qrcode values parsed from
         * the code.
         */
        void onCultureContent(String qrcodeType, String bookingOrderCode);

        void onError();

        void onMessage(String message);

        void onWebTitleUrlResult(String title, String url);

        void onUserInfoResult(ScanUserInfoBean.DataBean data, String scanResult);

        /**
         * Called only for null or empty scan text.
         */
        void onEmpty();

        void onExchangeCouponResult(ExchangeCouponBean.DataBean data);

        void onExchangeCouponErrorResult(ScanCodeInfoBean.DataBean data, String scanResult);

        void onExchangeGoodsCouponResult(ExchangeGoodsCouponBean.DataBean data);

        void onExchangeCouponGoodsErrorResult(ExchangeGoodsCouponBean.DataBean data, String scanResult);
    }
    /**
     * Set by checkStore; mResult, holding the qrcode value, is also set by getScanCodeInfo.
     */
    private CheckStoreEnum mCheckStoreEnum;
    private String         mResult;
    /**
     * 记录待选择门店时的扫码信息
     * @param context
     * @param result 码值
     * @param onScanResultListener 监听
     * @param webString 扫描结果
     */
    private void checkStore(Context context, String result, OnScanResultListener onScanResultListener,CheckStoreEnum checkStore,String webString) {
        // Nothing is recorded when no listener is given.
        if (onScanResultListener == null) {
            return;
        }
        this.mResult=result;
        this.mScanResult=webString;
        this.mCheckStoreEnum =checkStore;
    }
    /**
     * 获取扫码信息
     */
    private void getScanCodeInfo(Context context, String result, String storeId, OnScanResultListener onScanResultListener,String webString) {
        // Unlike in checkStore, the fields here are recorded before the listener check.
        this.mResult=result;
        this.mSelectId=storeId;
        this.mScanResult=webString;
        if (onScanResultListener == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("redeemCode", result);
        params.put("storeId",storeId);
    }
    /**
     * Store id recorded by getScanCodeInfo.
     */
    private String mSelectId;
    /**
     * 兑换优惠券
     */
    private void exchangeCoupon(String redeemCode, String storeId, OnScanResultListener onScanResultListener) {
        if (onScanResultListener == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("redeemCode", redeemCode);
        params.put("storeId",storeId);
    }
    /**
     * Raw scan text recorded by checkStore and getScanCodeInfo.
     */
    private String mScanResult;

    /**
     * 商品优惠券兑换
     */
    private void exchangeGoodsCoupon(String receiveCode, String storeId, OnScanResultListener onScanResultListener) {
        if (onScanResultListener == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("receiveCode", StringUtil.isEmptyConvert(receiveCode));
    }
    /**
     * The kind of redemption waiting for a store choice: MALL for shangcheng codes, TICKET for
     * shangjiahexiao codes.
     */
    private enum CheckStoreEnum {
        MALL,
        TICKET
    }

}
