/*
 * Configures this app variant at startup. configUrl sets the web base address and builds each
 * privacy, agreement and info page link from it. configPlatform sets the API base address and
 * fixed platform values. onCreate, in the matching process only, runs base setup, starts the
 * router and scanner helpers, binds each route path to a screen class and then starts crash
 * reporting. Route paths are shared strings: HbAppRouter navigates by several of them, so a path
 * changed here must also change wherever it is built.
 */
package com.caldanor.labor.hbgh;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.Library;
import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.net.URL;
import com.caldanor.labor.common.constant.ApiServicePath;
import com.caldanor.labor.hbgh.activity.AnswerAskActivity;
import com.caldanor.labor.hbgh.activity.AnswerAskDetailsActivity;
import com.caldanor.labor.hbgh.activity.ContactUsActivity;
import com.caldanor.labor.hbgh.activity.GuidanceActivity;
import com.caldanor.labor.hbgh.activity.LoginActivity;
import com.caldanor.labor.hbgh.activity.MainActivity;
import com.caldanor.labor.hbgh.activity.MessageActivity;
import com.caldanor.labor.hbgh.activity.MessageChildActivity;
import com.caldanor.labor.hbgh.activity.MessageDetailActivity;
import com.caldanor.labor.hbgh.activity.PositionMapActivity;
import com.caldanor.labor.hbgh.activity.PositionsDetailsActivity;
import com.caldanor.labor.hbgh.activity.PositionsDetailsV2Activity;
import com.caldanor.labor.hbgh.activity.PositionsListActivity;
import com.caldanor.labor.hbgh.activity.ServiceActivity;
import com.caldanor.labor.hbgh.activity.SettingActivity;
import com.caldanor.labor.hbgh.activity.SplashActivity;
import com.caldanor.labor.hbgh.activity.SubmitQuestionGyqActivity;
import com.caldanor.labor.hbgh.activity.SubmitQuestionQaActivity;
import com.caldanor.labor.hbgh.activity.UserApplyActivity;
import com.caldanor.labor.hbgh.activity.UserCollectionActivity;
import com.caldanor.labor.hbgh.activity.UserPersonalDataActivity;
import com.caldanor.labor.hbgh.activity.UserPostActivity;
import com.caldanor.labor.hbgh.activity.UserScoreActivity;
import com.caldanor.labor.hbgh.activity.UserWorkersTeamActivity;
import com.caldanor.labor.hbgh.activity.UserWorkersTeamDetailsActivity;
import com.caldanor.labor.hbgh.activity.WebLinkActivity;
import com.tencent.bugly.crashreport.CrashReport;

import io.dcloud.common.util.RuningAcitvityUtil;

/**
 * configUrl and configPlatform keep no state in this class; they write straight into shared static
 * fields that other code reads, such as GyqAgreementDialog reading URL_GYQ_GF.
 */
public class App extends BaseApplication {

