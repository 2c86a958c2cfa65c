/*
 * Holds the server endpoint paths the app calls, grouped into nested static classes by feature
 * area: sign-in, startup, account, points and coupons, Q&A, activities, messages, positions,
 * verification, shared lookups and agreement pages. Most values are relative paths built by
 * joining one of three prefixes to a literal. The agreement pages instead start from
 * URL.BASE_NEWS_URL and form full page addresses. Fields that mix in Constant.PF_CODE are plain
 * static, not final, and are computed when their nested class is first initialized. Final fields
 * built only from literals are compile-time constants that the compiler copies into every class
 * that reads them.
 */
package com.caldanor.labor.common.constant;

import com.caldanor.labor.base.constant.Constant;
import com.caldanor.labor.base.net.URL;

/**
 * 为了区分三方公用，工会和其他接口，把接口放在这里
 */
public class ApiServicePath {
    /**
     * Prefix for most service paths. It and the literals joined to it are constant expressions, so
     * each final field built as SVC_API plus a literal is inlined into callers. Changing this
     * value means recompiling every class that reads those fields, not only this one.
     */
    public static final String SVC_API = "/svc-api";
    /**
     * Prefix used on its own, without SVC_API, for the sign-in, logout, captcha and device
     * endpoints. Other account endpoints put the same segment under SVC_API. For example,
     * DO_LOGIN_IN resolves to "/uac-v2/j_spring_security_check", while INFO_UPDATE resolves to
     * "/svc-api/uac-v2/nature/user/regist/update", so the two forms are not interchangeable.
     */
    public static final String UAC_V_2 = "/uac-v2";
    /**
     * Written as a full literal rather than derived from SVC_API. Its text equals SVC_API +
     * "/asp-api" only while SVC_API keeps its current value; editing SVC_API leaves this prefix
     * unchanged.
     */
    public static final String ASP_API = "/svc-api/asp-api";

    /**
     * Groups the sign-in and registration endpoints. The "check" and captcha paths use the
     * top-level UAC_V_2 form, while the binding, update, integrity, password-reset and QR-code
     * paths use the SVC_API + "/uac-v2" form.
     */
    public static class Login {
        //登陆注册
        public static final String SMS_SEND = ApiServicePath.UAC_V_2 + "/sms/captcha/send";
        /**
         * Resolves to "/uac-v2/j_spring_security_check". It shares the top-level form with
         * DO_CODE_LOGIN_IN, WECHAT_LOGIN, GET_OPEN_ID and ALIPAY_LOGIN.
         */
        public static final String DO_LOGIN_IN = ApiServicePath.UAC_V_2 + "/j_spring_security_check";
        public static final String DO_CODE_LOGIN_IN = ApiServicePath.UAC_V_2 + "/j_phone_check";
        public static final String INFO_UPDATE = ApiServicePath.SVC_API + "/uac-v2/nature/user/regist/update";
        public static final String URL_SLID_IMAGES = ApiServicePath.UAC_V_2 + "/motion/captcha/load";
        public static final String URL_SLID_IMAGES_CHECK = ApiServicePath.UAC_V_2 + "/motion/captcha/check";
        public static final String WECHAT_BIND = ApiServicePath.SVC_API + "/uac-v2/wechat/v1/binding";
        public static final String WECHAT_LOGIN = ApiServicePath.UAC_V_2 + "/j_wechat_scan_check";
        public static final String GET_OPEN_ID = ApiServicePath.UAC_V_2 + "/j_sp_authorize";
        public static final String ALIPAY_LOGIN = ApiServicePath.UAC_V_2 + "/j_alipay_app_check";
        public static final String ALIPAY_BIND = ApiServicePath.SVC_API + "/uac-v2/alipay/v1/binding";
        public static final String INFO_INTEGRITY = ApiServicePath.SVC_API + "/uac-v2/user/info/integrity";
        //忘记密码
        public static final String FORGET_UP = ApiServicePath.SVC_API + "/uac-v2/nature/user/updatepwd/forget";
        //扫描登陆设备
        public static final String LOGIN_DEVICE_INFO = ApiServicePath.SVC_API + "/uac-v2/qrcode/login/client";
        /**
         * Same "/svc-api/uac-v2/qrcode/login/" branch as LOGIN_DEVICE_INFO, differing only in the
         * last segment ("confirm" versus "client").
         */
        public static final String USER_CONFIRMATION = ApiServicePath.SVC_API + "/uac-v2/qrcode/login/confirm";

    }

