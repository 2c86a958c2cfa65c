package com.caldanor.labor.union.bean;

/**
 * The union named by a scanned or H5 join/transfer code. When chairman is not empty, the H5
 * transfer entry asks for the transfer status instead of opening the transfer form.
 */
public class ScanApplyBean {

    private String districtName;
    private String name;
    private String organId;
    private String unionCode;
    private String district;
    private String unionType;
    private String chairman;

    public String getDistrictName() {
        return districtName;
    }

    public String getName() {
        return name;
    }

    public String getOrganId() {
        return organId;
    }

    public String getUnionCode() {
        return unionCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getUnionType() {
        return unionType;
    }

    public String getChairman() {
        return chairman;
    }
}
