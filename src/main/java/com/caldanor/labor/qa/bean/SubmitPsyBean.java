package com.caldanor.labor.qa.bean;

/**
 * Reply to saving a question: data is the new question's id. code "P00000" is success.
 */
public class SubmitPsyBean {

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
