/*
 * Holds the app's route paths as public constant strings, so callers share one constant instead of
 * retyping a path. Each value has the form "/group/name": a leading slash, a first segment that
 * groups related entries (login, mine, marriage, the hb_ variants and so on), and a second segment
 * that names the entry. The class has no state and no methods. Every value is a compile-time
 * String literal, so Java copies it into each calling class, and a changed value reaches a caller
 * only when that caller is recompiled. No two constants share a value.
 */
package com.caldanor.labor.base.constant;

/**
 * 路由地址
 */
public class Router {
    /**
     * Splash and Main share the /app group with SERVICE further down. The first path segment
     * decides the group, not where a constant sits in this file.
     */
    public static final String Splash = "/app/splash";

    public static final String Main = "/app/main";

    /**
     * Login-flow paths all start with /login, including the union-joining steps below. Those steps
     * mirror the /union paths at UNION_JOIN but hold different strings.
     */
    public static final String LOGIN = "/login/login";

    /**
     * WEB is the only path in the /web group.
     */
    public static final String WEB = "/web/web";

    public static final String Register = "/login/register";

    /**
     * Constant names mix styles, as with VERIFICATION_CODE beside BindWechat. Callers refer to
     * them by name, so renaming one breaks every caller at compile time, while changing a value
     * does not.
     */
    public static final String VERIFICATION_CODE = "/login/verificationCode";
    public static final String BindWechat = "/login/bindWechat";
    public static final String WORKER_CERT = "/login/workerCert";

    public static final String ForgotPassword = "/login/forgotPassword";

    public static final String REGISTER_INFO = "/login/registerInfo";

    public static final String QR_CODE_LOGIN = "/login/qrcodeLogin";

    /**
     * LOGIN_UNION_JOIN_2 differs from LOGIN_UNION_JOIN only by the trailing 2, in both the name
     * and the value. UNION_JOIN and UNION_JOIN_2 follow the same pattern.
     */
    public static final String LOGIN_UNION_JOIN = "/login/unionJoin";
    public static final String LOGIN_UNION_JOIN_2 = "/login/unionJoin2";
    public static final String LOGIN_UNION_JOIN_RESULT = "/login/unionResult";
    public static final String LOGIN_UNION_WORKER_CERT = "/login/unionWorkerCert";
    public static final String LOGIN_UNION_CHOOSE_MEMBER = "/login/unionChooseMember";

    /**
     * UNI_LOADING and SCAN are the only two paths in the /common group.
     */
    public static final String UNI_LOADING = "/common/loading";

    /**
     * Declared as final static rather than static final. Modifier order has no effect, so both
     * spellings in this class give identical constants.
     */
    public final static String MESSAGE = "/msg/home";

    public final static String SERVICE = "/app/service";
    public final static String EFAMILY = "/efamily/home";
    public final static String EFAMILY_ACTIVITY = "/efamily/activity";

    /**
     * The /union group holds the certificate, member card, member choice, the two join steps, the
     * result and a status path.
     */
    public final static String UNION_USER_CERT = "/union/userCertificate";

    public final static String ELECTRONIC_MEMBER_CARD = "/union/memberCard";

    public final static String UNION_CHOOSE_MEMBER = "/union/chooseMember";

    public final static String UNION_JOIN = "/union/join";
    public final static String UNION_JOIN_2 = "/union/join2";
    public final static String UNION_JOIN_RESULT = "/union/result";

    public final static String UNION_NEW_STATUS = "/union/newStatus";

    /**
     * The /mine paths are spread across the file: settings here, MY_ACTIVITY later, and the
     * personal content paths after the merchant service block. All of them still share the /mine
     * prefix.
     */
    public final static String SETTING = "/mine/setting";

    public final static String ACCOUNT_SECURITY = "/mine/accountAndSecurity";

    public final static String MSG_BOARD = "/mine/msgBoard";

    public final static String CHANGE_TEL = "/mine/changeTel";

    public final static String NEW_TEL = "/mine/newTel";

    public final static String CHECK_PWD = "/mine/checkPwd";

    public final static String ABOUT = "/mine/about";

    public final static String SYSTEM = "/mine/system";

    public final static String SIGN_IN = "/mine/signIn";

    public final static String DELETE_USER = "/mine/deleteUser";
    public static final String ContactUs = "/mine/contactUs";

    /**
     * IntegralExchange holds the exchange record detail path, and IntegralExchangeList holds the
     * list path. Both are in /integral, along with INTEGRAL_HOME and the other INTEGRAL_ entries
     * below.
     */
    public static final String IntegralExchangeList = "/integral/exchangeRecordList";
    public static final String IntegralExchange = "/integral/exchangeRecordDetail";

