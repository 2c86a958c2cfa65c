package com.caldanor.labor.union.bean;

import java.util.List;

/**
 * The EMPLOYMENT_FORM dictionary. isChoose is the screen's own selection mark; it is not in the
 * reply.
 */
public class WorkStatusBean {

    private String code;
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String itemCode;
        private String itemValue;
        private boolean isChoose;

        public String getItemCode() {
            return itemCode;
        }

        public String getItemValue() {
            return itemValue;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChose(boolean choose) {
            isChoose = choose;
        }
    }
}
