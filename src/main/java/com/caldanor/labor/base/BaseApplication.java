/*
 * Application base that, on start, stores itself as a static singleton and initializes ARouter,
 * then does the rest only in the main process, judged by the process name not containing "unimp".
 * There it creates an app-wide ViewModelStore and opens the greenDAO session. It then runs the
 * subclass hooks configUrl and configPlatform, in that order, and initializes the uni mini-program
 * SDK. Mini-program runtimes are registered in uniMpCaches by app id, and the SDK menu callback
 * looks them up there to close or hide them. In the mini-program process the store and daoSession
 * stay null.
 */
package com.caldanor.labor.base;

import android.app.Application;
import android.webkit.WebSettings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldanor.labor.base.storage.db.dao.DaoMaster;
import com.caldanor.labor.base.storage.db.dao.DaoSession;
import com.caldanor.labor.base.storage.db.util.DevOpenHelper;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;

import io.dcloud.common.util.RuningAcitvityUtil;
import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.MenuActionSheetItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public abstract class BaseApplication extends Application implements ViewModelStoreOwner {

    /**
     * Null until onCreate runs; every static helper that calls instance() depends on this.
     */
    private static BaseApplication instance;

    /**
     * Created only in the main process, so getViewModelStore returns null inside the mini-program
     * process.
     */
    private ViewModelStore mAppViewModelStore;//Application 纬度的store，该对象会保存所有的 viewModel
    // 小程序runtime缓存
    public HashMap<String, IUniMP> uniMpCaches= new HashMap<>();

    public static BaseApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other initialization, so code run during initDao, the hooks or SDK
        // setup can already reach instance().
        instance = this;
        ARouter.init(this);
        // 小程序进程中不做主进程的初始化
        if (!RuningAcitvityUtil.getAppName(getBaseContext()).contains("unimp")) {
            mAppViewModelStore = new ViewModelStore();
            //数据库
            initDao();
            //配置URL
            customConfig();
            //小程序SDK
            initUniSdk();
        }
    }

    private void initUniSdk() {
        try {
            // Registers DGModule under the name "DGModule" so mini-program JS can call its
            // methods; a WXException is only printed and SDK setup continues.
            WXSDKEngine.registerModule("DGModule", DGModule.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
        // The second constructor argument is the menu item id, which must equal a case label in
        // the click callback below.
        MenuActionSheetItem item = new MenuActionSheetItem("关闭小程序", "closeUniApp");
        MenuActionSheetItem item1 = new MenuActionSheetItem("将小程序隐藏到后台", "backgroundUniApp");
        // The list holds the hide item before the close item.
        List<MenuActionSheetItem> items = new ArrayList<>();
        items.add(item1);
        items.add(item);
        // Background running is enabled, which is what lets hideUniMP move a runtime to the
        // background instead of ending it.
        DCSDKInitConfig config = new DCSDKInitConfig
                .Builder()
                .setCapsule(true)
                .setEnableBackground(true)
                .setMenuDefFontSize("16px")
                .setMenuDefFontWeight("normal")
                .setMenuActionSheetItems(items)
                .setNJS(true)
                .build();
        // The default menu callback is installed only once the SDK reports initialization
        // finished, and it is set whatever the flag b says.
        DCUniMPSDK.getInstance().initialize(this, config, new IDCUniMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean b) {
                DCUniMPSDK.getInstance().setDefMenuButtonClickCallBack(new IMenuButtonClickCallBack() {
                    @Override
                    public void onClick(String appid, String menuItemId) {
                        // Ids other than the two below match no case and do nothing; a cached
                        // runtime that is no longer running is also left alone.
                        switch (menuItemId) {//要与上面的自定义菜单ID一致
                            case "closeUniApp":
                                if (uniMpCaches.containsKey(appid)) {
                                    IUniMP uniMP = uniMpCaches.get(appid);
                                    if (uniMP != null && uniMP.isRuning()) {
                                        uniMP.closeUniMP();//关闭小程序
                                    }
                                }
                                break;
                            case "backgroundUniApp":
                                if (uniMpCaches.containsKey(appid)) {
                                    IUniMP uniMP = uniMpCaches.get(appid);
                                    if (uniMP != null && uniMP.isRuning()) {
                                        uniMP.hideUniMP();//隐藏小程序
                                    }
                                }
                                break;
                        }

                    }
                });

            }
        });
    }

    /**
     * 添加缓存
     */
    public void configUniMpCaches(String appId, IUniMP mp) {
        // A second put for the same appId replaces the earlier runtime.
        uniMpCaches.put(appId, mp);
    }

    /**
     * 关闭时清除缓存
     */
    public void removeUniMpCaches(String appId) {
        // Removing an id that is not cached does nothing.
        if (uniMpCaches.containsKey(appId)) uniMpCaches.remove(appId);
    }

    private static String getUserAgent() {
        String userAgent = "";
        try {
            userAgent = WebSettings.getDefaultUserAgent(BaseApplication.instance());
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
    /**
     * Public and static; stays null in the mini-program process, where initDao never runs.
     */
    public static DaoSession daoSession;

    public static DaoSession getDaoSession() {
        return daoSession;
    }


    /**
     * 数据库配置
     */
    private void initDao() {
        // One writable database and one session are shared by the whole app through getDaoSession.
        Database db = new DevOpenHelper(this).getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Returns the store created in onCreate, or null in the mini-program process.
        return mAppViewModelStore;
    }

    /******************* 自定义配置 **********************/

    /**
     * 自定义属性配置
     */
    private void customConfig(){
        //1.URL 配置
        configUrl();

        //2.其他配置
        configPlatform();
    }

    /**
     * 平台相关配置
     */
    public abstract void configPlatform();

    /**
     * url配置
     */
    public abstract void configUrl();
}
