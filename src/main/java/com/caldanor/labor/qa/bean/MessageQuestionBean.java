/*
 * Holds one page of the questions put to the signed-in expert. code reports success, and data
 * carries pageNum, pages and the rows. No field has a setter, so a row cannot be changed after
 * parsing.
 */
package com.caldanor.labor.qa.bean;

import java.util.List;

/**
 * One page of the questions put to the signed-in expert. code "P00000" is success; the list ends
 * when pages equals pageNum.
 */
public class MessageQuestionBean {

    private String code;
    private DataBean data;

    /**
     * Compare as "P00000".equals(getCode()) so that a missing code counts as failure.
     */
    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int pageNum;
        private int pages;
        private List<ListBean> list;

        /**
         * Example: pageNum 1 with pages 3 leaves pages 2 and 3 to load.
         */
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
         * A question; replyStatus 0 waits for a reply.
         */
        public static class ListBean {
            private String id;
            private String question;
            private String createTime;
            private int isAnonymous;
            private String nickName;
            private String userOrganName;
            private String headAvatar;
            private String filePath;
            /**
             * 0 marks a question still waiting for a reply. An unset value also reads 0.
             */
            private int replyStatus;

            public String getId() {
                return id;
            }

            public String getQuestion() {
                return question;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getIsAnonymous() {
                return isAnonymous;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserOrganName() {
                return userOrganName;
            }

            public String getHeadAvatar() {
                return headAvatar;
            }

            public String getFilePath() {
                return filePath;
            }

            public int getReplyStatus() {
                return replyStatus;
            }
        }
    }
}
