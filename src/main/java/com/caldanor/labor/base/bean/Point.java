package com.caldanor.labor.base.bean;

/**
 * Where the slider captcha piece was dropped; serialized with Gson as {"x":..,"y":..}.
 */
public class Point {

    private double x;
    private double y;

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }
}
