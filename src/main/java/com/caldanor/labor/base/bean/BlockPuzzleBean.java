package com.caldanor.labor.base.bean;

/**
 * Slider captcha load response: status 0 on success, and in data the two images as base64, the
 * token of this puzzle and the AES key the drop position is encoded with.
 */
public class BlockPuzzleBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String imgBg;// 背景图 base64
        private String imgJigsaw;// 滑块图 base64
        private String token;
        private String secretKey;

        public String getImgBg() {
            return imgBg;
        }

        public String getImgJigsaw() {
            return imgJigsaw;
        }

        public String getToken() {
            return token;
        }

        public String getSecretKey() {
            return secretKey;
        }
    }
}
