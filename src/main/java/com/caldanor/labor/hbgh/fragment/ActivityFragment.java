/*
 * Shows a web page inside the fragment and links the page's JavaScript to native features. The
 * link comes from shared preferences. loadUrl adds session headers only for whitelisted origins
 * and registers a JsInterface callback under the name "AndroidWebView". Its handlers answer the
 * page by loading "javascript:labor.<method>.success(...)" or ".fail(...)" on the UI thread.
 * assignViews sets up the WebView settings, navigation routing, file choosing, permission prompts
 * and full-screen video. Chosen files return through onActivityResult to the one pending chooser
 * callback. Location requests go through the AMap client, and view-model observers from
 * initObserve pass async results back to the page or to native screens.
 */
package com.caldanor.labor.hbgh.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.constant.CommonCode;
import com.caldanor.labor.base.dialog.ListBottomDialog;
import com.caldanor.labor.base.fragment.AppFragment;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.PictureSelectorUtils;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.ShareUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.WebViewX5Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.base.utils.promissions.PermissionUtils;
import com.caldanor.labor.common.bean.NormalBean;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.JsInterface;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.activity.LoginActivity;
import com.caldanor.labor.hbgh.databinding.FragmentActivityBinding;
import com.caldanor.labor.mine.viewmodel.MineViewModel;
import com.caldanor.labor.union.activity.ApplyNewStatusActivity;
import com.caldanor.labor.union.activity.MemberInfoChangeActivity;
import com.caldanor.labor.union.activity.TransferApplyActivity;
import com.caldanor.labor.union.activity.UserCertificateActivity;
import com.caldanor.labor.union.bean.ScanApplyBean;
import com.caldanor.labor.union.viewmodel.UnionViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The generic arguments bind the base fragment to an AppActivity host and to the binding generated
 * from R.layout.fragment_activity. That binding supplies webView, progressBar, loadRecyclerView,
 * ivBack, tvTitle and frameLayout.
 */
public class ActivityFragment extends AppFragment<AppActivity, FragmentActivityBinding> {
    private CommonViewModel commonViewModel;
    /**
     * getUserInfo builds a new map here on every call before it serializes the map.
     */
    private Map<String, Object> mapScan;
    /**
     * Several handlers share this map for their JSON payloads. Only the type 1 location path
     * clears it first. The other handlers put "code", "msg" or "adCode" on top of whatever keys it
     * already holds, so keys left by an earlier call go out with later payloads.
     */
    private Map<String, Object> mapJson = new HashMap<>();
    /**
     * These three hold the last location fix as strings. They stay empty until the AMap listener
     * receives a location.
     */
    private String latitude = "";
    private String longitude = "";
    private String adCode = "";

    /**
     * The skeleton placeholder is shown in initData and hidden in onPageFinished.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * titleName and shareType are public and nothing in this class assigns them. share() uses them
     * as fallbacks when the page passes an empty title or description.
     */
    public String titleName;
    public String shareText;
    public String shareType;
    /**
     * The page address is read from preferences in initData and replaced by "" if null. share()
     * also falls back to it when the page gives no URL.
     */
    private String link;

    /**
     * These prefixes decide in shouldOverrideUrlLoading whether a URL is loaded in the WebView or
     * handed to an external app.
     */
    private final static String URL_STARTSWITH_HTTP = "http://";
    private final static String URL_STARTSWITH_HTTPS = "https://";
    private final static String URL_STARTSWITH_WECHAT = "weixin://wap/pay?";
    private final static String URL_STARTSWITH_PLATFORMAPI = "platformapi/startApp";

    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ValueCallback<Uri> mUploadMessage;
    /**
     * REQUEST_CHOOSE_FILE (1) and REQUEST_CHOOSE_PICTURE (10) are the request codes
     * onActivityResult checks. REQUEST_FILE is the code showLogin uses to start the login screen.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    private final static int REQUEST_CHOOSE_FILE = 1;
    private static final int REQUEST_FILE = 10;
    private static final int REQUEST_CHOOSE_PICTURE = 10;
    private MineViewModel mViewModel;
    private UnionViewModel unionViewModel;
    /**
     * This field caches the chooser dialog so a second onShowFileChooser reuses it. It is set to
     * null after a pick or a cancel, so the next request builds a new one.
     */
    private ListBottomDialog listBottomDialog;
    /**
     * Holds the WebView's pending file-chooser callback. It must be answered once, with URIs or
     * null, and then cleared. Until then the WebView will not open another chooser.
     */
    private ValueCallback<Uri[]> mChooseValueCallBack;
    private String paramJson;

