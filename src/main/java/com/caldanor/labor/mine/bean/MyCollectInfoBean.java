/*
 * Parses one page of the user's collected news. data holds the items of that page in list together
 * with totalPage and currPage, and each ListBean carries what a list row needs, from title and
 * cover pictures to view count and publisher names. Fields have getters only, apart from
 * visitation.
 */
package com.caldanor.labor.mine.bean;

import java.util.List;

/**
 * News the user collected: {"code":"P00000","data":{"list":[...],"totalPage","currPage"}}.
 */
public class MyCollectInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Both are plain ints, so either reads 0 when the answer leaves it out; this answer names
         * its page counters totalPage and currPage, not pages and pageNum as the post list does.
         */
        private int totalPage;
        private int currPage;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getCurrPage() {
            return currPage;
        }

        /**
         * One news item; contentType "img" marks a picture item, coverPictures its picture urls.
         */
        public static class ListBean {
            private String id;
            private String url;
            private String title;
            private List<String> coverPictures;
            private String contentType;
            private int visitation;
            private String publishedTime;
            private String laborName;
            private String forwardLaborName;
            private String author;

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getCoverPictures() {
                return coverPictures;
            }

            public String getContentType() {
                return contentType;
            }

            public int getVisitation() {
                return visitation;
            }

            /**
             * The one setter in ListBean, so a held item's view count can be changed in place
             * without fetching the page again.
             */
            public void setVisitation(int visitation) {
                this.visitation = visitation;
            }

            public String getPublishedTime() {
                return publishedTime;
            }

            public String getLaborName() {
                return laborName;
            }

            public String getForwardLaborName() {
                return forwardLaborName;
            }

            public String getAuthor() {
                return author;
            }
        }
    }
}
