package com.caldanor.labor.base.bean;

/**
 * A body of the form {"status":0,"msg":"..."}; status 0 is success. An absent status reads as 0.
 */
public class CommonStatusDataBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
