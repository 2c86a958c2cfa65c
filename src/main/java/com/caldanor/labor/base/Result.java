package com.caldanor.labor.base;

/**
 * Callback of a repository call: the parsed value with a message, or a code and message.
 */
public interface Result<T> {

    void onSuccess(T t, String message);

    void onFailure(int code, String message);
}
