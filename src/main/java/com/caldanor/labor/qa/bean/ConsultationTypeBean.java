/*
 * Holds a column's question categories together with the limits and hint for the question text.
 * getData gives the category list and a listInfo record, which are read separately.
 */
package com.caldanor.labor.qa.bean;

import java.util.List;

/**
 * The question categories of a column (tags or workmate-circle tabs) and the word limits and
 * hint for the question text.
 */
public class ConsultationTypeBean {

    private DateDto data;

    public DateDto getData() {
        return data;
    }

    public static class DateDto {
        private List<Bean> list;
        private ListInfo listInfo;

        public List<Bean> getList() {
            return list;
        }

        public ListInfo getListInfo() {
            return listInfo;
        }

        public static class Bean {
            /**
             * Each category is an id and name pair; the id is text.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ListInfo {
            /**
             * The word limits are text and must be parsed to int before comparing. Example: a
             * 9-character question falls below a minimum of "10".
             */
            private String miniWordCount;
            private String maxWordCount;
            /**
             * A hint text for the question input; it may be null.
             */
            private String placeHoldTips;

            public String getMiniWordCount() {
                return miniWordCount;
            }

            public String getMaxWordCount() {
                return maxWordCount;
            }

            public String getPlaceHoldTips() {
                return placeHoldTips;
            }
        }
    }
}
