package com.caldanor.labor.home.bean;

import java.util.List;

/**
 * One page of the news search: {"code":"P00000","data":{"list":[...],"totalPage","currPage"}}.
 */
public class NewsSearchBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int currPage;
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

        public static class ListBean {
            private String id;
            private String title;
            private String url;
            private String author;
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
        }
    }
}
