/*
 * Holds one response for a question's details: a string status code, a message and a nested
 * DataBean with one question record. The record covers the asker, the assigned expert, flags and
 * counters. Every member is a plain field with a getter and setter, and nothing is validated, so
 * unset values stay null for String fields and 0 for int fields. Both classes implement
 * Serializable, so the whole object, including data, can be serialized together.
 */
package com.caldanor.labor.qa.bean;

import java.io.Serializable;

public class AskDetailsLawTopBean implements Serializable {

    /**
     * Kept as a String, so any check of the status must compare strings, not numbers; it is null
     * until setCode runs.
     */
    private String code;
    private String msg;
    /**
     * Stays null until setData is called, so callers reading getData() must handle null before
     * using any question field.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built or deserialized without an outer instance. It must stay
     * Serializable: a non-null data field whose class is not Serializable makes Java serialization
     * of the outer object throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String expertId;
        private String expertName;
        private String expertUserCode;
        private String expertHeadAvatar;
        private String field;
        private String praisePoints;
        private String userCode;
        /**
         * An int, so a record that never had this value set reads as 0 and cannot be told apart
         * from an explicit 0.
         */
        private int replyStatus;
        private String title;
        private String question;
        private String nickName;
        private String headAvatar;
        private String userOrganName;
        /**
         * The int flags (isAnonymous, isMyselfQuestion) default to 0, while the String flags below
         * (isSolved, isOpen) default to null; each kind needs its own comparison when checked.
         */
        private int isAnonymous;
        private String isSolved;
        private String isOpen;
        private String createTime;
        /**
         * Score, the common quantity and praise points are held as text, so arithmetic on them
         * needs parsing first, and null or non-numeric text must be handled.
         */
        private String serviceScore ;
        /**
         * Visit count as an int; unset reads as 0.
         */
        private int visitation;
        private String commonQuantity;
        private String filePath ;
        private int isMyselfQuestion;

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public String getExpertId() {
            return expertId;
        }

        public void setExpertId(String expertId) {
            this.expertId = expertId;
        }

        public String getExpertUserCode() {
            return expertUserCode;
        }

        public void setExpertUserCode(String expertUserCode) {
            this.expertUserCode = expertUserCode;
        }

        public String getExpertHeadAvatar() {
            return expertHeadAvatar;
        }

        public void setExpertHeadAvatar(String expertHeadAvatar) {
            this.expertHeadAvatar = expertHeadAvatar;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public int getReplyStatus() {
            return replyStatus;
        }

        public void setReplyStatus(int replyStatus) {
            this.replyStatus = replyStatus;
        }

        public String getServiceScore() {
            return serviceScore;
        }

        public void setServiceScore(String serviceScore) {
            this.serviceScore = serviceScore;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadAvatar() {
            return headAvatar;
        }

        public void setHeadAvatar(String headAvatar) {
            this.headAvatar = headAvatar;
        }

        public String getUserOrganName() {
            return userOrganName;
        }

        public void setUserOrganName(String userOrganName) {
            this.userOrganName = userOrganName;
        }

        public String getExpertName() {
            return expertName;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public int getIsAnonymous() {
            return isAnonymous;
        }

        public void setIsAnonymous(int isAnonymous) {
            this.isAnonymous = isAnonymous;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getIsSolved() {
            return isSolved;
        }

        public void setIsSolved(String isSolved) {
            this.isSolved = isSolved;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getVisitation() {
            return visitation;
        }

        public void setVisitation(int visitation) {
            this.visitation = visitation;
        }

        public String getCommonQuantity() {
            return commonQuantity;
        }

        public void setCommonQuantity(String commonQuantity) {
            this.commonQuantity = commonQuantity;
        }

        public String getPraisePoints() {
            return praisePoints;
        }

        public void setPraisePoints(String praisePoints) {
            this.praisePoints = praisePoints;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public int getIsMyselfQuestion() {
            return isMyselfQuestion;
        }

        public void setIsMyselfQuestion(int isMyselfQuestion) {
            this.isMyselfQuestion = isMyselfQuestion;
        }
    }
}
