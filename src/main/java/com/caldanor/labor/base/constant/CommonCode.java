/*
 * Groups shared constants into nested holders: request codes for activity results, string keys for
 * event messages, server response codes, and an enum pairing JsSdk error codes with user-facing
 * messages. Each nested class is static, so its constants are reached as
 * CommonCode.EventBus.SHOW_MAIN without creating any instance. The int and String fields are
 * compile-time constants and are inlined where used.
 */
package com.caldanor.labor.base.constant;

public class CommonCode {

    public static class ActivityResult {
        public static final int REQUEST_CODE_WECHAT_LOGIN = 1004;
        /**
         * REQUEST_CODE and REQUEST_CODE_SCAN both equal 1001, so any requestCode == 1001 test
         * matches either one.
         */
        public static final int REQUEST_CODE = 1001;
        public static final int RESULT_CODE = 10001;
        public static final int REQUEST_CODE_CHOOSE_SITE = 1002;
        public static final int REQUEST_CODE_SCAN = 1001;
        public static final int REQUEST_CODE_ADD_ADDRESS = 1003;
        public static final int REQUEST_CODE_QUESTION_DETAIL = 1007;
        public static final int REQUEST_CODE_ALBUM = 1005;
        public static final int REQUEST_CODE_TICKET_DETAIL = 1006;
        public static final int REQUEST_CODE_CLERK_ADD = 1008;
        public static final int REQUEST_CODE_SELECT_ADDRESS = 10005;
    }

    /**
     * Empty; it contributes no constants.
     */
    public static class Permission {
    }


    /**
     * Keys are numeric strings, all distinct from one another, so each names a single event; as
     * strings they compare by content, not by numeric value, so a leading zero would make a
     * different key.
     */
    public static class EventBus {
        public static final String SHOW_MAIN = "30000";
        public static final String APP_MORE_CLICKED = "30001";// 首页更多事件
        public static final String APP_EDIT_FINISHED = "30002";// 首页应用编辑结束，主动刷新已分类的模块
        public static final String REFRESH_ALL_MODULE_DATA = "30003";// 刷新全部模块
        public static final String REFRESH_ALL_MODULE_DATA_BG = "30012";// 刷新全部模块,不显示loading框
        public static final String REFRESH_MAIN_BOTTOM = "30004";// 刷新首页底部的应用模块
        public static final String PERSON_DATA = "30005";// 个人信息变更，主动刷新header
        public static final String LOGIN_PERSON_DATA = "30006";// 登录后，主动刷新header
        public static final String SHOW_ACTIVITY_MAIN = "30007";// 主动显示首页已分类的模块
        public static final String SHOW_ACTIVITY = "30008";// 主动显示应用模块
        public static final String SHOW_ACTIVITY_ALL = "30009";//  主动显示全部模块

        public static final String HOME_SCAN = "30010";// 首页扫一扫
        public static final String REFRESH_BUSINESS_INFO = "30204";// 刷新职能场馆页面

        //视频直播列表
        public static final String REFRESH_VIDEO_LIST = "80002";
        //我的提问（我邀请的回复）， 刷新我的提问列表
        public static final String REFRESH_ANSWER_ASK = "85001";
        //留言板-留言列表
        public static final String REFRESH_MSG_BOARD = "85003";

        /**
         * The 3500x block groups the message-related keys from 35000 to 35005.
         */
        public static final String RECEIVE_GT_MESSAGE = "35000";// 收到个推消息
        public static final String REFRESH_MAIN_MESSAGE = "35001";// 刷新首页app中的消息

        public static final String REFRESH_CHILD_MESSAGE = "35002";
        public static final String SHOW_MESSAGE_UN_READ = "35003";//显示接收消息未读数
        public static final String REFRESH_UNREAD_BADGE = "35004";//刷新未读角标
        // 用于从我的页面跳转到消息页
        public static final String NAVI_TO_MSG_TAB = "35005";

