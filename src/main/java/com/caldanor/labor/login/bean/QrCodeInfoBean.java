package com.caldanor.labor.login.bean;

/**
 * The device a QR-code login came from (qrcode/login/client): data.ip, data.os and data.browser.
 */
public class QrCodeInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String ip;
        private String os;
        private String browser;

        public String getIp() {
            return ip;
        }

        public String getOs() {
            return os;
        }

        public String getBrowser() {
            return browser;
        }
    }
}
