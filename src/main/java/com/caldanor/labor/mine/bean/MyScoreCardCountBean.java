package com.caldanor.labor.mine.bean;

/**
 * The number of the user's tickets: {"code":"P00000","data":3}. Missing data reads as 0.
 */
public class MyScoreCardCountBean {

    private int data;

    public int getData() {
        return data;
    }
}