    /**
     * Each link is built by string concatenation when this runs, so BASE_NEWS_URL must be set
     * first, as the next line does. Changing BASE_NEWS_URL later leaves the links already built on
     * the old address.
     */
    @Override
    public void configUrl() {
        // Base for every link below; each page sits under its /hbgh/#/news/ route and is picked by
        // the path segment after news/.
        URL.BASE_NEWS_URL = "https://portal.example";

        ApiServicePath.Privacy.URL_PRIVACY_POLICY_TIPS = URL.BASE_NEWS_URL + "/hbgh/#/news/56f4e37b46f144db80d2998113f32160?showTitle=false&showPraise=false";
        ApiServicePath.Privacy.URL_SHARE_LIST = URL.BASE_NEWS_URL + "/hbgh/#/news/686d33411a5040448e19bcf8e1df5040?showTitle=false&showPraise=false";
        ApiServicePath.Privacy.URL_PERMISSION_LIST = URL.BASE_NEWS_URL + "/hbgh/#/news/b137f0ecc4ef47378f4cf4cbe350c3de?showTitle=false&showPraise=false";

        ApiServicePath.Privacy.URL_COLLECT_LIST = URL.BASE_NEWS_URL + "/hbgh/#/news/25422f3f86d24d72aa936bd86fcc92b9?showTitle=false&showPraise=false";

        ApiServicePath.Privacy.URL_PRIVACY_POLICY = URL.BASE_NEWS_URL + "/hbgh/#/news/3ece106b6f974b4f8ee53d28440ee4a2?showTitle=false&showPraise=false";
        ApiServicePath.Privacy.URL_SERVICE_AGREEMENT = URL.BASE_NEWS_URL + "/hbgh/#/news/35a86c0487e34b119efeefdd4ca37830?showTitle=false&showPraise=false";

        // The login privacy link points at the same page as URL_PRIVACY_POLICY above, while the
        // login user agreement uses a page distinct from URL_SERVICE_AGREEMENT.
        ApiServicePath.Privacy.URL_LOGIN_PRIVACY_POLICY = URL.BASE_NEWS_URL + "/hbgh/#/news/3ece106b6f974b4f8ee53d28440ee4a2?showTitle=false&showPraise=false";
        ApiServicePath.Privacy.URL_LOGIN_USER_AGREEMENT = URL.BASE_NEWS_URL + "/hbgh/#/news/6a257a0d4f844e209c2191d8a3c869ae?showTitle=false&showPraise=false";

        ApiServicePath.Privacy.URL_PROTOCOL_SUMMARY = URL.BASE_NEWS_URL + "/hbgh/#/news/c12c5461d7164bcfa4674ed84fcb51e0?showTitle=false&showPraise=false";
        ApiServicePath.Privacy.URL_NATIONAL_GENERAL = URL.BASE_NEWS_URL + "/hbgh/#/news/0dc5f346535446a69aaf10ca1d572e30?showTitle=false&showPraise=false";
        ApiServicePath.Privacy.URL_ABOUT_US = URL.BASE_NEWS_URL + "/hbgh/#/news/46cfa0dc384a404e8c46eb2955e83771?showTitle=false&showPraise=false";

        ApiServicePath.Privacy.URL_WITHDRAW = URL.BASE_NEWS_URL + "/hbgh/#/news/ad6538673d984d61b103ca60a19e8538?showTitle=false&showPraise=false";

        // GyqAgreementDialog loads this link into its WebView, so it has to be set before that
        // dialog is created.
        ApiServicePath.Privacy.URL_GYQ_GF = URL.BASE_NEWS_URL + "/hbgh/#/news/13a78934f42849e9b7d9a8dbec3813a2?showTitle=false&showPraise=false";
    }

    @Override
    public void configPlatform() {
        // Taken from BuildConfig, so the API address follows the build type rather than being
        // written here.
        URL.BASE_URL = BuildConfig.BASE_URL;

        // Code and id carry the same string, 10000; together with the name and the code below they
        // form one fixed set of platform values for this variant.
        Constant.BASIC_LABOR_CODE = "10000";
        Constant.BASIC_LABOR_ID = "10000";
        Constant.BASIC_LABOR_NAME = "示例单位";
        Constant.BASIC_CANT_CODE = "420000";
        // Platform code hbgh, the same text used as the prefix of this variant's page links and of
        // routes such as /hbgh/guidance.
        Constant.PF_CODE = "hbgh";
        // Read from BuildConfig.VERSION_NAME, so a version bump in the build reaches this constant
        // without editing this file.
        Constant.APP_VERSION = BuildConfig.VERSION_NAME;
    }

