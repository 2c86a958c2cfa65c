/*
 * Adapts OnError for the verification request by holding only a Result object and passing it, with
 * the error, to a static LoginRequest method.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class VerifysErrorHandler implements OnError {
    public final DataResult.Result result;

    public VerifysErrorHandler(DataResult.Result result) {
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // This is a static call, so no LoginRequest instance is held, and any exception it throws
        // propagates.
        LoginRequest._lambda$verifys$11(this.result, errorInfo);
    }
}
