package com.caldanor.labor.base.bean;

/**
 * Sign-in state: count is the number of days signed in a row, flag tells whether today is still
 * open for signing ("0") or already signed.
 */
public class SignInBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private String flag;

        public int getCount() {
            return count;
        }

        public String getFlag() {
            return flag;
        }
    }
}
