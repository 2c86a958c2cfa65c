package com.caldanor.labor.integral.bean;

/**
 * Ticket of an order: redeemCode is drawn as the pick-up QR code.
 */
public class TicketCodeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String redeemCode;

        public String getRedeemCode() {
            return redeemCode;
        }
    }
}
