/*
 * Sends a failure of the membership-state data request back to its originating UnionRequest,
 * paired with the Result object captured when the handler was built.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class MembershipStateDataErrorHandler implements OnError {
    public final UnionRequest unionRequest;
    public final DataResult.Result result;

    public MembershipStateDataErrorHandler(UnionRequest unionRequest, DataResult.Result result) {
        this.unionRequest = unionRequest;
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Runs on the stored UnionRequest instance; any exception it throws is not caught here and
        // propagates out of onError.
        this.unionRequest._lambda$getMembershipStateData$7$UnionRequest(this.result, errorInfo);
    }
}
