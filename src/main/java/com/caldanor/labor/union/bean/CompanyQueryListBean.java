/*
 * Reads the company search reply into nested levels, so one company is reached as
 * getData().getContent().get(i). Only getters exist, and any level the reply omits stays null, so
 * a caller should check data and content before indexing.
 */
package com.caldanor.labor.union.bean;

import java.util.List;

/**
 * Company search result: {"code":"P00000","data":{"content":[{name, union_code, organ_id, district,
 * unionType}]}}. A picked DataBean is also the EventBus event of the choose screens.
 */
public class CompanyQueryListBean {

    private String code;
    private DataBeans data;

    public String getCode() {
        return code;
    }

    public DataBeans getData() {
        return data;
    }

    public static class DataBeans {

        private List<DataBean> content;

        public List<DataBean> getContent() {
            return content;
        }

        public static class DataBean {

            private String name;
            /**
             * union_code and organ_id keep the reply's underscored spelling, and so do their
             * getters. Renaming either field would stop it matching the reply's key.
             */
            private String union_code;
            private String organ_id;
            private String district;
            private String unionType;

            public String getName() {
                return name;
            }

            public String getUnion_code() {
                return union_code;
            }

            public String getOrgan_id() {
                return organ_id;
            }

            public String getDistrict() {
                return district;
            }

            public String getUnionType() {
                return unionType;
            }
        }
    }
}
