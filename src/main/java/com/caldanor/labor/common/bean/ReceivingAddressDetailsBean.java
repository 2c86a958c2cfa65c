/*
 * Holds one address reply: a DataBean with the receiver's name and phone, the province, city and
 * district names, the detail line and the default flag, all read-only through getters.
 */
package com.caldanor.labor.common.bean;

/**
 * One saved receiving address. isDefault is 1 for the default address.
 */
public class ReceivingAddressDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        private String userPhone;
        private String provinceName;
        private String cityName;
        private String districtName;
        private String detailAddress;
        /**
         * A primitive int, so it reads 0 when not filled in; a check for the default address
         * compares it with 1.
         */
        private int isDefault;

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
