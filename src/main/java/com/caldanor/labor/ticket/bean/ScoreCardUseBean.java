package com.caldanor.labor.ticket.bean;

/**
 * Answer to using a coupon; msg tells why it failed.
 */
public class ScoreCardUseBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
