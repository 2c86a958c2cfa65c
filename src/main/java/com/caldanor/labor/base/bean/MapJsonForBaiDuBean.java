package com.caldanor.labor.base.bean;

/**
 * Route options for the Baidu map app: origin, destination, mode (e.g. "driving") and the route
 * preference sy, all as strings.
 */
public class MapJsonForBaiDuBean {

    private String origin;
    private String destination;
    private String mode;
    private String sy;

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getMode() {
        return mode;
    }

    public String getSy() {
        return sy;
    }
}
