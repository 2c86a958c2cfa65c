package com.caldanor.labor.common.bean;

/**
 * Session of a login: the header name under which the token must be sent, and the token.
 */
public class VerificationCodeBean {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String headerName;
        private String token;

        public String getHeaderName() {
            return headerName;
        }

        public String getToken() {
            return token;
        }
    }
}
