/*
 * Adapts OnError for the WeChat login request by keeping only a Result object and handing it, with
 * the error, to a static LoginRequest method.
 */
package com.caldanor.labor.login.request;

import com.caldanor.labor.base.net.DataResult;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

public final class WechatLoginErrorHandler implements OnError {
    public final DataResult.Result result;

    public WechatLoginErrorHandler(DataResult.Result result) {
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // This is a static call, so no LoginRequest instance is needed; anything it throws leaves
        // onError unchanged.
        LoginRequest._lambda$wechatLogin$1(this.result, errorInfo);
    }
}
