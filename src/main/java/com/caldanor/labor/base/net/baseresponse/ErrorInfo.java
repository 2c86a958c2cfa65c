/*
 * Turns a request failure into an error code and a user-facing message, chosen once in the
 * constructor by the throwable's type and kept alongside the original throwable. Network, timeout
 * and connection failures map to string resources; HTTP status failures take their code and a
 * message parsed from the response body; other failures use the throwable's own message.
 */
package com.caldanor.labor.base.net.baseresponse;

import com.google.gson.JsonSyntaxException;
import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.R;
import com.caldanor.labor.base.bean.CommonStatusErroeDataBean;
import com.caldanor.labor.base.bean.CommonStatusErrorBean;
import com.caldanor.labor.base.utils.ExceptionHelper;
import com.caldanor.labor.base.utils.gson.GsonHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

public class ErrorInfo {

    private String errorCode;
    private String errorMsg;
    private final Throwable throwable;

    /**
     * throwable must be non-null: no instanceof test matches null, so it would fall through to
     * getMessage and throw. errorCode stays empty unless the HTTP status branch runs.
     */
    public ErrorInfo(Throwable throwable) {
        this.errorCode = "";
        this.errorMsg = "";
        this.throwable = throwable;
        if (throwable instanceof UnknownHostException) {
            // A failed host lookup is reported as a general network error when the device has a
            // connection, or as no network when it does not.
            errorMsg = ExceptionHelper.isNetworkConnected(BaseApplication.instance()) ?getString(R.string.network_error) : getString(R.string.notify_no_network);
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
            errorMsg = getString(R.string.time_out_please_try_again_later);
        } else if (throwable instanceof ConnectException) {
            errorMsg = getString(R.string.esky_service_exception);
        } else if (throwable instanceof HttpStatusCodeException) {
            HttpStatusCodeException exception = (HttpStatusCodeException) throwable;
            String code = exception.getStatusCode();
            String errorSt = exception.getResult();
            String message;
            // The key checks are plain substring tests on the raw body, so any text containing
            // "message" selects the first bean; a body with neither falls back to the exception's
            // own message.
            if (errorSt.contains("message")){
                CommonStatusErroeDataBean bean = GsonHelper.getInstance().convert(errorSt,CommonStatusErroeDataBean.class);
                message = bean.getMessage();
            }else if (errorSt.contains("msg")){
                CommonStatusErrorBean bean = GsonHelper.getInstance().convert(errorSt,CommonStatusErrorBean.class);
                message = bean.getMsg();
            }else {
                message = throwable.getMessage();
            }
            errorCode = code;
            errorMsg = message;

        } else if (throwable instanceof JsonSyntaxException) {
            // A fixed data-parsing-failure message replaces the Gson text, which is not meant for
            // users.
            errorMsg = "数据解析失败,请稍后再试";
        } else if (throwable instanceof ParseException) {
            errorMsg = throwable.getMessage();
        } else {
            errorMsg = throwable.getMessage();
        }
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public String getString(int resId) {
        return BaseApplication.instance().getString(resId);
    }
}
