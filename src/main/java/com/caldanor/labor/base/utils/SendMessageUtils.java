/*
 * Holds the data types for an outgoing message. SendMsgBean carries the message fields through
 * plain getters and setters. IMailScopeEnum names the reach of a message, and each of its
 * constants is paired with a numeric code. The only logic here is narrowing that code to a byte.
 */
package com.caldanor.labor.base.utils;

public class SendMessageUtils {

    /**
     * Static nested, so it can be created without a SendMessageUtils instance. Every field starts
     * as null, and no setter checks its input.
     */
    public static class SendMsgBean {
        private String id; //消息id
        private String title; //标题
        private String content; //消息内容
        /**
         * A boxed Long, so it stays null until setExpireTime is called. Unboxing the null from
         * getExpireTime would throw NullPointerException.
         */
        private Long expireTime; //过期时间
        private String msgRealm; //消息领域
        private String detailUrl; //消息url
        private String coverUrl; //封面url
        /**
         * Null unless setScope is called; the numeric form is read through the enum's getCode.
         */
        private IMailScopeEnum scope; //消息范围
        private String rcvName;
        private String mailRcversName;
        private String senderName;
        private String mailRcversType;
        private String mailRcversCode;
        /**
         * Like every other field, the values from rcvName through senderId are stored and returned
         * exactly as given.
         */
        private String senderId;

        public String getSenderId() {
            return senderId;
        }

        public void setSenderId(String senderId) {
            this.senderId = senderId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(Long expireTime) {
            this.expireTime = expireTime;
        }

        public String getMsgRealm() {
            return msgRealm;
        }

        public void setMsgRealm(String msgRealm) {
            this.msgRealm = msgRealm;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public IMailScopeEnum getScope() {
            return scope;
        }

        public void setScope(IMailScopeEnum scope) {
            this.scope = scope;
        }

        public String getRcvName() {
            return rcvName;
        }

        public void setRcvName(String rcvName) {
            this.rcvName = rcvName;
        }

        public String getMailRcversCode() {
            return mailRcversCode;
        }

        public void setMailRcversCode(String mailRcversCode) {
            this.mailRcversCode = mailRcversCode;
        }

        public String getMailRcversName() {
            return mailRcversName;
        }

        public void setMailRcversName(String mailRcversName) {
            this.mailRcversName = mailRcversName;
        }

        public String getMailRcversType() {
            return mailRcversType;
        }

        public void setMailRcversType(String mailRcversType) {
            this.mailRcversType = mailRcversType;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }
    }

    /**
     * The codes are not consecutive: 0 through 3, then 9 for GLOBAL.
     */
    public enum IMailScopeEnum {
        ENDPOINT(0),
        USER_ORG(1),
        USER_TAG(2),
        USER_GROUP(3),
        GLOBAL(9);

        int code;

        IMailScopeEnum(int code) {
            this.code = code;
        }

        /**
         * The cast keeps the low 8 bits. Every current code (0–3 and 9) fits in a byte and comes
         * back unchanged, while a code above 127 would come back negative.
         */
        public byte getCode() {
            return (byte) code;
        }

    }
}
