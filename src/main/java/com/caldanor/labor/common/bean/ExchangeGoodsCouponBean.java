/*
 * Parsed response for redeeming a goods coupon. data carries the redeeming user's avatar, nickname
 * and user name, together with laborName and the commodityName. The class has getters only, so its
 * fields are filled by a JSON reader setting them directly.
 */
package com.caldanor.labor.common.bean;

/**
 * Result of redeeming a goods coupon from the mall: who redeemed it and which commodity.
 */
public class ExchangeGoodsCouponBean {
    /**
     * Null when the response has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String headAvatar;
        private String laborName;
        private String nickname;
        private String commodityName;
        private String userName;

        public String getHeadAvatar() {
            return headAvatar;
        }

        public String getLaborName() {
            return laborName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getUserName() {
            return userName;
        }
    }
}
