package com.caldanor.labor.integral.bean;

import java.io.Serializable;

/**
 * 积分商城说明: desc is HTML. Serializable, as it is passed to ScoreExplainActivity as an extra.
 */
public class ShopExplainBean implements Serializable {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String desc;

        public String getDesc() {
            return desc;
        }
    }
}
