/*
 * Pairs a request outcome, one of five success or two error states, with an optional payload of
 * any type, so an observer gets both in one object.
 */
package com.caldanor.labor.base.bean;

/**
 * @Description: 发起网络请求后LiveData携带的状态
 */
public class CommonLiveData<T> {

    public enum ResultEnum {
        SUCCESS,//成功
        SUCCESS_EMPTY,//成功但是内容为空
        SUCCESS_NO_MORE,//没有更多了
        SUCCESS_REFRESH,//刷新成功
        SUCCESS_LOAD_MORE,//加载更多成功

        ERROR_NET,//网络错误
        ERROR_REQUEST,//业务请求错误
    }

    private ResultEnum code;
    private T mData;

    /**
     * Leaves status and data null until the setters run.
     */
    public CommonLiveData() {
    }

    public CommonLiveData(ResultEnum code, T data) {
        this.code = code;
        mData = data;
    }

    public ResultEnum getCode() {
        return code;
    }

    public void setCode(ResultEnum code) {
        this.code = code;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
    }
}
