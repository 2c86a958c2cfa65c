/*
 * Defines eight string constants naming message categories, from marry and law to college_online.
 */
package com.caldanor.labor.base.bean;

/**
 * Every member is a compile-time String constant, so code using one gets the literal copied in at
 * compile time; changing a value means recompiling those users.
 */
public class MsgRealmEntity {

    /**
     * 心理婚恋消息
     */
    public static final String MSG_REALM_MARRY = "marry";
    /**
     * 法律帮助消息
     */
    public static final String MSG_REALM_LAW = "law";
    /**
     * 商家消息
     */
    public static final String MSG_REALM_BUSINESS = "business";
    /**
     * 心理服务消息
     */
    public static final String MSG_REALM_MENTAL = "mental";
    /**
     * 系统消息
     */
    public static final String MSG_REALM_SYSTEM = "system";
    /**
     * 法律援助咨询消息
     */
    public static final String MSG_REALM_LAW_AID_CONSULTATION = "legal_aid_consultation";
    /**
     * 法律服务消息
     */
    public static final String MSG_REALM_LAW_SERVICE = "legal_service";
    /**
     * 在线学院
     */
    public static final String MSG_REALM_COLLEGE_ONLINE = "college_online";

}
