/*
 * Holds one page of exchange records: a code string, then a DataBean with the page count, the
 * current page number and ListBean entries, each giving order number, goods name, points paid, pay
 * time and post status.
 */
package com.caldanor.labor.integral.bean;

import java.util.List;

/**
 * 兑换记录 list, paged by pageNum/pages. postStatus: 1 待发货, 2 已发货, otherwise 自取.
 */
public class ExchangeListBean {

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
         * pages and pageNum are boxed Integers, so a missing value stays null instead of 0 and
         * needs a null check before unboxing or comparing.
         */
        private Integer pages;
        private Integer pageNum;
        private List<ListBean> list;

        public Integer getPages() {
            return pages;
        }

        public Integer getPageNum() {
            return pageNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String orderNum;
            private String goodsName;
            private int payIntegral;
            private String payTime;
            private int postStatus;

            public String getOrderNum() {
                return orderNum;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getPayIntegral() {
                return payIntegral;
            }

            public String getPayTime() {
                return payTime;
            }

            public int getPostStatus() {
                return postStatus;
            }
        }
    }
}
