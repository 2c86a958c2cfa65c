/*
 * Adapts OnError for the login1 request by holding only a Result object and passing it, with the
 * error, to a static LoginRequest method.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class Login1ErrorHandler implements OnError {
    public final DataResult.Result result;

    public Login1ErrorHandler(DataResult.Result result) {
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // This is a static call, so no LoginRequest instance is needed, and any exception it
        // throws propagates.
        LoginRequest._lambda$login1$9(this.result, errorInfo);
    }
}
