/*
 * Shows a loading screen for a uni mini-program, downloads its .wgt package, then extracts and
 * opens it through DCUniMPSDK. Package info comes either from a server query (when needDownload is
 * set) or from the bean passed in the intent. Both paths meet in download(). download() checks
 * storage and then saves the file through DownloadUtils. The download callback opens the package
 * at once if the activity is in the foreground; otherwise it parks the path until onResume. fPath,
 * taken from the app link, names the file and identifies the mini-program during extraction,
 * opening and caching.
 */
package com.caldanor.labor.common.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.activity.AppActivity;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.bean.UniUpdateBean;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.util.DBVisitUtils;
import com.caldanor.labor.base.utils.DownloadUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.common.R;
import com.caldanor.labor.common.databinding.ActivityUniAppLoadingBinding;
import com.caldanor.labor.common.viewmodel.CommonViewModel;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPOnCapsuleCloseButtontCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UniAppLoadingActivity extends AppActivity<ActivityUniAppLoadingBinding> {

    /**
     * ARouter fills these fields, but onCreate reads them again straight from the intent, so those
     * later values are the ones used.
     */
    @Autowired(name = "uniApp")
    MainFragmentBean.DataBean.CommonAppModBean uniApp;
    @Autowired(name = "uniUpdateApp")
    UniUpdateBean uniUpdateApp;
    @Autowired
    boolean needDownload = false;
    @Autowired(name = "appPath")
    String appPath;
    @Autowired(name = "appParam")
    String appParam;
    private CommonViewModel homeViewModel;
    /**
     * Mini-program id taken from the app link; it is both the download file name stem and the id
     * passed to the SDK.
     */
    private String fPath = "";

    private Activity self;

    private IUniMP currUniMp;//当前打开的uniMP应用

    /**
     * Updated in onResume and onPause; it decides whether a finished download opens immediately or
     * waits.
     */
    private boolean isFront = false;//当前应用是否处于前台

    /**
     * Set just before a download starts, so its version number can be stored once the file
     * arrives.
     */
    private UniUpdateBean downloadBean;

    /**
     * Holds a downloaded package path that arrived while in the background; onResume consumes it.
     */
    private String pendingWgtPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        self = this;
        Typeface iconfont = Typeface.createFromAsset(getAssets(), "fonts/dcloud_iconfont.ttf");
        mBinding.ivCapsuleMore.setText("\ue606");
        mBinding.ivCapsuleMore.setTypeface(iconfont);
        mBinding.ivCapsuleClose.setText("\ue650");
        mBinding.ivCapsuleClose.setTypeface(iconfont);
        // Read again after injection: a missing needDownload becomes false and missing strings
        // become null.
        uniApp = (MainFragmentBean.DataBean.CommonAppModBean) this.getIntent().getSerializableExtra("uniApp");
        uniUpdateApp = (UniUpdateBean) this.getIntent().getSerializableExtra("uniUpdateApp");
        this.needDownload = this.getIntent().getBooleanExtra("needDownload", false);
        appPath = this.getIntent().getStringExtra("appPath");
        appParam = this.getIntent().getStringExtra("appParam");
        // uniApp must be present here, since its logo, name and link are used without a null
        // check.
        Glide.with(this).load(uniApp.getLogo()).into(mBinding.ivLogo);
        mBinding.tvAppName.setText(uniApp.getAppName());
        fPath = uniApp.getAppLink();//appId

        // Closes a running mini-program, if any, before finishing with the exit animation.
        mBinding.ivCapsuleClose.setOnClickListener(view -> {
            if (currUniMp != null && currUniMp.isRuning()) {
                currUniMp.closeUniMP();
            }
            finish();
            overridePendingTransition(R.anim.uni_loading_nothing, R.anim.uni_loading_exit);
        });

        mBinding.ivCapsuleMore.setOnClickListener(view -> {
            ToastUtils.show("应用正在加载...");
        });

        // With needDownload the update info is fetched by app code; otherwise the passed
        // uniUpdateApp is downloaded directly.
        if (needDownload) {
            homeViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
            homeViewModel.judgeUni.observe(this, new Observer<DataResult<String>>() {
                @Override
                public void onChanged(DataResult<String> stringDataResult) {
                    if (stringDataResult.getResponseStatus().isSuccess()) {
                        String info = stringDataResult.getResult();
                        // Responses without "code" are ignored. Only "P00000" with a bean that
                        // converts starts a download; every other case shows the server's msg.
                        if (info.contains("code")) {
                            JSONObject j = JSONObject.parseObject(info);
                            if (StringUtil.isEqual(j.getString("code"), "P00000")) {
                                UniUpdateBean uBean = GsonHelper.getInstance().convert(info, UniUpdateBean.class);
                                if (uBean != null) {
                                    download(uBean);
                                } else {
                                    ToastUtils.show(j.getString("msg"));
                                }
                            } else {
                                ToastUtils.show(j.getString("msg"));
                            }
                        }
                    } else {
                        ToastUtils.show(stringDataResult.getResponseStatus().getResponseMessage());
                    }
                }
            });
            // The result arrives through the judgeUni observer registered above.
            homeViewModel.getJudgeUni(uniApp.getAppCode(), 0);
        } else {
            download(uniUpdateApp);
        }

        // When the SDK's capsule close button is pressed, the cached instance for that appId is
        // dropped before closing and finishing.
        DCUniMPSDK.getInstance().setCapsuleCloseButtonClickCallBack(new IDCUniMPOnCapsuleCloseButtontCallBack() {
            @Override
            public void closeButtonClicked(String appId) {
                BaseApplication.instance().removeUniMpCaches(appId);
                if (currUniMp != null && currUniMp.isRuning()) {
                    currUniMp.closeUniMP();
                }
                finishAty();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uni_app_loading;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
        // Cleared before opening so that a later resume cannot open the same package twice.
        if (pendingWgtPath != null) {
            String p = pendingWgtPath;
            pendingWgtPath = null;
            openUni(p);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    /**
     * An empty package link does nothing, leaving the loading screen shown. Unmounted storage or
     * too little space toasts and finishes.
     */
    private void download(UniUpdateBean uniBean) {
        if (StringUtil.isNotEmpty(uniBean.getData().getPackageLink())) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                if (checkFreeSpace()) {
                    downloadBean = uniBean;
                    downFile(uniBean.getData().getPackageLink());
                } else {
                    ToastUtils.show("存储空间不足");
                    finish();
                }
            } else {
                ToastUtils.show("您的SD卡不能存储");
                finish();
            }
        }
    }

    public static boolean checkFreeSpace() {
        // The threshold is 1024 * 3 * 1024 = 3,145,728 bytes, and free space must be strictly
        // greater.
        return getSdFreeSpace() > 1024 * 3 * 1024;// 约3M
    }

    public static long getSdFreeSpace() {
        // 取得SD卡文件路径
        File path = Environment.getExternalStorageDirectory();
        StatFs sf = new StatFs(path.getPath());
        // 获取单个数据块的大小(Byte)
        long blockSize = sf.getBlockSizeLong();
        // 空闲的数据块的数量
        long availableBlocks = sf.getAvailableBlocksLong();
        // 返回SD卡空闲大小
        return (availableBlocks * blockSize); // 单位Byte
    }

    private void downFile(String url) {
        // The file is saved as fPath plus ".wgt"; for an id "abc" the name is "abc.wgt".
        DownloadUtils.get().download(url, fPath + ".wgt", uniApp.getAppName(), new DownloadUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file, String moduleName) {
                Log.d("onDownloadSuccess==", "");
                // The version is recorded against the app code before the package is opened.
                if (downloadBean != null) {
                    DBVisitUtils.insertUniVersion(uniApp.getAppCode(), downloadBean.getData().getVersionSn());
                }
                // The callback is moved to the UI thread. The isFront check decides between
                // opening now and deferring to onResume.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFront) openUni(file.getPath());
                        else pendingWgtPath = file.getPath();
                    }
                });
            }

            @Override
            public void onDownloading(final int progress, String moduleName) {
                Log.d("onDownloading==", "" + progress);
            }

            @Override
            public void onDownloadFailed(Exception e, String moduleName) {
                // Any download failure ends the activity after a toast.
                ToastUtils.show("小程序启动失败，请重试!");
                finish();
            }
        });
    }

    /**
     * Moves the percentage label to follow the progress bar while keeping it on screen.
     */
    public void setPos() {
        Display display = getWindowManager().getDefaultDisplay();
        int w = display.getWidth();
        Log.e("w=====", "" + w);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mBinding.progressValue.getLayoutParams();
        int p = mBinding.progress.getProgress();
        int valueSize = mBinding.progressValue.getWidth();
        // p * w / 100 is integer division. With w=1080, p=50 and a label 100 wide, progressSize is
        // 540; 540+30 fits and 540 is at least 70, so leftMargin becomes 470.
        double progressSize = p * w / 100;
        // At p=100, 1080+30 exceeds 1080, so the label is pinned at 1080-110=970.
        if (progressSize + valueSize * 0.3 > w) {
            lp.leftMargin = (int) (w - valueSize * 1.1);
        } else {
            if (progressSize < valueSize * 0.7) {
                lp.leftMargin = 0;
            } else {
                lp.leftMargin = (int) (progressSize - valueSize * 0.7);
            }
        }
        mBinding.progressValue.setLayoutParams(lp);
    }

    private void openUni(String filePath) {
        UniMPReleaseConfiguration configuration = new UniMPReleaseConfiguration();
        configuration.wgtPath = filePath;
        // The package is extracted with a fixed password into the SDK run path under the id fPath.
        configuration.password = "123456";


        DCUniMPSDK.getInstance().releaseWgtToRunPath(fPath, configuration, new IUniMPReleaseCallBack() {

            @Override
            public void onCallBack(int code, Object pArgs) {
                // Only code 1 goes on to open the mini-program; any other code toasts and
                // finishes.
                if (code == 1) {
                    try {
                        UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
                        if (!StringUtil.isEmpty(appPath)) {
                            // The start page gets the parameters as a query string, e.g.
                            // "pages/index" with "a=1&b" becomes "pages/index?a=1&b".
                            configuration.path = appPath + (StringUtil.isEmpty(appParam) ? "" : "?" + appParam);
                        }
                        if (!StringUtil.isEmpty(appParam)) {
                            // The same parameters also go into extraData as JSON, e.g. "a=1&b"
                            // gives {"a":"1","b":""}. The limit of 2 keeps later '=' signs in the
                            // value, so "t=x=y" gives t:"x=y". A repeated key keeps its last
                            // value.
                            String[] ss = appParam.split("&");
                            Map<String, String> map = new HashMap<>();
                            for (String s : ss) {
                                String[] s1 = s.split("=", 2);
                                map.put(s1[0], s1.length > 1 ? s1[1] : "");
                            }
                            org.json.JSONObject json = new org.json.JSONObject(map);
                            configuration.extraData = json;
                        }
                        // The opened instance is cached in the application under fPath, and the
                        // close callback later removes it. The loading activity then finishes,
                        // leaving only the mini-program.
                        currUniMp = DCUniMPSDK.getInstance().openUniMP(self, fPath, configuration);
                        BaseApplication.instance().configUniMpCaches(fPath, currUniMp);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("小程序加载失败！");
                        finishAty();
                    }
                } else {
                    ToastUtils.show("小程序加载失败！");
                    finishAty();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back uses the default behaviour, without the exit animation that the close button
        // applies.
        super.onBackPressed();
    }

}
