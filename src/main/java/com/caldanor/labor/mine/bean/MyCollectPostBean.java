/*
 * Parses one page of posts the user collected. data carries the records of that page with pages
 * and pageNum, and each ListBean holds a post's text, author, pictures, like state and counts.
 * Like state and count have setters, so a held post can be changed in place, while the rest is
 * read-only after parsing.
 */
package com.caldanor.labor.mine.bean;

import java.util.List;

/**
 * Posts the user collected: {"code":"P00000","data":{"records":[...],"pages","pageNum"}}.
 */
public class MyCollectPostBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> records;
        /**
         * This answer names its page counters pages and pageNum; both read 0 if the answer leaves
         * them out.
         */
        private int pages;
        private int pageNum;

        public List<ListBean> getRecords() {
            return records;
        }

        public int getPages() {
            return pages;
        }

        public int getPageNum() {
            return pageNum;
        }

        /**
         * One post; filePath holds its picture urls joined by ",", praiseStatus 1 when the user
         * liked it. defaultFavor keeps the like state last confirmed by the server.
         */
        public static class ListBean {
            private String id;
            private String shareUrl;
            private String userCode;
            private String question;
            /**
             * One text, not a list: "a.jpg,b.jpg" split on "," gives two urls, and the splitting
             * is up to the reader.
             */
            private String filePath;
            /**
             * Status and count are separate fields, so setting one does not update the other; a
             * caller changing the like must set both.
             */
            private int praiseStatus;
            private int praisePoints;
            private int defaultFavor;
            private String headAvatar;
            private String nickName;
            private String createTime;
            private int commonQuantity;

            public String getId() {
                return id;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getUserCode() {
                return userCode;
            }

            public String getQuestion() {
                return question;
            }

            public String getFilePath() {
                return filePath;
            }

            public int getPraiseStatus() {
                return praiseStatus;
            }

            public void setPraiseStatus(int praiseStatus) {
                this.praiseStatus = praiseStatus;
            }

            public int getPraisePoints() {
                return praisePoints;
            }

            public void setPraisePoints(int praisePoints) {
                this.praisePoints = praisePoints;
            }

            public void setDefaultFavor(int defaultFavor) {
                this.defaultFavor = defaultFavor;
            }

            public String getHeadAvatar() {
                return headAvatar;
            }

            public String getNickName() {
                return nickName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getCommonQuantity() {
                return commonQuantity;
            }
        }
    }
}
