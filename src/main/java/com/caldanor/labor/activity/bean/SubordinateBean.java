/*
 * Holds the organisations directly under one organisation as a list of DataBean entries. Each
 * entry has a name, an id and a code, plus a selected flag that a chooser can toggle with
 * setSelected.
 */
package com.caldanor.labor.activity.bean;

import java.util.List;

/**
 * Organisations directly under one organisation (organ/subordinate). selected is kept on the
 * client for the chooser.
 */
public class SubordinateBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String organName;
        private String organId;
        private String organCode;
        /**
         * A plain boolean, so it starts false on each new entry until setSelected is called.
         */
        private boolean selected;

        public String getOrganName() {
            return organName;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public String getOrganId() {
            return organId;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        /**
         * organCode can be written, but this class has no getter for it.
         */
        public void setOrganCode(String organCode) {
            this.organCode = organCode;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
