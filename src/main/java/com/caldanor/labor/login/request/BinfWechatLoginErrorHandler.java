/*
 * Routes a failure of the bind-WeChat login request back into the originating LoginRequest,
 * together with the Result object that receives the outcome.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class BinfWechatLoginErrorHandler implements OnError {
    public final LoginRequest loginRequest;
    public final DataResult.Result result;

    public BinfWechatLoginErrorHandler(LoginRequest loginRequest, DataResult.Result result) {
        this.loginRequest = loginRequest;
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Runs on the captured LoginRequest instance; the onError signature allows any exception
        // it throws to escape to the caller.
        this.loginRequest._lambda$binfWechatLogin$19$LoginRequest(this.result, errorInfo);
    }
}
