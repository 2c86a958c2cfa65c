/*
 * Routes a failure of the bind-Alipay login request back into the LoginRequest that started it,
 * together with the Result object that receives the outcome.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class BindAlipayLoginErrorHandler implements OnError {
    public final LoginRequest loginRequest;
    public final DataResult.Result result;

    public BindAlipayLoginErrorHandler(LoginRequest loginRequest, DataResult.Result result) {
        this.loginRequest = loginRequest;
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Runs on the captured LoginRequest instance, so that request's state is used; any
        // exception it throws propagates out of onError.
        this.loginRequest._lambda$bindAlipayLogin$21$LoginRequest(this.result, errorInfo);
    }
}
