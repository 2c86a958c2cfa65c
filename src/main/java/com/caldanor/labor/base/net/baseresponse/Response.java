package com.caldanor.labor.base.net.baseresponse;

/**
 * The server envelope {code, msg, data} read by ResponseParserString; only data is handed on.
 */
public class Response<T> {

    private T data;

    public T getData() {
        return data;
    }
}
