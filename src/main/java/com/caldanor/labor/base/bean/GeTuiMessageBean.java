package com.caldanor.labor.base.bean;

/**
 * The JSON payload of a GeTui transmission message. msgRealm takes the MSG_REALM_ values of
 * MsgRealmEntity; detailUrl is itself a JSON text read as DetailUrlBean.
 */
public class GeTuiMessageBean {

    private String id;
    private String title;
    private String content;
    private String rcvTime;
    private String msgRealm;
    private String senderId;
    private String senderName;
    private String detailUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getRcvTime() {
        return rcvTime;
    }

    public String getMsgRealm() {
        return msgRealm;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
