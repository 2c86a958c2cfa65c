/*
 * Hosts a web page in a WebView, with a title bar, share and collect buttons, and a JavaScript
 * bridge exposed to the page as "AndroidWebView". initData reads the launch extras, builds three
 * view models, shows a skeleton placeholder, styles the status bar and window, then loads the link
 * (or shows a retry layout when offline) and wires the WebView clients, the click handlers and the
 * LiveData observers. loadUrl attaches login headers only for whitelisted hosts and registers a
 * JsInterface whose callbacks answer the page by running javascript:labor.<method>.success or
 * .fail. Fields such as mapJson, collectState and mChooseValueCallBack carry state between bridge
 * calls, view-model results and activity results. The EventBus registration made in initData is
 * undone in onDestroy.
 */
package com.caldanor.labor.hbgh.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.constant.CommonCode;
import com.caldanor.labor.base.dialog.ListBottomDialog;
import com.caldanor.labor.base.dialog.errer.NormalMessageDialog;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.URL;
import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.SpDataManager;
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
import com.caldanor.labor.hbgh.databinding.ActivityWebLinkBinding;
import com.caldanor.labor.login.activity.RegisterActivity;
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
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The public fields are the targets of ARouter injection in onCreate; initData reads several of
 * them again straight from the intent, so for those keys the later read is the value that counts.
 */
