/*
 * Holds one page of a column's experts. code reports success, and data carries the page number,
 * the page count and the rows. A list screen pages by comparing pageNum with pages. Each row
 * describes one expert, with a lawyer or psychologist field chosen by the column.
 */
package com.caldanor.labor.qa.bean;

import java.util.List;

/**
 * One page of lawyers or psychologists of a column. code "P00000" is success; the list ends when
 * pages equals pageNum.
 */
public class ExpertListBean {

    private String code;
    private DataBean data;

    /**
     * Compare as "P00000".equals(getCode()) so that a missing code counts as failure.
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
         * Example: pageNum 1 with pages 1 is a single complete page, so no further request is
         * needed.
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
         * One expert: practiceYears is shown for lawyers, title for psychologists.
         */
        public static class ListBean {
            /**
             * expertId and userCode are two separate identifiers; keep them apart when passing one
             * on.
             */
            private String expertId;
            private String userCode;
            private String name;
            private String headAvatar;
            private String onlineStartTime;
            private String onlineEndTime;
            private String practiceYears;
            private String title;
            /**
             * An int that defaults to 0 when absent.
             */
            private int answerNumber;

            public String getExpertId() {
                return expertId;
            }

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
        }
    }
}
