/*
 * Routes a failure of the login request back into the LoginRequest that started it, together with
 * the Result object that receives the outcome.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class LoginErrorHandler implements OnError {
    public final LoginRequest loginRequest;
    public final DataResult.Result result;

    public LoginErrorHandler(LoginRequest loginRequest, DataResult.Result result) {
        this.loginRequest = loginRequest;
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Runs on the captured LoginRequest instance; the declared throws Exception lets any error
        // from it escape onError.
        this.loginRequest._lambda$login$7$LoginRequest(this.result, errorInfo);
    }
}
