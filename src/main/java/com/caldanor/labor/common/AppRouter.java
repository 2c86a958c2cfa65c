/*
 * Routes home-screen menu entries to native pages, web pages, WeChat mini programs or locally
 * stored uni-app packages. startPage is the entry point. It records the chosen menu bean, checks
 * the entry's scope against the stored login and membership state, and then dispatches on the
 * module type. The uni-app branch sets fPath and calls judgeUni. judgeUni asks the server whether
 * the package needs an update, then either opens the local .wgt through openUni or hands off to
 * the loading page. The single shared instance keeps menuBean, fPath, appCodes and currUniMp
 * between these asynchronous callbacks, and init must set the context before any routing.
 */
package com.caldanor.labor.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.bean.MainFragmentBean;
import com.caldanor.labor.base.bean.UniUpdateBean;
import com.caldanor.labor.base.constant.CommonEnum;
import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.storage.db.entity.UniVersionEntity;
import com.caldanor.labor.base.storage.db.util.DBVisitUtils;
import com.caldanor.labor.base.storage.manager.UserInfoManager;
import com.caldanor.labor.base.utils.LaunchAppStoreUtils;
import com.caldanor.labor.base.utils.StringUtil;
import com.caldanor.labor.base.utils.WxUtils;
import com.caldanor.labor.base.utils.gson.GsonHelper;
import com.caldanor.labor.base.utils.promissions.PermissionUtils;
import com.caldanor.labor.common.request.CommonRequest;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPOnCapsuleCloseButtontCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves the whole app. Every field below holds the state of the most recent
 * startPage call, so a second tap overwrites what earlier pending callbacks will read.
 */
public class AppRouter {
    /**
     * Holds the shared instance that getInstance creates on its first call and returns on every
     * later call.
     */
    public static AppRouter mAppRouter = null;

    /**
     * Set only by init. startPage, openUni and isOpenLocService calls read it for login state,
     * toasts, the external files directory and starting the settings activity, so init must run
     * before the first route.
     */
    private Context mContext;
    /**
     * The four module type codes are compared with the menu bean's type in startPage. A type
     * outside these four passes the checks and then opens nothing.
     */
    public static final String MODULE_TYPE_NATIVE = "1";
    public static final String MODULE_TYPE_H5 = "2";
    public static final String MODULE_TYPE_WECHAT = "3";
    public static final String MODULE_TYPE_UNI = "4";
    /**
     * Scope values come from the menu bean. Any value other than 1 or 2 falls to the default
     * branch and is treated like anonymous access, with no login check.
     */
    private static final int SCOPE_ANONYMOUS = 0;       //匿名可见
    private static final int SCOPE_AUTH = 1;            //会员可见
    private static final int SCOPE_LOGIN = 2;           //登录可见
    /**
     * startH5 passes hasTitle as needTitle != 0. For example, needTitle 1 gives hasTitle true and
     * needTitle 0 gives false.
     */
    protected static final int MODULE_SHOW_TITLE = 0;   //needTitle 为该值时不显示标题栏

    /**
     * Issues the package-version check in judgeUni. The result arrives asynchronously through a
     * DataResult callback.
     */
    private CommonRequest commonRequest = new CommonRequest();

    /**
     * Last bean passed to startPage. judgeUni and openUni read its app code for the local version
     * record, and the loading page receives it as the uniApp extra.
     */
    private MainFragmentBean.DataBean.CommonAppModBean menuBean;

    /**
     * Parsed server answer from the last successful judgeUni call. It is passed to the loading
     * page as uniUpdateApp.
     */
    private UniUpdateBean uniBean;

    /**
     * Creates the instance lazily. The context is not set here, so callers still need init.
     */
    public static AppRouter getInstance() {
        if (mAppRouter == null) {
            synchronized (AppRouter.class) {
                mAppRouter = new AppRouter();
            }
        }
        return mAppRouter;
    }

