/*
 * Holds the answers to one question. code reports success, and data is a flat list of answer
 * records. Each answer names its author, points back to its question through questionId, and
 * carries int flags for rating target, authorship and rating state.
 */
package com.caldanor.labor.qa.bean;

import java.util.List;

/**
 * The answers to one question. code "P00000" is success.
 */
public class AskDetailsLawBean {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    /**
     * May be null when the response has no data; an empty list means no answers yet.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * One answer. replyFlag 1 means it is rated through its question (questionId), otherwise
     * through its own id. isMyselfAnswer and isEvaluation are 0/1 flags.
     */
    public static class DataBean {
        private String id;
        private String questionId;
        /**
         * Example: replyFlag 1 with questionId "q7" and id "a3" sends the rating to "q7".
         * replyFlag 0 or any other value sends it to "a3".
         */
        private int replyFlag;
        private String answer;
        private String createTime;
        private String nickName;
        private String headAvatar;
        private String userCode;
        private String expertId;
        /**
         * An int; fields the response does not set read as 0.
         */
        private int isMyselfAnswer;
        private int isEvaluation;

        public String getId() {
            return id;
        }

        public String getQuestionId() {
            return questionId;
        }

        public int getReplyFlag() {
            return replyFlag;
        }

        public String getAnswer() {
            return answer;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadAvatar() {
            return headAvatar;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getExpertId() {
            return expertId;
        }

        public int getIsMyselfAnswer() {
            return isMyselfAnswer;
        }

        public int getIsEvaluation() {
            return isEvaluation;
        }
    }
}
