/*
 * Holds a list of the posts the user collected, nested as data, then list, then one entry per
 * post. Callers can only read the values, since no setters exist.
 */
package com.caldanor.labor.qa.bean;

import java.util.List;

/**
 * The workmate-circle posts the user collected.
 */
public class MyCollectPostBean {

    /**
     * Null when never assigned, so callers must check getData() before walking the list.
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
         * One post; praiseStatus 1 means the user liked it.
         */
        public static class ListBean {
            private String nickName;
            private String headAvatar;
            private String createTime;
            private String question;
            /**
             * A single String rather than a list, and null when never assigned.
             */
            private String filePath;
            private int commonQuantity;
            private int praisePoints;
            /**
             * Any value other than 1 means not liked. 0 is also what the field holds when never
             * assigned.
             */
            private int praiseStatus;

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

            public int getCommonQuantity() {
                return commonQuantity;
            }

            public int getPraisePoints() {
                return praisePoints;
            }

            public int getPraiseStatus() {
                return praiseStatus;
            }
        }
    }
}
