/*
 * Runs the launch screen, which shows a fade-in/fade-out animation and a skip label that counts
 * down once per timer tick. On a launch where the privacy policy is already accepted, init()
 * starts the push-client poll and the four config requests straight away, and the countdown alone
 * leaves for MainActivity. On a first launch, the countdown ends in the privacy dialog instead.
 * Accepting it starts the same requests. Each LiveData observer in initObserve() then sets its
 * finished flag, and whichever one sees the other three flags set moves on through finishToMain().
 */
package com.caldanor.labor.hbgh.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.hutool.crypto.digest.MD5;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.BlackToastStyle;
import com.igexin.sdk.PushManager;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.net.DataResult;

import com.caldanor.labor.base.storage.manager.AppSettingManager;
import com.caldanor.labor.base.storage.manager.SpDataManager;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.AppConfig;
import com.caldanor.labor.base.utils.SPUtils;
import com.caldanor.labor.base.utils.ScheduleJob;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.CommonData;
import com.caldanor.labor.common.ResultCode;
import com.caldanor.labor.common.viewmodel.CommonViewModel;
import com.caldanor.labor.hbgh.PrivacyDialog;
import com.caldanor.labor.hbgh.R;
import com.caldanor.labor.hbgh.databinding.ActivitySplashBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.common.util.RuningAcitvityUtil;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import okhttp3.logging.HttpLoggingInterceptor;

import rxhttp.RxHttpPlugins;

public class SplashActivity extends AppActivity<ActivitySplashBinding> {


    /**
     * Countdown value in ticks, shown in the skip label; schedule() decrements it down to 0.
     */
    private long splashTime = 3;

    /**
     * Created in startAnimate() and stopped by the skip click, by the countdown reaching 0 and in
     * onDestroy().
     */
    private ScheduleJob skipTimer;
    /**
     * Set when the countdown ends while the fragment manager's state is saved, so that onResume()
     * shows the privacy dialog later.
     */
    private boolean pendingPrivacyDialog;
    /**
     * True until the privacy policy is accepted. It is not reset after agreeing, so on that launch
     * the observers, not the timer, lead to MainActivity.
     */
    private boolean isFirstOpen = true;
    private CommonViewModel commonViewModel;
    /**
     * Each flag is set by its own observer. On a first launch, the observer that finds the other
     * three already set triggers navigation.
     */
    private boolean moduleConfigFinished;
    private boolean siteDataFinished;
    private boolean allModuleFinished;
    private boolean globalConfigFinished;

