/*
 * Declares one holder of public string constants that code elsewhere uses as lookup keys for saved
 * values such as login tokens, user profile fields, module menu settings, splash settings and
 * permission flags. It holds no methods and no state. Every field is a compile-time constant,
 * because it is public static final String with a literal value, so its literal is copied into
 * calling classes when they compile, and an edited value only reaches a caller once that caller is
 * rebuilt. Groups of fields follow different naming rules for their values, and any lookup matches
 * on the string value, never on the Java field name.
 */
package com.caldanor.labor.base.constant;

/**
 * SharedPreference Key
 */
public class SPKey {

    /**
     * 用户退出状态
     */
    public static final String SP_IS_CLOSE = "sp_is_close";
    /**
     * 启动征信页面所需的信息存储
     */
    public static final String SP_REN_ZHENG = "renzheng";


    /**
     * Display-name keys for four modules: home, hot topic, news and mine. In this block each value
     * is the field name without its SP_ prefix, so SP_MODULE_HOME_NAME maps to MODULE_HOME_NAME
     * and a new key here can be derived the same way.
     */
    public static final String SP_MODULE_HOME_NAME = "MODULE_HOME_NAME";
    public static final String SP_MODULE_HOME_HOT_TOPIC_NAME = "MODULE_HOME_HOT_TOPIC_NAME";
    public static final String SP_MODULE_HOME_NEWS_NAME = "MODULE_HOME_NEWS_NAME";
    public static final String SP_MODULE_MINE_NAME = "MODULE_MINE_NAME";
    /**
     * Resting icon keys for the same four modules, one for one with the name keys above. Each has
     * an _ACTIVE_ICON partner in the next group, so adding a module here needs both variants to be
     * added.
     */
    public static final String SP_MODULE_HOME_ICON = "MODULE_HOME_ICON";
    public static final String SP_MODULE_HOME_HOT_TOPIC_ICON = "MODULE_HOME_HOT_TOPIC_ICON";
    public static final String SP_MODULE_HOME_NEWS_ICON = "MODULE_HOME_NEWS_ICON";
    public static final String SP_MODULE_MINE_ICON = "MODULE_MINE_ICON";
    /**
     * Active icon keys that pair with the resting icon keys just above. For example,
     * MODULE_HOME_ICON pairs with MODULE_HOME_ACTIVE_ICON, which differs only by the inserted
     * ACTIVE_ segment.
     */
    public static final String SP_MODULE_HOME_ACTIVE_ICON = "MODULE_HOME_ACTIVE_ICON";
    public static final String SP_MODULE_HOME_HOT_TOPIC_ACTIVE_ICON = "MODULE_HOME_HOT_TOPIC_ACTIVE_ICON";
    public static final String SP_MODULE_HOME_NEWS_ACTIVE_ICON = "MODULE_HOME_NEWS_ACTIVE_ICON";
    public static final String SP_MODULE_MINE_ACTIVE_ICON = "MODULE_MINE_ACTIVE_ICON";