    /**
     * The marriage paths come in two blocks, separated by MY_ACTIVITY, which belongs to /mine.
     */
    public static final String MARRIAGE = "/marriage/home";
    public static final String MARRIAGE_REPORT = "/marriage/report";
    public static final String MARRIAGE_PERSON_EDIT = "/marriage/personEdit";
    public static final String MARRIAGE_PERSON_DETAIL = "/marriage/personDetail";
    public static final String MARRIAGE_PRIVATE = "/marriage/private";
    public static final String MARRIAGE_LOVE = "/marriage/love";

    public final static String MY_ACTIVITY = "/mine/activity";

    public final static String MARRIAGE_MSG = "/marriage/msg";
    public final static String MARRIAGE_CONVERSATION = "/marriage/conversation";
    public final static String MARRIAGE_FILTER = "/marriage/filter";
    public final static String MARRIAGE_ACTIVITY_DETAIL = "/marriage/activityDetail";

    public final static String MARRIAGE_REPORT_DETAIL = "/marriage/reportDetail";
    public final static String MARRIAGE_REPORT_LIST = "/marriage/reportList";
    public final static String INTEGRAL_HOME = "/integral/home";
    public final static String INTEGRAL_GOODS_DETAIL = "/integral/goodsDetail";
    public final static String INTEGRAL_ORDER_CONFIRM = "/integral/orderConfirm";
    public final static String INTEGRAL_USER_SCORE = "/integral/userScore";
    public final static String INTEGRAL_SCORE_SHOP = "/integral/scoreShop";
    public final static String INTEGRAL_SCORE_EXPLAIN = "/integral/scoreExplain";
    /**
     * MEMBER_SHOP_SEARCH and MERCHANT_SERVICE_SEARCH each reuse the screen segment search under
     * their own group. POSITION_SEARCH and ACTIVITY_SEARCH do the same, so only the group segment
     * tells the four apart.
     */
    public final static String MEMBER_SHOP_HOME = "/memberShop/home";
    public final static String MEMBER_SHOP_FINISHED = "/memberShop/finished";

    public final static String MEMBER_SHOP_REJECT = "/memberShop/reject";

    public final static String MEMBER_SHOP_SETTLE_IN = "/memberShop/settleIn";

    public final static String MEMBER_SHOP_BUSINESS_DETAIL = "/memberShop/businessDetail";
    public final static String MEMBER_SHOP_TICKET_DETAIL = "/memberShop/ticketDetail";
    public final static String MEMBER_SHOP_ADDRESS_SELECT = "/memberShop/addressSelect";
    public final static String MEMBER_SHOP_SEARCH = "/memberShop/search";

    public final static String MERCHANT_SERVICE_HOME = "/merchantService/home";
    public final static String MERCHANT_SERVICE_ADD = "/merchantService/add";
    public final static String MERCHANT_SERVICE_ADMIN = "/merchantService/admin";
    public final static String MERCHANT_SERVICE_CHECK_STORE = "/merchantService/checkStore";
    public final static String MERCHANT_SERVICE_EXCHANGE_CODE = "/merchantService/exchangeCode";
    public final static String MERCHANT_SERVICE_GOODS_RECORD = "/merchantService/goodsRecordList";
    public final static String MERCHANT_SERVICE_RECORD_LIST = "/merchantService/recordList";
    public final static String MERCHANT_SERVICE_RESULT = "/merchantService/result";
    public final static String MERCHANT_SERVICE_SEARCH = "/merchantService/search";

    public final static String MY_POST = "/mine/post";
    public final static String MY_ASK = "/mine/ask";
    public final static String MY_COLLECTION = "/mine/collection";
    public final static String MY_USER_NOTE = "/mine/userNote";
    public final static String MY_PERSONAL_DATA = "/mine/personalData";
    public final static String MY_USER_DATA_EDIT = "/mine/userDataEdit";
    public final static String MY_ADDRESS_ADD = "/mine/addressAdd";
    public final static String MY_ADDRESS_SELECT = "/mine/addressSelect";

    public final static String MY_CONSULTATION = "/mine/consultation";
    public final static String MY_USER_ACTIVITY = "/mine/userActivity";
    public final static String MY_ADDRESS = "/mine/address";

    public final static String MY_CHAIRMAN_MAIL = "/mine/chairmanMail";

    /**
     * CODE_JOIN is the only path in /codeJoin, and main is its second segment.
     */
    public final static String CODE_JOIN = "/codeJoin/main";


    public final static String POSITION_LIST = "/position/list";
    public final static String POSITION_DETAIL = "/position/detail";
    public final static String POSITION_ROUTE = "/position/route";
    public final static String POSITION_HOME = "/position/home";

