/*
 * Routes a failure of the info-complete request back into the LoginRequest that issued it, paired
 * with the Result object captured at construction.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class InfoCompleteErrorHandler implements OnError {
    public final LoginRequest loginRequest;
    public final DataResult.Result result;

    public InfoCompleteErrorHandler(LoginRequest loginRequest, DataResult.Result result) {
        this.loginRequest = loginRequest;
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Runs on the stored LoginRequest instance; any exception it throws propagates out of
        // onError unchanged.
        this.loginRequest._lambda$infoComplete$13$LoginRequest(this.result, errorInfo);
    }
}
