package com.caldanor.labor.base.net.baseresponse;

/**
 * Outcome of one request: success or not, with the code and message to show. A new status is a
 * success with empty code and message.
 */
public class ResponseStatus {

    private String responseCode = "";
    private String responseMessage = "";
    private boolean success = true;

    public ResponseStatus() {
    }

    public ResponseStatus(String responseMessage, boolean success) {
        this.responseMessage = responseMessage;
        this.success = success;
    }

    public ResponseStatus(String responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public void setResponse(String responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
