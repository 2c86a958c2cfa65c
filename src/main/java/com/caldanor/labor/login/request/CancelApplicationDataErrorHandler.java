/*
 * Sends a failure of the cancel-application data request back to the UnionRequest that issued it,
 * paired with the Result object captured at construction.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class CancelApplicationDataErrorHandler implements OnError {
    public final UnionRequest unionRequest;
    public final DataResult.Result result;

    public CancelApplicationDataErrorHandler(UnionRequest unionRequest, DataResult.Result result) {
        this.unionRequest = unionRequest;
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Runs on the stored UnionRequest instance rather than a static method; any exception it
        // throws escapes onError.
        this.unionRequest._lambda$getCancelApplicationData$9$UnionRequest(this.result, errorInfo);
    }
}
