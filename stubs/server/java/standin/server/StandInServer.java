// Stand-in for the union app's HTTP API, which cannot be had here: a small working server on
// 127.0.0.1 (JDK HttpServer, JSON with fastjson, state in memory, seed data in seed.json). Each
// *Api class registers the endpoints of one area; they do the real work on the stored state.
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    /** A request as the handlers see it. */
    public static class Req {
        public String method, path;
        public final Map<String, String> vars = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        /** Form fields (urlencoded or multipart text parts) or the members of a JSON object body. */
        public final Map<String, String> params = new LinkedHashMap<>();
        /** Uploaded files by part name; more files under one name follow as "name#2", "name#3"... */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public JSONObject json = new JSONObject();
        public Map<String, List<String>> headers;

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        /** A value from the path, the query, the form or the JSON body, in that order. */
        public String get(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            if (query.containsKey(name)) return query.get(name);
            return params.get(name);
        }

        public int getInt(String name, int def) {
            String v = get(name);
            try {
                return v == null || v.isEmpty() ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** What a handler answers: a body (JSON unless a String with a content type) and headers. */
    public static class Resp {
        public int status = 200;
        public Object body;
        public String contentType = "application/json;charset=UTF-8";
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Resp(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(template);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]*)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(template.substring(last)));
            pattern = Pattern.compile(re.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();
    /** "METHOD path" of every request served, oldest first. */
    public final List<String> log = java.util.Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    public final Store store;
    public final LoginApi login;
    final QaApi qa;

    public StandInServer() {
        store = new Store();
        // before StartApi: its /search/news/global is also a match of StartApi's news/{category}
        new HomeApi(this).register();
        new StartApi(this).register();
        login = new LoginApi(this);
        login.register();
        new MineApi(this).register();
        new UnionApi(this).register();
        qa = new QaApi(this);
        qa.register();
        new MessageApi(this).register();
        new PositionApi(this).register();
        new IntegralApi(this).register();
        new ActivityApi(this).register();
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one) and returns this server. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = parse(ex);
            log.add(req.method + " " + req.path);
            resp = dispatch(req);
        } catch (Exception e) {
            e.printStackTrace();
            resp = new Resp(500, fail("S99999", String.valueOf(e)));
        }
        byte[] bytes = resp.body instanceof byte[] ? (byte[]) resp.body
                : absolute(resp.body instanceof String ? (String) resp.body : JSON.toJSONString(resp.body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        for (Map.Entry<String, String> h : resp.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        ex.sendResponseHeaders(resp.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Links to this server's pictures and pages are stored as paths; answers carry them whole. */
    private String absolute(String text) {
        return text.replace("\"/static/", "\"" + url() + "/static/").replace("\"/hbgh/", "\"" + url() + "/hbgh/");
    }

    private Resp dispatch(Req req) throws Exception {
        for (Route r : routes) {
            if (!r.method.equals(req.method) && !r.method.equals("*")) continue;
            Matcher m = r.pattern.matcher(req.path);
            if (m.matches()) {
                for (int i = 0; i < r.names.size(); i++) {
                    req.vars.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                }
                Object out = r.handler.handle(req);
                return out instanceof Resp ? (Resp) out : new Resp(200, out);
            }
        }
        System.out.println("[server] no route: " + req.method + " " + req.path);
        return new Resp(404, fail("S40400", "no such endpoint: " + req.path));
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getRawPath();
        req.headers = ex.getRequestHeaders();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) parseForm(rawQuery, req.query);
        byte[] body = readAll(ex.getRequestBody());
        String type = req.header("Content-Type");
        if (body.length > 0 && type != null) {
            if (type.startsWith("application/json")) {
                Object parsed = JSON.parse(new String(body, StandardCharsets.UTF_8));
                if (parsed instanceof JSONObject) {
                    req.json = (JSONObject) parsed;
                    for (Map.Entry<String, Object> e : req.json.entrySet()) {
                        req.params.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                    }
                }
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
            }
        }
        System.out.println("[server] " + req.method + " " + req.path + (rawQuery == null ? "" : "?" + rawQuery));
        return req;
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                String key = name.group(1);
                for (int n = 2; req.files.containsKey(key); n++) key = name.group(1) + "#" + n;
                req.files.put(key, bytes);
            } else {
                req.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- the envelopes the screens parse ----

    /** {"code":"P00000","msg":"success","data":...} */
    public static JSONObject ok(Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", "P00000");
        o.put("status", 0);
        o.put("msg", "success");
        o.put("message", "success");
        o.put("data", data);
        return o;
    }

    public static JSONObject fail(String code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("status", 1);
        o.put("msg", msg);
        o.put("message", msg);
        return o;
    }

    /** Runs the server alone until killed: java ... standin.server.StandInServer [port]. */
    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[server] listening on " + s.url());
    }
}
