package com.caldanor.labor.common.repo;

import com.caldanor.labor.base.Result;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

/** Hands site config request errors to CommonRepo together with the captured result. */
public final class SiteConfigErrorListener implements OnError {
    public final Result result;

    public SiteConfigErrorListener(Result result) {
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // No null check is made here, so the Result is forwarded exactly as captured, and handler
        // exceptions propagate.
        CommonRepo._lambda$getSiteConfig$7(this.result, errorInfo);
    }
}
