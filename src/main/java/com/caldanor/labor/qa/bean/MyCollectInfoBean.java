/*
 * Holds a list of the articles the user collected, nested as data, then list, then one entry per
 * article. Callers reach each entry through getData().getList(), and can only read values, since
 * no setters exist.
 */
package com.caldanor.labor.qa.bean;

import java.util.List;

/**
 * The news articles the user collected.
 */
public class MyCollectInfoBean {

    /**
     * Null when never assigned, so getData() then returns null and callers must check it before
     * reading the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One article: its cover pictures and contentType ("img" or "video").
         */
        public static class ListBean {
            private String id;
            private String title;
            private String publishedTime;
            private String laborName;
            private String author;
            /**
             * Holds 0 when never assigned, like any int field.
             */
            private int visitation;
            private String contentType;
            /**
             * Null when never assigned. Callers showing pictures must also handle an empty list.
             */
            private List<String> coverPictures;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPublishedTime() {
                return publishedTime;
            }

            public String getLaborName() {
                return laborName;
            }

            public String getAuthor() {
                return author;
            }

            public int getVisitation() {
                return visitation;
            }

            public String getContentType() {
                return contentType;
            }

            public List<String> getCoverPictures() {
                return coverPictures;
            }
        }
    }
}