    /**
     *
     * 缓存列表数据
     */
    public static final String SP_MODULE = "MODULE";
    /**
     * Menu keys that differ only by a trailing digit that is part of the literal. A caller
     * choosing a slot must pass one of these exact strings; a number cannot be appended at run
     * time unless the caller builds the string itself.
     */
    public static final String SP_MODULE_MENU_0 = "MODULE_MENU_0";
    public static final String SP_MODULE_MENU_1 = "MODULE_MENU_1";
    public static final String SP_MODULE_MENU_2 = "MODULE_MENU_2";
    /**
     * Base module keys. Several longer keys in this class extend these strings: MODULE_HOME plus
     * _HOT_TOPIC gives MODULE_HOME_HOT_TOPIC, and adding _NAME to that gives
     * MODULE_HOME_HOT_TOPIC_NAME, each a separate entry.
     */
    public static final String SP_MODULE_HOME = "MODULE_HOME";
    public static final String SP_MODULE_HOME_HOT_TOPIC = "MODULE_HOME_HOT_TOPIC";
    public static final String SP_MODULE_HOME_NEWS = "MODULE_HOME_NEWS";
    public static final String SP_MODULE_NEWS = "MODULE_NEWS";
    public static final String SP_MODULE_ACTIVITY = "MODULE_ACTIVITY";
    public static final String SP_MODULE_BUSINESS = "MODULE_BUSINESS";
    public static final String SP_MODULE_ASSETS = "MODULE_ASSETS";
    /**
     * Activity module extras: link, icon, active icon and name. Its font colour pair sits further
     * down, at MODULE_ACTIVITY_FONT_COLOR and its _ACTIVE partner.
     */
    public static final String SP_MODULE_ACTIVITY_LINK = "MODULE_ACTIVITY_LINK";
    public static final String SP_MODULE_ACTIVITY_ICON = "MODULE_ACTIVITY_ICON";
    public static final String SP_MODULE_ACTIVITY_ACTIVE_ICON = "MODULE_ACTIVITY_ACTIVE_ICON";
    public static final String SP_MODULE_ACTIVITY_NAME = "MODULE_ACTIVITY_NAME";
    public static final String SP_MODULE_BUSINESS_NAME = "MODULE_BUSINESS_NAME";
    public static final String SP_MODULE_BANNER = "MODULE_BANNER";
    public static final String SP_MODULE_BANNER_MORE = "MODULE_BANNER";
    /**
     * Sequence-number keys exist only for the business, psy, rescue and law modules; no other
     * module in this class has a _SEQ_NO key.
     */
    public static final String SP_MODULE_BUSINESS_SEQ_NO = "MODULE_BUSINESS_SEQ_NO";
    /**
     * Common menu set: base, icon, active icon and name here, plus a font colour pair below, which
     * gives the six-key layout that later menu groups repeat.
     */
    public static final String SP_MODULE_COMMON_MENU = "MODULE_COMMON_MENU";
    public static final String SP_MODULE_COMMON_MENU_ICON = "MODULE_COMMON_MENU_ICON";
    public static final String SP_MODULE_COMMON_MENU_ACTIVE_ICON = "MODULE_COMMON_MENU_ACTIVE_ICON";
    public static final String SP_MODULE_COMMON_MENU_NAME = "MODULE_COMMON_MENU_NAME";
    public static final String SP_MODULE_PSY = "MODULE_PSY";
    public static final String SP_MODULE_PSY_NAME = "MODULE_PSY_NAME";
    /**
     * Font colour keys come in pairs throughout the class: each X_FONT_COLOR has a matching
     * X_FONT_COLOR_ACTIVE with the same prefix. This holds for all sixteen modules that have a
     * colour key, so code that reads one of a pair can build the other by appending _ACTIVE.
     */
    public static final String SP_MODULE_PSY_FONT_COLOR = "MODULE_PSY_FONT_COLOR";
    public static final String SP_MODULE_PSY_FONT_COLOR_ACTIVE = "MODULE_PSY_FONT_COLOR_ACTIVE";
    public static final String SP_MODULE_PSY_SEQ_NO = "MODULE_PSY_SEQ_NO";
    public static final String SP_MODULE_BUSINESS_FONT_COLOR = "MODULE_BUSINESS_FONT_COLOR";
    public static final String SP_MODULE_BUSINESS_FONT_COLOR_ACTIVE = "MODULE_BUSINESS_FONT_COLOR_ACTIVE";
    public static final String SP_MODULE_ACTIVITY_FONT_COLOR = "MODULE_ACTIVITY_FONT_COLOR";
    public static final String SP_MODULE_ACTIVITY_FONT_COLOR_ACTIVE = "MODULE_ACTIVITY_FONT_COLOR_ACTIVE";
    public static final String SP_MODULE_COMMON_MENU_FONT_COLOR = "MODULE_COMMON_MENU_FONT_COLOR";
    public static final String SP_MODULE_COMMON_MENU_FONT_COLOR_ACTIVE = "MODULE_COMMON_MENU_FONT_COLOR_ACTIVE";
    public static final String SP_MODULE_HOME_FONT_COLOR = "MODULE_HOME_FONT_COLOR";
    public static final String SP_MODULE_HOME_FONT_COLOR_ACTIVE = "MODULE_HOME_FONT_COLOR_ACTIVE";
    public static final String SP_MODULE_HOME_HOT_TOPIC_FONT_COLOR = "MODULE_HOME_HOT_TOPIC_FONT_COLOR";
    public static final String SP_MODULE_HOME_HOT_TOPIC_FONT_COLOR_ACTIVE = "MODULE_HOME_HOT_TOPIC_FONT_COLOR_ACTIVE";
    public static final String SP_MODULE_HOME_NEWS_FONT_COLOR = "MODULE_HOME_NEWS_FONT_COLOR";
    public static final String SP_MODULE_HOME_NEWS_FONT_COLOR_ACTIVE = "MODULE_HOME_NEWS_FONT_COLOR_ACTIVE";
    public static final String SP_MODULE_MINE_FONT_COLOR = "MODULE_MINE_FONT_COLOR";
    public static final String SP_MODULE_MINE_FONT_COLOR_ACTIVE = "MODULE_MINE_FONT_COLOR_ACTIVE";
    /**
     * Main menu group in the full six-key layout: base, name, icon, active icon, and the font
     * colour pair. The help, message, mine menu, nearby menu and work assistant menu groups below
     * use the same six suffixes.
     */
    public static final String SP_MODULE_MAIN_MENU_NAME = "MODULE_MAIN_MENU_NAME";
    public static final String SP_MODULE_MAIN_MENU = "MODULE_MAIN_MENU";
    public static final String SP_MODULE_MAIN_MENU_ICON = "MODULE_MAIN_MENU_ICON";
    public static final String SP_MODULE_MAIN_MENU_ACTIVE_ICON = "MODULE_MAIN_MENU_ACTIVE_ICON";
    public static final String SP_MODULE_MAIN_MENU_FONT_COLOR = "MODULE_MAIN_MENU_FONT_COLOR";
    public static final String SP_MODULE_MAIN_MENU_FONT_COLOR_ACTIVE = "MODULE_MAIN_MENU_FONT_COLOR_ACTIVE";
    public static final String SP_MODULE_HELP_NAME = "MODULE_HELP_NAME";
    public static final String SP_MODULE_HELP = "MODULE_HELP";
    public static final String SP_MODULE_HELP_ICON = "MODULE_HELP_ICON";
    public static final String SP_MODULE_HELP_ACTIVE_ICON = "MODULE_HELP_ACTIVE_ICON";
    public static final String SP_MODULE_HELP_FONT_COLOR = "MODULE_HELP_FONT_COLOR";
    public static final String SP_MODULE_HELP_FONT_COLOR_ACTIVE = "MODULE_HELP_FONT_COLOR_ACTIVE";
    /**
     * Extra help key beyond the standard six, with no counterpart in any other menu group.
     */
    public static final String SP_MODULE_HELP_OTHER = "MODULE_HELP_OTHER";
    /**
     * Rescue has a base, a name, a sequence number and a font colour pair but no icon keys, the
     * same shape as the law group below.
     */
    public static final String SP_MODULE_RESCUE = "MODULE_RESCUE";
    public static final String SP_MODULE_RESCUE_NAME = "MODULE_RESCUE_NAME";
    public static final String SP_MODULE_RESCUE_SEQ_NO = "MODULE_RESCUE_SEQ_NO";
    public static final String SP_MODULE_RESCUE_FONT_COLOR = "MODULE_RESCUE_FONT_COLOR";
    public static final String SP_MODULE_RESCUE_FONT_COLOR_ACTIVE = "MODULE_RESCUE_FONT_COLOR_ACTIVE";
    public static final String SP_MODULE_MESSAGE = "MODULE_MESSAGE";
    public static final String SP_MODULE_MESSAGE_NAME = "MODULE_MESSAGE_NAME";
    public static final String SP_MODULE_MESSAGE_ICON = "MODULE_MESSAGE_ICON";
    public static final String SP_MODULE_MESSAGE_ACTIVE_ICON = "MODULE_MESSAGE_ACTIVE_ICON";
    public static final String SP_MODULE_MESSAGE_FONT_COLOR = "MODULE_MESSAGE_FONT_COLOR";
    public static final String SP_MODULE_MESSAGE_FONT_COLOR_ACTIVE = "MODULE_MESSAGE_FONT_COLOR_ACTIVE";
    /**
     * Quick has only a base key; no suffixed key with that prefix is declared.
     */
    public static final String SP_MODULE_QUICK = "MODULE_QUICK";
    /**
     * Mine and mine menu use different literals (MODULE_MINE versus MODULE_MINE_MENU), so they
     * address separate entries even though one is a prefix of the other.
     */
    public static final String SP_MODULE_MINE = "MODULE_MINE";
    public static final String SP_MODULE_MINE_MENU = "MODULE_MINE_MENU";
    public static final String SP_MODULE_MINE_MENU_NAME = "MODULE_MINE_MENU_NAME";
    public static final String SP_MODULE_MINE_MENU_ICON = "MODULE_MINE_MENU_ICON";
    public static final String SP_MODULE_MINE_MENU_ACTIVE_ICON = "MODULE_MINE_MENU_ACTIVE_ICON";
    public static final String SP_MODULE_MINE_MENU_FONT_COLOR = "MODULE_MINE_MENU_FONT_COLOR";
    public static final String SP_MODULE_MINE_MENU_FONT_COLOR_ACTIVE = "MODULE_MINE_MENU_FONT_COLOR_ACTIVE";
    public static final String SP_MODULE_NEARBY_MENU = "MODULE_NEARBY_MENU";
    public static final String SP_MODULE_NEARBY_MENU_NAME = "MODULE_NEARBY_MENU_NAME";
    public static final String SP_MODULE_NEARBY_MENU_ICON = "MODULE_NEARBY_MENU_ICON";
    public static final String SP_MODULE_NEARBY_MENU_ACTIVE_ICON = "MODULE_NEARBY_MENU_ACTIVE_ICON";

