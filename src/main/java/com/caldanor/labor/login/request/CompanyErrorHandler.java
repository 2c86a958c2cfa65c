/*
 * Passes a failure of the company request back to its originating UnionRequest, together with the
 * Result object captured at construction.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class CompanyErrorHandler implements OnError {
    public final UnionRequest unionRequest;
    public final DataResult.Result result;

    public CompanyErrorHandler(UnionRequest unionRequest, DataResult.Result result) {
        this.unionRequest = unionRequest;
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Runs on the stored UnionRequest instance; any exception from it is not caught here and
        // propagates out of onError.
        this.unionRequest._lambda$getCompany$3$UnionRequest(this.result, errorInfo);
    }
}