    /**
     * These fields hold the current share arguments, and the dialog lambdas read them only when a
     * share target is tapped.
     */
    private String wxTitle;
    private String wxImgUrl;
    private String wxDesc;
    private String wxShareUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity;
    }

    @Override
    protected void initData() {
        // Reads the page link from the "MODULE" preference file. The default "" covers a missing
        // key, and the null check below covers a stored null.
        link = (String) SPUtils.get(getContext(), "MODULE", "MODULE_ACTIVITY_LINK", "");
        // All three view models are scoped to this fragment, so their LiveData outlives only this
        // fragment's lifetime.
        mViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Shows skeleton placeholder rows in the recycler view until the first page finishes
        // loading.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_pages)
                .show();
        if (link == null) {
            link = "";
        }
        // The helper setup and the progress bar are attached before the first load. assignViews
        // then adds its own settings and clients later in this same call.
        WebViewX5Utils.webSetting(getContext(), mBinding.webView, true);
        //显示进度条
        WebViewX5Utils.webShowProgressBar(mBinding.progressBar, mBinding.webView);
        // Without a network connection nothing loads here. refreshData has to be called later to
        // load the page.
        if (checkNetWorkState(this.getContext())) {
            loadUrl();
        }
        // The on-screen back arrow follows onKeyDown. If the previous history entry is the auth
        // redirect page, it hides itself and does not go back. Otherwise it steps back when the
        // WebView has history.
        mBinding.ivBack.setOnClickListener(view -> {
            boolean flag = getPageLastUrl();
            if (flag) {
                mBinding.ivBack.setVisibility(View.GONE);
            } else {
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                }
            }
        });
        // Clients and settings are installed only after loadUrl has started the request. Observers
        // are registered last.
        assignViews();
        initObserve();
    }

    /**
     * This is the public way to reload the link. Each call goes through loadUrl, which registers
     * the JavaScript bridge again under the same name and so replaces the earlier object.
     */
    public void refreshData() {
        if (checkNetWorkState(this.getContext())) {
            loadUrl();
        }
    }

    private void initObserve() {
        // Answers the page's getOpenID request. On success the "data" field of the NormalBean
        // parsed from the result goes into labor.getOpenID.success as a single-quoted string, with
        // empty converted by StringUtil.isEmptyConvert. On failure only a toast shows and the page
        // gets no fail call.
        commonViewModel.openId.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    final String result = stringDataResult.getResult();
                    NormalBean normalBean = GsonHelper.getInstance().convert(result, NormalBean.class);
                    if (normalBean != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.webView.loadUrl("javascript:labor.getOpenID.success('" + StringUtil.isEmptyConvert(normalBean.getData()) + "')");
                            }
                        });
                    }
                } else {
                    ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                }
            }
        });
        // the union status a page asked for (showApply, showTransfer, showGroup, showUserInfoChange)
        unionViewModel.membershipState.observe(this, result -> JsInterface.onUnionStatus(getContext(), result, 0, UserCertificateActivity.class, this::startAty));
        // Each observer passes JsInterface.onUnionStatus a fixed index (1, 2 or 5 here, 0 above)
        // and the screen to open through startAty.
        unionViewModel.turnstatus.observe(this, result -> JsInterface.onUnionStatus(getContext(), result, 1, TransferApplyActivity.class, this::startAty));
        unionViewModel.groupstate.observe(this, result -> JsInterface.onUnionStatus(getContext(), result, 2, ApplyNewStatusActivity.class, this::startAty));
        unionViewModel.changeInfoStatus.observe(this, result -> JsInterface.onUnionStatus(getContext(), result, 5, MemberInfoChangeActivity.class, this::startAty));
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void loadUrl() {
        hidePageLayout();
        Log.e("admin", "loadUrl:===== " + link);
        boolean flag = isWhitelistedLink(link);
        if (flag) {
            Map<String, String> extraHeaders = new HashMap<>();
            // "sessionType: header" is always sent on whitelisted loads. The session header is
            // added only when a login session is stored.
            extraHeaders.put("sessionType", "header");
            if (StringUtil.isNotEmpty(UserInfoManager.getLoginSession(BaseApplication.instance()))) {
                extraHeaders.put("session", UserInfoManager.getLoginSession(BaseApplication.instance()));
            }
            if (StringUtil.isNotEmpty(UserInfoManager.getLoginTokenName(BaseApplication.instance()))) {
                // The header name is the stored token name and its value is the stored token. With
                // name N and token T, the request carries "N: T". Nothing is added when no name is
                // stored.
                extraHeaders.put(UserInfoManager.getLoginTokenName(BaseApplication.instance()), UserInfoManager.getLoginToken(BaseApplication.instance()));
            }
            mBinding.webView.loadUrl(link, extraHeaders);
        } else {
            mBinding.webView.loadUrl(link);
        }
        // Handlers that touch the WebView post their work through runOnUiThread before calling
        // loadUrl. The replies are JavaScript URLs that call labor.<method>.success or .fail in
        // the page.
        mBinding.webView.addJavascriptInterface(new JsInterface(getContext(), new JsInterface.CallBack() {
            @Override
            public void showLogin() {
                Map<String, Object> map = new HashMap<>();
                // Without privacy-policy agreement a toast is shown and the login screen is not
                // opened. Otherwise login starts for a result with REQUEST_FILE and "from" =
                // "WebLink".
                if (!AppSettingManager.isAgreePrivacyPolicy(getContext())) {
                    ToastUtils.show("请去完整模式体验");
                    return;
                }
                map.put("from", "WebLink");
                startAtyForResult(LoginActivity.class, REQUEST_FILE, map);
            }

            @Override
            public void getLocation() {
                // Type 1 makes the location listener reply with labor.getLocation.success.
                // Permission failures reply with labor.getLocation.fail.
                initLocation(1);
            }

            @Override
            public void getUserInfo() {
                mapScan = new HashMap<>();
                mapScan.put("userName", UserInfoManager.getUserName(BaseApplication.instance()));
                mapScan.put("nickName", UserInfoManager.getNickName(BaseApplication.instance()));
                mapScan.put("userId", UserInfoManager.getUserId(BaseApplication.instance()));
                mapScan.put("fullName", UserInfoManager.getFullName(BaseApplication.instance()));
                mapScan.put("laborId", UserInfoManager.getLaborId(BaseApplication.instance()));
                mapScan.put("laborName", UserInfoManager.getLaborName(BaseApplication.instance()));
                mapScan.put("state", UserInfoManager.getMemberState(BaseApplication.instance()));
                if (StringUtil.isNotEmpty(UserInfoManager.getUserPhone(BaseApplication.instance()))) {
                    // The phone number is masked with StringUtil.hideStr(phone, 3, 4) before it
                    // reaches the page. With no phone stored, an empty string is sent.
                    mapScan.put("phone", StringUtil.hideStr(UserInfoManager.getUserPhone(BaseApplication.instance()), 3, 4));
                } else {
                    mapScan.put("phone", "");
                }
                mapScan.put("memberCard", UserInfoManager.getMemberCard(BaseApplication.instance()));
                final String userInfo = Utils.mapToJson(mapScan);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The whitelist is checked against the URL shown when the runnable runs,
                        // not when the request arrived. A navigation in between to a
                        // non-whitelisted page means the user data is not injected.
                        if (!isWhitelistedLink(mBinding.webView.getUrl())) {
                            return;
                        }
                        // userInfo is placed in the script as a bare JSON object literal, not as a
                        // quoted string like the fail payloads.
                        mBinding.webView.loadUrl("javascript:labor.getUserInfo.success(" + userInfo + ")");
                    }
                });
            }

            @Override
            public void getAppVersion() {

            }

            @Override
            public void showRegister(String channelNo) {

            }

            @Override
            public void showApply() {
                // Requires login. The membership-state result comes back later through the
                // membershipState observer, which opens UserCertificateActivity via onUnionStatus.
                if (!UserInfoManager.getLoginState(getContext())) {
                    startAty(LoginActivity.class);
                    return;
                }
                unionViewModel.getMembershipStateData();
            }

            @Override
            public void showTransfer(String json) {
                if (!UserInfoManager.getLoginState(getContext())) {
                    startAty(LoginActivity.class);
                } else {
                    // An empty json argument does nothing. A bean with a non-empty chairman asks
                    // for the transfer status, which comes back through the turnstatus observer.
                    // Otherwise TransferApplyActivity opens at once with the stored union and
                    // district details, a blank phone and scanFrom "1".
                    if (!json.isEmpty()) {
                        ScanApplyBean bean = GsonHelper.getInstance().convert(json, ScanApplyBean.class);
                        if (bean != null && StringUtil.isNotEmpty(bean.getChairman())) {
                            unionViewModel.getTurnStatus();
                        } else {
                            Map<String, Object> params = new HashMap<>();
                            params.put("phone", "");
                            params.put("oldUnion", UserInfoManager.getLaborName(getContext()));
                            params.put("oldCompanyArea", UserInfoManager.getDistrictName(getContext()));
                            params.put("oldCompanyAreaCode", UserInfoManager.getDistrictCode(getContext()));
                            params.put("scanFrom", "1");

                            startAty(TransferApplyActivity.class, params);
                        }
                    }
                }
            }

            @Override
            public void share(String url, String imgUrl, String title, String desc) {
                // Empty arguments fall back to the loaded link, titleName and shareType. Example:
                // share("", img, "", "") shares link with titleName and shareType as title and
                // description.
                wxShareUrl = StringUtil.isEmpty(url) ? link : url;
                wxImgUrl = imgUrl;
                wxTitle = StringUtil.isEmpty(title) ? titleName : title;
                wxDesc = StringUtil.isEmpty(desc) ? shareType : desc;
                // showShareDialog gets three actions. The first does nothing. The second shares
                // with scene 0 and the third with scene 1. Each uses the page image when one was
                // given and R.drawable.app_logo otherwise.
                ShareUtils.showShareDialog(getContext(), () -> {

                }, () -> {
                    if (StringUtil.isEmpty(wxImgUrl)) {
                        ShareUtils.sharePageToWx(getContext(), wxShareUrl, wxTitle, wxDesc, R.drawable.app_logo, 0);
                    } else {
                        ShareUtils.sharePageToWx(getContext(), wxShareUrl, wxTitle, wxDesc, wxImgUrl, 0);
                    }
                }, () -> {
                    if (StringUtil.isEmpty(wxImgUrl)) {
                        ShareUtils.sharePageToWx(getContext(), wxShareUrl, wxTitle, wxDesc, R.drawable.app_logo, 1);
                    } else {
                        ShareUtils.sharePageToWx(getContext(), wxShareUrl, wxTitle, wxDesc, wxImgUrl, 1);
                    }
                });
            }

            @Override
            public void showGroup() {
                // Unlike showApply, showGroup and showUserInfoChange request the status without a
                // login check. The results arrive through the groupstate and changeInfoStatus
                // observers.
                unionViewModel.getGroupState();
            }

            @Override
            public void showUserInfoChange() {
                unionViewModel.getChangeInfoStatus();
            }

            @Override
            public void getOpenID(String appId, String redirectUri) {
                // When logged in, the request goes to the view model and the openId observer sends
                // the answer. Otherwise the page gets E_NOT_LOGIN in labor.getOpenID.fail.
                boolean loginState = UserInfoManager.getLoginState(getContext());
                if (loginState) {
                    commonViewModel.getOpenId(appId, redirectUri);
                } else {
                    mapJson.put("code", CommonCode.JsSdk.E_NOT_LOGIN.getCode());
                    mapJson.put("msg", CommonCode.JsSdk.E_NOT_LOGIN.getMsg());
                    final String info = Utils.mapToJson(mapJson);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.webView.loadUrl("javascript:labor.getOpenID.fail('" + info + "')");
                        }
                    });
                }
            }

            @Override
            public void downloadFile(String fileUrl) {
                // The file URL is handed to whatever app handles ACTION_VIEW for it. The WebView
                // does not download it.
                Uri uri = Uri.parse(fileUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

            @Override
            public void launchApp(String packageName, String data) {
                Map<String, Object> jsonMap = new HashMap<>();
                // An installed package is started with the page's data passed under the key
                // "json". A missing package gets E_NOT_INSTALL through labor.launchApp.fail.
                boolean flag = Utils.isAppInstalled(getContext(), packageName);
                if (flag) {
                    jsonMap.put("json", data);
                    Utils.startOtherApp(getContext(), packageName, jsonMap);
                } else {
                    mapJson.put("code", CommonCode.JsSdk.E_NOT_INSTALL.getCode());
                    mapJson.put("msg", CommonCode.JsSdk.E_NOT_INSTALL.getMsg());
                    final String info = Utils.mapToJson(mapJson);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.webView.loadUrl("javascript:labor.launchApp.fail('" + info + "')");
                        }
                    });
                }
            }

            @Override
            public void noMethod(String methodName) {
                // Reports E_UPDATE to the page. The fail function name is built from the method
                // name the page asked for, so labor.<methodName>.fail must exist in the page.
                mapJson.put("code", CommonCode.JsSdk.E_UPDATE.getCode());
                mapJson.put("msg", CommonCode.JsSdk.E_UPDATE.getMsg());
                final String info = Utils.mapToJson(mapJson);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.webView.loadUrl("javascript:labor." + methodName + ".fail('" + info + "')");
                    }
                });
            }

            @Override
            public void finish() {

            }

            @Override
            public void getToken() {
                // The session and the X-CSRF-TOKEN value are always included. The device clientId
                // is added only after privacy-policy agreement. Like getUserInfo, the reply is
                // dropped unless the page shown at run time is whitelisted.
                Map<String, Object> tokenMap = new HashMap<>();
                tokenMap.put("session", UserInfoManager.getLoginSession(BaseApplication.instance()));
                if (AppSettingManager.isAgreePrivacyPolicy(getContext())) {
                    tokenMap.put("clientId", Utils.getPhoneCode(BaseApplication.instance()));
                }
                tokenMap.put("X-CSRF-TOKEN", UserInfoManager.getLoginToken(BaseApplication.instance()));
                final String infoToken = Utils.mapToJson(tokenMap);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isWhitelistedLink(mBinding.webView.getUrl())) {
                            return;
                        }
                        mBinding.webView.loadUrl("javascript:labor.getToken.success(" + infoToken + ")");
                    }
                });
            }
        }), "AndroidWebView");
    }

    private boolean isWhitelistedLink(String url) {
        if (url == null) {
            return false;
        }
        String str = (String) SPUtils.get(getContext(), "sp_scan_whitelist", "");
        String origin = getHostName(url);
        if (origin.isEmpty()) {
            return false;
        }
        for (String s : str.split(",")) {
            // an empty entry would match every link
            if (!s.isEmpty() && (origin.equals(getHostName(s)) || origin.endsWith("://" + s))) {
                return true;
            }
        }
        return origin.equals("https://union-portal.example");
    }

    /**
     * 检测网络是否连接
     */
    private static boolean checkNetWorkState(final Context context) {
        if (!Utils.isNetworkAvailable(context)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true only when the history entry just before the current one has a URL containing
     * "/labor_router/auth_redirect". An empty history or a missing previous item gives false.
     */
    private boolean getPageLastUrl() {
        boolean flag = false;
        WebBackForwardList backForwardList = mBinding.webView.copyBackForwardList();
        if (backForwardList != null) {
            if (backForwardList.getSize() != 0) {
                WebHistoryItem beforeItem = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() - 1);
                if (beforeItem != null) {
                    if (beforeItem.getUrl().contains("/labor_router/auth_redirect")) {
                        flag = true;
                    }
                }
            }
        }
        return flag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean flag = getPageLastUrl();
            if (flag) {
                return true;
            }
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * A new client is created on each location request, and the old one is destroyed first.
     * onDestroy releases the last one.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * The type says what to do with the fix. 0 reloads the page, 1 answers getLocation, 2 answers
     * getDistrictCode, and 3 sends the adCode through labor.getToken.success. Location permission
     * is requested first through PermissionUtils.
     */
    private void initLocation(final int type) {
        PermissionUtils.getInstance(getContext()).requestLocationForJsSdk(new PermissionUtils.PermissionResultListener() {
            @Override
            public void onSuccess() {
                try {
                    // The privacy consent flags are set before the client is built. Any exception
                    // in this block goes to the catch below.
                    AMapLocationClient.updatePrivacyAgree(getContext(), true);
                    AMapLocationClient.updatePrivacyShow(getContext(), true, true);
                    if (mLocationClient != null) {
                        mLocationClient.onDestroy();
                    }
                    mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
                    mLocationClient.setLocationListener(new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation aMapLocation) {
                            if (aMapLocation != null) {
                                latitude = String.valueOf(aMapLocation.getLatitude());
                                longitude = String.valueOf(aMapLocation.getLongitude());
                                adCode = aMapLocation.getAdCode();
                                // Stops after the first fix it receives, so each request gives one
                                // location.
                                mLocationClient.stopLocation();
                                if (type == 0) {
                                    loadUrl();
                                } else if (type == 1) {
                                    // Only this path clears the shared map. The reply holds just
                                    // longitude and latitude as strings, passed single-quoted to
                                    // labor.getLocation.success.
                                    mapJson.clear();
                                    mapJson.put("longitude", String.valueOf(longitude));
                                    mapJson.put("latitude", String.valueOf(latitude));
                                    final String info = Utils.mapToJson(mapJson);
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mBinding.webView.loadUrl("javascript:labor.getLocation.success('" + info + "')");
                                        }
                                    });
                                } else if (type == 2) {
                                    // Types 2 and 3 add adCode to the shared map without clearing
                                    // it, so any keys left from earlier calls are sent too.
                                    mapJson.put("adCode", adCode);
                                    final String info = Utils.mapToJson(mapJson);
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mBinding.webView.loadUrl("javascript:labor.getDistrictCode.success('" + info + "')");
                                        }
                                    });
                                } else if (type == 3) {
                                    mapJson.put("adCode", adCode);
                                    final String info = Utils.mapToJson(mapJson);
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mBinding.webView.loadUrl("javascript:labor.getToken.success(" + info + ")");
                                        }
                                    });
                                }

                            }
                        }
                    });
                    //初始化定位参数
                    mLocationOption = new AMapLocationClientOption();
                    mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                    if (mLocationClient != null) {
                        //设置定位参数
                        mLocationClient.setLocationOption(mLocationOption);
                        // The client is stopped before it starts, so a request already running
                        // restarts with the new option.
                        mLocationClient.stopLocation();
                        mLocationClient.startLocation();
                    }
                } catch (Exception e) {
                    // For type 1 an exception is reported to the page as a permission failure
                    // through onFail. Every other type reloads the page instead.
                    if (type == 1) {
                        onFail();
                    } else {
                        loadUrl();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                // Only type 1 sends a reply when permission is denied. Other types end silently.
                if (type == 1) {
                    mapJson.put("code", CommonCode.JsSdk.E_NO_LOCATION_PERMISSION.getCode());
                    mapJson.put("msg", CommonCode.JsSdk.E_NO_LOCATION_PERMISSION.getMsg());
                    final String info = Utils.mapToJson(mapJson);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.webView.loadUrl("javascript:labor.getLocation.fail('" + info + "')");
                        }
                    });
                }
            }
        });
    }

    /**
     * 根据URL获取主机名称
     */
    private String getHostName(String urlStr) {
        if (StringUtil.isEmpty(urlStr)) {
            return "";
        }
        String hostName = "";
        try {
            URL url = new URL(urlStr);
            hostName = url.getProtocol() + "://" + url.getHost();
        } catch (MalformedURLException e) {
            System.out.println("获取域名失败，" + e);
        }
        return hostName;
    }

    private void assignViews() {
        // Remote WebView debugging is on only when the app's debuggable flag is set.
        WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Third-party cookies are accepted for this WebView, and JavaScript is enabled so the
        // "AndroidWebView" bridge can be called.
        CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.webView, true);
        mBinding.webView.setVerticalScrollBarEnabled(true);
        mBinding.webView.setHorizontalScrollBarEnabled(true);
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //允许无需手势自动播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // 关闭缩放按钮
        webSettings.setBuiltInZoomControls(false);
        //允许webview对图片资源自动加载
        webSettings.setLoadsImagesAutomatically(true);

        //禁止webview使用JavaScript自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        //禁止缩放
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        //允许webview加载file协议
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, String s) {
                String redirectUrl = Utils.getValueByName(s, "redirect_url");
                redirectUrl = StringUtil.isEmptyConvert(redirectUrl);
                if (s.startsWith(URL_STARTSWITH_HTTP)
                        || s.startsWith(URL_STARTSWITH_HTTPS)
                        || s.startsWith(URL_STARTSWITH_WECHAT)
                        || s.contains(URL_STARTSWITH_PLATFORMAPI)) {
                    // Platform-app links and the pay scheme are sent to an external app. When no
                    // app can handle them, the exception is only printed.
                    if (s.contains(URL_STARTSWITH_PLATFORMAPI) || s.startsWith(URL_STARTSWITH_WECHAT)) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else if (s.startsWith("https://wx.tenpay.com")) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        try {
                            redirectUrl = URLDecoder.decode(redirectUrl, "UTF-8");
                            String refer = getHostName(redirectUrl);
                            extraHeaders.put("Referer", refer);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        webView.loadUrl(s, extraHeaders);
                    } else {
                        webView.loadUrl(s);
                    }
                } else {
                    // Any other scheme (tel:, intent-like schemes and so on) is offered to the
                    // system. A failure is only printed.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                return true;
            }

        });
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            private CustomViewCallback mCustomViewCallback;
            private View mCustomView;

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!title.startsWith(URL_STARTSWITH_HTTP) && !title.startsWith(URL_STARTSWITH_HTTPS)) {
                    mBinding.tvTitle.setText(title);
                }
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // Returns a 1x1 ARGB bitmap as the video poster, so no default poster image is
                // drawn.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (isWhitelistedLink(request.getOrigin().toString())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (view.canGoBack()) {
                    mBinding.ivBack.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivBack.setVisibility(View.GONE);
                }
                if (progress == 100) {
                    mBinding.loadRecyclerView.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, progress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                mChooseValueCallBack = valueCallback;

                List<ListBottomDialog.ListDialogItemBean> lists = new ArrayList<>();
                ListBottomDialog.ListDialogItemBean itemBean = new ListBottomDialog.ListDialogItemBean();
                itemBean.setText("文件管理");
                lists.add(itemBean);
                ListBottomDialog.ListDialogItemBean itemBean1 = new ListBottomDialog.ListDialogItemBean();
                itemBean1.setText("相册");
                lists.add(itemBean1);
                if (listBottomDialog != null) {
                    listBottomDialog.show();
                } else {
                    listBottomDialog = ListBottomDialog.show(getContext(), false, lists);
                    listBottomDialog.setOnItemClickListener(new ListBottomDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(ListBottomDialog dialog, BaseQuickAdapter adapter, View view, int position) {
                            if (position == 0) {
                                dialog.dismiss();
                                listBottomDialog = null;
                                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                                i.addCategory(Intent.CATEGORY_OPENABLE);
                                i.setType("*/*");
                                getActivity().startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_CHOOSE_FILE);
                            } else if (position == 1) {
                                dialog.dismiss();
                                listBottomDialog = null;
                                PictureSelectorUtils.getInstance().openAlbumOfAll(getActivity(), 9, false, REQUEST_CHOOSE_PICTURE);
                            } else {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onClickCancel() {
                            listBottomDialog = null;
                            if (mChooseValueCallBack != null) {
                                mChooseValueCallBack.onReceiveValue(null);
                                mChooseValueCallBack = null;
                            }
                        }
                    });
                }

                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Location access is allowed only for whitelisted origins. The false retain flag
                // means the decision is not remembered, so each request asks again.
                callback.invoke(origin, isWhitelistedLink(origin), false);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                mCustomView = view;
                mBinding.frameLayout.addView(mCustomView);
                mCustomViewCallback = callback;
                mBinding.webView.setVisibility(View.GONE);
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                // The WebView is made visible again even when no custom view is shown. The rest of
                // the teardown runs only when one exists.
                mBinding.webView.setVisibility(View.VISIBLE);
                if (mCustomView == null) {
                    return;
                }
                mCustomView.setVisibility(View.GONE);
                mBinding.frameLayout.removeView(mCustomView);
                mCustomViewCallback.onCustomViewHidden();
                mCustomView = null;
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                super.onHideCustomView();
            }
        });
        //设置下载监听
        mBinding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not saved by the app. The URL is handed to an external viewer
                // through ACTION_VIEW.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHOOSE_FILE || requestCode == REQUEST_CHOOSE_PICTURE) {
            if (resultCode == Activity.RESULT_OK) {
                if (null == mChooseValueCallBack) return;
                onActivityResultAboveL(requestCode, data);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (null != mChooseValueCallBack) {
                    mChooseValueCallBack.onReceiveValue(null);
                    mChooseValueCallBack = null;
                }
            }
        }
    }

    /**
     * The picture branch maps each selected path to a content URI, converting file paths through
     * getImageContentUri, so a missing file leaves a null entry. The file branch collects every
     * ClipData URI, but a non-null data string replaces them with that single URI. When the file
     * intent is null, results stays null and the page sees a cancel. In every case the callback is
     * answered and cleared.
     */
    private void onActivityResultAboveL(int requestCode, Intent data) {
        Uri[] results = null;
        if (requestCode == REQUEST_CHOOSE_PICTURE) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            results = new Uri[result.size()];
            for (int i = 0; i < result.size(); i++) {
                if (!result.get(i).getPath().startsWith("content://")) {
                    results[i] = getImageContentUri(getContext(), new File(result.get(i).getPath()));
                } else {
                    results[i] = Uri.parse(result.get(i).getPath());
                }
            }
        } else if (requestCode == REQUEST_CHOOSE_FILE && null != data) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        mChooseValueCallBack.onReceiveValue(results);
        mChooseValueCallBack = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.webView.onPause();
        mBinding.webView.getSettings().setLightTouchEnabled(false);
    }

    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        if (mBinding.webView != null) {
            mBinding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.webView.onResume();
        mBinding.webView.getSettings().setLightTouchEnabled(true);
    }

    private void getOpenId(final String value) {
        String[] split = value.split("@_@");
        if (split.length > 1) {
            paramJson = split[1];
        }
        if (StringUtil.isNotEmpty(paramJson)) {
            Map<String, String> paramMap = JSON.parseObject(paramJson, new TypeReference<HashMap<String, String>>() {
            });
            commonViewModel.getOpenId(paramMap.get("clientId"), paramMap.get("redirectUri"));
        }
    }

    private void launchApp(final String value) {
        String[] split = value.split("@_@");
        if (split.length > 1) {
            paramJson = split[1];
        }
        if (StringUtil.isNotEmpty(paramJson)) {
            Map<String, String> paramMap = JSON.parseObject(paramJson, new TypeReference<HashMap<String, String>>() {
            });
            String packageName = paramMap.get("packageName");
            String data = paramMap.get("data");
            Map<String, Object> jsonMap = new HashMap<>();
            boolean flag = Utils.isAppInstalled(getContext(), packageName);
            if (flag) {
                jsonMap.put("json", data);
                Utils.startOtherApp(getContext(), packageName, jsonMap);
            } else {
                mapJson.put("code", CommonCode.JsSdk.E_NOT_INSTALL.getCode());
                mapJson.put("msg", CommonCode.JsSdk.E_NOT_INSTALL.getMsg());
                final String info = Utils.mapToJson(mapJson);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.webView.loadUrl("javascript:labor.launchApp.fail('" + info + "')");
                    }
                });
            }
        }
    }


}