    public static final String SP_MODULE_NEARBY_MENU_FONT_COLOR = "MODULE_NEARBY_MENU_FONT_COLOR";
    public static final String SP_MODULE_NEARBY_MENU_FONT_COLOR_ACTIVE = "MODULE_NEARBY_MENU_FONT_COLOR_ACTIVE";
    /**
     * Law group, shaped like rescue: base, name, sequence number and a font colour pair, with no
     * icon keys.
     */
    public static final String SP_MODULE_LAW = "MODULE_LAW";
    public static final String SP_MODULE_LAW_NAME = "MODULE_LAW_NAME";
    public static final String SP_MODULE_LAW_SEQ_NO = "MODULE_LAW_SEQ_NO";
    public static final String SP_MODULE_LAW_FONT_COLOR = "MODULE_LAW_FONT_COLOR";
    public static final String SP_MODULE_LAW_FONT_COLOR_ACTIVE = "MODULE_LAW_FONT_COLOR_ACTIVE";
    /**
     * Work assistant menu group, the last module set in the full six-key layout.
     */
    public static final String SP_MODULE_WORK_ASSISTANT_MENU = "MODULE_WORK_ASSISTANT_MENU";
    public static final String SP_MODULE_WORK_ASSISTANT_MENU_NAME = "MODULE_WORK_ASSISTANT_MENU_NAME";
    public static final String SP_MODULE_WORK_ASSISTANT_MENU_ICON = "MODULE_WORK_ASSISTANT_MENU_ICON";
    public static final String SP_MODULE_WORK_ASSISTANT_MENU_ACTIVE_ICON = "MODULE_WORK_ASSISTANT_MENU_ACTIVE_ICON";
    public static final String SP_MODULE_WORK_ASSISTANT_MENU_FONT_COLOR = "MODULE_WORK_ASSISTANT_MENU_FONT_COLOR";
    public static final String SP_MODULE_WORK_ASSISTANT_MENU_FONT_COLOR_ACTIVE = "MODULE_WORK_ASSISTANT_MENU_FONT_COLOR_ACTIVE";
    /**
     * loginSession
     */
    public static final String SP_LOGIN_SESSION = "loginSession";
    /**
     * loginToken
     */
    public static final String SP_LOGIN_TOKEN = "loginToken";
    /**
     * loginTokenName
     */
    public static final String SP_LOGIN_TOKEN_NAME = "loginTokenName";


