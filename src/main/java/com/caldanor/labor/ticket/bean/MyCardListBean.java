/*
 * Holds one page of card records under a code string and a data object that carries the page
 * numbers and the records. Only getters are declared, so the values come from whatever fills the
 * fields. The int page fields read 0, and the strings and list read null, when nothing sets them.
 */
package com.caldanor.labor.ticket.bean;

import java.util.List;

/**
 * 我的卡券 list of one state, paged by current/pages. ticketStatus holds a TicketState code.
 */
public class MyCardListBean {

    /**
     * The code is stored as a String and is not parsed or checked here.
     */
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both page fields read 0 when unset, so a missing page count looks the same as a result
         * with no pages.
         */
        private int pages;
        private int current;
        /**
         * Can be null, which is a different case from an empty page.
         */
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public int getCurrent() {
            return current;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            /**
             * The id is a long, while redeemCode, kind, autoUse and ticketStatus stay strings that
             * this class never parses.
             */
            private long id;
            private String redeemCode;
            private String kind;
            private String autoUse;
            private String couponName;
            private String ownerName;
            private String startTime;
            private String endTime;
            private String ticketStatus;

            public long getId() {
                return id;
            }

            public String getRedeemCode() {
                return redeemCode;
            }

            public String getKind() {
                return kind;
            }

            public String getAutoUse() {
                return autoUse;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getTicketStatus() {
                return ticketStatus;
            }
        }
    }
}
