package com.caldanor.labor.common.repo;

import com.caldanor.labor.base.Result;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

/** Hands global config request errors to CommonRepo together with the captured result. */
public final class GlobalConfigErrorListener implements OnError {
    public final Result result;

    public GlobalConfigErrorListener(Result result) {
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // The same captured Result is reused for each error reported, and exceptions from the
        // handler reach the caller of onError.
        CommonRepo._lambda$getGlobalConfig$3(this.result, errorInfo);
    }
}
