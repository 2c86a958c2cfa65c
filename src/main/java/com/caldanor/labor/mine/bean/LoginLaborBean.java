/*
 * Holds the union a user is logged in under, parsed from the login answer into a nested DataBean
 * of three texts.
 */
package com.caldanor.labor.mine.bean;

/**
 * The union the user logged in under: {"data":{"orgCode","name","orgId"}}. A DataBean is also the
 * payload of EbMessage "30013" (union switch); refresh and checkDistrictCode are set only there.
 */
public class LoginLaborBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orgCode;
        private String name;
        private String orgId;
        /**
         * A plain boolean, so it reads false whenever the JSON or the sender leaves it out.
         */
        private boolean refresh;
        private String checkDistrictCode;

        public String getOrgCode() {
            return orgCode;
        }

        /**
         * Setters let a DataBean be filled in code as well as parsed, as when it travels as an
         * event payload.
         */
        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public boolean isRefresh() {
            return refresh;
        }

        public void setRefresh(boolean refresh) {
            this.refresh = refresh;
        }

        public String getCheckDistrictCode() {
            return checkDistrictCode;
        }

        public void setCheckDistrictCode(String checkDistrictCode) {
            this.checkDistrictCode = checkDistrictCode;
        }
    }
}
