package com.caldanor.labor.base.net.baseresponse;

/**
 * The server envelope {code, msg, data} read by ResponseParserClass; only data is handed on.
 */
public class ResponseClass<T> {

    private T data;

    public T getData() {
        return data;
    }
}
