/*
 * Holds one scan sign-in record as a title, user name, phone and activity id inside a nested
 * DataBean; the outer class itself declares no fields and no accessor for it.
 */
package com.caldanor.labor.home.bean;

/**
 * A scanned activity sign-in: who signed in to which activity.
 */
public class ScanUserInfoBean {

    public static class DataBean {
        private String title;
        private String userName;
        private String userPhone;
        /**
         * Kept as a String, not a number, so any id text from the reply is carried as given.
         */
        private String activityId;

        public String getTitle() {
            return title;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getActivityId() {
            return activityId;
        }
    }
}
