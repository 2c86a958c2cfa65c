/*
 * Bridges an OnError callback for the Alipay login request: it keeps the caller's
 * DataResult.Result and hands it, with the error, to a static LoginRequest method.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class AlipayLoginErrorHandler implements OnError {
    public final DataResult.Result result;

    public AlipayLoginErrorHandler(DataResult.Result result) {
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // This is a static call, so no LoginRequest instance is held, and any exception it throws
        // leaves onError unchanged.
        LoginRequest._lambda$alipayLogin$3(this.result, errorInfo);
    }
}
