/*
 * Holds one collected gift row inside empty wrapper classes; only ListBean carries data, four
 * strings its getters return unchanged and that nothing in this class assigns.
 */
package com.caldanor.labor.hbgh.bean;

/**
 * A collected gift (福利) row.
 */
public class MyCollectGiftBean {

    public static class DataBean {

        public static class ListBean {
            private String title;
            private String amount;
            private String kind;
            private String duration;

            public String getTitle() {
                return title;
            }

            public String getAmount() {
                return amount;
            }

            public String getKind() {
                return kind;
            }

            public String getDuration() {
                return duration;
            }
        }
    }
}