    /**
     * The STUDY_STYLE_ paths stay in the /study group but begin their second segment with style.
     * For example, STUDY_STYLE_RANK is /study/styleRank, which differs from the other study paths.
     */
    public final static String STUDY_HOME = "/study/home";
    public final static String STUDY_EXAM = "/study/exam";
    public final static String STUDY_TRAIN = "/study/train";
    public final static String STUDY_PDF = "/study/pdf";
    public final static String STUDY_VIDEO_DETAIL = "/study/videoDetail";
    public final static String STUDY_STYLE_COURSE = "/study/styleCourse";
    public static final String STUDY_STYLE_EXAM = "/study/styleExam";
    public static final String STUDY_STYLE_RANK = "/study/styleRank";
    public static final String STUDY_STYLE_CHALLENGE = "/study/styleChallenge";
    public static final String STUDY_STYLE_HOME = "/study/styleHome";


    /**
     * Question and answer paths live in /qa. The hb_qa block near the end reuses second segments
     * such as workTeam and answerAsk under a different group, so the values still differ.
     */
    public static final String QA_EXPERT_LIST = "/qa/expertList";
    public static final String QA_EXPERT_DETAIL = "/qa/expertDetail";
    public static final String QA_LAW_PSY_HOME = "/qa/lawPsyHome";
    public static final String QA_QUESTION = "/qa/question";
    public static final String QA_ANSWER_ASK = "/qa/answerAsk";
    public static final String QA_ANSWER_ASK_DETAIL = "/qa/answerAskDetail";
    public static final String QA_PSY_LAW_INFORMATION = "/qa/psyLawInformation";
    public static final String QA_SUBMIT_QUESTION = "/qa/submitQuestion";
    public static final String QA_ASK_DETAIL_FOR_LAW = "/qa/askDetailForLaw";
    public static final String QA_WORK_TEAM = "/qa/workTeam";
    public static final String QA_WORK_TEAM_DETAIL = "/qa/workTeamDetail";

    public final static String GUIDANCE = "/hbgh/guidance";
    /**
     * HEALTH, VIDEO_PLAY and VIDEO_SEARCH are in /course, while OPEN_CLASS sits next to them but
     * its value is in /study.
     */
    public final static String HEALTH = "/course/health";
    public final static String VIDEO_PLAY = "/course/videoPlay";
    public final static String VIDEO_SEARCH = "/course/videoSearch";
    public final static String OPEN_CLASS = "/study/openClass";

    public final static String POSITION_SEARCH = "/position/search";

    public final static String ACTIVITY_SEARCH = "/activity/search";

    public final static String TICKET_HOME = "/ticket/home";
    public final static String TICKET_DETAIL = "/ticket/detail";

    public static final String SCAN = "/common/scan";

    /**
     * From here on, the hb_ groups (hb_login, hb_position, hb_mine, hb_integral, hb_qa and hb_msg)
     * form a separate set of paths. Several reuse a second segment from a path without the prefix,
     * such as /mine/setting and /hb_mine/setting, and differ only in the group.
     */
    public final static String HB_LOGIN = "/hb_login/login";
    public final static String HB_POSITION_LIST = "/hb_position/list";//职位列表
    public final static String HB_POSITION_MAP = "/hb_position/map";//地图
    public final static String HB_POSITION_DETAIL = "/hb_position/detail";//职位详情
    public final static String HB_POSITION_DETAIL_V2 = "/hb_position/detailV2";//人社部职位详情
    public final static String HB_MY_APPLY = "/hb_mine/apply";//我的申请
    public final static String HB_MY_COLLECTION = "/hb_mine/collection";//收藏列表
    public final static String HB_MY_ASK = "/hb_mine/ask";//我的提问
    public final static String HB_MY_USER_NOTE = "/hb_mine/userNote";//附件管理
    public final static String HB_MY_MSG = "/hb_mine/message";//我的消息
    public final static String HB_MY_PERSONAL_DATA = "/hb_mine/personalData";//个人资料
    public final static String HB_SETTING = "/hb_mine/setting";//设置
    public final static String HB_CONTACT_US = "/hb_mine/contactUs";//联系我们
    public final static String HB_INTEGRAL_USER_SCORE = "/hb_integral/userScore";//积分详情
    //人社部专区
    public final static String HB_QA_WORK_TEAM = "/hb_qa/workTeam";//工作团队列表
    public final static String HB_QA_WORK_TEAM_DETAIL = "/hb_qa/workTeamDetail";//工作团队详情
    public final static String HB_QA_ANSWER_ASK = "/hb_qa/answerAsk";//问吧列表
    public final static String HB_QA_ANSWER_ASK_DETAIL = "/hb_qa/answerAskDetail";//问吧详情
    //公证员专区
    public final static String HB_SUBMIT_QUESTION_GYQ = "/hb_qa/submitQuestion_gyq";//公正员提交咨询问题
    public final static String HB_SUBMIT_QUESTION_QA = "/hb_qa/submitQuestion_qa";//人社部提交咨询问题
    //消息
    public final static String HB_MESSAGE_CHILD = "/hb_msg/child";
    public final static String HB_MESSAGE_DETAIL = "/hb_msg/detail";
}
