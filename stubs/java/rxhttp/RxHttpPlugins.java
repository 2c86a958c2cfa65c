// Stand-in for RxHttp's RxHttpPlugins (liujingxing's rxhttp): holds the OkHttpClient every
// RxHttp request and Glide use, and the debug switch.
package rxhttp;

import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class RxHttpPlugins {

    private static final RxHttpPlugins INSTANCE = new RxHttpPlugins();
    private static volatile OkHttpClient client;
    private static volatile boolean debug;
    /** Requests subscribed and not yet delivered: a host that drives the app waits for 0. */
    public static final java.util.concurrent.atomic.AtomicInteger IN_FLIGHT = new java.util.concurrent.atomic.AtomicInteger();

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return INSTANCE;
    }

    /** The client given to init, or a default one when init has not run yet. */
    public static OkHttpClient getOkHttpClient() {
        if (client == null) {
            synchronized (RxHttpPlugins.class) {
                if (client == null) client = new OkHttpClient();
            }
        }
        return client;
    }

    public RxHttpPlugins setDebug(boolean debug, boolean segmentPrint) {
        RxHttpPlugins.debug = debug;
        return this;
    }

    static void log(Response response) {
        if (debug) Log.d("RxHttp", response.request().method() + " " + response.request().url() + " -> " + response.code());
    }
}
