package com.caldanor.labor.hbgh.bean;

/**
 * Boot picture config (boot/v1/.../init): the sign to send next time and the picture to show.
 */
public class SplashBean {

    private String sign;
    private DataBean data;

    public String getSign() {
        return sign;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int jumpTime;
        private int status;
        private String imageHd;

        public int getJumpTime() {
            return jumpTime;
        }

        public int getStatus() {
            return status;
        }

        public String getImageHd() {
            return imageHd;
        }
    }
}
