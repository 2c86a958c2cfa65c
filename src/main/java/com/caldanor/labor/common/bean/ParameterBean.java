/*
 * Holds the reply of global settings: a status code, message and sign, and a list of DataBean
 * entries, each a confKey with its confValue as text. Finding one setting means scanning the list
 * for its key, and nothing here keeps keys unique.
 */
package com.caldanor.labor.common.bean;

import java.util.List;

/**
 * Global configuration: key/value pairs such as onekey_grey, account_close and scan_whitelist.
 */
public class ParameterBean {
    private String code;
    private String msg;
    private String sign;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSign() {
        return sign;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String confKey;
        private String confValue;

        public String getConfKey() {
            return confKey;
        }

        public String getConfValue() {
            return confValue;
        }
    }
}
