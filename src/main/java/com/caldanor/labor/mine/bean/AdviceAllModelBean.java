/*
 * Parses the list of question columns, each a code and a display name, from the answer's data
 * array.
 */
package com.caldanor.labor.mine.bean;

import java.util.List;

/**
 * The question columns, one tab each: {"code":"P00000","data":[{"code","name"}]}.
 */
public class AdviceAllModelBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
