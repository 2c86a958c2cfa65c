/*
 * Holds one page of mall goods: a code string and a DataBean with the page count, the current page
 * and a list of goods. Each goods carries its id, code, name, cover, end time, delivery and state
 * codes, and a list of tickets. GoodsDetailsBean's DataBean extends ListBean, and
 * GoodsDetailsActivity reads the first TicketListBean for points, stock and store name.
 */
package com.caldanor.labor.integral.bean;

import java.util.List;

/**
 * 积分商城 goods, paged by pageNum/pages. isPost: 0 自取, 1 邮寄, 2 both; state: 1 可兑换, 2 已售罄,
 * 3 已过期. Each goods carries its tickets; the list shows the first.
 */
public class ShopGoodsListBean {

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
         * Boxed Integers, so a missing page count or page number stays null instead of 0.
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
            private long id;
            private String code;
            private String name;
            /**
             * Comma-separated picture list; GoodsDetailsActivity shows the part before the first
             * comma.
             */
            private String coverPic;
            /**
             * GoodsDetailsActivity shows the part before the first space and needs this value to
             * be non-null.
             */
            private String endTime;
            private int isPost;
            private int state;
            private List<TicketListBean> ticketList;

            public long getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getIsPost() {
                return isPost;
            }

            public int getState() {
                return state;
            }

            public List<TicketListBean> getTicketList() {
                return ticketList;
            }

            public static class TicketListBean {
                /**
                 * Boxed, so an unset value stays null; concatenated into text it prints as "null".
                 */
                private Integer integral;
                /**
                 * The stock fields: the exchanged count is derived as totalNum minus remainingNo,
                 * for example 100 minus 37 gives 63.
                 */
                private int remainingNo;
                private int totalNum;
                private String storeName;
                private Integer kind;

                public Integer getIntegral() {
                    return integral;
                }

                public int getRemainingNo() {
                    return remainingNo;
                }

                public int getTotalNum() {
                    return totalNum;
                }

                public String getStoreName() {
                    return storeName;
                }

                public Integer getKind() {
                    return kind;
                }
            }
        }
    }
}
