// Stand-in for RxHttp's Converter (liujingxing's rxhttp): parses a response body as JSON (gson).
package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.exception.ParseException;

public class Converter {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Parses the body into rawType, or rawType<actualTypeArguments...> when arguments are given. */
    @SuppressWarnings("unchecked")
    public static <R> R convertTo(Response response, Type rawType, Type... actualTypeArguments) throws IOException {
        Type type = actualTypeArguments.length == 0 ? rawType
                : TypeToken.getParameterized(rawType, actualTypeArguments).getType();
        R result = (R) GSON.fromJson(response.body().string(), type);
        if (result == null) {
            throw new ParseException("empty body from " + response.request().url());
        }
        return result;
    }
}
