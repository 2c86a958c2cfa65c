/*
 * Sends a failure of the certificate request back into the UnionRequest that issued it, along with
 * the Result object captured when the handler was built.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class CertificateErrorHandler implements OnError {
    public final UnionRequest unionRequest;
    public final DataResult.Result result;

    public CertificateErrorHandler(UnionRequest unionRequest, DataResult.Result result) {
        this.unionRequest = unionRequest;
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Runs on the stored UnionRequest instance; the declared throws Exception lets any error
        // from it reach the caller.
        this.unionRequest._lambda$getCertificate$1$UnionRequest(this.result, errorInfo);
    }
}
