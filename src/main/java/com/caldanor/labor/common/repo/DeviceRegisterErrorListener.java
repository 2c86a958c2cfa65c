/*
 * Forwards a device registration error to a static CommonRepo handler, together with the Result
 * that was passed in when the listener was created.
 */
package com.caldanor.labor.common.repo;

import com.caldanor.labor.base.Result;
import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.OnError;

/** Hands device registration errors to CommonRepo together with the captured result. */
public final class DeviceRegisterErrorListener implements OnError {
    public final Result result;

    public DeviceRegisterErrorListener(Result result) {
        this.result = result;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Any exception the handler throws propagates to whoever calls onError.
        CommonRepo._lambda$performDeviceRegister$1(this.result, errorInfo);
    }
}
