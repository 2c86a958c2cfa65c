/*
 * Lists string codes that identify navigation targets, from app modules to home-page shortcuts and
 * personal pages. Every value is distinct, so these codes can serve as case labels in one switch
 * on a string without a duplicate-label compile error. As compile-time constants they are inlined
 * into callers, which must be recompiled after a value changes.
 */
package com.caldanor.labor.base.constant;

/**
 * 应用导航配置Code
 */
public class AppNaviCode {
    /**
     * The codes here are values only; nothing in this file maps them to screens or actions.
     */
    public static final String OPEN_CLASS = "open_class";//公开课
    public static final String STAFF_ACTIVITY = "staff_activity";//活动服务
    public static final String PSYCHOLOGICAL_CASE = "psychological_case";//典型案例
    public static final String PSYCHOLOGICAL_KNOWLEDGE = "psychological_knowledge";//心理知识
    /**
     * Same text as the iask_psychology_ask field name in MainFragmentBean.DataBean; likewise,
     * I_ASK_LAW_ASK matches iask_law_ask.
     */
    public static final String I_ASK_PSYCHOLOGY_ASK = "iask_psychology_ask";//心理应用-我要问心理
    public static final String IASK_REPLY_PSYCHOLOGY_ASK = "iask_reply_psychology_ask";//心理应用-我邀请的回复
    public static final String STAFF_SERVICE= "staff_service";//关爱应用-员工职能服务
    public static final String STAFF_HOME = "staff_home";//关爱应用-员工之家
    public static final String STAFF_LIBRARY = "staff_library";//关爱应用-员工图书馆
    public static final String STAFF_STUDIO = "staff_studio";//关爱应用- 员工工作室
    public static final String LOVE_STATION = "love_station";//爱心小站
    /**
     * STORE_SERVICE and WORKMATE carry no note; each value is the lowercase form of its name.
     */
    public static final String STORE_SERVICE = "store_service";
    public static final String WORKMATE = "workmate";
    public static final String LAW_CASE = "law_case"; //法律应用-典型案例
    public static final String LAW_POLICY = "law_policy";//法律应用-法律知识
    public static final String LAW_NEWS = "law_news";//法律应用-相关信息
    public static final String LAW_GUIDE = "law_guide";//法律应用-法律文件
    public static final String CHILDREN_CENTER = "children_cente";//关爱应用-女工儿童中心
    public static final String I_ASK_LAW_ASK = "iask_law_ask";//法律应用-我要问法律
    public static final String IASK_REPLY_LAW_ASK = "iask_reply_law_ask";//法律应用-我邀请的回复
    public static final String DRIVER_HOUSE="driver_house";//关爱应用-货车司机之家
    public static final String MARRIAGE = "marriage";// 婚恋应用
    public static final String LABOR_OFFICE = "labor_office";// 女工部
    public static final String XIN_LI_WEN_DA = "xinliwenda";// 心理问答
    public static final String CHAIRMAN_MAILBOX = "chairman_mailbox";// 主席信箱
    public static final String CADRE_SCHOOL = "cadre_school";// 工会干部学校
    public static final String RUSH_STUDY = "rush_study";// 职工在线
    /**
     * Mixed case with an ampersand, like Member_Certification and JoinUnionGetPackage below;
     * String.equals is case sensitive, so q&a would not match.
     */
    public static final String QA = "Q&A";// 心理服务问一问
    public static final String INTEGRAL_GIFT = "integral_gift";// 积分商店
    public static final String SANATORIUM = "sanatorium";// 职工疗休养
    /**
     * The value doesn't repeat the constant's name, so searching by the name won't find places
     * that use the literal.
     */
    public static final String GRWHG_WRITEOFF = "zhendifuwu";// 核销
    /**
     * The value drops the underscore inside QR_CODE and reads qrcode_join.
     */
    public static final String QR_CODE_JOIN = "qrcode_join";//扫码入会
    public static final String POSITION_CP = "position_cp";//岗位能手
    public static final String POSITION_STAGE = "position_stage";//职能舞台
    /**
     * A digit string, unlike the word-style codes around it.
     */
    public static final String HOTLINE = "12351";// 工会服务热线

    /**
     * These five codes share the shortcut_ prefix, and no other value here starts with it, so a
     * prefix test separates them from the rest of the list.
     */
    public static final String SHORTCUT_SCAN = "shortcut_scan";//首页底部快捷方式  扫一扫
    public static final String SHORTCUT_GUIDANCE = "shortcut_guidance";//首页底部快捷方式  意见指导
    public static final String SHORTCUT_POSITION = "shortcut_position";//首页底部快捷方式  我的岗位
    public static final String SHORTCUT_MEMBER_CARD = "shortcut_membercard";//首页底部快捷方式  会员卡
    public static final String SHORTCUT_TICKET = "shortcut_ticket";//首页底部快捷方式  票券


    // 我的优惠券
    public static final String HB_COUPON = "cards";

    // 我的会员卡
    public static final String HB_CARD_NUMBER = "card_number";

    // 赚积分
    public static final String HB_EARN_INTEGRAL = "earn_integral";

    // 会员认证（个人会员卡）
    public static final String HB_MEMBER_CERTIFICATION = "Member_Certification";
    
    //工会会员申请
    public static final String JOIN_UNION_GET_PKG = "JoinUnionGetPackage";
    
    //课程库
    public static final String COURSE_HEALTH = "course_health";
    
    //哺乳室申请
    public static final String LACTATION_ROOM = "lactation_room";

    //我的答复
    public static final String MY_ASK = "my_ask";

    //我的提问
    public static final String MY_APPLY = "my_apply";

    //留言板-我的帖子（相当于我的留言）
    public static final String MY_POST = "my_post";

    //展示留言板-（其他人的留言）,现在又叫帖子展示
    public static final String MESSAGE_BOARD = "message_board";

    //我的活动
    public static final String MY_ACTIVITY = "my_activity";

    //我的收藏
    public static final String MY_COLLECT = "my_collect";

    //我的消息
    public static final String MY_MESSAGE = "my_message";

    //会员商城
    public static final String MEMBER_SHOP = "member_shop";

    //一线维权服务机构
    public static final String UNION_ADDRESS = "union_address";

    //更多
    public static final String MORE = "more";
}
