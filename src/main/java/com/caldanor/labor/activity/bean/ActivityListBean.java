/*
 * Holds one page of the activity list as read from a response. The top object wraps a DataBean,
 * which carries the items plus the page count and the current page number. Only ListBean.browse
 * can be changed after reading, through its setter; every other field has a getter only.
 */
package com.caldanor.labor.activity.bean;

import java.util.List;

/**
 * One page of activities: {"code":"P00000","data":{"list":[...],"pages","pageNum"}}.
 */
public class ActivityListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * list holds the items of page pageNum out of a total of pages pages.
     */
    public static class DataBean {
        private List<ListBean> list;
        private int pages;
        private int pageNum;

        public List<ListBean> getList() {
            return list;
        }

        public int getPages() {
            return pages;
        }

        public int getPageNum() {
            return pageNum;
        }

        /**
         * One activity; runningStatus 0 running, 1 over, 2 not started; ticketsCount -1 when the
         * activity has no tickets; times "yyyy-MM-dd HH:mm:ss".
         */
        public static class ListBean {
            private String link;
            private String code;
            private String title;
            private String coverPic;
            private int browse;
            private String startTime;
            private String endTime;
            private String type;
            private String laborName;
            private int discuss;
            /**
             * An int, so the -1 value has to be checked before the number is shown as a count.
             */
            private int ticketsCount;
            private int runningStatus;

            public String getLink() {
                return link;
            }

            public String getCode() {
                return code;
            }

            public String getTitle() {
                return title;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public int getBrowse() {
                return browse;
            }

            /**
             * Updates only this in-memory object; nothing in this class sends the new count
             * anywhere.
             */
            public void setBrowse(int browse) {
                this.browse = browse;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getType() {
                return type;
            }

            public String getLaborName() {
                return laborName;
            }

            public int getDiscuss() {
                return discuss;
            }

            public int getTicketsCount() {
                return ticketsCount;
            }

            public int getRunningStatus() {
                return runningStatus;
            }
        }
    }
}