    @Override
    public void onCreate() {
        // only initialise in the main process
        if(RuningAcitvityUtil.getAppName(getBaseContext()).equals(BuildConfig.APPLICATION_ID)) {
            // super.onCreate() sits inside the process check too, so any other process skips the
            // base class setup as well as everything below.
            super.onCreate();
            // The router and scanner helpers start before any route is bound; this getInstance
            // call is where the HbAppRouter instance is first created.
            HbAppRouter.getInstance().init(this);
            ScanUtils.getInstance().init(this);

            // Each register call binds a route path to a screen class. Classes imported at the top
            // belong to this package, and classes written with their full name come from other
            // modules.
            Library.register("/hbgh/guidance", GuidanceActivity.class);
            // /mine/collection here and /hb_mine/collection below both open this package's
            // UserCollectionActivity, so either path reaches the same screen.
            Library.register("/mine/collection", UserCollectionActivity.class);
            Library.register("/hb_mine/contactUs", ContactUsActivity.class);
            Library.register("/hb_mine/apply", UserApplyActivity.class);
            Library.register("/hb_mine/message", MessageActivity.class);
            // HbAppRouter opens /app/service for the more code and /web/web for every H5 link.
            Library.register("/app/splash", SplashActivity.class);
            Library.register("/app/main", MainActivity.class);
            Library.register("/app/service", ServiceActivity.class);
            Library.register("/web/web", WebLinkActivity.class);
            // HbAppRouter.gotoLogin navigates to this path, so this package's LoginActivity is the
            // one it opens. The login module's own LoginActivity is bound separately to
            // /login/login below.
            Library.register("/hb_login/login", LoginActivity.class);
            Library.register("/hb_msg/detail", MessageDetailActivity.class);
            Library.register("/hb_msg/child", MessageChildActivity.class);
            // HbAppRouter opens /hb_position/list for every position-type module code, passing
            // pType and title.
            Library.register("/hb_position/list", PositionsListActivity.class);
            Library.register("/hb_position/map", PositionMapActivity.class);
            Library.register("/hb_position/detail", PositionsDetailsActivity.class);
            Library.register("/hb_position/detailV2", PositionsDetailsV2Activity.class);
            Library.register("/hb_mine/collection", UserCollectionActivity.class);
            // HbAppRouter opens /hb_mine/userNote for my_post, while /mine/userNote below maps to
            // a different class from the mine module.
            Library.register("/hb_mine/userNote", UserPostActivity.class);
            Library.register("/hb_mine/personalData", UserPersonalDataActivity.class);
            Library.register("/hb_mine/setting", SettingActivity.class);
            Library.register("/hb_integral/userScore", UserScoreActivity.class);
            // HbAppRouter opens /hb_qa/workTeam for workmate and JoinUnionGetPackage, and
            // /hb_qa/answerAsk for Q&A with columnCode feedback.
            Library.register("/hb_qa/workTeam", UserWorkersTeamActivity.class);
            Library.register("/hb_qa/workTeamDetail", UserWorkersTeamDetailsActivity.class);
            Library.register("/hb_qa/answerAsk", AnswerAskActivity.class);
            Library.register("/hb_qa/answerAskDetail", AnswerAskDetailsActivity.class);
            Library.register("/hb_qa/submitQuestion_gyq", SubmitQuestionGyqActivity.class);
            Library.register("/hb_qa/submitQuestion_qa", SubmitQuestionQaActivity.class);
            // HbAppRouter opens /hb_mine/ask for my_ask. It maps to the mine module's
            // UserConsultationActivity, the same class as /mine/consultation below.
            Library.register("/hb_mine/ask", com.caldanor.labor.mine.activity.UserConsultationActivity.class);
            Library.register("/login/login", com.caldanor.labor.login.activity.LoginActivity.class);
            Library.register("/login/register", com.caldanor.labor.login.activity.RegisterActivity.class);
            Library.register("/login/verificationCode", com.caldanor.labor.login.activity.VerificationCodeActivity.class);
            Library.register("/login/bindWechat", com.caldanor.labor.login.activity.BindWechatActivity.class);
            Library.register("/login/workerCert", com.caldanor.labor.login.activity.WorkerCertificationActivity.class);
            Library.register("/login/forgotPassword", com.caldanor.labor.login.activity.ForgotPasswordActivity.class);
            Library.register("/login/registerInfo", com.caldanor.labor.login.activity.RegisterInfoActivity.class);
            Library.register("/login/qrcodeLogin", com.caldanor.labor.login.activity.QrCodeLoginActivity.class);
            Library.register("/login/unionJoin", com.caldanor.labor.login.activity.ApplyJoinUnionActivity.class);
            Library.register("/login/unionJoin2", com.caldanor.labor.login.activity.ApplyJoinUnionTwoActivity.class);
            Library.register("/login/unionResult", com.caldanor.labor.login.activity.ApplyJoinUnionResultActivity.class);
            Library.register("/login/unionChooseMember", com.caldanor.labor.login.activity.ChooseMemberActivity.class);
            Library.register("/common/loading", com.caldanor.labor.common.activity.UniAppLoadingActivity.class);
            Library.register("/union/userCertificate", com.caldanor.labor.union.activity.UserCertificateActivity.class);
            Library.register("/union/memberCard", com.caldanor.labor.union.activity.ElectronicMemberCardActivity.class);
            Library.register("/union/chooseMember", com.caldanor.labor.union.activity.ChooseMemberActivity.class);
            Library.register("/union/join", com.caldanor.labor.union.activity.ApplyJoinUnionActivity.class);
            Library.register("/union/join2", com.caldanor.labor.union.activity.ApplyJoinUnionTwoActivity.class);
            Library.register("/union/result", com.caldanor.labor.union.activity.ApplyJoinOrChangeUnionResultActivity.class);
            Library.register("/union/newStatus", com.caldanor.labor.union.activity.ApplyNewStatusActivity.class);
            Library.register("/codeJoin/main", com.caldanor.labor.union.activity.CodeMembershipActivity.class);
            // /mine/setting and /mine/contactUs open the mine module's classes, while
            // /hb_mine/setting and /hb_mine/contactUs above open this package's own.
            Library.register("/mine/setting", com.caldanor.labor.mine.activity.SettingActivity.class);
            Library.register("/mine/accountAndSecurity", com.caldanor.labor.mine.activity.AccountAndSecurityActivity.class);
            Library.register("/mine/msgBoard", com.caldanor.labor.mine.activity.MessageBoardActivity.class);
            Library.register("/mine/changeTel", com.caldanor.labor.mine.activity.ChangeTelActivity.class);
            Library.register("/mine/newTel", com.caldanor.labor.mine.activity.SetUpNewTelActivity.class);
            Library.register("/mine/checkPwd", com.caldanor.labor.mine.activity.CheckPassWordActivity.class);
            Library.register("/mine/about", com.caldanor.labor.mine.activity.AboutActivity.class);
            Library.register("/mine/system", com.caldanor.labor.mine.activity.SystemActivity.class);
            Library.register("/mine/signIn", com.caldanor.labor.mine.activity.SignInActivity.class);
            Library.register("/mine/deleteUser", com.caldanor.labor.mine.activity.DeleteUserActivity.class);
            Library.register("/mine/contactUs", com.caldanor.labor.mine.activity.ContactUsActivity.class);
            Library.register("/mine/activity", com.caldanor.labor.mine.activity.UserAtyActivity.class);
            Library.register("/mine/userNote", com.caldanor.labor.mine.activity.UserNoteActivity.class);
            Library.register("/mine/personalData", com.caldanor.labor.mine.activity.UserPersonalDataActivity.class);
            Library.register("/mine/userDataEdit", com.caldanor.labor.mine.activity.UserDataEditActivity.class);
            Library.register("/mine/addressAdd", com.caldanor.labor.mine.activity.ReceivingAddressAddActivity.class);
            Library.register("/mine/addressSelect", com.caldanor.labor.mine.activity.ReceivingAddressSelectActivity.class);
            Library.register("/mine/consultation", com.caldanor.labor.mine.activity.UserConsultationActivity.class);
            Library.register("/mine/address", com.caldanor.labor.mine.activity.ReceivingAddressActivity.class);
            Library.register("/mine/chairmanMail", com.caldanor.labor.mine.activity.UserChairManEmailActivity.class);
            // /integral/scoreShop and /integral/home both open ScoreShopActivity.
            // /integral/userScore is the module's screen, while /hb_integral/userScore above is
            // this package's.
            Library.register("/integral/exchangeRecordList", com.caldanor.labor.integral.activity.ExchangeRecordListActivity.class);
            Library.register("/integral/exchangeRecordDetail", com.caldanor.labor.integral.activity.ExchangeRecordDetailsActivity.class);
            Library.register("/integral/orderConfirm", com.caldanor.labor.integral.activity.OrderConfirmActivity.class);
            Library.register("/integral/goodsDetail", com.caldanor.labor.integral.activity.GoodsDetailsActivity.class);
            Library.register("/integral/userScore", com.caldanor.labor.integral.activity.UserScoreActivity.class);
            Library.register("/integral/scoreShop", com.caldanor.labor.integral.activity.ScoreShopActivity.class);
            Library.register("/integral/home", com.caldanor.labor.integral.activity.ScoreShopActivity.class);
            Library.register("/integral/scoreExplain", com.caldanor.labor.integral.activity.ScoreExplainActivity.class);
            Library.register("/position/list", com.caldanor.labor.position.activity.PositionsListActivity.class);
            Library.register("/position/detail", com.caldanor.labor.position.activity.PositionsDetailsActivity.class);
            Library.register("/position/home", com.caldanor.labor.position.activity.PositionsActivity.class);
            Library.register("/position/search", com.caldanor.labor.position.activity.PositionsSearchActivity.class);
            // /qa/workTeam, /qa/workTeamDetail, /qa/answerAsk and /qa/answerAskDetail have /hb_qa
            // counterparts above that open this package's classes instead.
            Library.register("/qa/expertList", com.caldanor.labor.qa.activity.ExpertListActivity.class);
            Library.register("/qa/expertDetail", com.caldanor.labor.qa.activity.ExpertDetailsActivity.class);
            Library.register("/qa/lawPsyHome", com.caldanor.labor.qa.activity.LawActivity.class);
            Library.register("/qa/question", com.caldanor.labor.qa.activity.MessageQuestionListActivity.class);
            Library.register("/qa/answerAsk", com.caldanor.labor.qa.activity.AnswerAskActivity.class);
            Library.register("/qa/answerAskDetail", com.caldanor.labor.qa.activity.AnswerAskDetailsActivity.class);
            Library.register("/qa/psyLawInformation", com.caldanor.labor.qa.activity.PsyLawInformationActivity.class);
            Library.register("/qa/submitQuestion", com.caldanor.labor.qa.activity.SubmitQuestionActivity.class);
            Library.register("/qa/askDetailForLaw", com.caldanor.labor.qa.activity.AskDetailsForLawActivity.class);
            Library.register("/qa/workTeam", com.caldanor.labor.qa.activity.UserWorkersTeamActivity.class);
            Library.register("/qa/workTeamDetail", com.caldanor.labor.qa.activity.UserWorkersTeamDetailsActivity.class);
            Library.register("/activity/search", com.caldanor.labor.activity.activity.ActivitySearchActivity.class);
            Library.register("/ticket/home", com.caldanor.labor.ticket.activity.UserTicketActivity.class);
            Library.register("/ticket/detail", com.caldanor.labor.ticket.activity.UserTicketDetailsActivity.class);
            // Crash reporting starts only after every route is bound, so anything that fails
            // earlier in this method happens before it runs. The last argument, false, leaves its
            // debug mode off.
            CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false);
        }
    }
}