    /**
     * The two site fields below are not final and include Constant.PF_CODE, so their values are
     * fixed when Main is first initialized; a later change to PF_CODE is not reflected.
     * GET_SITE_MODULE resolves to "/svc-api/asp-api/api/module/v1/" + PF_CODE + "/", and its
     * trailing slash lets an appended segment follow directly. GET_SITE_LIST ends in "init?sign=",
     * so whatever is appended to it becomes the value of the sign parameter.
     */
    public static class Main {
        /**
         * Top-level form, resolving to "/uac-v2/device/public/insert".
         */
        public static final String DEVICE_INSERT = ApiServicePath.UAC_V_2 + "/device/public/insert";
        //asp获取站点模块数据接口
        public static  String GET_SITE_MODULE = ApiServicePath.ASP_API + "/api/module/v1/" + Constant.PF_CODE + "/";
        //asp获取各种站点数据接口
        public static  String GET_SITE_LIST = ApiServicePath.ASP_API + "/api/site/v1/" + Constant.PF_CODE + "/init?sign=";
    }

    /**
     * Most account paths use "/svc-api/uac-v2", but GET_USER_MEMBER_INFO goes to
     * "/labor-establish" and LOGOUT uses the top-level form. The last two fields depend on
     * Constant.PF_CODE and are set when the class is first initialized. GET_LOGIN_LABOR ends with
     * "/" so a segment can be appended directly. GET_CONTACT_US ends at PF_CODE with no slash.
     */
    public static class Mine {
        public static final String GET_MEMBER_INFO = ApiServicePath.SVC_API + "/uac-v2/user/member_info";
        /**
         * Differs from GET_MEMBER_INFO in service branch:
         * "/svc-api/labor-establish/api/member/myInfo" rather than
         * "/svc-api/uac-v2/user/member_info".
         */
        public static final String GET_USER_MEMBER_INFO = ApiServicePath.SVC_API + "/labor-establish/api/member/myInfo";
        public static final String USER_WITHDRAW = ApiServicePath.SVC_API + "/uac-v2/user/account/close";
        public static final String USER_WITHDRAW_CHECK = ApiServicePath.SVC_API + "/uac-v2/sms/close-account/check";
        public static final String USER_CHECK_PHONE_REG = ApiServicePath.SVC_API + "/uac-v2/user/my/phone/update";
        public static final String CHECK_OLD_PASSWORD = ApiServicePath.SVC_API + "/uac-v2/user/my/password/check";
        public static final String UP_PWD = ApiServicePath.SVC_API + "/uac-v2/nature/user/updatepwd";
        /**
         * Resolves to "/uac-v2/j_spring_security_logout", outside SVC_API.
         */
        public static final String LOGOUT = ApiServicePath.UAC_V_2 + "/j_spring_security_logout";
        public static final String UPDATE_NICK = ApiServicePath.SVC_API + "/uac-v2/nature/user/updateNickName";
        public static final String UPDATE_HEADIMG = ApiServicePath.SVC_API + "/uac-v2/user/my/head_avatar/update";
        public static final String WECHAT_BINDINFO = ApiServicePath.SVC_API + "/uac-v2/user/my/bind/info";
        public static final String WECHAT_UNBIND = ApiServicePath.SVC_API + "/uac-v2/wechat/v1/unbundling";
        public static final String ALIPAY_UNBIND = ApiServicePath.SVC_API + "/uac-v2/alipay/v1/unbundling";
        public static final String GET_USER_INFO = ApiServicePath.SVC_API + "/uac-v2/nature/user/getLoginInfo";
        //缓存工会信息
        public static String GET_LOGIN_LABOR = ApiServicePath.ASP_API + "/api/site/v1/" + Constant.PF_CODE + "/laborunion/";
        //获取联系我们
        public static String GET_CONTACT_US = ApiServicePath.ASP_API + "/api/contact/v1/" + Constant.PF_CODE;

    }


