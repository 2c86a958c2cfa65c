/*
 * RxJava error consumer whose accept hands off to OnErrorDefaults, so implementers write only
 * onError and receive an ErrorInfo.
 */
package com.caldanor.labor.base.net.baseresponse;

import io.reactivex.functions.Consumer;

public interface OnError extends Consumer<Throwable> {

    @Override
    default void accept(Throwable throwable) throws Exception {
        OnErrorDefaults.accept(this, throwable);
    }

    /**
     * 错误回调
     *
     * @param error 异常信息
     */
    void onError(ErrorInfo error) throws Exception;
}
