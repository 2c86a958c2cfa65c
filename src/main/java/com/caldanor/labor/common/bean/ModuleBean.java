/*
 * Holds the parsed reply that lists a site's modules: a status code, message and sign at the top,
 * and a list of DataBean entries. Each entry describes one module by its code, parent code, name,
 * normal and active colours, normal and active icons, link and sort number. Only getters exist, so
 * every field keeps its Java default (null, or 0 for seqNo) unless it is filled in from outside.
 */
package com.caldanor.labor.common.bean;

import java.util.List;

/**
 * Module switches of a site: each entry turns a home/tab module on, with its name, colours,
 * icons (URLs) and, for some, a link or a sort number.
 */
public class ModuleBean {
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

    /**
     * Returns the list as held, with no copy, and null when no list was filled in, so callers must
     * check before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String moduleCode;
        private String parentModuleCode;
        private String moduleName;
        private String fontColor;
        private String fontColorActive;
        private String icon;
        private String iconActive;
        private String link;
        private int seqNo;

        public String getModuleCode() {
            return moduleCode;
        }

        public String getParentModuleCode() {
            return parentModuleCode;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getFontColorActive() {
            return fontColorActive;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconActive() {
            return iconActive;
        }

        public String getLink() {
            return link;
        }

        /**
         * seqNo is a primitive, so a missing value reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        public int getSeqNo() {
            return seqNo;
        }
    }
}
