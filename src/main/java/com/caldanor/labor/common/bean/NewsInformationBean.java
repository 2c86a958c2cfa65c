/*
 * Holds one page of a paged news reply: a status code plus a DataBean that carries the current
 * page number, the page count and a list of ListBean articles. Each article keeps its id, title,
 * link, author, content type, cover image list, labor names, publish time and read count, all read
 * through getters.
 */
package com.caldanor.labor.common.bean;

import java.util.List;

/**
 * One page of news. coverPictures holds the cover image URLs; visitation is the read count.
 */
public class NewsInformationBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * currPage and totalPage are primitives and read 0 when not filled in, so a reply without
         * them looks like page 0 of 0.
         */
        private int currPage;
        private int totalPage;
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Returned as held, not copied, and null when no list was filled in.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            private String url;
            private String author;
            private String contentType;
            private List<String> coverPictures;
            private String laborName;
            private String forwardLaborName;
            private String publishedTime;
            private int visitation;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getAuthor() {
                return author;
            }

            public String getContentType() {
                return contentType;
            }

            /**
             * May be null or empty, so check its size before taking the first cover.
             */
            public List<String> getCoverPictures() {
                return coverPictures;
            }

            public String getLaborName() {
                return laborName;
            }

            public String getForwardLaborName() {
                return forwardLaborName;
            }

            public String getPublishedTime() {
                return publishedTime;
            }

            public int getVisitation() {
                return visitation;
            }

            /**
             * The only setter in the type, so a caller can change an article's read count in
             * place, for example from 41 to 42 after opening it, without reloading the page.
             */
            public void setVisitation(int visitation) {
                this.visitation = visitation;
            }
        }
    }
}
