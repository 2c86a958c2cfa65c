/*
 * Holds one expert's profile as a single record returned by getData. Every field is text except
 * answerNumber. There are no setters, so the profile cannot be changed after deserialisation.
 */
package com.caldanor.labor.qa.bean;

/**
 * One expert's profile: online hours, practice years or title, answers, score, feedback rate and
 * introduction.
 */
public class ExpertDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userCode;
        private String name;
        private String headAvatar;
        /**
         * Start and end are two separate texts and are shown together as the online hours.
         */
        private String onlineStartTime;
        private String onlineEndTime;
        /**
         * Only one of practiceYears and title may be shown, depending on the column, and either
         * can be null.
         */
        private String practiceYears;
        private String title;
        /**
         * An int, so it reads 0 when the response does not set it.
         */
        private int answerNumber;
        /**
         * Score and feedbackRate are text and must be parsed before arithmetic.
         */
        private String score;
        private String feedbackRate;
        private String introduction;

        public String getUserCode() {
            return userCode;
        }

        public String getName() {
            return name;
        }

        public String getHeadAvatar() {
            return headAvatar;
        }

        public String getOnlineStartTime() {
            return onlineStartTime;
        }

        public String getOnlineEndTime() {
            return onlineEndTime;
        }

        public String getPracticeYears() {
            return practiceYears;
        }

        public String getTitle() {
            return title;
        }

        public int getAnswerNumber() {
            return answerNumber;
        }

        public String getScore() {
            return score;
        }

        public String getFeedbackRate() {
            return feedbackRate;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
