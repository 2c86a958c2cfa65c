/*
 * Default helpers that build ResponseStatus objects for request code: success with an optional
 * message, or failure carrying an ErrorInfo's code and message.
 */
package com.caldanor.labor.base.net;

import com.caldanor.labor.base.net.baseresponse.ErrorInfo;
import com.caldanor.labor.base.net.baseresponse.ResponseStatus;

public interface IRequest {
    default ResponseStatus getSuccessStatus() {
        return new ResponseStatus("", true);
    }

    default ResponseStatus getSuccessStatus(String message) {
        return new ResponseStatus(message, true);
    }

    /**
     * errorInfo must be non-null; its code is empty for failures that were not HTTP status errors.
     */
    default ResponseStatus getFailStatus(ErrorInfo errorInfo) {
        ResponseStatus status = new ResponseStatus(errorInfo.getErrorCode(), errorInfo.getErrorMsg());
        status.setSuccess(false);
        return status;
    }
}
