package com.caldanor.labor.base.bean;

/**
 * An error body that carries its text under "message", e.g. {"status":1,"message":"..."}.
 */
public class CommonStatusErroeDataBean {

    private String message;

    public String getMessage() {
        return message;
    }
}
