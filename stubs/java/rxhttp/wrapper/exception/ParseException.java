// Stand-in for RxHttp's ParseException (liujingxing's rxhttp): a response body that cannot be
// turned into the requested type.
package rxhttp.wrapper.exception;

import java.io.IOException;

public class ParseException extends IOException {

    public ParseException(String message) {
        super(message);
    }
}
