/*
 * Groups eight string fields about an applicant, a company and its division and an inviter, plus
 * an int transferType, each reached only through a plain getter and setter with no checks.
 */
package com.caldanor.labor.union.bean;

public class TurnBean {

    private String inviteSource;
    private String applyLaborId;
    private String applyLaborName;
    private String applyLaborCode;
    private String companyName;
    private String companyDivisionName;
    private String inviterCode;
    private String companyDivisionCode;
    /**
     * A primitive int, so it reads 0 until setTransferType runs, while every String field reads
     * null; an unset value cannot be told apart from an explicit 0.
     */
    private int transferType;

    public String getInviterCode() {
        return inviterCode;
    }

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    public String getInviteSource() {
        return inviteSource;
    }

    public void setInviteSource(String inviteSource) {
        this.inviteSource = inviteSource;
    }

    public String getApplyLaborId() {
        return applyLaborId;
    }

    public void setApplyLaborId(String applyLaborId) {
        this.applyLaborId = applyLaborId;
    }

    public String getApplyLaborName() {
        return applyLaborName;
    }

    public void setApplyLaborName(String applyLaborName) {
        this.applyLaborName = applyLaborName;
    }

    public String getApplyLaborCode() {
        return applyLaborCode;
    }

    public void setApplyLaborCode(String applyLaborCode) {
        this.applyLaborCode = applyLaborCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyDivisionName() {
        return companyDivisionName;
    }

    public void setCompanyDivisionName(String companyDivisionName) {
        this.companyDivisionName = companyDivisionName;
    }

    public String getCompanyDivisionCode() {
        return companyDivisionCode;
    }

    public void setCompanyDivisionCode(String companyDivisionCode) {
        this.companyDivisionCode = companyDivisionCode;
    }

    public int getTransferType() {
        return transferType;
    }

    /**
     * Stores any int unchecked; this class enforces no range of allowed transfer types.
     */
    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }
}
