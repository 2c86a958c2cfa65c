/*
 * Holds the parsed detail of one staff-service station. getData gives a record with the station's
 * own text fields and two nested lists, one of regulation entries and one of staff members. The
 * getters return the lists exactly as held, so a screen iterates them directly and must handle
 * null or empty lists when the response omits them.
 */
package com.caldanor.labor.position.bean;

import java.util.List;

/**
 * Detail of a staff-service station (labor-esc info): the station, its staff and its regulations.
 */
public class PositionsStageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String photo;
        private String name;
        private String address;
        private String businessTime;
        private String officialsPhone;
        private String introduction;
        /**
         * Kept in the order received; the type holds no sorting of its own.
         */
        private List<RegulationBean> regulationInfoAppVOList;
        /**
         * Each entry is one staff member with name, phone, photo and business text, all read-only.
         */
        private List<StaffBean> staffInfoAppVOList;

        public String getPhoto() {
            return photo;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getBusinessTime() {
            return businessTime;
        }

        public String getOfficialsPhone() {
            return officialsPhone;
        }

        public String getIntroduction() {
            return introduction;
        }

        public List<RegulationBean> getRegulationInfoAppVOList() {
            return regulationInfoAppVOList;
        }

        public List<StaffBean> getStaffInfoAppVOList() {
            return staffInfoAppVOList;
        }

        /**
         * One regulation: a name, an execution time as text and the content to show.
         */
        public static class RegulationBean {
            private String name;
            private String executionTime;
            private String regulationContent;

            public String getName() {
                return name;
            }

            public String getExecutionTime() {
                return executionTime;
            }

            public String getRegulationContent() {
                return regulationContent;
            }
        }

        /**
         * One staff member. Every field is text shown as received, and any of them may be null.
         */
        public static class StaffBean {
            private String name;
            private String phone;
            private String photo;
            private String business;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getPhoto() {
                return photo;
            }

            public String getBusiness() {
                return business;
            }
        }
    }
}