        //搜索Marry刷新自己的页面的列表详情,MarryMainDialogFragment
        public static final String REFRESH_MARRY_MAIN_DIALOG = "30100";
        //搜索MarryRecommend刷新自己的页面,MarryRecommendFragment
        public static final String REFRESH_MARRY_RECOMMEND = "30101";
        //搜索MarryMine刷新自己的页面,MarryMineFragment
        public static final String REFRESH_MARRY_MINE = "30102";
        // 教育云直播列表刷新
        public static final String REFRESH_OPEN_CLASS_LIST = "80003";

        /**
         * 85002 sits between REFRESH_ANSWER_ASK at 85001 and REFRESH_MSG_BOARD at 85003; a new key
         * must avoid every existing value.
         */
        public static final String REFRESH_WORKMATE_TEAM = "85002";// 工作伴刷新组队数据
        //邻里-用于地址列表界面刷新列表
        public static final String REFRESH_ADDRESS_LIST = "30200";

        public static final String REFRESH_CARD = "30201";//邻里-用于刷新支付二维码状态
        public static final String SCORE_EXCHANGE_SUCCESS = "30202";//邻里-兑换成功后刷新（积分+会员卡+优惠券）
        public static final String REFRESH_BUSINESS_LIST = "30205";// 刷新商家列表
        public static final String WRITE_OFF = "30203";//核销
        //登录成功，用于关闭登录页面
        public static final String LOGIN_SUCCESS = "31001";
        //微信登录（老信息）
        public static final String WECHAT_LOGIN = "31002";
        //微信登录（新身份）
        public static final String WECHAT_LOGIN_REGISTER = "31003";
        //从web跳转登录
        public static final String LOGIN_SUCCESS_FORM_WEB = "31004";
        //登录成功，用于关闭登录页面（手机号）
        public static final String LOGIN_SUCCESS_PHONE = "31005";
        // 关闭web页面
        public static final String LOGIN_CLOSE_WEB_VIEW = "300014";
        /**
         * 80000 and 80001 come just before REFRESH_VIDEO_LIST at 80002 and REFRESH_OPEN_CLASS_LIST
         * at 80003.
         */
        public static final String SELECT_VIDEO_INDEX = "80000";
        public static final String SELECT_VIDEO_INDEX_MAIN = "80001";
        public static final String PARENT_UNION = "30013";// 工会-我的部落


        //文化中心核销
        public static final String CULTURE_WRITE_OFF = "30011";
    }

    /**
     * Server status codes are a letter prefix plus five digits, but the field names keep only the
     * digits, so RESULT_ERROR_10001 is P10001 and RESULT_ERROR_10021 is S10021.
     */
    public static class HttpResponse {

        public static final String RESULT_ERROR_10001 = "P10001"; // 服务器程序错误
        public static final String RESULT_ERROR_10021 = "S10021";//TOKEN为空
        public static final String RESULT_ERROR_10007 = "P10007";//登录失效
        /**
         * C00019 and C00018 carry no description here.
         */
        public static final String RESULT_ERROR_00019 = "C00019";
        public static final String RESULT_ERROR_00018 = "C00018";
        /**
         * Only this constant names success; the rest are error codes.
         */
        public static final String RESULT_SUCCESS = "P00000"; //调用成功
    }


    // JsSDK
    public enum JsSdk {
        /**
         * Each constant binds one fixed code and one Chinese message, both set by the constructor.
         */
        E_UPDATE("E1000", "您的APP版本过低，请升级到最新版！"),
        E_NOT_INSTALL("E1001", "未找到APP"),
        E_NO_LOCATION_PERMISSION("E1002", "操作未授权"),
        E_NOT_LOGIN("E1003", "未登录");

        /**
         * Only the constructor assigns mCode and mMsg, and there is no setter, so each constant's
         * pair never changes.
         */
        private String mCode;
        private String mMsg;

        /**
         * Enum constructors are implicitly private, so the four constants above are the only
         * instances.
         */
        JsSdk(String code, String msg) {
            mCode = code;
            mMsg = msg;
        }

        /**
         * There's no method mapping a code back to a constant; finding one means scanning values()
         * and comparing getCode().
         */
        public String getCode() {
            return mCode;
        }

        public String getMsg() {
            return mMsg;
        }
    }

}
