/*
 * Carries four string fields of a received push message (sender code, source, realm and content)
 * as a mutable holder with no validation or defaults.
 */
package com.caldanor.labor.base.bean;

public class GeTuiMesBean {

    private String sendUserCode;
    private String sendSource;
    /**
     * Any string is stored as given; nothing here limits it to the MsgRealmEntity values.
     */
    private String msgRealm;
    private String content;

    public String getSendUserCode() {
        return sendUserCode;
    }

    public void setSendUserCode(String sendUserCode) {
        this.sendUserCode = sendUserCode;
    }

    public String getSendSource() {
        return sendSource;
    }

    public void setSendSource(String sendSource) {
        this.sendSource = sendSource;
    }

    public String getMsgRealm() {
        return msgRealm;
    }

    public void setMsgRealm(String msgRealm) {
        this.msgRealm = msgRealm;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