    /**
     * 显示工会
     */
    public static final String SP_USER_SHOW_PARENT_UNION = "showParentUnion";

    /**
     * 存储用户信息字段
     */
    public static final String SP_USER_WEAK_PWD = "userWeakPwd";
    /**
     * 是否是集体用户
     */
    public static final String SP_USER_INFO_TYPE = "type";
    /**
     * 集体用户名称
     */
    public static final String SP_USER_INFO_CORP = "corp";
    /**
     * 用户ID
     */
    public static final String SP_USER_INFO_USER_ID = "userId";
    /**
     * 最新选中的地址信息
     */
    public static final String SP_USER_LATEST_CHOOSE_ADDRESS = "latestChooseAddress";
    /**
     * 我的 - 用户信息
     */
    public static final String SP_USER_INFO_USERNAME = "userName";
    /**
     * User profile keys switch to camelCase values that cannot be derived from the field names.
     * SP_USER_INFO_USER_FULL maps to userFullName and SP_USER_INFO_USER_EMPLOYMENT maps to
     * employmentForm, so read the literal before reusing a key.
     */
    public static final String SP_USER_INFO_USER_NICK = "userNickName";
    public static final String SP_USER_INFO_USER_COMPANYNAME = "companyName";
    public static final String SP_USER_INFO_USER_FULL = "userFullName";
    public static final String SP_USER_INFO_USER_PHONE = "userPhone";
    /**
     * The plain phone key and this one are different strings (userPhone versus
     * userPhoneSensitive), so they address two separate stored entries.
     */
    public static final String SP_USER_INFO_USER_PHONE_SENSITIVE = "userPhoneSensitive";
    public static final String SP_USER_INFO_USER_EMPLOYMENT = "employmentForm";
    public static final String SP_USER_INFO_USER_Birthday = "birthday";
    public static final String SP_USER_INFO_USER_IDNOTYPE = "idNoType";
    public static final String SP_USER_INFO_USER_ENCRYPTIDNO = "encryptIdNo";
    public static final String SP_USER_INFO_USER_MEMBER_ID = "userMemberId";
    /**
     * Labor code, id, name and type keys all carry a user prefix. Their check counterparts further
     * down use different literals and therefore address separate entries.
     */
    public static final String SP_USER_INFO_USER_LABOR_CODE = "userLaborCode";
    public static final String SP_USER_INFO_USER_LABOR_ID = "userLaborId";
    public static final String SP_USER_INFO_USER_LABOR_NAME = "userLaborName";
    public static final String SP_USER_INFO_USER_LABOR_TYPE = "userLaborType";
    public static final String SP_USER_INFO_USER_HEAD_AVATAR = "userHeadAvatar";
    public static final String SP_USER_INFO_ROLE_AVATAR = "roleAvatar";
    public static final String SP_USER_INFO_ROLE_NAME = "roleName";
    public static final String SP_USER_INFO_CITY_DATA = "cityData";
    public static final String SP_USER_INFO_DISTRICT_CODE = "districtCode";
    public static final String SP_USER_INFO_DISTRICT_NAME = "districtName";
    public static final String SP_USER_INFO_EMAIL = "email";
    public static final String SP_USER_INFO_USER_SEX = "sex";
    public static final String SP_USER_INFO_PWDNOEXPIRED = "pwdNoExpiredDate";
    /**
     * Check-labor keys mirror userLaborCode, userLaborId and userLaborName under checkLaborCode,
     * checkLaborId and checkLaborName, keeping both sets apart. checkLCode is one more separate
     * key.
     */
    public static final String SP_USER_INFO_CHECK_LABOR_CODE = "checkLaborCode";
    public static final String SP_USER_INFO_CHECK_LABOR_ID = "checkLaborId";
    public static final String SP_USER_INFO_CHECK_LABOR_NAME = "checkLaborName";
    public static final String SP_USER_INFO_CHECK_L_CODE = "checkLCode";
    public static final String SP_USER_INFO_IS_GLY = "isGLY";
    /**
     * This field's name and its value both use the spelling Exire; lookups must match that exact
     * literal.
     */
    public static final String SP_USER_EXIRE_DAYS = "userExireDays";
    public static final String SP_USER_INFO_USER_AGENT = "userAgent";
    public static final String SP_USER_INFO_IS_GBPX = "isGBPX";
    public static final String SP_USER_INFO_HAS_CULTURE = "hasCulture";
    public static final String SP_USER_INFO_HAS_SJFW = "hasSJFW";
    public static final String SP_USER_INFO_LOGIN_STATE = "loginState";
    public static final String SP_USER_INFO_CERTLEVEL = "userCertlevel";

