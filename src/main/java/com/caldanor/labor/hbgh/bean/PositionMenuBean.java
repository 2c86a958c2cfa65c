/*
 * Mutable holder for one menu cell whose code, name and logo are stored and returned as given;
 * selected starts false and changes only through setSelected, so one cell's flag does not affect
 * any other cell.
 */
package com.caldanor.labor.hbgh.bean;

/**
 * One category cell of the positions menu, built from a nearby_mod app entry.
 */
public class PositionMenuBean {
    private String appCode;
    private String appName;
    private String logo;
    private boolean selected;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
