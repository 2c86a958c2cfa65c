package com.caldanor.labor.union.bean;

/**
 * The chosen employment groups sent back over EventBus: comma-separated codes and their names.
 */
public class NineJoinBean {

    private String employmentForm;
    private String showStr;

    public String getEmploymentForm() {
        return employmentForm;
    }

    public void setEmploymentForm(String employmentForm) {
        this.employmentForm = employmentForm;
    }

    public String getShowStr() {
        return showStr;
    }

    public void setShowStr(String showStr) {
        this.showStr = showStr;
    }
}