    /**
     * Paths here span five branches under SVC_API: "/rule-search", "/user-act", "/ticket-service",
     * "/integral-mall" and "/creditsorders". GET_MY_SCORE_DETAILS and GET_TICKET_INFO_DETAILS
     * resolve to the identical string "/svc-api/ticket-service/api/app/getTicketCodeInfo". They
     * are separate constants, so both must be edited if that path moves.
     */
    public static class MyModule {
        //获取积分卡获取记录
        public static final String GET_MY_SCORE_CARD_RECORD = ApiServicePath.SVC_API + "/rule-search/api/sce/record/my";

        //点赞
        public static final String POST_GIVE_LIKE = ApiServicePath.SVC_API + "/user-act/api/thumbsUp/praise";

        //收藏详细信息再请求一遍状态
        public static final String POST_COLLECT_STATE = ApiServicePath.SVC_API + "/user-act/api/collection/itemRecordsByUser";
        //收藏文章
        public static final String POST_COLLECT = ApiServicePath.SVC_API + "/user-act/api/collection/collect";
        //获取我的收藏列表
        public static final String GET_MY_COLLECTION = ApiServicePath.SVC_API + "/user-act/api/collection/queryUserRecords";

        //获取积分规则的h5的地址
        public static final String GET_SCORE_RULE = ApiServicePath.SVC_API + "/rule-search/api/sce/rule/v1/init";
        //获取我的积分，卡包,v2
        public static final String GET_MY_SCORE_CARD_V2 = ApiServicePath.SVC_API + "/rule-search/api/sce/summarizing/my";

        //收获地址列表
        public static final String GET_RECEIVING_ADDRESS_LIST = ApiServicePath.SVC_API + "/ticket-service/api/app/address/list";
        //获取收获地址详情
        public static final String GET_RECEIVING_ADDRESS_DETAILS = ApiServicePath.SVC_API + "/ticket-service/api/app/address/info/";
        /**
         * Ends with "/", like GET_RECEIVING_ADDRESS_DETAILS. Anything appended follows
         * "/svc-api/ticket-service/api/app/address/delete/" with no extra separator.
         */
        public static final String DELETE_RECEIVING_ADDRESS = ApiServicePath.SVC_API + "/ticket-service/api/app/address/delete/";
        //添加收获地址
        public static final String POST_ADD_RECEIVING_ADDRESS = ApiServicePath.SVC_API + "/ticket-service/api/app/address/save";
        /**
         * Differs from POST_ADD_RECEIVING_ADDRESS only in the final segment ("addAddress" versus
         * "save"). It also differs from POST_BIND_RECEIVING_ADDRESS_SCORE in branch, since that
         * one sits under "/creditsorders/mall".
         */
        public static final String POST_BIND_RECEIVING_ADDRESS = ApiServicePath.SVC_API + "/ticket-service/api/app/address/addAddress";

        //积分兑换列表
        public static final String GET_SCORE_SHOP_EXCHANGE_LIST = ApiServicePath.SVC_API + "/integral-mall/api/mall/order/list";
        //积分兑换兑换物品
        public static final String POST_RECEIVE_GOODS = ApiServicePath.SVC_API + "/integral-mall/api/mall/order/saveOrder";

        //获取积分商城的物品列表
        public static final String GET_SCORE_SHOP_GOODS_LIST = ApiServicePath.SVC_API + "/integral-mall/api/mall/goods/list";
        //获取积分商城的物品详情
        public static final String GET_SCORE_SHOP_GOODS_DETAILS = ApiServicePath.SVC_API + "/integral-mall/api/mall/goods/details";

        //积分商城获取待领取权益，判断是否需要输入待领取地址
        public static final String GET_NO_RECEIVE_COUNT = ApiServicePath.SVC_API + "/creditsorders/mall/selectNoReceiveCount";
        //绑定收货地址
        public static final String POST_BIND_RECEIVING_ADDRESS_SCORE = ApiServicePath.SVC_API + "/creditsorders/mall/set/address";

