/*
 * Routes a failure of the send-verification request back into the originating LoginRequest, along
 * with the Result object captured at construction.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class SendVerifysErrorHandler implements OnError {
    public final LoginRequest loginRequest;
    public final DataResult.Result result;

    public SendVerifysErrorHandler(LoginRequest loginRequest, DataResult.Result result) {
        this.loginRequest = loginRequest;
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Runs on the captured LoginRequest instance; any exception from it is not caught here and
        // escapes onError.
        this.loginRequest._lambda$sendVerifys$5$LoginRequest(this.result, errorInfo);
    }
}
