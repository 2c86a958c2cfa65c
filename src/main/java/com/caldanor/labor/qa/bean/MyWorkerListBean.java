/*
 * Carries one page of workmate-circle posts together with the paging numbers that decide whether
 * another page should be asked for. Unlike the collected-post bean, a post here can change after
 * loading. praiseStatus and praisePoints have setters, so a screen can update an item in place
 * when its like changes. defaultFavor keeps the starting like state beside the current one.
 */
package com.caldanor.labor.qa.bean;

import java.util.List;

/**
 * One page of workmate-circle posts. The list ends when pages equals pageNum.
 */
public class MyWorkerListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * For example, with pages 4, a pageNum of 2 leaves two more pages, and a pageNum of 4 is
         * the last one.
         */
        private int pageNum;
        private int pages;
        private List<ListBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One post; praiseStatus 1 means the user liked it. defaultFavor is not sent by the
         * server: the screens keep in it the praiseStatus the post was loaded with.
         */
        public static class ListBean {
            private String id;
            private String userCode;
            private String nickName;
            private String headAvatar;
            private String createTime;
            private String question;
            private String filePath;
            private String shareUrl;
            private int commonQuantity;
            private int praisePoints;
            private int praiseStatus;
            /**
             * Comparing it with praiseStatus tells whether the like changed since loading. For
             * example, defaultFavor 1 with praiseStatus 0 means the user took the like back.
             */
            private int defaultFavor;

            public String getId() {
                return id;
            }

            public String getUserCode() {
                return userCode;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadAvatar() {
                return headAvatar;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getQuestion() {
                return question;
            }

            public String getFilePath() {
                return filePath;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public int getCommonQuantity() {
                return commonQuantity;
            }

            public int getPraisePoints() {
                return praisePoints;
            }

            /**
             * Only stores the number. Keeping it in step with praiseStatus is up to the caller,
             * for example setting praiseStatus to 1 together with praisePoints going from 4 to 5.
             */
            public void setPraisePoints(int praisePoints) {
                this.praisePoints = praisePoints;
            }

            public int getPraiseStatus() {
                return praiseStatus;
            }

            public void setPraiseStatus(int praiseStatus) {
                this.praiseStatus = praiseStatus;
            }

            public int getDefaultFavor() {
                return defaultFavor;
            }

            /**
             * Must be set when the post is loaded, before any like change, or it stops holding the
             * loaded state.
             */
            public void setDefaultFavor(int defaultFavor) {
                this.defaultFavor = defaultFavor;
            }
        }
    }
}
