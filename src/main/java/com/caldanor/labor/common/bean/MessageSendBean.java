package com.caldanor.labor.common.bean;

/**
 * The mail just sent, as the outbox stored it. detailUrl is a JSON text parsed as DetailUrlBean.
 */
public class MessageSendBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String postTime;
        private String msgRealm;
        private String detailUrl;

        public String getId() {
            return id;
        }

        public String getPostTime() {
            return postTime;
        }

        public String getMsgRealm() {
            return msgRealm;
        }

        public String getDetailUrl() {
            return detailUrl;
        }
    }
}