public class WebLinkActivity extends AppActivity<ActivityWebLinkBinding> {
    /**
     * Prefixes that shouldOverrideUrlLoading uses to choose between reloading a URL inside the
     * WebView and handing it to another app; the platformapi entry is matched with contains rather
     * than startsWith.
     */
    private static final String URL_STARTSWITH_HTTP = "http://";
    private static final String URL_STARTSWITH_HTTPS = "https://";
    private static final String URL_STARTSWITH_WECHAT = "weixin://wap/pay?";
    private static final String URL_STARTSWITH_PLATFORMAPI = "platformapi/startApp";
    private static final String URL_STARTSWITH_ALIPAY = "alipays://";
    /**
     * The two request codes for the file chooser routes; onActivityResult ignores every other
     * request code.
     */
    private static final int REQUEST_CHOOSE_PICTURE = 0x000A;
    private static final int REQUEST_CHOOSE_FILE = 0x0001;
    /**
     * The page's pending file-chooser callback, stored in onShowFileChooser and answered then
     * cleared in onActivityResult, onActivityResultAboveL or the dialog's cancel handler.
     */
    private ValueCallback<Uri[]> mChooseValueCallBack;
    public String itemId;
    public String itemTitle;
    public String type;
    /**
     * Not an injection target: it is read from the intent in initData and replaced by the
     * membership certification link when the user confirms the authentication dialog.
     */
    String link;
    public String titleName;
    public String shareText;
    public String shareType;
    public boolean hasShare;
    public boolean hasCollect;
    public boolean hasTitle;
    /**
     * Read by the close button, the back button and the bridge finish call; initData never rereads
     * it, so only the injected extra sets it.
     */
    public boolean finishToMain;
    /**
     * Chooses the white title bar with dark icons in initData; like finishToMain, it is set only
     * by injection.
     */
    public boolean normalHeader;
    /**
     * When true, onReceivedTitle replaces the title text with the page's own title; set only by
     * injection.
     */
    public boolean H5Title;
    public String sharePicUrl;
    private String categoryCode;
    /**
     * Not read or written anywhere in this class.
     */
    private int cnt;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Local mirror of the server's collect flag; collectPost sends the opposite value and the
     * collect observer flips this field only after a successful reply.
     */
    private boolean collectState = false;
    private CommonViewModel commonViewModel;
    private MineViewModel mViewModel;
    private UnionViewModel unionViewModel;
    private SkeletonScreen skeletonScreen;
    private NormalMessageDialog normalMessageDialog;
    /**
     * Shared reply map for bridge failures and location results; it is never cleared as a whole,
     * so keys from earlier replies stay in it and go out with later ones.
     */
    private Map<String, Object> mapJson = new HashMap<>();
    /**
     * Rebuilt from scratch on each getUserInfo call.
     */
    private Map<String, Object> mapScan ;
    private ListBottomDialog listBottomDialog;
    /**
     * Filled by the first location fix of each request; they stay empty strings until then.
     */
    private String longitude = "", latitude = "", adCode = "";
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Hold the values from the page's last share call so the dialog's target lambdas read them
     * when the user taps a target, which happens after share returns.
     */
    private String wxImgUrl ;
    private String wxTitle ;
    private String wxDesc ;
    private String wxShareUrl ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the public fields from the launch intent extras through the Autowired helper.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_link;
    }

    @Override
    protected void initData() {
        // Needed for onMessageEvent to receive EbMessage events; onDestroy unregisters only if
        // this registration is still in place.
        EventBus.getDefault().register(this);
        // These overwrite the injected values; getStringExtra returns null when a key is missing,
        // so a missing extra ends up null here even if the field held a value before.
        itemId = getIntent().getStringExtra("itemId");
        itemTitle=getIntent().getStringExtra("itemTitle");
        type = getIntent().getStringExtra("type");
        link = getIntent().getStringExtra("link");
        mViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        unionViewModel = new ViewModelProvider(this).get(UnionViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        mBinding.loadRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A skeleton placeholder covers the page area until onPageFinished hides it, and the
        // recycler itself is hidden at full progress or on page finish.
        skeletonScreen = Skeleton.bind(mBinding.loadRecyclerView)
                .load(R.layout.skeleton_load_pages)
                .show();
        sharePicUrl = getIntent().getStringExtra("sharePicUrl");

        // Normalising to an empty string keeps the startsWith checks in loadUrl and the share
        // calls from meeting null.
        if (link == null) {
            link = "";
        }

        titleName = getIntent().getStringExtra("titleName");
        // A missing title keeps whatever text the layout provides; with H5Title set, the page
        // title may later replace it.
        if (titleName != null) {
            mBinding.tvTitle.setText(titleName);
        }
        hasShare = getIntent().getBooleanExtra("hasShare", false);
        hasCollect = getIntent().getBooleanExtra("hasCollect", false);
        // hasTitle defaults to true, so a page gets the title bar unless the caller passes false
        // explicitly.
        hasTitle = getIntent().getBooleanExtra("hasTitle", true);
        shareText = getIntent().getStringExtra("shareText");
        categoryCode = getIntent().getStringExtra("categoryCode");
        // The share and collect icons show only when the caller asked for them and the user has
        // accepted the privacy policy; otherwise they stay hidden.
        if (hasShare && AppSettingManager.isAgreePrivacyPolicy(this)){
            mBinding.ivShare.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivShare.setVisibility(View.GONE);
        }
        if (hasCollect && AppSettingManager.isAgreePrivacyPolicy(this)){
            mBinding.ivCollect.setVisibility(View.VISIBLE);
            // Asks the server for the current collect flag; the reply arrives through the
            // collectState observer, which sets the icon.
            initCollectState();
        }else {
            mBinding.ivCollect.setVisibility(View.GONE);
        }
        if (hasTitle) {
            mBinding.rlTitle.setVisibility(View.VISIBLE);
            mBinding.llBox.setFitsSystemWindows(true);
            //这里是状态栏字体为白色
            ImmersionBar.with(this)
                    .statusBarColor(R.color.theme_color)
                    .statusBarDarkFont(false)
                    .init();
            if (normalHeader) {
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init();
                mBinding.rlTitle.setBackground(getDrawable(R.color.white));
                mBinding.tvTitle.setTextColor(getColor(R.color.black));
                mBinding.ivBack.setImageResource(R.drawable.icon_left_black_new);
                mBinding.ivClose.setImageResource(R.drawable.icon_title_close);
            }else {
                ImmersionBar.with(this)
                        .statusBarColor(R.color.theme_color)
                        .statusBarDarkFont(false)
                        .init();
            }
        } else {
            // Without a title bar the page is drawn edge to edge: the translucent flags are
            // cleared, layout flags let content extend under the status and navigation bars, and
            // both bars are made transparent.
            mBinding.rlTitle.setVisibility(View.GONE);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(false)
                    .init();
            // Hidden here, and onConfigurationChanged leaves it alone because it only touches the
            // bar and progress views when hasTitle is true.
            mBinding.progressBar.setVisibility(View.GONE);
            mBinding.llBox.setFitsSystemWindows(false);
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        WebViewX5Utils.webSetting(mContext, mBinding.webView, true);
        WebViewX5Utils.webShowProgressBar(mBinding.progressBar, mBinding.webView);
        // When offline, the retry listener calls the same loadUrl, so the page loads as soon as
        // the user taps retry.
        if (Utils.isNetworkAvailable(mContext)) {
            loadUrl();
        } else {
            showNetLayout(false, new OnErrorNetListener() {
                @Override
                public void onErrorNetClick() {
                    loadUrl();
                }
            });
        }
        assignViews();
        initClick();
        initObserve();
    }

    private void initObserve() {
        // Success with a body containing "code" is parsed as JSON, and a data value of 1 marks the
        // item collected. A code other than the expected one sets the flag false without changing
        // the icon, and a body without "code" changes nothing.
        commonViewModel.collectState.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if(result.contains("code")){
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if(StringUtil.isEqual(jsonObject.getString("code"),"P00000")){
                            if (jsonObject.getInteger("data") == 1) {
                                collectState = true;
                                mBinding.ivCollect.setImageResource(R.drawable.icon_do_collect);
                            } else {
                                collectState = false;
                                mBinding.ivCollect.setImageResource(R.drawable.icon_un_collect);
                            }
                        }else {
                            collectState = false;
                        }
                    }
                } else {
                    collectState = false;
                    // A failed request also resets the flag, so the next tap sends a collect
                    // rather than an un-collect.
                    ToastUtils.show(bean.getResponseStatus().getResponseMessage());
                }
            }
        });
        // The flag flips only when the reply code matches, so for example a tap while collected
        // sends 0, and on success the flag becomes false and the icon shows the un-collected
        // image.
        commonViewModel.collect.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> bean) {
                if (bean.getResponseStatus().isSuccess()) {
                    String result = bean.getResult();
                    if(result.contains("code")){
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        if(StringUtil.isEqual(jsonObject.getString("code"),"P00000")){
                            collectState = !collectState;
                            if (collectState) {
                                mBinding.ivCollect.setImageResource(R.drawable.icon_do_collect);
                            } else {
                                mBinding.ivCollect.setImageResource(R.drawable.icon_un_collect);
                            }
                        }else {
                            // On a non-matching code the data field is shown as the error text and
                            // the flag stays as it was.
                            ToastUtils.show(jsonObject.getString("data"));
                        }
                    }
                } else {
                    ToastUtils.show(bean.getResponseStatus().getResponseMessage());
                }
            }
        });

        // The reply is converted to a NormalBean and its data is passed to the page's
        // getOpenID.success as a quoted string, with isEmptyConvert applied before quoting.
        commonViewModel.openId.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    String result = stringDataResult.getResult();
                    NormalBean normalBean = GsonHelper.getInstance().convert(result, NormalBean.class);
                    if (normalBean != null) {
                        runOnUiThread(new Runnable() {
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
        unionViewModel.membershipState.observe(this, result -> JsInterface.onUnionStatus(mContext, result, 0, UserCertificateActivity.class, this::startAty));
        // Each status LiveData is routed to JsInterface.onUnionStatus with its own number and
        // target activity class, and startAty is passed in so that method can open the activity.
        unionViewModel.turnstatus.observe(this, result -> JsInterface.onUnionStatus(mContext, result, 1, TransferApplyActivity.class, this::startAty));
        unionViewModel.groupstate.observe(this, result -> JsInterface.onUnionStatus(mContext, result, 2, ApplyNewStatusActivity.class, this::startAty));
        unionViewModel.changeInfoStatus.observe(this, result -> JsInterface.onUnionStatus(mContext, result, 5, MemberInfoChangeActivity.class, this::startAty));
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the title and progress bars and goes fullscreen, and portrait restores
        // both; onShowCustomView and onHideCustomView request these orientations for fullscreen
        // video.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://横屏逻辑
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if(hasTitle) {
                    mBinding.rlTitle.setVisibility(View.GONE);
                    mBinding.progressBar.setVisibility(View.GONE);
                }
                break;
            case Configuration.ORIENTATION_PORTRAIT://竖屏逻辑
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                if(hasTitle) {
                    mBinding.rlTitle.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void loadUrl() {
        // Clears any error or loading layouts left from a previous attempt, so a retry starts from
        // a blank state.
        hidePageLayout();
        hideLoadingLayout();
        Log.e("admin", "loadUrl:===== " + link);
        // The whitelist is a comma-separated host list in shared preferences; an empty stored
        // value splits into a single empty entry, which the check below skips.
        String mWhiteListStr = (String) SPUtils.get(mContext, "sp_scan_whitelist", "");
        String[] mWhiteListArr = mWhiteListStr.split(",");
        boolean hasWhiteList = false;
        for (String whiteStr : mWhiteListArr) {
            // empty entries would match every link
            if (!whiteStr.isEmpty() && isWhiteHost(link, whiteStr)) {
                hasWhiteList = true;
                break;
            }
        }
        // One fixed prefix also counts as whitelisted even when no stored entry matches it.
        if(link.startsWith("https://portal.example")){
            hasWhiteList = true;
        }
        // Login headers go only to whitelisted links: sessionType always, session when one is
        // stored, and the token under whatever header name is stored for it. Any other link is
        // loaded with no extra headers.
        if (hasWhiteList) {
            Map<String, String> header = new HashMap<>();
            header.put("sessionType", "header");
            if (StringUtil.isNotEmpty(UserInfoManager.getLoginSession(BaseApplication.instance()))) {
                header.put("session", UserInfoManager.getLoginSession(BaseApplication.instance()));
            }
            if (StringUtil.isNotEmpty(UserInfoManager.getLoginTokenName(BaseApplication.instance()))) {
                header.put(UserInfoManager.getLoginTokenName(BaseApplication.instance()), UserInfoManager.getLoginToken(BaseApplication.instance()));
            }
            mBinding.webView.loadUrl(link, header);
        } else {
            mBinding.webView.loadUrl(link);
        }
        // The bridge object is added on every loadUrl call under the same name, so each reload
        // registers a fresh JsInterface.
        mBinding.webView.addJavascriptInterface(new JsInterface(mContext, new JsInterface.CallBack() {
            @Override
            public void noMethod(String method) {
                mapJson.put("code", CommonCode.JsSdk.E_UPDATE.getCode());
                mapJson.put("msg", CommonCode.JsSdk.E_UPDATE.getMsg());
                String info = Utils.mapToJson(mapJson);
                // WebView calls must run on the UI thread, while bridge callbacks can arrive on
                // another thread, so every reply here is posted with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.webView.loadUrl("javascript:labor." + method + ".fail('" + info + "')");
                    }
                });
            }

            @Override
            public void showLogin() {
                Map<String, Object> map = new HashMap<>();
                if(!AppSettingManager.isAgreePrivacyPolicy(mContext)){
                    ToastUtils.show("请去完整模式体验");
                }else {
                    map.put("from", "WebLink");
                    startAtyForResult(LoginActivity.class, map);
                }
            }

            @Override
            public void getUserInfo() {
                // Gathers the stored profile fields. The phone number goes through hideStr with 3
                // and 4 before it is sent, and an empty stored phone is sent as an empty string.
                mapScan = new HashMap<>();
                mapScan.put("userName", UserInfoManager.getUserName(BaseApplication.instance()));
                mapScan.put("nickName", UserInfoManager.getNickName(BaseApplication.instance()));
                mapScan.put("userId", UserInfoManager.getUserId(BaseApplication.instance()));
                mapScan.put("fullName", UserInfoManager.getFullName(BaseApplication.instance()));
                mapScan.put("laborId", UserInfoManager.getLaborId(BaseApplication.instance()));
                mapScan.put("laborName", UserInfoManager.getLaborName(BaseApplication.instance()));
                mapScan.put("state", UserInfoManager.getMemberState(BaseApplication.instance()));
                if (StringUtil.isNotEmpty(UserInfoManager.getUserPhone(BaseApplication.instance()))) {
                    mapScan.put("phone", StringUtil.hideStr(UserInfoManager.getUserPhone(BaseApplication.instance()), 3, 4));
                } else {
                    mapScan.put("phone", "");
                }
                mapScan.put("memberCard", UserInfoManager.getMemberCard(BaseApplication.instance()));
                String info = Utils.mapToJson(mapScan);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The URL check runs on the UI thread when the reply is about to be sent.
                        // If the page shown then fails isTrustedUrl, no reply goes out at all,
                        // neither success nor fail.
                        if (isTrustedUrl(mBinding.webView.getUrl())) {
                            // Unlike most replies, the JSON is inserted unquoted, so the page
                            // receives an object rather than a string.
                            mBinding.webView.loadUrl("javascript:labor.getUserInfo.success(" + info + ")");
                        }
                    }
                });
            }

            @Override
            public void getToken() {
                Map<String, Object> mapToken = new HashMap<>();
                mapToken.put("session", UserInfoManager.getLoginSession(BaseApplication.instance()));
                if(AppSettingManager.isAgreePrivacyPolicy(mContext)) {
                    // The device code is included only after privacy consent; session and token
                    // are always present, even when empty.
                    mapToken.put("clientId", Utils.getPhoneCode(BaseApplication.instance()));
                }
                mapToken.put("X-CSRF-TOKEN", UserInfoManager.getLoginToken(BaseApplication.instance()));
                String infoToken = Utils.mapToJson(mapToken);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isTrustedUrl(mBinding.webView.getUrl())) {
                            mBinding.webView.loadUrl("javascript:labor.getToken.success(" + infoToken + ")");
                        }
                    }
                });
            }

            @Override
            public void showApply() {
                // Logged-out users are sent to login; logged-in users trigger a membership query
                // answered by the membershipState observer.
                if (!UserInfoManager.getLoginState(mContext)) {
                    startAty(LoginActivity.class);
                } else {
                    unionViewModel.getMembershipStateData();
                }
            }

            @Override
            public void showTransfer(String json) {
                if (!UserInfoManager.getLoginState(mContext)) {
                    startAty(LoginActivity.class);
                } else {
                    // An empty JSON argument does nothing. A parsed bean with a chairman value
                    // goes through the transfer status check, and anything else, including JSON
                    // that does not parse, opens the transfer form directly with the current union
                    // and district and scanFrom "1".
                    if (!json.isEmpty()) {
                        ScanApplyBean scanApplyBean = GsonHelper.getInstance().convert(json, ScanApplyBean.class);
                        if (scanApplyBean != null && StringUtil.isNotEmpty(scanApplyBean.getChairman())) {
                            //转会功能限制
                            unionViewModel.getTurnStatus();
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("phone", "");
                            map.put("oldUnion", UserInfoManager.getLaborName(mContext));
                            map.put("oldCompanyArea", UserInfoManager.getDistrictName(mContext));
                            map.put("oldCompanyAreaCode", UserInfoManager.getDistrictCode(mContext));
                            map.put("scanFrom", "1");
                            startAty(TransferApplyActivity.class, map);
                        }
                    }
                }
            }

            @Override
            public void downloadFile(String url) {
                // Hands the URL to whatever app handles ACTION_VIEW for it, outside the WebView.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

            @Override
            public void getLocation() {
                // Type 1 makes initLocation reply to the page through the getLocation callbacks
                // instead of reloading.
                initLocation(1);
            }

            @Override
            public void showGroup() {
                // Unlike showApply and showTransfer, these two query the server without a login
                // check; the observers in initObserve handle the replies.
                unionViewModel.getGroupState();
            }

            @Override
            public void showUserInfoChange() {
                unionViewModel.getChangeInfoStatus();
            }

            @Override
            public void showRegister(String code) {
                Map<String, Object> map = new HashMap<>();
                map.put("type", "0");
                // The invite code is wrapped as a JSON object under "inviteCode" before it is
                // passed on, and this page then closes.
                map.put("inviteCode", new JSONObject().fluentPut("inviteCode", code).toJSONString());
                startAty(RegisterActivity.class, map);
                finishAty();
            }

            @Override
            public void launchApp(String packageName, String json) {
                Map<String, Object> map = new HashMap<>();
                // If the package is installed, it is started with the page's JSON under "json";
                // otherwise the page gets a fail reply with E_NOT_INSTALL.
                if (Utils.isAppInstalled(mContext, packageName)) {
                    map.put("json", json);
                    Utils.startOtherApp(mContext, packageName, map);
                }else {
                    //启动应用前,检查应用是否已安装,若未安装,进行提示
                    mapJson.put("code", CommonCode.JsSdk.E_NOT_INSTALL.getCode());
                    mapJson.put("msg", CommonCode.JsSdk.E_NOT_INSTALL.getMsg());
                    String info = Utils.mapToJson(mapJson);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.webView.loadUrl("javascript:labor.launchApp.fail('" + info + "')");
                        }
                    });
                }
            }

            @Override
            public void getAppVersion() {
            }

            @Override
            public void getOpenID(String appId, String url) {
                // A logged-in request goes to the server and is answered by the openId observer; a
                // logged-out one gets an immediate fail reply with E_NOT_LOGIN.
                if (UserInfoManager.getLoginState(mContext)) {
                    commonViewModel.getOpenId(appId, url);
                } else {
                    mapJson.put("code", CommonCode.JsSdk.E_NOT_LOGIN.getCode());
                    mapJson.put("msg", CommonCode.JsSdk.E_NOT_LOGIN.getMsg());
                    String info = Utils.mapToJson(mapJson);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.webView.loadUrl("javascript:labor.getOpenID.fail('" + info + "')");
                        }
                    });
                }
            }

            @Override
            public void finish() {
                // CLEAR_TOP with SINGLE_TOP brings an existing main screen to the front and closes
                // the activities above it, this page included, instead of stacking a new main
                // screen.
                if (finishToMain) {
                    ARouter.getInstance().build("/app/main")
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation();
                } else {
                    finishAty();
                }
            }

            @Override
            public void share(String url, String imgUrl,String title, String desc) {
                // Blank arguments fall back to the page's own values: url to link, title to
                // titleName, and desc to shareType, which holds whatever the share button or
                // injection last set.
                wxShareUrl = StringUtil.isEmpty(url)? link : url;
                wxImgUrl = imgUrl;
                wxTitle = StringUtil.isEmpty(title)? titleName : title;
                wxDesc = StringUtil.isEmpty(desc)? shareType : desc;
                // The first lambda is the QQ target and has an empty body. The others send a page
                // share with 0 for a friend and 1 for moments, using the app logo when no image
                // URL was given.
                ShareUtils.showShareDialog(mContext, () -> {
                            //QQ
                        },
                        () -> {
                            //微信好友

                            if (StringUtil.isEmpty(wxImgUrl)) {
                                ShareUtils.sharePageToWx(mContext, wxShareUrl, wxTitle, wxDesc, R.drawable.app_logo, 0);
                            } else {
                                ShareUtils.sharePageToWx(mContext, wxShareUrl, wxTitle, wxDesc, wxImgUrl, 0);
                            }
                        },
                        () -> {
                            //微信朋友圈

                            if (StringUtil.isEmpty(wxImgUrl)) {
                                ShareUtils.sharePageToWx(mContext, wxShareUrl,wxTitle, wxDesc, R.drawable.app_logo, 1);
                            } else {
                                ShareUtils.sharePageToWx(mContext, wxShareUrl,wxTitle, wxDesc, wxImgUrl, 1);
                            }
                        });
            }
        }), "AndroidWebView");
    }

    private void initCollectState() {
        // categoryCode and itemId identify the item for both the state query and the collect
        // toggle.
        commonViewModel.getCollectState(categoryCode, itemId);
    }

    private boolean isWhiteHost(String url, String whiteStr) {
        // An entry without a scheme gets a leading "//" so Uri.parse reads it as an authority; for
        // example "c.d" becomes "//c.d" with host c.d, whereas without the prefix Uri.parse would
        // find no host.
        String host = url == null ? null : Uri.parse(url).getHost();
        String whiteHost = Uri.parse(whiteStr.contains("://") ? whiteStr.trim() : "//" + whiteStr.trim()).getHost();
        if (host == null || whiteHost == null || whiteHost.isEmpty()) {
            return false;
        }
        // Hosts are compared in lower case, and the leading dot in the suffix test stops a host
        // that merely ends in the same letters from matching.
        host = host.toLowerCase();
        whiteHost = whiteHost.toLowerCase();
        return host.equals(whiteHost) || host.endsWith("." + whiteHost);
    }

    /**
     * Decides whether page replies that carry user data, and geolocation grants, are allowed. It
     * accepts the news base URL prefix or any whitelisted host, but not the fixed prefix that
     * loadUrl also accepts.
     */
    private boolean isTrustedUrl(String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith(URL.BASE_NEWS_URL)) {
            return true;
        }
        // The whitelist is read fresh on each call, so a changed list applies to the next check
        // without reloading the page.
        String mWhiteListStr = (String) SPUtils.get(mContext, "sp_scan_whitelist", "");
        for (String whiteStr : mWhiteListStr.split(",")) {
            if (!whiteStr.isEmpty() && isWhiteHost(url, whiteStr)) {
                return true;
            }
        }
        return false;
    }

    private void collectPost() {
        // Sends 0 to un-collect when the item is currently collected and 1 to collect otherwise.
        commonViewModel.getCollect(categoryCode, itemId, collectState ? 0 : 1);
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(v -> {
            // When the history entry before the current one is the auth redirect, going back would
            // land on that redirect, so the page is left instead: to main or by finishing.
            if(getPageLastUrl()){
                if (finishToMain) {
                    ARouter.getInstance().build("/app/main")
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation();
                } else {
                    finishAty();
                }
            }else{
                WebViewX5Utils.webCanGoBack(WebLinkActivity.this, mBinding.webView);
            }
        });

        mBinding.ivShare.setOnClickListener(v -> {
            if (UserInfoManager.getLoginState(mContext)) {
                // The share description is shareText when present; otherwise it is one of two
                // fixed labels, picked by whether type equals "activity".
                if(StringUtil.isEmpty(shareText)){
                    if("activity".equals(type)){
                        shareType="工会活动";
                    }else{
                        shareType="工会资讯";
                    }
                }else{
                    shareType=shareText;
                }
                ShareUtils.showShareDialog(mContext,
                        new ShareUtils.OnShareQqListener() {
                            @Override
                            public void onQq() {

                            }
                        }, new ShareUtils.OnShareWeChatFriendListener() {
                            @Override
                            public void onWeChatFriend() {
                                if (StringUtil.isEmpty(sharePicUrl)) {
                                    // Titles longer than 50 characters are cut, for example an
                                    // 80-character title is shared as its first 50 characters; the
                                    // app logo is used when there is no share picture.
                                    ShareUtils.sharePageToWx(mContext, link, itemTitle.length() > 50 ? itemTitle.substring(0, 50) : itemTitle, shareType, R.drawable.app_logo, 0);
                                } else {
                                    ShareUtils.sharePageToWx(mContext, link, itemTitle.length() > 50 ? itemTitle.substring(0, 50) : itemTitle, shareType, sharePicUrl, 0);
                                }
                            }
                        }, new ShareUtils.OnShareWeChatSpaceListener() {
                            @Override
                            public void onWeChatSpace() {
                                if (StringUtil.isEmpty(sharePicUrl)) {
                                    ShareUtils.sharePageToWx(mContext, link, itemTitle.length() > 50 ? itemTitle.substring(0, 50) : itemTitle, shareType, R.drawable.app_logo, 1);
                                } else {
                                    ShareUtils.sharePageToWx(mContext, link, itemTitle.length() > 50 ? itemTitle.substring(0, 50) : itemTitle, shareType, sharePicUrl, 1);
                                }
                            }
                        });
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("from", "WebLink");
                startAtyForResult(LoginActivity.class, map);
            }
        });

        mBinding.ivCollect.setOnClickListener(v -> {
            // The network is checked before login, so an offline tap only shows a notice and never
            // opens login.
            if (Utils.isNetworkAvailable(mContext)) {
                if (UserInfoManager.getLoginState(mContext)) {
                    collectPost();
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("from", "WebLink");
                    startAtyForResult(LoginActivity.class, map);
                }
            } else {
                ToastUtils.show("网络连接不可用，请稍后重试");
            }
        });

        mBinding.ivClose.setOnClickListener(v -> {
            // Closes the page unconditionally, skipping the history check the back button makes.
            if (finishToMain) {
                ARouter.getInstance().build("/app/main")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation();
            } else {
                finishAty();
            }
        });
    }

    private boolean getPageLastUrl(){
        // Works on a snapshot copy of the history. It returns true only when the entry just before
        // the current index has a URL containing the auth redirect path; an empty history returns
        // false.
        WebBackForwardList mWebBackForwardList = mBinding.webView.copyBackForwardList();
        if(null == mWebBackForwardList || mWebBackForwardList.getSize() == 0){
            return false;
        }
        WebHistoryItem currentItem = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1);
        boolean b = false;
        if(null != currentItem && currentItem.getUrl().contains("/labor_router/auth_redirect")){
            b = true;
        }
        return b;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves the page when the previous entry is the auth redirect; otherwise the result
        // of webCanGoBack decides whether the key counts as handled. Every other key returns false
        // without calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击手机返回按钮事件
            if(getPageLastUrl()){
                finishAty();
                return true;
            }
            return WebViewX5Utils.webCanGoBack(WebLinkActivity.this, mBinding.webView);
        }
        return false;
    }

    private void initLocation(final int type) {
        // Location runs only after the permission request succeeds. Type 0 reloads the page once a
        // fix arrives or setup fails, and type 1 replies to the page's getLocation.
        PermissionUtils.getInstance(mContext)
                .requestLocationForJsSdk(new PermissionUtils.PermissionResultListener() {
                    @Override
                    public void onSuccess() {
                        try {
                            // The two privacy calls come before the client is built, since the
                            // constructor can throw; any exception lands in the catch below.
                            AMapLocationClient.updatePrivacyAgree(mContext, true);
                            AMapLocationClient.updatePrivacyShow(mContext, true, true);
                            //初始化定位
                            if (mLocationClient != null) {
                                // An earlier client is destroyed first, so repeated getLocation
                                // calls do not leave several clients running.
                                mLocationClient.onDestroy();
                            }
                            mLocationClient = new AMapLocationClient(getApplicationContext());
                            //设置定位回调监听
                            mLocationClient.setLocationListener(new AMapLocationListener() {
                                @Override
                                public void onLocationChanged(AMapLocation amapLocation) {
                                    if (amapLocation != null) {
                                        latitude = String.valueOf(amapLocation.getLatitude());
                                        longitude = String.valueOf(amapLocation.getLongitude());
                                        adCode=amapLocation.getAdCode();
                                        // Stops after the first non-null fix, so each request
                                        // yields one reply; a null location produces no reply.
                                        mLocationClient.stopLocation();
                                        if (type == 0) {
                                            loadUrl();
                                        } else if (type == 1) {
                                            // Removes any code and msg left by earlier failures so
                                            // the success reply carries the coordinates, though
                                            // other keys left in the shared map are still sent.
                                            mapJson.remove("code");
                                            mapJson.remove("msg");
                                            mapJson.put("longitude", String.valueOf(longitude));
                                            mapJson.put("latitude", String.valueOf(latitude));
                                            String info = Utils.mapToJson(mapJson);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Here the JSON is wrapped in single quotes, so the
                                                    // page receives it as a string.
                                                    mBinding.webView.loadUrl("javascript:labor.getLocation.success('" + info + "')");
                                                }
                                            });
                                        }
                                    }
                                }
                            });

                            //初始化AMapLocationClientOption对象
                            mLocationOption = new AMapLocationClientOption();
                            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
                            if (mLocationClient != null) {
                                //给定位客户端对象设置定位参数
                                mLocationClient.setLocationOption(mLocationOption);
                                //启动定位
                                mLocationClient.stopLocation();
                                mLocationClient.startLocation();
                            }
                        } catch (Exception e) {
                            // A setup failure for a page request is reported as a missing location
                            // permission; for type 0 the page is loaded anyway.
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
                        // A permission refusal for type 0 sends nothing and does not load the
                        // page.
                        if (type == 1) {
                            mapJson.put("code", CommonCode.JsSdk.E_NO_LOCATION_PERMISSION.getCode());
                            mapJson.put("msg", CommonCode.JsSdk.E_NO_LOCATION_PERMISSION.getMsg());
                            String info = Utils.mapToJson(mapJson);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.webView.loadUrl("javascript:labor.getLocation.fail('" + info + "')");
                                }
                            });
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser must still answer the callback with null, or the WebView will not
        // open another chooser; other result codes leave it pending.
        if (requestCode == REQUEST_CHOOSE_FILE || requestCode == REQUEST_CHOOSE_PICTURE) {
            if (resultCode == RESULT_OK) {
                if (null == mChooseValueCallBack) return;
                onActivityResultAboveL(requestCode, data);
            } else if (resultCode == RESULT_CANCELED) {
                if (null != mChooseValueCallBack) {
                    mChooseValueCallBack.onReceiveValue(null);
                    mChooseValueCallBack = null;
                }
            }
        }
    }

    private void assignViews() {
        // Remote contents debugging is switched on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);//调试包开启调试模式
        CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.webView, true);
        // 支持垂直滚动条
        mBinding.webView.setVerticalScrollBarEnabled(true);
        // 支持水平滚动条
        mBinding.webView.setHorizontalScrollBarEnabled(true);

        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // redirect_url is read from the query and becomes an empty string when it is
                // absent.
                String redirect_url = StringUtil.isEmptyConvert(Utils.getValueByName(url, "redirect_url"));
                if (url.startsWith(URL_STARTSWITH_HTTP) || url.startsWith(URL_STARTSWITH_HTTPS) || url.startsWith(URL_STARTSWITH_WECHAT) || url.contains(URL_STARTSWITH_PLATFORMAPI)) {
                    if (url.contains(URL_STARTSWITH_PLATFORMAPI) || url.startsWith(URL_STARTSWITH_WECHAT)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else if (url.startsWith("https://wx.tenpay.com")) {

                        Map<String, String> header = new HashMap<>();
                        try {
                            // The Referer is the host of the decoded redirect_url; if decoding
                            // fails the header map stays empty and the URL loads without it.
                            header.put("Referer", WebViewX5Utils.getHostName(URLDecoder.decode(redirect_url, "UTF-8")));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        webView.loadUrl(url, header);
                    } else {
                        webView.loadUrl(url);
                    }
                } else {
                    //处理非http 和https协议开头的链接
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the skeleton and its list once the page finishes; onProgressChanged also
                // hides the list at 100.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                mBinding.loadRecyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Returning a 1x1 bitmap, which createBitmap leaves transparent, stands in for the
                // default video poster.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // A request with no resources is granted as is. When the first resource is video
                // capture, the camera grant depends on the app's camera permission result.
                if (request.getResources().length < 1) {
                    request.grant(request.getResources());
                } else {
                    if (request.getResources()[0].contains("VIDEO_CAPTURE")) {
                        PermissionUtils.getInstance(mContext)
                                .requestCameraForQrCode(new PermissionUtils.PermissionResultListener() {
                                    @Override
                                    public void onSuccess() {
                                        request.grant(request.getResources());
                                    }

                                    @Override
                                    public void onFail() {
                                        // On refusal a dialog explains the need; both buttons deny
                                        // the page's request, and confirm also opens the app's
                                        // settings. setCancelable(false) forces one of the two
                                        // buttons.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                        builder.setTitle("温馨提示")
                                                .setMessage("为了使用摄像头，我们需要申请您设备的相机权限以便打开或关闭摄像头。")
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        request.deny();
                                                        PermissionUtils.getInstance(mContext)
                                                                .toSelfSetting();
                                                    }
                                                })
                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        request.deny();
                                                    }
                                                });
                                        builder.create();
                                        builder.setCancelable(false);
                                        builder.show();
                                    }
                                });
                    }
                }
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mBinding.loadRecyclerView.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                System.out.println("-----" + title);
                System.out.println("=====" + view.getUrl());
                if(H5Title) {
                    if (!title.startsWith("http://") && !title.startsWith("https://")) {
                        mBinding.tvTitle.setText(title);
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                // Returning true means this code must answer filePathCallback itself. The dialog
                // offers a file manager at position 0 and the album at position 1.
                mChooseValueCallBack = filePathCallback;
                List<ListBottomDialog.ListDialogItemBean> listBeans = new ArrayList<>();
                ListBottomDialog.ListDialogItemBean bean = new ListBottomDialog.ListDialogItemBean();
                bean.setText("文件管理");
                listBeans.add(bean);
                ListBottomDialog.ListDialogItemBean bean1 = new ListBottomDialog.ListDialogItemBean();
                bean1.setText("相册");
                listBeans.add(bean1);
                // An existing dialog is shown again with its old listener; the field is nulled on
                // each choice or cancel, so the next chooser usually builds a fresh one.
                if (listBottomDialog != null) {
                    listBottomDialog.show();
                } else {
                    listBottomDialog = ListBottomDialog.show(mContext, false, listBeans);
                    listBottomDialog.setOnItemClickListener(new ListBottomDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(ListBottomDialog dialog, BaseQuickAdapter adapter, View view, int position) {
                            if (position == 0) {
                                dialog.dismiss();
                                listBottomDialog = null;
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");
                                startActivityForResult(Intent.createChooser(intent, "File Browser"), REQUEST_CHOOSE_FILE);
                            } else if (position == 1) {
                                dialog.dismiss();
                                listBottomDialog = null;
                                PictureSelectorUtils.getInstance().openAlbumOfAll(WebLinkActivity.this, 9, false, REQUEST_CHOOSE_PICTURE);
                            } else {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onClickCancel() {
                            listBottomDialog = null;
                            // Cancelling the sheet answers the page with null so the WebView can
                            // offer the chooser again.
                            if (null != mChooseValueCallBack) {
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
                // Location is granted only to origins that pass isTrustedUrl, and the last
                // argument false means the decision is not remembered.
                callback.invoke(origin, isTrustedUrl(origin), false);
            }

            /** video is playing or end **/
            private View mCustomView;
            private WebChromeClient.CustomViewCallback mCustomViewCallback;

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // If a custom view is already showing, the new one is refused by calling its
                // callback at once.
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                mCustomView = view;
                mBinding.frameLayout.addView(mCustomView);// 全屏显示加载的VideoView
                mCustomViewCallback = callback;
                mBinding.webView.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                // The WebView is made visible first, so it returns even when no custom view was
                // recorded.
                mBinding.webView.setVisibility(View.VISIBLE);// 恢复加载的webview
                if (mCustomView == null) {
                    return;
                }
                mCustomView.setVisibility(View.GONE);
                mBinding.frameLayout.removeView(mCustomView);
                // The callback is told the view is gone before orientation returns to portrait.
                mCustomViewCallback.onCustomViewHidden();
                mCustomView = null;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置屏幕模式
                super.onHideCustomView();
            }
        });

        mBinding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                //交给系统打开下载链接
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });
    }

    private void onActivityResultAboveL(int requestCode, Intent data) {
        if (null == mChooseValueCallBack) return;

        // results stays null when nothing was picked, which tells the WebView the chooser was
        // cancelled.
        Uri[] results = null;
        if (requestCode == REQUEST_CHOOSE_PICTURE) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            results = new Uri[result.size()];
            for (int i = 0; i < result.size(); i++) {
                // Picked paths are turned into content URIs unless they already are one; for
                // example three picked images give a three-element array, one URI per picture in
                // pick order.
                if (!result.get(i).getPath().startsWith("content://")) {
                    results[i] = WebViewX5Utils.getImageContentUri(mContext, new File(result.get(i).getPath()));
                } else {
                    results[i] = Uri.parse(result.get(i).getPath());
                }
            }
        } else if (requestCode == REQUEST_CHOOSE_FILE && null != data) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            // For several picked files the clip data fills the array; a non-null data string then
            // replaces it with a single URI.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }

        // The callback is answered exactly once here and then cleared, so a later chooser starts
        // from a new callback.
        mChooseValueCallBack.onReceiveValue(results);
        mChooseValueCallBack = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbMessage event) {
        // Only the "31004" message is handled. Users whose stored cert level is above zero reload
        // the page when logged in; anyone else sees the authentication dialog.
        if ("31004".equals(event.getMsg())) {
            if (Integer.parseInt(UserInfoManager.getCertLevel(mContext)) > 0) {
                if (UserInfoManager.getLoginState(mContext)) {
                    loadUrl();
                }
            } else {
                showAuthenticationDialog();
            }
        }
    }

    private void showAuthenticationDialog() {
        // Only one dialog exists at a time; both buttons clear the field so a later event can
        // build a new one.
        if (normalMessageDialog == null) {
            NormalMessageDialog builder = new NormalMessageDialog(mContext);
            builder.setTitle("温馨提示");
            builder.setMessage("申请成为工会会员,可享受更多权益!");
            builder.setConfirmButton("立即申请", R.color.theme_color, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    normalMessageDialog = null;
                    // Confirming switches this page to the membership certification link and
                    // retitles it before reloading.
                    link = SpDataManager.getInstance().getMemberCertificationLink();
                    mBinding.tvTitle.setText("入会申请");
                    loadUrl();
                }
            });
            builder.setCancelButton("稍后再说", R.color.blue_0070f9, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    normalMessageDialog = null;
                    if (UserInfoManager.getLoginState(mContext)) {
                        loadUrl();
                    }
                }
            });
            // The flag is stored when the dialog appears, before the user picks either button.
            UserInfoManager.setRenZheng(mContext, true);
            normalMessageDialog = builder.create(R.style.dialog_message_normal_white);
            normalMessageDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.webView.onResume();
        // JavaScript is switched on again on every resume, so the bridge keeps working after the
        // page comes back.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.webView.onPause();
        mBinding.webView.getSettings().setLightTouchEnabled(false);
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            // The WebView is destroyed and the location client released before super.onDestroy,
            // and the EventBus registration is dropped last.
            mBinding.webView.destroy();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
