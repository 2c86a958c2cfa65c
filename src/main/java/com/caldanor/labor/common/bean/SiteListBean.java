/*
 * Holds one site as parsed from JSON: name, code, org id and org code, explanation text and logo,
 * plus a selected flag.
 */
package com.caldanor.labor.common.bean;

/**
 * One site of ChooseSiteBean, read back from the JSON that ChooseSiteActivity hands to each tab.
 */
public class SiteListBean {
    private String name;
    private String code;
    private String orgId;
    private String orgCode;
    private String siteExplain;
    private String logo;
    /**
     * The only mutable field, changed through setSelected; it starts false, so a site counts as
     * not selected until a caller marks it.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getSiteExplain() {
        return siteExplain;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
