/*
 * Holds one page of a column's questions. code reports success, and data carries the page number,
 * the page count and the rows. A list screen compares pageNum with pages to decide whether to ask
 * for more. Each row holds one question with its asker, its pictures and any reply. The read count
 * is the only field with a setter, so a screen can update it in place.
 */
package com.caldanor.labor.qa.bean;

import java.util.List;

/**
 * One page of a column's questions (feedback list). code "P00000" is success; the list ends when
 * pages equals pageNum.
 */
public class AnswerAskBean {

    private String code;
    private DataBean data;

    /**
     * Compare it as "P00000".equals(getCode()) so that a missing code reads as failure instead of
     * throwing.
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
         * Example: pageNum 3 with pages 3 means the last page has just arrived, while pageNum 2
         * with pages 3 leaves one page to load.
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
         * A question with its asker, pictures (comma-separated filePath), read count and the
         * organisation's reply.
         */
        public static class ListBean {
            private String id;
            private String question;
            private String createTime;
            /**
             * An int, so it reads 0 when the response does not set it.
             */
            private int isAnonymous;
            private String nickName;
            private String userOrganName;
            private String headAvatar;
            private int visitation;
            /**
             * Example: "a.jpg,b.jpg" split on commas gives two paths. Splitting an empty string
             * gives one empty element, so test for emptiness before splitting.
             */
            private String filePath;
            private String answerOrganName;
            private String answer;
            private String answerTime;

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

            public int getVisitation() {
                return visitation;
            }

            /**
             * The only setter in this type. It changes the local copy and sends nothing back.
             */
            public void setVisitation(int visitation) {
                this.visitation = visitation;
            }

            public String getFilePath() {
                return filePath;
            }

            public String getAnswerOrganName() {
                return answerOrganName;
            }

            public String getAnswer() {
                return answer;
            }

            public String getAnswerTime() {
                return answerTime;
            }
        }
    }
}
