/*
 * Routes module taps for this variant. startNative maps a module code to a screen or action,
 * startH5 opens a web link in the shared web screen, and gotoLogin opens this variant's login.
 * Navigation goes through ARouter using path strings that App.onCreate binds to screens.
 * Position-type codes first need location permission, and unlisted codes fall through to the base
 * AppRouter. One instance is kept in a static field and created on the first getInstance call.
 */
package com.caldanor.labor.hbgh;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.base.bean.EbMessage;
import com.caldanor.labor.base.utils.promissions.PermissionUtils;
import com.caldanor.labor.common.AppRouter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HbAppRouter extends AppRouter {
    /**
     * Holds the instance returned by getInstance; App.onCreate makes the first call at startup.
     */
    public static HbAppRouter mAppRouter;

    public static HbAppRouter getInstance() {
        if (null == mAppRouter) {
            synchronized (HbAppRouter.class) {
                mAppRouter = new HbAppRouter();
            }
        }
        return mAppRouter;
    }

    @Override
    public void gotoLogin() {
        // Opens this package's LoginActivity, which App.onCreate binds to /hb_login/login.
        ARouter.getInstance().build("/hb_login/login").navigation();
    }

    @Override
    public void startNative(FragmentActivity fragmentActivity, String finalModuleAppCode, String moduleName, Map map) {
        // A String switch throws NullPointerException on a null value, so finalModuleAppCode must
        // not be null.
        switch (finalModuleAppCode) {
            // All these position-type codes take one path: request location permission, then open
            // /hb_position/list with the code as pType and the module name as title. For example,
            // driver_house with name N opens the list with pType driver_house and title N.
            case "staff_library":
            case "love_station":
            case "staff_home":
            case "lactation_room":
            case "children_cente":
            case "union_address":
            case "driver_house":
            case "position_stage":
            case "position_cp":
            case "staff_service":
            case "sanatorium":
            case "cadre_school":
            case "staff_studio":
            case "labor_office":

                //权限判断及跳转
                PermissionUtils.getInstance(fragmentActivity)
                        .requestLocationForPosition(new PermissionUtils.PermissionResultListener() {
                            @Override
                            public void onSuccess() {
                                ARouter.getInstance().build("/hb_position/list")
                                        .withString("pType", finalModuleAppCode)
                                        .withString("title", moduleName)
                                        .navigation();
                            }

                            @Override
                            public void onFail() {

                                // On refusal, a dialog explains why location is needed. Confirm
                                // opens the app's settings page; cancel closes the dialog without
                                // navigating.
                                AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity);
                                builder.setTitle("温馨提示").setMessage("为了识别您当前所处位置，便于您精确定位阵地服务地址，我们需要申请您设备的位置权限获取GPS定位数据。")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                //去设定界面
                                                PermissionUtils.getInstance(fragmentActivity).toSelfSetting();
                                            }
                                        }).setNegativeButton("取消", null);

                                builder.create();
                                // Set before show, so an outside tap or the back key cannot close
                                // the dialog; only its two buttons do.
                                builder.setCancelable(false);
                                builder.show();
                            }
                        });

                break;
            case "my_post":
                ARouter.getInstance().build("/hb_mine/userNote")
                        .withString("titleName", moduleName)
                        .navigation();
                break;
            case "my_message":
                // No screen opens here. An event with code 35005 and an empty payload is posted on
                // the default EventBus for whichever subscriber handles it.
                EventBus.getDefault().post(new EbMessage("35005", ""));
                break;
            case "my_ask":
                ARouter.getInstance().build("/hb_mine/ask")
                        .withString("titleName", moduleName)
                        .navigation();
                break;
            case "workmate":
            case "JoinUnionGetPackage":
                // Both codes open the worker team list, titled with the module name.
                ARouter.getInstance().build("/hb_qa/workTeam").withString("title", moduleName).navigation();
                break;
            case "more":
                ARouter.getInstance().build("/app/service").navigation();
                break;
            case "Q&A":
                // Opens the answer list on the feedback column.
                ARouter.getInstance().build("/hb_qa/answerAsk").withString("title", moduleName)
                        .withString("columnCode", "feedback")
                        .navigation();
                break;
            default:
                // Any other code goes to AppRouter's handling with the map untouched; no case
                // above reads the map.
                super.startNative(fragmentActivity, finalModuleAppCode, moduleName, map);
                break;


        }


    }

    @Override
    public void startH5(String moduleLink, String moduleName, int showTitleBar) {


        // Every web link opens in /web/web with sharing and collecting off. The title bar shows
        // for any nonzero showTitleBar, so 1 shows it and 0 hides it.
        ARouter.getInstance().build("/web/web")
                .withString("link", moduleLink)
                .withString("titleName", moduleName)
                .withBoolean("hasShare", false)
                .withBoolean("hasCollect", false)
                .withBoolean("normalHeader", true)
                .withBoolean("hasTitle", showTitleBar != 0)
                .withBoolean("H5Title", true)
                .navigation();
    }

}