        //获取第三方商城跳转地址url
        public static final String GET_THIRD_SHOP_URL = ApiServicePath.SVC_API + "/creditsorders/accessurl";

        //获取订单详情
        public static final String GET_ORDER_DETAILS = ApiServicePath.SVC_API + "/integral-mall/api/mall/order/details";//订单详情
        //获取不包邮说明
        public static final String GET_NO_EXPLAIN = ApiServicePath.SVC_API + "/integral-mall/api/mall/goods/getMallDesc";


        //卡券分了卡卷与积分卡
        //获取我的积分详情
        public static final String GET_MY_SCORE_DETAILS = ApiServicePath.SVC_API + "/ticket-service/api/app/getTicketCodeInfo";
        //获取卡卷
        public static final String GET_MY_CARD_LIST_NEW_V2 = ApiServicePath.SVC_API + "/ticket-service/api/app/getMycoupons";
        //获取卡券个数
        public static final String GET_MY_CARD_COUNT_NEW_V2 = ApiServicePath.SVC_API + "/ticket-service/api/app/getMyTicketNum";
        //获取卡券详细
        public static final String GET_TICKET_INFO_DETAILS = ApiServicePath.SVC_API + "/ticket-service/api/app/getTicketCodeInfo";
        //使用卡券
        public static final String POST_SCORE_CARD_USE = ApiServicePath.SVC_API + "/ticket-service/api/app/ticket/selfUse";
    }

    /**
     * All Q&A paths sit under "/svc-api/iask/api". Most use the "/qa/question" branch, LAW_LIST
     * and LAW_DETAILS use "/expert", and GET_ALLCOLUM uses "/column".
     */
    public static class Help {
        public static final String GET_WORKERS_LIST_HOT = ApiServicePath.SVC_API + "/iask/api/qa/question/listPostByTop";
        public static final String GET_ALLCOLUM = ApiServicePath.SVC_API + "/iask/api/column/listAllColumn";
        public static final String DELETE_POST = ApiServicePath.SVC_API + "/iask/api/qa/question/delete";
        /**
         * No trailing slash, so "/svc-api/iask/api/qa/question" is the whole path. Anything added
         * to it needs its own leading separator, and the same holds for LAW_DETAILS.
         */
        public static final String QUESTION_DETAIL = ApiServicePath.SVC_API + "/iask/api/qa/question";

        /**
         * Shares the "/expert" prefix with LAW_DETAILS: "/svc-api/iask/api/expert/list" versus
         * "/svc-api/iask/api/expert".
         */
        public static final String LAW_LIST = ApiServicePath.SVC_API + "/iask/api/expert/list";
        public static final String LAW_DETAILS = ApiServicePath.SVC_API + "/iask/api/expert";
        public static final String LM_GET_LAW_HOME_ASK_LIST = ApiServicePath.SVC_API + "/iask/api/qa/question/listByCollumnCode";
        /**
         * The question list paths in this class differ only in their last segment: listPostByTop,
         * listByCollumnCode and listPostByCategoryId here, and listByExpertId, listByUserCode,
         * listByExpertUserCode and listFeedback below.
         */
        public static final String LM_GET_WORKERS_LIST = ApiServicePath.SVC_API + "/iask/api/qa/question/listPostByCategoryId";
        //问题分类列表
        public static final String QUS_TYPE_LIST = ApiServicePath.SVC_API + "/iask/api/qa/question/categoryList";

