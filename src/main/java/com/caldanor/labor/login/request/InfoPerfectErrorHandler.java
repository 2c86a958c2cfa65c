/*
 * Routes a failure of the info-perfect request back into the LoginRequest that issued it, together
 * with the Result object captured at construction.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class InfoPerfectErrorHandler implements OnError {
    public final LoginRequest loginRequest;
    public final DataResult.Result result;

    public InfoPerfectErrorHandler(LoginRequest loginRequest, DataResult.Result result) {
        this.loginRequest = loginRequest;
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Runs on the stored LoginRequest instance; any exception from it is not caught here and
        // reaches the caller.
        this.loginRequest._lambda$infoPerfect$15$LoginRequest(this.result, errorInfo);
    }
}
