package com.caldanor.labor.message.bean;

import java.util.List;

/**
 * Message categories (inbox dir list). dirId is the category's msgRealm, e.g. "system".
 */
public class MainMessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String dirId;
        private String dirName;

        public String getId() {
            return id;
        }

        public String getDirId() {
            return dirId;
        }

        public String getDirName() {
            return dirName;
        }
    }
}
