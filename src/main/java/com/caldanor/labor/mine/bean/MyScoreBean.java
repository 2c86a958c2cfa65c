package com.caldanor.labor.mine.bean;

/**
 * The user's score total: {"code":"P00000","data":"120"}; data is a text.
 */
public class MyScoreBean {

    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
