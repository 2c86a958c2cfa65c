package com.caldanor.labor.common.bean;

/**
 * What a scanned coupon code stands for, before it is redeemed.
 */
public class ScanCodeInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ticketName;

        public String getTicketName() {
            return ticketName;
        }
    }
}
