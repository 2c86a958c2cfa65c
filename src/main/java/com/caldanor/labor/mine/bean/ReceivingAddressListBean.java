/*
 * Parses the list of the user's delivery addresses, one DataBean per address, with the answer's
 * code beside it.
 */
package com.caldanor.labor.mine.bean;

import java.util.List;

/**
 * The user's delivery addresses: {"code":"P00000","data":[{id, isDefault (1 = default), address,
 * userName, userPhone}]}. selected is the row's choice on the select screen, never sent.
 */
public class ReceivingAddressListBean {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A long, so ids beyond the int range parse without loss.
         */
        private long id;
        /**
         * An int flag, not a boolean; compare it with 1.
         */
        private int isDefault;
        private String address;
        private String userName;
        private String userPhone;
        /**
         * A plain boolean, false after parsing; only setSelected changes it, so the select
         * screen's choice lives in the held objects.
         */
        private boolean selected;

        public long getId() {
            return id;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getAddress() {
            return address;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
