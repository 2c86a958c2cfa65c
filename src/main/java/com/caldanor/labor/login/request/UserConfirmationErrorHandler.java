/*
 * Routes a failure of the user-confirmation request back into the LoginRequest that issued it,
 * together with the Result object captured at construction.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class UserConfirmationErrorHandler implements OnError {
    public final LoginRequest loginRequest;
    public final DataResult.Result result;

    public UserConfirmationErrorHandler(LoginRequest loginRequest, DataResult.Result result) {
        this.loginRequest = loginRequest;
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Runs on the stored LoginRequest instance; the onError signature allows any exception it
        // throws to reach the caller unchanged.
        this.loginRequest._lambda$userConfirmation$25$LoginRequest(this.result, errorInfo);
    }
}
