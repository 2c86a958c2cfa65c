/*
 * Pairs a result value with a ResponseStatus, and offers a Result callback through which code
 * hands such pairs back to a caller.
 */
package com.caldanor.labor.base.net;

import com.caldanor.labor.base.net.baseresponse.ResponseStatus;

public class DataResult<T> {

    private T mEntity;
    private ResponseStatus mResponseStatus;

    public DataResult(T entity, ResponseStatus responseStatus) {
        mEntity = entity;
        mResponseStatus = responseStatus;
    }

    /**
     * Leaves the entity null; the single-argument entity constructor below leaves the status null
     * instead.
     */
    public DataResult(ResponseStatus responseStatus) {
        mResponseStatus = responseStatus;
    }

    public ResponseStatus getResponseStatus() {
        return mResponseStatus;
    }

    public DataResult(T entity) {
        mEntity = entity;
    }

    public T getResult() {
        return mEntity;
    }

    public interface Result<T> {
        void onResult(DataResult<T> result);
    }
}
