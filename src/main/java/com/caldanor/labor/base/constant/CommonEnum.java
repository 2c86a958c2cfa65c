package com.caldanor.labor.base.constant;

/**
 * Codes shared by screens, compared through getCode() (and getValue() for the display text).
 */
public class CommonEnum {

    /**
     * 会员状态, as stored by UserInfoManager.setMemberState ("3" 保留, "4" 转出, "5" 除名,
     * "6" 退会 are compared as literals).
     */
    public enum MemberState {
        MEMBERSHIP("1"),// 会员
        TRANSFER("2"),// 转会
        RETAIN("3");// 保留

        private final String code;

        MemberState(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * The "tag" of the application result page: which request it shows.
     */
    public enum ApplyResultType {
        MEMBERSHIP(0),// 入会
        TRANSFER(1),// 转会
        GROUP(2),// 所属群体
        RETAIN(3),// 保留
        WITHDRAWAL(4),// 退会
        CHANGE(5),// 信息变更
        RECOVERY(6);// 恢复

        private final int code;

        ApplyResultType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Membership change requests (the sign of 码上入会).
     */
    public enum MemberUnionType {
        RETAIN(0),// 保留
        WITHDRAWAL(1),// 退会
        RECOVERY(2);// 恢复

        private final int code;

        MemberUnionType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * View types of news rows: by cover count, plus the empty and error pages.
     */
    public enum InformationState {
        THREE_IMAGE(0),
        ONE_IMAGE(1),
        ONE_IMAGE_EMPTY(2),
        EMPTY(-1),
        ERROR(-2);

        private final int code;

        InformationState(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Whether a question is posted anonymously (sent as 1/0).
     */
    public enum Anonymity {
        NO(0),
        YES(1);

        private final int code;

        Anonymity(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * The "tag" of the question screens: where the question is asked. 0, 1, 2, 8, 9 and 10 are
     * passed as literals by callers.
     */
    public enum QuestionsType {
        LAW(0),// 法律咨询
        MAILBOX(1),// 主席信箱
        PSY(2),// 心理咨询
        LAW_REPLY(3),
        PSY_REPLY(4),
        EMPLOYMENT(5),// 就业
        EMPLOYMENT_REPLY(6),
        FEEDBACK(7),// 意见反馈
        MESSAGE_BOARD(8),// 留言板
        WORKMATE_CIRCLE(9),// 工友圈
        ASK_ANSWER(10);// 问答

        private final int code;

        QuestionsType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * The "tag" of the profile field editor.
     */
    public enum EditTextType {
        NAME(0),// 昵称
        PHONE(1),
        ID_CARD(2),
        UNIT_NAME(3),
        OLD_UNIT_NAME(4),
        NEW_UNIT_NAME(5);

        private final int code;

        EditTextType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * How goods are delivered (isPost), with the picker text.
     */
    public enum IsPost {
        RETRIEVAL(0, "自取"),
        MAIL(1, "邮寄"),
        POST(2, "邮寄/自取");

        private final int code;
        private final String value;

        IsPost(int code, String value) {
            this.code = code;
            this.value = value;
        }

        public int getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Ticket list tabs: the type sent to the server and the tab title.
     */
    public enum TicketState {
        NOT_USED(0, "未使用"),
        USED(1, "已使用"),
        EXPIRED(2, "已过期");

        private final int code;
        private final String value;

        TicketState(int code, String value) {
            this.code = code;
            this.value = value;
        }

        public int getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * runningStatus of an activity.
     */
    public enum UserActivityState {
        CONDUCT(0),// 进行中
        END(1),// 已结束
        START(2);// 未开始

        private final int code;

        UserActivityState(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Why the password page opens ("type"); 0, no extra, is a plain change.
     */
    public enum UserInfoCheck {
        INITIAL_PWD(1),// 初始密码
        WEAK_PWD(2),// 弱密码
        ALREADY_PWD(3),// 密码已到期
        WEAK_ALREADY_PWD(4);// 弱密码且已到期

        private final int code;

        UserInfoCheck(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
