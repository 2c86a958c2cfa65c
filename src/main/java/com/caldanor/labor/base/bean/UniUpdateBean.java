package com.caldanor.labor.base.bean;

import java.io.Serializable;

/**
 * Update check of one mini program: whether a newer package exists, where to download it and its
 * version number. Serializable, as it is passed to the loading page in the Intent.
 */
public class UniUpdateBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private boolean update;
        private String packageLink;
        private int versionSn;

        public boolean isUpdate() {
            return update;
        }

        public String getPackageLink() {
            return packageLink;
        }

        public int getVersionSn() {
            return versionSn;
        }
    }
}
