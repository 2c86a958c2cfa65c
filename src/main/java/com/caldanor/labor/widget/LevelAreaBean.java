package com.caldanor.labor.widget;

import com.caldanor.labor.widget.pickerview.view.CityInterface;

import java.util.List;

/**
 * One level of the area tree (GET_LEVEL_AREA): the areas directly under the requested superCode.
 */
public class LevelAreaBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One area. cantCode is the superCode that asks for the level below it.
     */
    public static class DataBean implements CityInterface {
        private String cantCode;
        private String cantName;

        public String getCantCode() {
            return cantCode;
        }

        @Override
        public String getCityName() {
            return cantName;
        }
    }
}