        //保存提问
        public static final String SAVE_ASK = ApiServicePath.SVC_API + "/iask/api/qa/question/save";
        //我要提问列表
        public static final String LM_GET_ASK_DETAILS = ApiServicePath.SVC_API + "/iask/api/qa/question/listByExpertId";
        //评价接口
        public static final String LM_POST_LAWYER_SUBMIT_SCORE = ApiServicePath.SVC_API + "/iask/api/qa/question/adoptEvaluation";
        //提问列表
        public static final String LM_GET_LAW_MAIN_ASK_LIST = ApiServicePath.SVC_API + "/iask/api/qa/question/listByUserCode";
        //提问详情列表
        public static final String LM_GET_LAW_MAIN_ASK_LIST_DETAILS = ApiServicePath.SVC_API + "/iask/api/qa/question/getAnswerByQuestionId";
        //用户评论列表
        public static final String LM_GET_LAW_REPLY = ApiServicePath.SVC_API + "/iask/api/qa/question/listByExpertUserCode";
        //参政列表
        public static final String GET_ANSWER_ASK = ApiServicePath.SVC_API + "/iask/api/qa/question/listFeedback";
        //互动提交回复接口
        public static final String LM_SEND_REPLY = ApiServicePath.SVC_API + "/iask/api/qa/question/saveAnswer";
    }

    //活动
    public static class Act {
        /**
         * Activity paths share "/svc-api/activity-api". The three list paths nest: "/base/list",
         * "/base/list/my" and "/base/list/my/join".
         */
        public static final String GET_MY_ACTIVITY_LIST_NEW_V2 = ApiServicePath.SVC_API + "/activity-api/base/list/my/join";
        /*成员获取活动列表*/
        public static final String GET_ACTIVITY_LIST = ApiServicePath.SVC_API + "/activity-api/base/list/my";
        /**
         * Shortest of the three list paths; the "/my" variants extend it by one and two segments.
         */
        public static final String GET_ACTIVITY_LIST_NOT_LOGIN = ApiServicePath.SVC_API + "/activity-api/base/list";

        /**
         * Uses the "/common/organ" branch rather than "/base".
         */
        public static final String GET_SUBORDINATE_LIST = ApiServicePath.SVC_API + "/activity-api/common/organ/subordinate";
    }

    //消息相关的接口
    public static class Message {
        /*这个是获取联系人列表*/
        public static final String GET_MESSAGE_LIST = ApiServicePath.SVC_API + "/imail-api/inbox/dir/list";
        /*这个是获取联系人的内部对话，点击任意一条 联系人*/
        public static final String GET_CONVERSATION_LIST = ApiServicePath.SVC_API + "/imail-api/mail/inbox/list";
        /*发送消息*/
        public static final String POST_SEND_MESSAGE = ApiServicePath.SVC_API + "/imail-api/mail/outbox/send";
        /*发送消息，点击联系人，如果列表中没有联系人的最后一条记录，这个时候假如有聊天内容的话，需要调用这个重新获取联系人第一条信息*/
        public static final String POST_MESSAGE_ONLINE = ApiServicePath.SVC_API + "/imail-api/mail/inbox/fresh";
    }

    //岗位
    public static class Positions {
        /*获取岗位列表，搜索岗位*/
        public static final String GET_POSITIONS_LIST = ApiServicePath.SVC_API + "/labor-position/api/onemap/search";
        /**
         * Ends with "/", so a segment appended by the caller follows directly after
         * ".../loveStage/info/info/".
         */
        public static final String GET_POSITIONS_DETAIL = ApiServicePath.SVC_API + "/labor-position/api/loveStage/info/info/";

        /**
         * The position paths span three separate service branches under SVC_API:
         * "/labor-position", "/labor-esc" and "/labor-stage".
         */
        public static final String GET_POSITIONS_STAGE_LIST = ApiServicePath.SVC_API + "/labor-esc/api/esc/info";
        /**
         * Resolves to "/svc-api/labor-stage/api/info/app"; it shares no prefix with the other
         * position paths beyond SVC_API.
         */
        public static final String GET_POSITIONS_OUTDOOR_LIST = ApiServicePath.SVC_API + "/labor-stage/api/info/app";
    }

    /*核销*/
    public static class Culture {
        /**
         * Every path in this class starts with "/svc-api/labor-cp/api/app/verification".
         */
        public static final String URL_CULTURE_TITLE = ApiServicePath.SVC_API + "/labor-cp/api/app/verification/cpinfo";

