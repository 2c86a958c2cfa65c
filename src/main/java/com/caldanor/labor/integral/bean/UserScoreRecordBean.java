/*
 * Holds one page of score records: a DataBean with the page count, the current page and
 * RecordsBean entries. Each entry carries strings for ext, number, operation, creation time and
 * the month's gained and consumed totals, plus a hasMonth flag.
 */
package com.caldanor.labor.integral.bean;

import java.util.List;

/**
 * 积分明细 of one month, paged by current/pages. gainScore and consumeScore are the month's totals,
 * repeated on every record.
 */
public class UserScoreRecordBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * pages and current are primitive ints, so a reply without them reads as page 0 of 0.
         */
        private int pages;
        private int current;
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
            private String ext;
            private String number;
            private String operation;
            private String createTime;
            /**
             * Totals are Strings, not numbers, so they must be parsed before doing any arithmetic
             * on them.
             */
            private String gainScore;
            private String consumeScore;
            /**
             * Primitive, so an unset value reads false; its getter is named isHasMonth.
             */
            private boolean hasMonth;

            public String getExt() {
                return ext;
            }

            public String getNumber() {
                return number;
            }

            public String getOperation() {
                return operation;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getGainScore() {
                return gainScore;
            }

            public String getConsumeScore() {
                return consumeScore;
            }

            public boolean isHasMonth() {
                return hasMonth;
            }
        }
    }
}
