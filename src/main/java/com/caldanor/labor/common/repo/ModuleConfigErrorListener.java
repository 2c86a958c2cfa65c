package com.caldanor.labor.common.repo;

import com.caldanor.labor.base.Result;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

/** Hands module config request errors to CommonRepo together with the captured result. */
public final class ModuleConfigErrorListener implements OnError {
    public final Result result;

    public ModuleConfigErrorListener(Result result) {
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // The Result given at construction goes unchanged with every error, and anything the
        // handler throws propagates out of onError.
        CommonRepo._lambda$getModuleConfig$5(this.result, errorInfo);
    }
}
