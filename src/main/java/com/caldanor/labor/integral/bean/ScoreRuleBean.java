/*
 * Holds a list of rule entries, each a name and a value string, exposed through getters only.
 */
package com.caldanor.labor.integral.bean;

import java.util.List;

/**
 * 积分规则: one name/value pair per rule.
 */
public class ScoreRuleBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