    /**
     * Unlike the camelCase user keys around it, this value is upper case with an underscore and is
     * unrelated to the field name's wording.
     */
    public static final String SP_USER_INFO_GT_CLIENT_ID = "GT_CID";

    /**
     * These values add Marry to the ordinary user keys, so userHeadAvatarMarry never collides with
     * userHeadAvatar or userNickName.
     */
    public static final String SP_MARRY_HEAD_AVATAR = "userHeadAvatarMarry";
    public static final String SP_MARRY_NICK_NAME = "userNickNameMarry";
    public static final String SP_MARRY_USER_STATE = "userUserStateMarry";

    //开屏
    public static final String SP_SPLASH = "SPLASH";
    //开屏
    public static final String SP_SPLASH_STATUS = "SPLASH_STATUS";
    /**
     * Splash picture and time keys share the SPLASH_ prefix with the status key, and their values
     * drop the SP_ prefix in the same way.
     */
    public static final String SP_SPLASH_PICTURE = "SPLASH_PICTURE";
    public static final String SP_SPLASH_TIME = "SPLASH_TIME";
    //会员签到
    public static final String SP_SIGN = "APP_SIGN";
    /**
     * Sign keys store under values with an APP_ prefix that the field names lack; for example,
     * SP_SIGN_SITE maps to APP_SIGN_SITE.
     */
    public static final String SP_SIGN_SITE = "APP_SIGN_SITE";
    //启动页
    public static final String SP_SIGN_SPLASH = "APP_SIGN_SPLASH";
    //会员积分
    public static final String SP_SIGN_MODULE_DATA = "APP_SIGN_MODULE_DATA";
    /**
     * Sign module and parameter keys keep the APP_SIGN_ prefix, so they stay apart from
     * SP_NEW_MODULE_DATA, which uses APP_NEW_MODULE_DATA.
     */
    public static final String SP_SIGN_MODULE = "APP_SIGN_MODULE";
    public static final String SP_SIGN_PARAMETER = "APP_SIGN_PARAMETER";
    //新版会员积分
    public static final String SP_NEW_MODULE_DATA = "APP_NEW_MODULE_DATA";
    //活动历史
    public static final String SP_ACTIVITY_HISTORY = "activityHistory";
    /**
     * News history uses a camelCase value like activity history, not the APP_ style of its
     * neighbours.
     */
    public static final String SP_NEWS_HISTORY = "newsHistory";
    //劳模文化
    public static final String SP_HISTORY_SITE = "APP_HISTORY_SITE";
    /**
     * History module data and config keys, plus a global config key, all under the APP_HISTORY_
     * prefix, separate from APP_HISTORY_SITE.
     */
    public static final String SP_HISTORY_MODULE_DATA = "APP_HISTORY_MODULE_DATA";
    public static final String SP_HISTORY_MODULE_CONFIG = "APP_HISTORY_MODULE_CONFIG";
    public static final String SP_HISTORY_GLOBAL_CONFIG = "APP_HISTORY_GLOBAL_CONFIG";
    //最新版本号
    public static final String SP_LATEST_APP_VERSION = "LATEST_APP_VERSION";
    //积分领取记录
    public static final String SP_EARN_INTEGRAL = "APP_EARN_INTEGRAL";
    //福址券
    public static final String SP_COUPON = "APP_COUPON";
    //id证书
    public static final String SP_MEMBER_CERT = "APP_MEMBER_CERT";
    //一键置灰
    public static final String SP_ONE_KEY_GRAY = "ONE_KEY_GRAY";
    //定位城市显示使用
    public static final String SP_LOC_ADCODE = "locAdcode";
    /**
     * Location display keys (locAdcode, locCity, locDistrict) are separate from the profile keys
     * districtCode and districtName, so a located district and a profile district are stored
     * apart.
     */
    public static final String SP_LOC_CITY = "locCity";
    public static final String SP_LOC_DISTRICT = "locDistrict";
    //定位中心点存储
    public static final String SP_LOGIN_PARENT_LON = "parentLon";
    /**
     * Longitude and latitude have one key each; a caller rebuilding a point must read both under
     * parentLon and parentLat.
     */
    public static final String SP_LOGIN_PARENT_LAT = "parentLat";
    //征信 会员信息存储
    public static final String SP_LOGIN_MEMBER_STATE = "memberState";
    /**
     * Member card, join date and masked ID number keys sit next to memberState with plain
     * camelCase values.
     */
    public static final String SP_LOGIN_MEMBER_CARD = "memberCard";
    public static final String SP_LOGIN_JOIN_DATE = "joinDate";
    public static final String SP_LOGIN_MASKING_ID_NO = "maskingIdNo";

    /**
     * 扫码白名单---sp_scan_whitelist
     */
    public static final String SP_SCAN_WHITELIST = "sp_scan_whitelist";

    /**
     * 记录是否首先访问定位的权限
     */
    public static final String SP_PERMISSION_LOCATION_HAS_REQUEST = "PERMISSION_LOCATION_HAS_REQUEST";

    /**
     * Permission keys use upper-case values; PERMISSION_LOCATION is a different string from
     * PERMISSION_LOCATION_HAS_REQUEST above, so they are two entries.
     */
    public static final String SP_PERMISSION_INFO = "PERMISSION_INFO";
    public static final String SP_PERMISSION_LOCATION = "PERMISSION_LOCATION";
    public static final String SP_PERMISSION_CAMERA = "PERMISSION_CAMERA";
    public static final String SP_PERMISSION_DOCUMENT = "PERMISSION_DOCUMENT";

    // 标题栏是否为暗色黑夜模式
    public static final String SP_HOME_DARK_STATUS_BAR = "SP_HOME_DARK_STATUS_BAR";


}
