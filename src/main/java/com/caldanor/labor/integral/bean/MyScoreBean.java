package com.caldanor.labor.integral.bean;

/**
 * 我的积分: data is the user's total score.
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
