/*
 * Mutable holder for one menu entry: two strings, three int values, a selected flag and a badge
 * count, each read and written through its own getter and setter with no checks. Implementing
 * Serializable lets a whole entry go through Java serialization, so every field added here must be
 * serializable too.
 */
package com.caldanor.labor.hbgh.bean;

import java.io.Serializable;

public class CommonMenuBean implements Serializable {
    private String appCode;
    private String appName;
    /**
     * The three int fields and the badge default to 0, and selected to false, until their setters
     * are called.
     */
    private int logoResId;
    private int logoSelectedResId;
    private int bgResId;
    private boolean selected;
    private int badge;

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

    public int getLogoResId() {
        return logoResId;
    }

    public void setLogoResId(int logoResId) {
        this.logoResId = logoResId;
    }

    public int getLogoSelectedResId() {
        return logoSelectedResId;
    }

    public void setLogoSelectedResId(int logoSelectedResId) {
        this.logoSelectedResId = logoSelectedResId;
    }

    public int getBgResId() {
        return bgResId;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }
}
