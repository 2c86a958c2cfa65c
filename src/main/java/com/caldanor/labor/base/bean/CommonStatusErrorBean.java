package com.caldanor.labor.base.bean;

/**
 * An error body that carries its text under "msg", e.g. {"code":"...","msg":"..."}.
 */
public class CommonStatusErrorBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