        //我的票夹
        public static final String URL_CULTURE_COUPONS = ApiServicePath.SVC_API + "/labor-cp/api/app/verification/activity/ticket/list";
        //我的活动
        public static final String URL_CULTURE_SIGNUP = ApiServicePath.SVC_API + "/labor-cp/api/app/verification/activity/join/list";
        //我的预约
        public static final String URL_CULTURE_BOOKING = ApiServicePath.SVC_API + "/labor-cp/api/app/verification/reserve/list";
        //判断核销确认
        public static final String URL_WRITE_OFF = ApiServicePath.SVC_API + "/labor-cp/api/app/verification/confirm";
        /**
         * Same branch as URL_WRITE_OFF, ending in "router" instead of "confirm".
         */
        public static final String URL_HE_DETAIL = ApiServicePath.SVC_API + "/labor-cp/api/app/verification/router";

        /**
         * Pairs with URL_CULTURE_COUPONS: same "/activity/ticket" prefix, with "record" in place
         * of "list".
         */
        public static final String URL_CULTURE_COUPONS_DETAIL = ApiServicePath.SVC_API + "/labor-cp/api/app/verification/activity/ticket/record";

        /**
         * Pairs with URL_CULTURE_SIGNUP in the same way: "/activity/join/record" instead of
         * "/activity/join/list".
         */
        public static final String URL_CULTURE_SIGHUP_DETAIL = ApiServicePath.SVC_API + "/labor-cp/api/app/verification/activity/join/record";
    }

    /*公用接口*/
    public static class Common {
        /*获取全局配置*/
        public static String GET_GLOBAL_CONFIG = ApiServicePath.ASP_API + "/api/globalConf/v1/" + Constant.PF_CODE + "/1/init";

        /*这个是获取弹窗的接口*/
        public static  String GET_UP_GRADE_DIALOG = ApiServicePath.ASP_API + "/api/popup/v1/" + Constant.PF_CODE + "/";
        /*获取启动页的接口*/
        public static  String GET_SPLASH = ApiServicePath.ASP_API + "/api/boot/v1/" + Constant.PF_CODE + "/";
        /*获取模块数据数据*/
        public static  String GET_MODULE_DATA = ApiServicePath.ASP_API + "/api/app/v1/" + Constant.PF_CODE + "/";

        /*获取心理ID*/
        public static final String GET_PSYCHOLOGY_ID_TO_GET_CODE = SVC_API + "/mentalityConsultant/getUserCode";

        /**
         * The base of GET_SIGN_IN_INFO; the two differ only by the trailing "/myInfo".
         */
        public static final String GET_SIGN_IN = ApiServicePath.SVC_API + "/user-act/api/sign";

        public static final String GET_SIGN_IN_INFO = ApiServicePath.SVC_API + "/user-act/api/sign/myInfo";

        /**
         * Equal to GET_MODULE_DATA without its trailing slash, that is
         * "/svc-api/asp-api/api/app/v1/" + PF_CODE. Like the other PF_CODE fields in Common, it is
         * non-final and set when Common is first initialized. APPLI_EDIT reuses the "/api/app/v1/"
         * segment but has the fixed word "custom" in place of PF_CODE, so it is a final constant.
         */
        public static String GET_JUDGE_UNI =  ApiServicePath.ASP_API + "/api/app/v1/" + Constant.PF_CODE;

        //通用筛查接口
        //获取省市区划
        public static final String GET_SHENG = ApiServicePath.SVC_API + "/uac-v2/pub/cant/list/location";
        //获取级别地址接口
        public static final String GET_LEVEL_AREA = ApiServicePath.SVC_API + "/labor-establish/api/common/cant";
        //招工
        public static final String HOURSE_LIST = ApiServicePath.SVC_API + "/es-api/search/company";
        //工人新闻
        public static final String WORKER_NEMS = ApiServicePath.SVC_API + "/es-api/search/news/ehome_information";
        //首页新闻
        public static final String HOME_NEWS = ApiServicePath.SVC_API + "/es-api/search/news";
        //全站新闻
        public static final String GET_NEW_SEARCH_GLOBAL = ApiServicePath.SVC_API + "/es-api/search/news/global";

