/*
 * Holds the parsed detail of one love station. getData gives a record of eight text fields that
 * have neither setters nor constructors, so only reflective deserialisation fills them.
 */
package com.caldanor.labor.position.bean;

/**
 * Detail of a love station (loveStage info). starLevel is a number in text, e.g. "4.5".
 */
public class PositionLoveStationBean {

    /**
     * Stays null unless the parsed response sets it, so check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String photo;
        private String name;
        private String buildAddr;
        private String contactTel;
        /**
         * Each field is null when the response did not set it, so a screen shows its own
         * placeholder for a missing value.
         */
        private String bestSite;
        private String principal;
        private String facilityService;
        /**
         * It must be parsed before any arithmetic; Double.parseDouble throws on non-numeric text
         * and on null.
         */
        private String starLevel;

        public String getPhoto() {
            return photo;
        }

        public String getName() {
            return name;
        }

        public String getBuildAddr() {
            return buildAddr;
        }

        public String getContactTel() {
            return contactTel;
        }

        public String getBestSite() {
            return bestSite;
        }

        public String getPrincipal() {
            return principal;
        }

        public String getFacilityService() {
            return facilityService;
        }

        public String getStarLevel() {
            return starLevel;
        }
    }
}
