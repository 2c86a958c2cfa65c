/*
 * Sends a failure of the join-membership request back into the UnionRequest that issued it,
 * together with the Result object captured at construction.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class PerformInMembershipErrorHandler implements OnError {
    public final UnionRequest unionRequest;
    public final DataResult.Result result;

    public PerformInMembershipErrorHandler(UnionRequest unionRequest, DataResult.Result result) {
        this.unionRequest = unionRequest;
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Runs on the stored UnionRequest instance; any exception it throws is not caught here and
        // propagates to the caller.
        this.unionRequest._lambda$performInMembership$5$UnionRequest(this.result, errorInfo);
    }
}
