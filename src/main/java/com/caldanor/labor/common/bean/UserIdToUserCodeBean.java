package com.caldanor.labor.common.bean;

/**
 * The user code that belongs to a user id, held in data.
 */
public class UserIdToUserCodeBean {
    private String data;

    public String getData() {
        return data;
    }
}
