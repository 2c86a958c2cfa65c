package com.caldanor.labor.hbgh;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.Library;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.net.URL;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.hbgh.activity.ContactUsActivity;
import com.caldanor.labor.hbgh.activity.GuidanceActivity;
import com.caldanor.labor.hbgh.activity.MessageActivity;
import com.caldanor.labor.hbgh.activity.UserApplyActivity;
import com.caldanor.labor.hbgh.activity.UserCollectionActivity;
import com.tencent.bugly.crashreport.CrashReport;

import io.dcloud.common.util.RuningAcitvityUtil;

public class App extends BaseApplication {

    @Override
    public void configUrl() {
        URL.BASE_NEWS_URL = "https://portal.example";

        ApiServicePath.Privacy.URL_PRIVACY_POLICY_TIPS = URL.BASE_NEWS_URL + "/hbgh/#/news/56f4e37b46f144db80d2998113f32160?showTitle=false&showPraise=false";
        ApiServicePath.Privacy.URL_SHARE_LIST = URL.BASE_NEWS_URL + "/hbgh/#/news/686d33411a5040448e19bcf8e1df5040?showTitle=false&showPraise=false";
        ApiServicePath.Privacy.URL_PERMISSION_LIST = URL.BASE_NEWS_URL + "/hbgh/#/news/b137f0ecc4ef47378f4cf4cbe350c3de?showTitle=false&showPraise=false";

        ApiServicePath.Privacy.URL_COLLECT_LIST = URL.BASE_NEWS_URL + "/hbgh/#/news/25422f3f86d24d72aa936bd86fcc92b9?showTitle=false&showPraise=false";

        ApiServicePath.Privacy.URL_PRIVACY_POLICY = URL.BASE_NEWS_URL + "/hbgh/#/news/3ece106b6f974b4f8ee53d28440ee4a2?showTitle=false&showPraise=false";
        ApiServicePath.Privacy.URL_SERVICE_AGREEMENT = URL.BASE_NEWS_URL + "/hbgh/#/news/35a86c0487e34b119efeefdd4ca37830?showTitle=false&showPraise=false";

        ApiServicePath.Privacy.URL_LOGIN_PRIVACY_POLICY = URL.BASE_NEWS_URL + "/hbgh/#/news/3ece106b6f974b4f8ee53d28440ee4a2?showTitle=false&showPraise=false";
        ApiServicePath.Privacy.URL_LOGIN_USER_AGREEMENT = URL.BASE_NEWS_URL + "/hbgh/#/news/6a257a0d4f844e209c2191d8a3c869ae?showTitle=false&showPraise=false";

        ApiServicePath.Privacy.URL_PROTOCOL_SUMMARY = URL.BASE_NEWS_URL + "/hbgh/#/news/c12c5461d7164bcfa4674ed84fcb51e0?showTitle=false&showPraise=false";
        ApiServicePath.Privacy.URL_NATIONAL_GENERAL = URL.BASE_NEWS_URL + "/hbgh/#/news/0dc5f346535446a69aaf10ca1d572e30?showTitle=false&showPraise=false";
        ApiServicePath.Privacy.URL_ABOUT_US = URL.BASE_NEWS_URL + "/hbgh/#/news/46cfa0dc384a404e8c46eb2955e83771?showTitle=false&showPraise=false";

        ApiServicePath.Privacy.URL_WITHDRAW = URL.BASE_NEWS_URL + "/hbgh/#/news/ad6538673d984d61b103ca60a19e8538?showTitle=false&showPraise=false";

        ApiServicePath.Privacy.URL_GYQ_GF = URL.BASE_NEWS_URL + "/hbgh/#/news/13a78934f42849e9b7d9a8dbec3813a2?showTitle=false&showPraise=false";
    }

    @Override
    public void configPlatform() {
        URL.BASE_URL = BuildConfig.BASE_URL;

        Constant.BASIC_LABOR_CODE = "10000";
        Constant.BASIC_LABOR_ID = "10000";
        Constant.BASIC_LABOR_NAME = "示例单位";
        Constant.BASIC_CANT_CODE = "420000";
        Constant.PF_CODE = "hbgh";
        Constant.APP_VERSION = BuildConfig.VERSION_NAME;
    }

    @Override
    public void onCreate() {
        // only initialise in the main process
        if(RuningAcitvityUtil.getAppName(getBaseContext()).equals(BuildConfig.APPLICATION_ID)) {
            super.onCreate();
            HbAppRouter.getInstance().init(this);

            Library.register("/hbgh/guidance", GuidanceActivity.class);
            Library.register("/mine/collection", UserCollectionActivity.class);
            Library.register("/hb_mine/contactUs", ContactUsActivity.class);
            Library.register("/hb_mine/apply", UserApplyActivity.class);
            Library.register("/hb_mine/message", MessageActivity.class);
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false);
        }
    }
}
