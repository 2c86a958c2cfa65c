package com.caldanor.labor.common.bean;

/**
 * A body whose data is a plain value, e.g. {"code":"P00000","msg":"","data":"120"}.
 */
public class NormalBean {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
