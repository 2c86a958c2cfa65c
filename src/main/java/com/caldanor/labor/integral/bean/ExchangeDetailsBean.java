/*
 * Holds the server reply for one exchange order: a code string and a DataBean with the ticket
 * number and id, goods name and cover, points paid, pay time, pay, post and delivery fields, the
 * receiver's name and phone, and a list of name-only BusinessInfoBean entries. Every field has a
 * getter only; nothing in these classes assigns a value.
 */
package com.caldanor.labor.integral.bean;

import java.util.List;

/**
 * 兑换详情 of one order. isPost 1 means mailed to receiveAddress; postStatus as in ExchangeListBean;
 * payStatus 2 shows the blue QR background.
 */
public class ExchangeDetailsBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ticketNum;
        private String ticketId;
        private String goodsName;
        private String coverPic;
        /**
         * The int fields payIntegral, payStatus, postStatus and isPost read 0 if never set, and 0
         * is a distinct value from 1 or 2 wherever they are compared.
         */
        private int payIntegral;
        private String payTime;
        private int payStatus;
        private int postStatus;
        private int isPost;
        private String receiveAddress;
        private String userName;
        private String userPhone;
        /**
         * Not initialized here, so it stays null unless the parser fills it; check for null before
         * iterating.
         */
        private List<BusinessInfoBean> businessInfo;

        public String getTicketNum() {
            return ticketNum;
        }

        public String getTicketId() {
            return ticketId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public int getPayIntegral() {
            return payIntegral;
        }

        public String getPayTime() {
            return payTime;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public int getPostStatus() {
            return postStatus;
        }

        public int getIsPost() {
            return isPost;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public List<BusinessInfoBean> getBusinessInfo() {
            return businessInfo;
        }

        public static class BusinessInfoBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
