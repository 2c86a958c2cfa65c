/*
 * Holds the parsed detail of one outdoor station. getData gives a record of six text fields with
 * no setters, so the record cannot be changed after deserialisation.
 */
package com.caldanor.labor.position.bean;

/**
 * Detail of an outdoor station (labor-stage info). video is empty when the station has none.
 */
public class PositionsOutdoorBean {

    /**
     * Stays null unless the parsed response sets it; check it before reading fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String photo;
        private String name;
        private String address;
        private String phone;
        private String serviceContent;
        /**
         * Test this with an emptiness check, not just null, because an empty string also means
         * there is no video to play.
         */
        private String video;

        public String getPhoto() {
            return photo;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getServiceContent() {
            return serviceContent;
        }

        public String getVideo() {
            return video;
        }
    }
}
