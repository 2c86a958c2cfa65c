package com.caldanor.labor.base.bean;

import java.util.List;

/**
 * A dictionary list, {"code":"P00000","msg":..,"data":[{"itemCode":..,"itemValue":..}]}. The
 * list is read through getDataDTO; the field keeps the JSON key "data".
 */
public class DictBean {

    private String code;
    private String msg;
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getDataDTO() {
        return data;
    }

    public static class DataDTO {
        private String itemCode;
        private String itemValue;

        public String getItemCode() {
            return itemCode;
        }

        public String getItemValue() {
            return itemValue;
        }
    }
}