        //扫码接口
        public static final String GET_RECOGNIZE = ApiServicePath.SVC_API + "/svc-rac/qrcode/recognize";
        //编辑功能升级过滤
        public static final String APPLI_EDIT = ASP_API + "/api/app/v1/custom";
    }

    /*隐私协议地址*/
    public static class Privacy {
        //管理权限列表
        public static String URL_SHARE_LIST = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/news/6e90c9dafdd24cb9becbab49317660d4?showTitle=false&showPraise=false";//共享信息清单
        /**
         * Each agreement page address is URL.BASE_NEWS_URL, then "/", Constant.PF_CODE and a route
         * after "#". Everything after "#" is the URL fragment, so the page id and the showTitle
         * and showPraise flags stay on the client side of the address and are not sent in the HTTP
         * request. These fields are non-final and evaluated once, when Privacy is first
         * initialized.
         */
        public static String URL_PERMISSION_LIST = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/news/22a368a07a204cec922e6f3980669d1e?showTitle=false&showPraise=false";//访问权限列表
        /**
         * Same pattern; only the news id differs, with showTitle and showPraise both set to false.
         */
        public static String URL_COLLECT_LIST = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/news/bffabf85511a473394803d2b4cf94dc0?showTitle=false&showPraise=false";//收集信息清单

        //协议
        public static String URL_PRIVACY_POLICY_TIPS = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/privacy-tips";//隐私协议提示
        /**
         * Holds the same string as URL_LOGIN_PRIVACY_POLICY. They are separate fields, so changing
         * or reassigning one leaves the other unchanged.
         */
        public static String URL_PRIVACY_POLICY = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/news/670bef10c31a47cc98488a9993ed8a58?showTitle=false&showPraise=false";//【个人信息保护政策】
        public static String URL_SERVICE_AGREEMENT = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/news/645586fde9fc4e5da779d7458d7725fb?showTitle=false&showPraise=false";//《工会e家服务条款》

        //手机上工会，管理协议接口
        public static String URL_LOGIN_PRIVACY_POLICY = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/news/670bef10c31a47cc98488a9993ed8a58?showTitle=false&showPraise=false";//引用到手机上工会 - 【隐私权政策】，链接为工会e家移动端----【个人信息保护政策】。
        /**
         * Same pattern with its own news id. Among the fields in this class,
         * URL_PRIVACY_POLICY_TIPS alone uses a route other than "/news/" ("/#/privacy-tips") and
         * carries no query flags.
         */
        public static String URL_LOGIN_USER_AGREEMENT = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/news/d997f8950fcc4d4bb239a07928d73294?showTitle=false&showPraise=false";//引用到手机上工会 - 【用户协议】


        //获取通信使用协议
        public static String URL_PROTOCOL_SUMMARY = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/news/58d3a5c1d173430dbf0f06f4d13b0e10?showTitle=false&showPraise=false";
        //获取文明十条公约
        public static String URL_TEN_GOOD = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/news/c5e0b0d5e9eb448ea454338a3e7a3ba4?showTitle=false&showPraise=false";
        //获取国家总局公约
        public static String URL_NATIONAL_GENERAL = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/news/0b071bfc9803455a8982bc77864acbd6?showTitle=false&showPraise=false";
        //业务办理指南
        public static String URL_BUSINESS_SERVICE_GUIDE = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/news/10e49c94f63d44549649f9fa467e362b?showTitle=false&showPraise=false";
        //注销指引
        public static String URL_WITHDRAW = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/news/64b5820bf7fb4923a6393dbae5aeac50?showTitle=false&showPraise=false";

        //关于我们
        public static String URL_ABOUT_US = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/news/f69a6f58a1804944b56a8e4bf7080b72?showTitle=false&showPraise=false";
        //工运e圈公约
        public static String URL_GYQ_GF = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/news/87a33ff69948467ba24b237c2c384899?showTitle=false&showPraise=false";
        //婚恋免责声明
        public static String URL_MARRIAGE_DISCLAIMERS = URL.BASE_NEWS_URL + "/"+ Constant.PF_CODE+"/#/news/10fb78bb17aa4d3bb301197ddad7a42d?showTitle=false&showPraise=false";
    }
}
