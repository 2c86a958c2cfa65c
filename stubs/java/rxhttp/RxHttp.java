// Stand-in for RxHttp (liujingxing's rxhttp and the RxHttp class its rxhttp-compiler generates):
// only the members this app calls. Requests really go out through the OkHttp client given to
// RxHttpPlugins and come back on an RxJava 2 Observable subscribed on Schedulers.io().
package rxhttp;

import com.caldanor.labor.base.net.URL;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.utils.Converter;

/**
 * Each static factory starts a builder whose add, header and file calls queue entries in order.
 * Nothing is sent until the Observable from asString, asClass or asParser is subscribed. The
 * request is then built and run synchronously on Schedulers.io, and counted in
 * RxHttpPlugins.IN_FLIGHT until it finishes. Codes of 400 and above throw HttpStatusCodeException
 * carrying the body. Calling addFiles or setMultiForm turns a postForm body into multipart.
 */
public class RxHttp {

    private enum Kind { GET, FORM, JSON }

    private final Kind kind;
    private final String path;
    private final List<Map.Entry<String, Object>> params = new ArrayList<>();
    private final List<Map.Entry<String, String>> headers = new ArrayList<>();
    private final List<Map.Entry<String, File>> files = new ArrayList<>();
    private boolean multiForm;

    private RxHttp(Kind kind, String path) {
        this.kind = kind;
        this.path = path;
    }

    public static RxHttp get(String path) {
        return new RxHttp(Kind.GET, path);
    }

    public static RxHttp postForm(String path) {
        return new RxHttp(Kind.FORM, path);
    }

    public static RxHttp postJson(String path) {
        return new RxHttp(Kind.JSON, path);
    }

    /** No parameter-assembly hook is registered in this app, so there is nothing to switch. */
    public RxHttp setAssemblyEnabled(boolean enabled) {
        return this;
    }

    public RxHttp setMultiForm() {
        multiForm = true;
        return this;
    }

    /** A query parameter for get, a form field for postForm, a JSON member for postJson. */
    public RxHttp add(String key, Object value) {
        params.add(new AbstractMap.SimpleEntry<>(key, value));
        return this;
    }

    public RxHttp addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) add(e.getKey(), e.getValue());
        return this;
    }

    public RxHttp addHeader(String key, String value) {
        headers.add(new AbstractMap.SimpleEntry<>(key, value));
        return this;
    }

    public RxHttp addAllHeader(Map<String, String> map) {
        for (Map.Entry<String, String> e : map.entrySet()) addHeader(e.getKey(), e.getValue());
        return this;
    }

    public RxHttp addFiles(String key, List<? extends File> list) {
        for (File f : list) files.add(new AbstractMap.SimpleEntry<>(key, f));
        multiForm = true;
        return this;
    }

    public Observable<String> asString() {
        return asParser(new AbstractParser<String>(String.class) {
            @Override
            public String onParse(Response response) throws IOException {
                return response.body().string();
            }
        });
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return asParser(new AbstractParser<T>(type) {
            @Override
            public T onParse(Response response) throws IOException {
                return Converter.convertTo(response, mType);
            }
        });
    }

    public <T> Observable<T> asParser(AbstractParser<T> parser) {
        return Observable.fromCallable(() -> {
            try (Response response = RxHttpPlugins.getOkHttpClient().newCall(buildRequest()).execute()) {
                RxHttpPlugins.log(response);
                if (response.code() >= 400) {
                    throw new HttpStatusCodeException(response, response.body().string());
                }
                return parser.onParse(response);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> RxHttpPlugins.IN_FLIGHT.incrementAndGet())
                .doFinally(RxHttpPlugins.IN_FLIGHT::decrementAndGet);
    }

    private Request buildRequest() {
        // BASE_URL is read here, per request, so a reassigned value is used from then on.
        String url = path;
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            String base = URL.BASE_URL;
            url = base.endsWith("/") && path.startsWith("/") ? base + path.substring(1)
                    : base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
        }
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> h : headers) builder.addHeader(h.getKey(), h.getValue());
        if (kind == Kind.GET) {
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> p : params) {
                u.addQueryParameter(p.getKey(), p.getValue() == null ? null : String.valueOf(p.getValue()));
            }
            return builder.url(u.build()).get().build();
        }
        // OkHttp sets Content-Type from the body, replacing any Content-Type header added above.
        RequestBody body;
        if (kind == Kind.JSON) {
            Map<String, Object> json = new LinkedHashMap<>();
            for (Map.Entry<String, Object> p : params) json.put(p.getKey(), p.getValue());
            body = RequestBody.create(Converter.GSON.toJson(json), MediaType.get("application/json; charset=utf-8"));
        } else if (multiForm) {
            MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> p : params) m.addFormDataPart(p.getKey(), text(p.getValue()));
            for (Map.Entry<String, File> f : files) {
                String type = URLConnection.guessContentTypeFromName(f.getValue().getName());
                m.addFormDataPart(f.getKey(), f.getValue().getName(), RequestBody.create(f.getValue(),
                        MediaType.get(type == null ? "application/octet-stream" : type)));
            }
            body = m.build();
        } else {
            FormBody.Builder f = new FormBody.Builder();
            for (Map.Entry<String, Object> p : params) f.add(p.getKey(), text(p.getValue()));
            body = f.build();
        }
        return builder.url(url).post(body).build();
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
