/*
 * Holds one collected video row inside empty wrapper classes; ListBean's three strings are only
 * read by getters and assigned nowhere here.
 */
package com.caldanor.labor.hbgh.bean;

/**
 * A collected course video (课程) row.
 */
public class MyCollectVideoBean {

    public static class DataBean {

        public static class ListBean {
            private String title;
            private String coverPic;
            private String duration;

            public String getTitle() {
                return title;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public String getDuration() {
                return duration;
            }
        }
    }
}
