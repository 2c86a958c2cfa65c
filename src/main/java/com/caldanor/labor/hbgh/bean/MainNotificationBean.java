package com.caldanor.labor.hbgh.bean;

/**
 * Popup notice (popup/v1/.../init). The values go unchanged to NewNoticeDialog.
 */
public class MainNotificationBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        //1 新版本, 2 维护, 其他 通知
        private int type;
        //1 可关闭
        private int closeable;
        //0 文字 content, 其他 网页 url
        private int urlOrContent;
        private String content;
        private String url;
        private String title;

        public int getType() {
            return type;
        }

        public int getCloseable() {
            return closeable;
        }

        public int getUrlOrContent() {
            return urlOrContent;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }
}
