/*
 * Parses the union's contact list, each entry a name and a phone number kept as text.
 */
package com.caldanor.labor.mine.bean;

import java.util.List;

/**
 * Contacts of the union: {"code":"P00000","data":[{"name","phone"}]}.
 */
public class ContactUsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * Kept as a String, so leading zeros and separators survive parsing.
         */
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
