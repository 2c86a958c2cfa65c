package com.caldanor.labor.hbgh.bean;

import java.util.List;

/**
 * Module config of one site (module/v1/.../init). Each entry is a tab, a home section or a help
 * entry, named by moduleCode.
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

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String moduleCode;
        private String parentModuleCode;
        private String moduleName;
        private String icon;
        private String iconActive;
        private String fontColor;
        private String fontColorActive;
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

        public String getIcon() {
            return icon;
        }

        public String getIconActive() {
            return iconActive;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getFontColorActive() {
            return fontColorActive;
        }

        public String getLink() {
            return link;
        }

        public int getSeqNo() {
            return seqNo;
        }
    }
}