    /**
     * Stores the context used for preferences, resources and starting activities. Pass a
     * long-lived one, because the singleton keeps it.
     */
    public void init(Context context) {
        this.mContext = context;
    }

    /**
     * Returns false both when the path does not exist and when building or checking the File
     * throws. Callers therefore treat any error as a missing package.
     */
    private boolean fileIsExists(String strFile)
    {
        try
        {
            File f=new File(strFile);
            if(!f.exists())
            {
                return false;
            }

        }
        catch (Exception e)
        {
            return false;
        }

        return true;
    }

    /**
     * Handle returned by openUniMP. The capsule close callback closes whichever mini program was
     * opened last.
     */
    private IUniMP currUniMp;
    /**
     * Link of the current uni module. It serves both as the run-path id passed to the SDK and as
     * the base name of the package file, for example a link "abc" maps to uniDocument/abc.wgt.
     */
    private String fPath = "";
    private int uniPosition;

    /**
     * Releases the package at filePath into the run path fPath, then opens it. Callback type
     * 1 is handled as success. Any other type deletes the local .wgt, stores version 0 for the
     * current menu app code and runs judgeUni again with appCodes. The file is now gone, so that
     * check asks the loading page to download it.
     */
    private void openUni(String filePath, FragmentActivity context) {
        // Points the release at the local package file and supplies the password used to unpack
        // it.
        UniMPReleaseConfiguration releaseConfiguration = new UniMPReleaseConfiguration();
        releaseConfiguration.wgtPath = filePath;
        releaseConfiguration.password = "123456";
        // Release is asynchronous. The result arrives in onCallBack, so opening and the failure
        // handling both happen there.
        DCUniMPSDK.getInstance().releaseWgtToRunPath(
                fPath,
                releaseConfiguration, new IUniMPReleaseCallBack() {

            @Override
            public void onCallBack(int type, Object pArgs) {
                if (type == 1) {
                    try {
                        // Registers the close handler before opening, so the capsule button closes
                        // the instance stored in currUniMp.
                        DCUniMPSDK.getInstance().setCapsuleCloseButtonClickCallBack(new IDCUniMPOnCapsuleCloseButtontCallBack() {
                            @Override
                            public void closeButtonClicked(String appid) {
                                currUniMp.closeUniMP();
                            }
                        });
                        // Opens from mContext rather than the passed activity, using fPath as the
                        // app id. An exception here only shows a load-failed toast.
                        currUniMp = DCUniMPSDK.getInstance().openUniMP(mContext, fPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("小程序加载失败！");
                    }
                } else {
                    // 释放失败：删除本地包并重置版本后重新检查
                    File file1 = new File(mContext.getExternalFilesDir("uniDocument").getAbsolutePath() + "/" + fPath + ".wgt");
                    // Removes the bad package so the following judgeUni check sees the file as
                    // missing and sends needDownload true.
                    if (fileIsExists(file1.getPath())) {
                        file1.delete();
                    }
                    // Resets the stored version to 0, so the next server check compares against
                    // version 0 rather than the version of the deleted file.
                    DBVisitUtils.insertUniVersion(menuBean.getAppCode(),0);
                    // Reruns the check with the code saved in appCodes. The activity is passed
                    // through unchanged for a possible second openUni.
                    judgeUni(appCodes, context);
                }
            }
        });
    }

    /**
     * Copy of the last appCode given to judgeUni, kept so that the release-failure path in openUni
     * can repeat the same check.
     */
    private String appCodes;

    /**
     * Checks one uni module against the server and then either opens or downloads it. It relies on
     * startPage having set menuBean and fPath first.
     */
    private void judgeUni(String appCode, FragmentActivity activity) {
        appCodes = appCode;
        // Defaults to version 0 when the local database has no record for this app code, the same
        // value openUni writes after a failed release.
        int uniVersion = 0;
        UniVersionEntity versionEntity = DBVisitUtils.queryUniVersion(menuBean.getAppCode());
        if (versionEntity != null) {
            uniVersion = versionEntity.getUniVersion();
        }

        // The request is sent with the caller's appCode, while the stored version is looked up by
        // menuBean's code. Both come from the same bean when called from startPage.
        commonRequest.getJudgeUni(appCode, uniVersion, new DataResult.Result<String>() {
            @Override
            public void onResult(DataResult<String> result) {
                // A transport-level failure shows the response status message instead; see the
                // else branch below.
                if (result.getResponseStatus().isSuccess()) {
                    String bean = result.getResult();
                    // A successful response body that lacks the text "code" is dropped without any
                    // message or navigation.
                    if (bean.contains("code")) {
                        JSONObject jsonObject = JSONObject.parseObject(bean);
                        // Only the code P00000 leads to parsing. Any other code shows the server's
                        // msg field.
                        if (StringUtil.isEqual(jsonObject.getString("code"), "P00000")) {
                            uniBean = GsonHelper.getInstance().convert(bean, UniUpdateBean.class);

                            if (uniBean != null) {
                                // Builds the same path that openUni deletes on failure: the
                                // external uniDocument directory plus fPath and ".wgt".
                                String path = BaseApplication.instance().getExternalFilesDir("uniDocument").getAbsolutePath() + "/" + fPath + ".wgt";
                                // Case examples: update false with the file present opens it
                                // directly; update true with the file present goes to loading with
                                // needDownload false; a missing file goes to loading with
                                // needDownload true, whatever the update flag.
                                if (uniBean.getData().isUpdate() || !fileIsExists(path)) {
                                    boolean needDownload = !fileIsExists(path);
                                    // navigation() is given no context here, so NEW_TASK lets the
                                    // activity start outside an activity task.
                                    ARouter.getInstance().build("/common/loading")
                                            .withSerializable("uniApp",menuBean)
                                            .withSerializable("uniUpdateApp", uniBean)
                                            .withBoolean("needDownload", needDownload)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            .navigation();
                                }else{
                                    // Only reached when no update is flagged and the file exists,
                                    // so openUni releases an existing local package.
                                    File file = new File(path);
                                    openUni(file.getPath(), activity);
                                }
                            }else{
                                // Shown when the Gson conversion yields null, reusing msg from the
                                // fastjson parse of the same body.
                                ToastUtils.show(jsonObject.getString("msg"));
                            }
                        } else {
                            ToastUtils.show(jsonObject.getString("msg"));
                        }
                    }
                } else {
                    // Covers network or status failure before any body is read.
                    ToastUtils.show(result.getResponseStatus().getResponseMessage());
                }
            }
        });
    }

    /**
     * 导航模块跳转
     */
    public void startPage(FragmentActivity activity,
                          MainFragmentBean.DataBean.CommonAppModBean mMenuBean) {

        // Saved first so the asynchronous uni flow, which reads it later, sees this bean even
        // though checks below may return early.
        this.menuBean = mMenuBean;

        String moduleType = mMenuBean.getType();
        final String moduleLink = mMenuBean.getAppLink();
        final String moduleName = mMenuBean.getAppName();
        final String moduleAppCode = mMenuBean.getAppCode();
        // needTitle is carried only to startH5, and scope only drives the checks below.
        final int moduleTitle = mMenuBean.getNeedTitle();
        final int moduleScope = mMenuBean.getScope();

        boolean isLoginScope = false;
        boolean isAuthScope = false;

        // Maps the scope onto two flags. The membership scope sets both, so a logged-out user is
        // sent to login before membership is tested.
        switch (moduleScope) {
            case SCOPE_ANONYMOUS:
                //匿名访问
                break;
            case SCOPE_AUTH:
                //需登录且为会员
                isAuthScope = true;
                isLoginScope = true;
                break;
            case SCOPE_LOGIN:
                //需登录
                isLoginScope = true;
                break;
            default:
                break;
        }

        // An empty type returns before the login check, so such an entry does nothing even when
        // its scope requires login.
        if (!StringUtil.isNotEmpty(moduleType)) {
            return;
        }

        // A login-scope entry with no stored login state opens the login page and stops routing.
        if (isLoginScope && !UserInfoManager.getLoginState(mContext)) {
            gotoLogin();
            return;
        }

        if (isAuthScope) {
            // True when a member id is stored and the member state is neither the MEMBERSHIP code
            // nor the TRANSFER code. Those two states fall through to normal routing.
            boolean hasCard = !StringUtil.isEmpty(UserInfoManager.getMemberId(mContext)) &&
                    !StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.MEMBERSHIP.getCode()) &&
                    !StringUtil.isEqual(UserInfoManager.getMemberState(mContext), CommonEnum.MemberState.TRANSFER.getCode());
            // The stored cert level is parsed with Integer.valueOf, so it must be a numeric
            // string. A value of 0 or less stops with the not-member toast before the card check.
            if (Integer.valueOf(UserInfoManager.getCertLevel(mContext)) <= 0) {
                ToastUtils.show(mContext.getString(com.caldanor.labor.base.R.string.you_are_not_member));
                return;
            } else if (hasCard) {
                // Every branch of this switch returns. A user with a card in any other state sees
                // a status toast, with codes 3 to 6 named and all others shown as unknown, and is
                // not routed.
                String memberState = UserInfoManager.getMemberState(mContext);
                switch (memberState) {
                    case "3":
                        ToastUtils.show("会员处于保留状态");
                        return;
                    case "4":
                        ToastUtils.show("会员处于转出状态");
                        return;
                    case "5":
                        ToastUtils.show("会员处于除名状态");
                        return;
                    case "6":
                        ToastUtils.show("会员处于退会状态");
                        return;
                    default:
                        ToastUtils.show("会员处于未知状态");
                        return;
                }
            }
        }

        final Map filterMap = new HashMap();

        // Dispatches on the type string. Only the matching branch runs, and each one starts its
        // own navigation or message.
        if (StringUtil.isEqual(moduleType, MODULE_TYPE_NATIVE)) {
            startNative(activity, moduleAppCode, moduleName, filterMap);
        } else if (StringUtil.isEqual(moduleType, MODULE_TYPE_H5)) {
            startH5(moduleLink, moduleName, moduleTitle);
        } else if (StringUtil.isEqual(moduleType, MODULE_TYPE_WECHAT)) {
            // Opens the release build of the mini program whose user name is the module link.
            // Without WeChat installed, a toast asks the user to install it.
            if (WxUtils.getWxApi().isWXAppInstalled()) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = moduleLink;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                WxUtils.getWxApi().sendReq(req);
            } else {
                ToastUtils.show("请先安装微信");
            }
        } else if (StringUtil.isEqual(moduleType, MODULE_TYPE_UNI)) {
            // fPath must be set before judgeUni, which builds the package path from it and passes
            // it on to openUni.
            fPath = moduleLink;
            judgeUni(moduleAppCode, activity);
        }
    }

    /**
     * 原生页面跳转
     */
    public void startNative(final FragmentActivity activity, final String finalModuleAppCode, final String moduleName, Map filterMap) {
        // Maps each native app code to its route. Several codes share a route and differ only in
        // extras, and any unknown code reaches the upgrade dialog in the default branch.
        switch (finalModuleAppCode) {
            case "workmate":
                new HashMap().put("name", moduleName);
                ARouter.getInstance().build("/qa/workTeam")
                        .withString("title",moduleName)
                        .navigation();
                break;
            // The law and psychology entries share routes. Answer pages differ only by the code
            // extra, and home pages by type (0 for law, 2 for psychology) and columnCode.
            case "iask_reply_law_ask"://我来回答法律问答
                ARouter.getInstance().build("/qa/question").withString("code", "law_ask").navigation();
                break;
            case "iask_law_ask"://法律问答
                ARouter.getInstance().build("/qa/lawPsyHome")
                        .withString("title", moduleName)
                        .withBoolean("mustRefresh", true)
                        .withInt("type", 0)
                        .withString("columnCode", finalModuleAppCode)
                        .navigation();
                break;
            case "iask_reply_psychology_ask"://我来回答心理问答
                ARouter.getInstance().build("/qa/question").withString("code", "psychology_ask").navigation();
                break;
            case "iask_psychology_ask"://心理问答
                ARouter.getInstance().build("/qa/lawPsyHome")
                        .withString("title", moduleName)
                        .withBoolean("mustRefresh", true)
                        .withInt("type", 2)
                        .withString("columnCode", finalModuleAppCode)
                        .navigation();
                break;
            // Information pages share /qa/psyLawInformation. tag, type and appCode choose the
            // content, and toBundle turns the map into string extras.
            case "psychological_knowledge":
                Map<String, Object> params4 = new HashMap<>();
                params4.put("tag", "knowledge");
                params4.put("title", moduleName);
                params4.put("type", "psy");
                params4.put("appCode", "psychological_knowledge");
                ARouter.getInstance().build("/qa/psyLawInformation").with(toBundle(params4)).navigation();
                break;
            case "psychological_case":
                Map<String, Object> params5 = new HashMap<>();
                params5.put("tag", "example");
                params5.put("title", moduleName);
                params5.put("type", "psy");
                params5.put("appCode", "psychological_case");
                ARouter.getInstance().build("/qa/psyLawInformation").with(toBundle(params5)).navigation();
                break;
            case "marriage"://婚姻服务
                ARouter.getInstance().build("/marriage/home").withString("title", moduleName).navigation();
                break;
            case "law_guide":
                Map<String, Object> params = new HashMap<>();
                params.put("tag", "interpretation");
                params.put("title", moduleName);
                params.put("type", "hot");
                params.put("appCode", finalModuleAppCode);
                ARouter.getInstance().build("/qa/psyLawInformation").with(toBundle(params)).navigation();
                break;
            case "law_case":
                Map<String, Object> params6 = new HashMap<>();
                params6.put("tag", "interpretation");
                params6.put("title", moduleName);
                params6.put("type", "law");
                params6.put("appCode", "law_case");
                ARouter.getInstance().build("/qa/psyLawInformation").with(toBundle(params6)).navigation();
                break;
            // Only appCode is passed here, so the page gets no tag, title or type extras.
            case "law_news":
                Map<String, Object> params2 = new HashMap<>();
                params2.put("appCode", "law_news");
                ARouter.getInstance().build("/qa/psyLawInformation").with(toBundle(params2)).navigation();
                break;
            case "integral_gift":
                ARouter.getInstance().build("/integral/home")
                        .withString("title", moduleName)
                        .navigation();
                break;
            case "law_policy":
                Map<String, Object> params3 = new HashMap<>();
                params3.put("tag", "policy");
                params3.put("title", moduleName);
                params3.put("type", "law");
                params3.put("appCode", "law_policy");
                ARouter.getInstance().build("/qa/psyLawInformation").with(toBundle(params3)).navigation();
                break;
            case "staff_activity":
                new HashMap().put("name", moduleName);
                ARouter.getInstance().build("/mine/userActivity").navigation();
                break;
            case "message_board":
                ARouter.getInstance().build("/mine/msgBoard").navigation();
                break;
            // Position home opens only after the permission callback succeeds. Refusal does
            // nothing in this branch.
            case "shortcut_position":
                PermissionUtils.getInstance(activity).requestLocationForPositionWithoutLocate
                        (new PermissionUtils.PermissionResultListener() {
                            @Override
                            public void onSuccess() {
                                ARouter.getInstance().build("/position/home").navigation();
                            }

                            @Override
                            public void onFail() {

                            }
                        });

                // Runs right after the permission request, not inside its callback, so the
                // location-services dialog can appear at the same time as the permission prompt.
                if (!isOpenLocService(mContext)) {
                    AlertDialog.Builder alterDialog = new AlertDialog.Builder(activity);
                    alterDialog.setTitle("温馨提示")
                            .setMessage("为了识别您当前所处位置，便于您精确定位阵地服务地址，我们需要申请您设备的位置权限获取GPS定位数据。")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Opens the system location settings. NEW_TASK is set because
                                    // mContext may not be an activity.
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);
                                }
                            }).setNegativeButton("取消", null);
                    alterDialog.create();
                    alterDialog.setCancelable(false);
                    alterDialog.show();
                }
                break;
            case "shortcut_ticket":
                ARouter.getInstance().build("/ticket/home").navigation();
                break;
            case "shortcut_guidance":
                ARouter.getInstance().build("/hbgh/guidance").navigation();
                break;
            // On success this posts an EbMessage with code 30010 on the default EventBus instead
            // of navigating. A refusal offers a dialog that leads to the app's permission
            // settings.
            case "shortcut_scan":
                PermissionUtils.getInstance(activity).requestCameraForQrCode
                        (new PermissionUtils.PermissionResultListener() {
                            @Override
                            public void onSuccess() {
                                EventBus.getDefault().post(new EbMessage("30010", null));
                            }

                            @Override
                            public void onFail() {
                                AlertDialog.Builder alterDialog = new AlertDialog.Builder(activity);
                                alterDialog.setTitle("温馨提示")
                                        .setMessage("为了使用摄像头，进行二维码扫描，我们需要申请您设备的相机权限以便打开或关闭摄像头。")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                PermissionUtils.getInstance(activity).toSelfSetting();
                                            }
                                        }).setNegativeButton("取消", null);
                                alterDialog.create();
                                alterDialog.setCancelable(false);
                                alterDialog.show();
                            }
                        });
                break;
            case "shortcut_membercard"://我的会员卡
                ARouter.getInstance().build("/union/memberCard").navigation();
                break;
            case "my_ask":
                ARouter.getInstance().build("/hb_mine/ask")
                        .withString("titleName", moduleName)
                        .navigation();
                break;
            case "my_apply":
                ARouter.getInstance().build("/hb_mine/apply").navigation();
                break;
            case "member_shop":
                new HashMap().put("title", moduleName);
                ARouter.getInstance().build("/memberShop/home").withString("title",moduleName).navigation();
                break;
            case "my_collect":
                ARouter.getInstance().build("/mine/collection").navigation();
                break;
            case "my_message":
                ARouter.getInstance().build("/hb_mine/message").navigation();
                break;
            case "my_post":
                ARouter.getInstance().build("/mine/userNote").navigation();
                break;
            case "chairman_mailbox":
                ARouter.getInstance().build("/mine/chairmanMail").navigation();
                break;
            case "my_activity"://我的活动
                ARouter.getInstance().build("/mine/activity").navigation();
                break;
            case "rush_study"://我要充电
                ARouter.getInstance().build("/study/home").navigation();
                break;
            case "qrcode_join"://扫码参与
                ARouter.getInstance().build("/codeJoin/main").withString("title",moduleName).navigation();
                break;
            // Posts message code 30001 on the default EventBus rather than opening a page.
            case "more"://更多
                EbMessage message = new EbMessage("30001", null);
                EventBus.getDefault().post(message);
                break;
            case "Q&A":
                ARouter.getInstance().build("/qa/answerAsk")
                        .withString("title",moduleName)
                        .withString("columnCode", "feedback")
                        .navigation();
                break;
            // These three codes are accepted but open nothing, so they never reach the upgrade
            // dialog.
            case "zhendifuwu":
            case "store_service":
            case "12351":
                //不做跳转
                break;
            // All these codes share one position list page, passing the app code as pType and the
            // menu name as title, and only after location permission is granted. A refusal shows
            // the settings dialog.
            case "lactation_room":
            case "staff_library":
            case "labor_office":
            case "love_station":
            case "staff_home":
            case "driver_house":
            case "children_cente":
            case "union_address":
            case "position_cp":
            case "sanatorium":
            case "staff_studio":
            case "position_stage":
            case "cadre_school":
            case "staff_service":
                PermissionUtils.getInstance(activity).requestLocationForPosition
                        (new PermissionUtils.PermissionResultListener() {
                            @Override
                            public void onSuccess() {
                                ARouter.getInstance().build("/position/list")
                                        .withString("pType", finalModuleAppCode)
                                        .withString("title", moduleName)
                                        .navigation();
                            }

                            @Override
                            public void onFail() {
                                AlertDialog.Builder alterDialog = new AlertDialog.Builder(activity);
                                alterDialog.setTitle("温馨提示")
                                        .setMessage("为了识别您当前所处位置，便于您精确定位阵地服务地址，我们需要申请您设备的位置权限获取GPS定位数据。")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                PermissionUtils.getInstance(activity).toSelfSetting();
                                            }
                                        }).setNegativeButton("取消", null);
                                alterDialog.create();
                                alterDialog.setCancelable(false);
                                alterDialog.show();
                            }
                        });
                break;
            case "course_health":
                ARouter.getInstance().build("/course/health").navigation();
                break;
            case "open_class":
                ARouter.getInstance().build("/study/openClass").navigation();
                break;
            // Reached by any code not listed above. The dialog cannot be dismissed by tapping
            // outside it.
            default:
                //暂未开通弹框
                AlertDialog.Builder alterDialog2 = new AlertDialog.Builder(activity);
                alterDialog2.setTitle("温馨提示")
                        .setMessage("当前版本不支持此功能，请前往应用商店将APP升级到最新版！")
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Uses APPLICATION_ID from this module's BuildConfig as the package shown
                        // in the app store.
                        LaunchAppStoreUtils.launchAppDetail(BaseApplication.instance(), BuildConfig.APPLICATION_ID, "");
                    }
                });
                alterDialog2.create();
                alterDialog2.setCancelable(false);
                alterDialog2.show();
                break;
        }
    }

    /**
     * h5页面跳转
     *
     * @param moduleLink  跳转链接
     * @param moduleName  标题名称
     * @param moduleTitle 是否显示标题栏
     */
    public void startH5(String moduleLink, String moduleName, final int moduleTitle) {
        // Share and collect are always off, and normalHeader and H5Title are always on. Only the
        // link, the name and the title-bar flag vary per entry.
        ARouter.getInstance()
                .build("/web/web")
                .withString("link", moduleLink)
                .withString("titleName", moduleName)
                .withBoolean("hasShare", false)
                .withBoolean("hasCollect", false)
                .withBoolean("normalHeader", true)
                .withBoolean("hasTitle", moduleTitle != MODULE_SHOW_TITLE)
                .withBoolean("H5Title", true)
                .navigation();
    }

    /**
     * 跳转登录
     */
    public void gotoLogin() {
        // Opens the login route with no extras. startPage returns right after calling it.
        ARouter.getInstance().build("/login/login").navigation();
    }

    /**
     * 检查GPS 、基站是否打开
     *
     * @return true 表示开启
     */
    public static boolean isOpenLocService(final Context context) {
        // A null context or a missing location manager returns false. Otherwise either the GPS or
        // the network provider being enabled is enough for true.
        if (context != null) {
            boolean gps = false;
            boolean network = false;
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
                gps = locationManager
                        .isProviderEnabled(LocationManager.GPS_PROVIDER);
                // 通过WLAN或移动网络(3G/2G)确定的位置（也称作AGPS，辅助GPS定位。主要用于在室内或遮盖物（建筑群或茂密的深林等）密集的地方定位）
                network = locationManager
                        .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            }
            if (gps || network) {
                return true;
            }
        }
        return false;
    }

    /** The params of a route as its extras (String values). */
    private static Bundle toBundle(Map<String, Object> params) {
        // Each value goes through String.valueOf, so every extra is a String and a null value
        // becomes the text "null".
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> e : params.entrySet()) bundle.putString(e.getKey(), String.valueOf(e.getValue()));
        return bundle;
    }
}
