package com.caldanor.labor.mine.bean;

/**
 * The user's organizations: {"code":"P00000","data":"a#b#c"}, names joined by "#".
 */
public class MyOrganization {

    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
