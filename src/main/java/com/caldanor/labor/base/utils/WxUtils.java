/*
 * Creates one process-wide WeChat IWXAPI on first use, bound to the application instance, and
 * registers it under APP_ID; ShareUtils sends its requests through it.
 */
package com.caldanor.labor.base.utils;

import com.caldanor.labor.base.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 OpenSDK 入口
 */
public class WxUtils {
    /**
     * 微信开放平台的 AppID
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static IWXAPI wxApi;

    public static IWXAPI getWxApi() {
        // Creation and registration happen only while the field is still null; later calls return
        // the same object.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(BaseApplication.instance(), APP_ID, true);
            wxApi.registerApp(APP_ID);
        }
        return wxApi;
    }
}
