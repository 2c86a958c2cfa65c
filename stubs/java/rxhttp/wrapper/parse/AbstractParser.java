// Stand-in for RxHttp's AbstractParser (liujingxing's rxhttp): turns an okhttp3.Response into T.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class AbstractParser<T> {

    protected Type mType;

    /** For subclasses that name T, e.g. new ResponseParserString<Bean>() {}: mType is that T. */
    protected AbstractParser() {
        Type superclass = getClass().getGenericSuperclass();
        mType = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
    }

    public AbstractParser(Type type) {
        mType = type;
    }

    public abstract T onParse(Response response) throws IOException;
}
