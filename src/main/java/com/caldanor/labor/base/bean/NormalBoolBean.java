package com.caldanor.labor.base.bean;

/**
 * A body whose data is a plain flag, e.g. {"status":0,"data":true}. Missing data reads as false.
 */
public class NormalBoolBean {

    private boolean data;

    public boolean getData() {
        return data;
    }
}
