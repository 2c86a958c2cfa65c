package com.caldanor.labor.login.bean;

/**
 * A request status reply: data.code is "handling", "fail" or "back"; message is the review remark.
 */
public class CheckUnionStateBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String code;
        private String message;
        private RequestMessageBean requestMessage;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public RequestMessageBean getRequestMessage() {
            return requestMessage;
        }

        public static class RequestMessageBean {

            private String laborName;
            private String createTime;
            private String resultTime;

            public String getLaborName() {
                return laborName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getResultTime() {
                return resultTime;
            }
        }
    }
}
