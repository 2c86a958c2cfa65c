/*
 * Carries one page of law and psychology articles together with the paging numbers that say
 * whether another page exists. Only visitation can change after loading, through its setter, so a
 * screen can raise an item's count without reloading the page.
 */
package com.caldanor.labor.qa.bean;

import java.util.List;

/**
 * One page of law/psychology news. The list ends when totalPage equals currPage.
 */
public class PsyLawInformationBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int currPage;
        /**
         * For example, totalPage 3 with currPage 1 leaves two pages to load.
         */
        private int totalPage;
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One article: its page url, cover pictures and contentType ("img" or "video").
         */
        public static class ListBean {
            private String id;
            private String title;
            /**
             * The article's page address, and null when never assigned.
             */
            private String url;
            private String publishedTime;
            private String laborName;
            private String author;
            private int visitation;
            private String contentType;
            private List<String> coverPictures;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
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

            /**
             * Stores the value as given, so the caller computes the new count, for example 12
             * becoming 13 after one more visit.
             */
            public void setVisitation(int visitation) {
                this.visitation = visitation;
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