    /**
     * Polls for the push client id; created only when the stored app version differs from
     * Constant.APP_VERSION, and nulled once the id arrives or in onDestroy().
     */
    public ScheduledExecutorService mScheduledExecutorService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        init();
    }

    /**
     * The window flags and hidden bars are set before super.onCreate, so the splash is fullscreen
     * from its first frame.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置该SplashActivity全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        super.onCreate(savedInstanceState);
    }

    private void init() {
        // When another activity already sits below this one and the launcher relaunched the app,
        // this extra copy closes so the running task is kept.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        // Read before startAnimate(), which uses it to hide the skip label and to choose between
        // dialog and navigation.
        isFirstOpen = !AppSettingManager.isAgreePrivacyPolicy(mContext);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);

        initSDK();
        initObserve();

        // Skipping stops the countdown first so that schedule() cannot call finishToMain() a
        // second time.
        mBinding.tvSkip.setOnClickListener(view -> {
            skipTimer.stop();
            finishToMain();
        });
        startAnimate();
        // On a first launch no network work or push setup starts until the user agrees in the
        // privacy dialog.
        if (!isFirstOpen) {
            getConfig();
        }
    }

    /**
     * The four requests run in parallel; their results come back only through the observers
     * registered in initObserve().
     */
    private void getConfig() {
        initGeTui();
        getGlobalConfig();
        getModuleConfig();
        getSiteData();
        getAllModule();

    }

    private void startAnimate() {

        if (isFirstOpen) {
            mBinding.tvSkip.setVisibility(View.GONE);
        } else {
            mBinding.tvSkip.setVisibility(View.VISIBLE);
        }

        // With splashTime 3, calls one to three lower it to 2, 1 and 0. The fourth call finds 0,
        // stops the timer and either navigates or shows the privacy dialog. Every call then
        // refreshes the label, which ends at "跳过(0)".
        skipTimer = new ScheduleJob(1000, new ScheduleJob.Listener() {
            @Override
            public void schedule() {
                if (splashTime > 0) {
                    splashTime--;
                } else {
                    skipTimer.stop();
                    if (!isFirstOpen) {
                        finishToMain();
                    } else {
                        // UI work is posted with runOnUiThread so it runs on the main thread
                        // whatever thread ScheduleJob calls from.
                        runOnUiThread(() -> {
                            // A fragment-based dialog is not shown after state is saved; the flag
                            // hands the work to onResume().
                            if (getSupportFragmentManager().isStateSaved()) {
                                pendingPrivacyDialog = true;
                            } else {
                                showPrivateWebDialog();
                            }
                        });
                    }
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvSkip.setText("跳过" + "(" + splashTime + ")");
                    }
                });
            }
        });
        skipTimer.start();

        // One view fades out over 1500 ms while the other fades in over 2000 ms; fillAfter keeps
        // the final alpha once each animation ends.
        AlphaAnimation splashAnimationIn = new AlphaAnimation(1f, 0f);
        splashAnimationIn.setDuration(1500);
        splashAnimationIn.setFillAfter(true);

        AlphaAnimation splashAnimationOut = new AlphaAnimation(0f, 1f);
        splashAnimationOut.setDuration(2000);
        splashAnimationOut.setFillAfter(true);

        mBinding.splashViewIn.startAnimation(splashAnimationIn);
        mBinding.splashViewOut.startAnimation(splashAnimationOut);

        splashAnimationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initGeTui() {
        PushManager.getInstance().initialize(this);
        // The client-id poll and device registration run only when the stored latest app version
        // differs from Constant.APP_VERSION.
        if (!StringUtil.isEqual(AppSettingManager.getLatestAppVersion(mContext), Constant.APP_VERSION)) {
            mScheduledExecutorService = new ScheduledThreadPoolExecutor(6);
            // Checks for a client id every 500 ms starting at once. The first non-empty id is
            // stored, the executor is shut down and the device is registered, so registration
            // happens once per poll.
            mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    String cId = PushManager.getInstance().getClientid(mContext);
                    if (!StringUtil.isEmpty(cId)) {
                        AppSettingManager.setPushGtClientId(mContext, cId);
                        if (mScheduledExecutorService != null) {
                            mScheduledExecutorService.shutdownNow();
                        }
                        mScheduledExecutorService = null;
                        deviceRegister();
                    }
                }
            }, 0, 500, TimeUnit.MILLISECONDS);
        }
    }

    private void deviceRegister() {
        long timestamp = System.currentTimeMillis();
        // Builds a query of the form "?timestamp=T&digest=H", where H is the MD5 hex of T followed
        // by a constant string, so the digest changes with every request time.
        String apiStr = "?timestamp=" + timestamp + "&digest=" + MD5.create().digestHex(timestamp + "{YOUR_APP_SECRET}");
        commonViewModel.performDeviceRegister(apiStr, Constant.APP_VERSION);
    }

    /**
     * 获取全局配置
     */
    private void getGlobalConfig() {
        commonViewModel.getGlobalConfig();
    }

    /**
     * 获取模块配置
     */
    private void getModuleConfig() {
        // Uses the stored checked labor code when it is non-empty, otherwise
        // Constant.BASIC_LABOR_CODE. getAllModule() picks its code the same way.
        String member_type_code = "";
        if (!StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(mContext))) {
            member_type_code = UserInfoManager.getCheckLaborCode(mContext);
        } else {
            member_type_code = Constant.BASIC_LABOR_CODE;
        }
        commonViewModel.getModuleConfig(member_type_code);
    }

    /**
     * 获取site数据
     */
    private void getSiteData() {
        commonViewModel.getSiteConfig();
    }

    private void getAllModule() {
        // The previously stored module data is sent with the request; the result arrives in the
        // allModuleData observer.
        String hisModuleData = SpDataManager.getInstance().getModuleData();
        String member_type_code = "";
        if (!StringUtil.isEmpty(UserInfoManager.getCheckLaborCode(mContext))) {
            member_type_code = UserInfoManager.getCheckLaborCode(mContext);
        } else {
            member_type_code = Constant.BASIC_LABOR_CODE;
        }
        commonViewModel.getAllModuleData(member_type_code, hisModuleData);
    }

    public void initObserve() {

        // Every observer shows the message on an API error but still sets its finished flag, so a
        // failed request does not block moving on.
        commonViewModel.globalConfig.observe(this, new Observer<CommonData>() {
            @Override
            public void onChanged(CommonData commonData) {
                if (commonData.getCode() == ResultCode.API_ERROR) {
                    ToastUtils.show(commonData.getMsg());
                }
                globalConfigFinished = true;
                if (isFirstOpen && allModuleFinished && moduleConfigFinished && siteDataFinished) {
                    finishToMain();
                }
            }
        });

        commonViewModel.deviceRegResult.observe(this, new Observer<CommonData>() {
            @Override
            public void onChanged(CommonData commonData) {
                if (commonData.getCode() == ResultCode.API_ERROR) {
                    ToastUtils.show(commonData.getMsg());
                }
                // This observer sets no flag of its own; it navigates only if all four config
                // flags are already set on a first launch.
                if (isFirstOpen && allModuleFinished && globalConfigFinished && moduleConfigFinished && siteDataFinished) {
                    finishToMain();
                }
            }
        });

        commonViewModel.moduleConfig.observe(this, new Observer<CommonData>() {
            @Override
            public void onChanged(CommonData commonData) {
                if (commonData.getCode() == ResultCode.API_ERROR) {
                    ToastUtils.show(commonData.getMsg());
                }
                moduleConfigFinished = true;
                if (isFirstOpen && allModuleFinished && globalConfigFinished && siteDataFinished) {
                    finishToMain();
                }
            }
        });

        commonViewModel.siteConfig.observe(this, new Observer<CommonData>() {
            @Override
            public void onChanged(CommonData commonData) {
                if (commonData.getCode() == ResultCode.API_ERROR) {
                    ToastUtils.show(commonData.getMsg());
                }
                siteDataFinished = true;
                if (isFirstOpen && allModuleFinished && globalConfigFinished && moduleConfigFinished) {
                    finishToMain();
                }
            }
        });

        commonViewModel.allModuleData.observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                String data = result.getResult();
                // A null result, for example unparseable JSON, skips both storage and the toast,
                // but the flag below is still set.
                MainFragmentBean mainFragmentBean = GsonHelper.getInstance().convert(data, MainFragmentBean.class);
                if (mainFragmentBean != null) {
                    // On "P00000" the sign and the raw JSON are saved to preferences, and the JSON
                    // is parsed again to find the certification links.
                    if ("P00000".equals(mainFragmentBean.getCode())) {
                        SPUtils.put(mContext, "APP_SIGN_MODULE_DATA", mainFragmentBean.getSign());
                        SPUtils.put(mContext, "APP_HISTORY_MODULE_DATA", data);
                        MainFragmentBean localBean = GsonHelper.getInstance().convert(data, MainFragmentBean.class);
                        if (localBean != null && "P00000".equals(localBean.getCode())) {
                            MainFragmentBean.DataBean mainData = localBean.getData();
                            List<MainFragmentBean.DataBean.CommonAppModBean> common_app_mod = mainData.getCommon_app_mod();
                            List<MainFragmentBean.DataBean.CommonAppModBean> my_app_mod = mainData.getMy_app_mod();
                            List<MainFragmentBean.DataBean.CommonAppModBean> nearby_mod = mainData.getNearby_mod();

                            // The three lists are scanned in order common, my, nearby. Each
                            // "Member_Certification" match overwrites the saved link, so the last
                            // match found wins.
                            if (common_app_mod != null && !common_app_mod.isEmpty()) {
                                for (int i = 0; i < common_app_mod.size(); i++) {
                                    if (common_app_mod.get(i).getAppCode().equals("Member_Certification")){
                                        SpDataManager.getInstance().saveMemberCertificationLink(common_app_mod.get(i).getAppLink());
                                    }
                                }
                            }

                            if (my_app_mod != null && !my_app_mod.isEmpty()) {
                                for (int i = 0; i < my_app_mod.size(); i++) {
                                    if (my_app_mod.get(i).getAppCode().equals("Member_Certification")){
                                        SpDataManager.getInstance().saveMemberCertificationLink(my_app_mod.get(i).getAppLink());
                                    }
                                }
                            }

                            if (nearby_mod != null && !nearby_mod.isEmpty()) {
                                for (int i = 0; i < nearby_mod.size(); i++) {
                                    if (nearby_mod.get(i).getAppCode().equals("Member_Certification")){
                                        SpDataManager.getInstance().saveMemberCertificationLink(nearby_mod.get(i).getAppLink());
                                    }
                                }
                            }

                        }
                    } else {
                        // Any other code shows its message, except "S10021", which is passed over
                        // without a toast.
                        if(!"S10021".equals(mainFragmentBean.getCode())){
                            ToastUtils.show(mainFragmentBean.getMsg());
                        }
                    }
                }

                allModuleFinished = true;
                if (isFirstOpen && globalConfigFinished && moduleConfigFinished && siteDataFinished) {
                    finishToMain();
                }
            }

        });
    }

    /**
     * 初始化三方SDK
     */
    private void initSDK() {
        // Setup runs only when RuningAcitvityUtil.getAppName returns this package name.
        if (RuningAcitvityUtil.getAppName(getBaseContext()).equals("com.caldanor.labor.hbgh")) {
            ToastUtils.init(BaseApplication.instance(), new BlackToastStyle());
            AppSettingManager.setUserAgent(this, getUserAgent());
            SpDataManager.getInstance().init(getApplicationContext());
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
                return new ClassicsHeader(context);
            });

            SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            });

            SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
                //开启越界滑动
                layout.setEnableHeaderTranslationContent(true);
                layout.setEnableFooterTranslationContent(true);
                layout.setEnableFooterFollowWhenNoMoreData(true);
                layout.setEnableLoadMoreWhenContentNotFull(false);
                layout.setEnableOverScrollDrag(false);
            });

            //网络请求配置
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);

            // The SynchronousQueue holds no tasks, so each call either gets an idle thread or
            // starts a new one, up to 128 threads kept alive for 60 s.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 128, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<>(), Util.threadFactory("OkHttp Dispatcher", false));

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .dispatcher(new Dispatcher(executor))
                    .connectionPool(new ConnectionPool(8, 5, TimeUnit.MINUTES))
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .build();
            // The dispatcher then allows at most 64 running calls in total and 64 per host.
            okHttpClient.dispatcher().setMaxRequests(64);
            okHttpClient.dispatcher().setMaxRequestsPerHost(64);
            RxHttpPlugins
                    .init(okHttpClient)
                    .setDebug(AppConfig.isDebug(), true);
        }
    }

    /**
     * The result is the WebView default user agent, or the http.agent system property if that call
     * throws, with every control and non-ASCII character escaped.
     */
    private static String getUserAgent() {
        String userAgent = "";
        /*获取 WebView 默认的 UA 字符串，失败时使用系统 http.agent*/
        try {
            userAgent = WebSettings.getDefaultUserAgent(BaseApplication.instance());
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= 31 || c >= 127) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }


    private Dialog dialog;

    private PrivacyDialog privacyDialog;

    private SpannableString getClickableSpan() {
        String noticeStart = "如果您不同意个人隐私保护提示，我们将无法为您提供";
        String appName = getString(R.string.app_name);
        String noticeEnd = "App完整的功能，您可以选择使用仅浏览模式，此模式下需要网络访问、网络环境检测权限。";

        String text = noticeStart + appName + noticeEnd;

        SpannableString spannable = new SpannableString(text);
        // “个人隐私保护提示”所在区间
        int start = 6;
        // These indices are hard-coded against noticeStart and must be moved if that text changes.
        int end = 14;

        spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置单击事件
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Tapping the highlighted words closes this dialog and opens the full privacy
                // dialog again. A new instance is made because privacyDialog was set to null.
                dialog.dismiss();
                showPrivateWebDialog();
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(
                new ForegroundColorSpan(Utils.getColor(mContext, R.color.theme_color)),
                start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }


    private void showPrivateWebDialog() {
        // The null check keeps a second privacy dialog from opening while one is showing.
        if (privacyDialog == null) {
            privacyDialog = new PrivacyDialog();
            privacyDialog.setOnFinishListener(new PrivacyDialog.OnFinishListener() {
                @Override
                public void finish() {
                    // The finish path opens a fallback dialog offering "同意并继续" (agree) or "仅浏览"
                    // (browse only). It cannot be dismissed by back or by tapping outside.
                    privacyDialog = null;
                    dialog = new Dialog(mContext, R.style.dialog_normal);
                    View view = View.inflate(mContext, R.layout.dialog_normal_message_left, null);
                    dialog.setContentView(view);

                    TextView tvMessage = dialog.findViewById(R.id.tvMessage);
                    TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);
                    TextView tvCancel = dialog.findViewById(R.id.tvCancel);
                    tvMessage.setText(getClickableSpan());
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    tvConfirm.setText("同意并继续");
                    tvConfirm.setTextColor(Utils.getColor(mContext, R.color.red_f13232));
                    tvCancel.setText("仅浏览");
                    tvCancel.setTextColor(Utils.getColor(mContext, R.color.gray_666666));

                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);

                    dialog.show();

                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            AppSettingManager.setAgreePrivacyPolicy(mContext, true);
                            // Agreeing saves consent and starts the config requests. isFirstOpen
                            // stays true, so the observers lead to MainActivity.
                            getConfig();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Browse-only saves no consent, so the next launch asks again.
                            finishAty();
                            startAty(BrowseActivity.class);
                        }
                    });
                }
            });
            privacyDialog.setOnAgreeListener(new PrivacyDialog.OnAgreeListener() {
                @Override
                public void agree() {
                    privacyDialog.dismiss();
                    privacyDialog = null;
                    AppSettingManager.setAgreePrivacyPolicy(mContext, true);
                    getConfig();
                }
            });
            privacyDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void finishToMain() {
        // The config and device-registration observers can each be the last to answer: only the
        // first one leaves for the main screen.
        if (isFinishing()) {
            return;
        }
        startAty(MainActivity.class);
        finishAty();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the dialog that was deferred while state was saved; the flag is cleared first so
        // it shows once.
        if (pendingPrivacyDialog) {
            pendingPrivacyDialog = false;
            showPrivateWebDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (skipTimer != null) {
            skipTimer.stop();
        }
        // The field is copied to a local first because the polling task sets it to null from its
        // own thread.
        ScheduledExecutorService executorService = mScheduledExecutorService;
        if (executorService != null) {
            executorService.shutdownNow();
            mScheduledExecutorService = null;
        }
    }


}
