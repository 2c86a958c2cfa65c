/*
 * Wraps what a scanned code resolved to, an int type and a content string, in a nested DataBean
 * reached through getData. The fields have getters only.
 */
package com.caldanor.labor.home.bean.scan;

/**
 * What the server makes of a scanned code: {"status":0,"data":{"type":1,"content":"nativeapp://..."}}.
 */
public class ScanResultInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private String content;

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
