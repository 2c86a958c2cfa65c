// Stand-in for RxHttp's HttpStatusCodeException (liujingxing's rxhttp): a response with an HTTP
// code >= 400, carrying the code and the body.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {

    private final String statusCode;
    private final String result;
    private final String request;

    public HttpStatusCodeException(Response response, String result) {
        super(response.message());
        this.statusCode = String.valueOf(response.code());
        this.result = result;
        this.request = response.request().method() + " " + response.request().url();
    }

    public String getStatusCode() {
        return statusCode;
    }

    /** The status code as a string, e.g. "401". */
    @Override
    public String getLocalizedMessage() {
        return statusCode;
    }

    /** The response body. */
    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + statusCode + " " + getMessage() + " (" + request + ")\n" + result;
    }
}
