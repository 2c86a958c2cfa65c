package com.caldanor.labor.base.bean;

/**
 * Route options for the AMap app: start (sname, slat, slon), destination (dname, dlat, dlon) and
 * the travel type t, all as strings.
 */
public class MapJsonBean {

    private String sname;
    private String slat;
    private String slon;
    private String dname;
    private String dlat;
    private String dlon;
    private String t;

    public String getSname() {
        return sname;
    }

    public String getSlat() {
        return slat;
    }

    public String getSlon() {
        return slon;
    }

    public String getDname() {
        return dname;
    }

    public String getDlat() {
        return dlat;
    }

    public String getDlon() {
        return dlon;
    }

    public String getT() {
        return t;
    }
}
