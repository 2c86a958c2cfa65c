package com.caldanor.labor.common;

/**
 * What a view model posts after a repository call: whether it is still loading, the code (200 on
 * success, else the failure code), the message and the parsed data.
 */
public class CommonData<T> {

    private boolean loading;
    private int code;
    private String msg;
    private T data;

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}
