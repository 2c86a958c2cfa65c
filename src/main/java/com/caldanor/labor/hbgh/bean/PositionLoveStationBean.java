/*
 * Carries the detail of one love station; the outer class only wraps DataBean, whose nine string
 * fields are read through getters and never assigned in this class.
 */
package com.caldanor.labor.hbgh.bean;

import java.io.Serializable;

/**
 * Detail of one love station (loveStage/info). data travels to PositionsDetailsV2Activity as a
 * Serializable extra.
 */
public class PositionLoveStationBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable so it can ride in an intent extra; every field is a String, so the whole object
     * serializes with no custom code.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String photo;
        private String buildAddr;
        private String businessTime;
        private String contactTel;
        private String principal;
        //none_best / city_best / province best / national best
        private String bestSite;
        /**
         * Kept as text, so any numeric use must parse it first.
         */
        private String starLevel;
        private String facilityService;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getBuildAddr() {
            return buildAddr;
        }

        public String getBusinessTime() {
            return businessTime;
        }

        public String getContactTel() {
            return contactTel;
        }

        public String getPrincipal() {
            return principal;
        }

        public String getBestSite() {
            return bestSite;
        }

        public String getStarLevel() {
            return starLevel;
        }

        public String getFacilityService() {
            return facilityService;
        }
    }
}
