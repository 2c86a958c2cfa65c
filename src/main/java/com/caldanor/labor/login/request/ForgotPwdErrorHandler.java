/*
 * Routes a failure of the forgot-password request back into the LoginRequest that sent it, along
 * with the Result object that receives the outcome.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class ForgotPwdErrorHandler implements OnError {
    public final LoginRequest loginRequest;
    public final DataResult.Result result;

    public ForgotPwdErrorHandler(LoginRequest loginRequest, DataResult.Result result) {
        this.loginRequest = loginRequest;
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Runs on the captured LoginRequest instance; the onError signature lets any exception it
        // throws pass straight to the caller.
        this.loginRequest._lambda$forgotPwd$17$LoginRequest(this.result, errorInfo);
    }
}
