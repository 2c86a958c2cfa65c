/*
 * Maps the area response into three nested levels, each with a name and a code: DataBean for the
 * province, NextBeanX for its cities and NextBean for a city's districts. Reaching a district
 * means walking getData().getNext() and then each city's getNext().
 */
package com.caldanor.labor.base.bean;

import java.util.List;

/**
 * Area tree of one province: data is the province, next its cities, and each city's next its
 * districts. status 0 is success.
 */
public class LocationListBean {

    /**
     * An absent status reads as 0, the same value as success.
     */
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String code;
        /**
         * null unless the JSON carries a next list, so a walk of the tree can meet null instead of
         * an empty list.
         */
        private List<NextBeanX> next;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<NextBeanX> getNext() {
            return next;
        }

        public static class NextBeanX {
            private String name;
            private String code;
            private List<NextBean> next;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public List<NextBean> getNext() {
                return next;
            }

            /**
             * The deepest level, which has no next list.
             */
            public static class NextBean {
                private String name;
                private String code;

                public String getName() {
                    return name;
                }

                public String getCode() {
                    return code;
                }
            }
        }
    }
}
