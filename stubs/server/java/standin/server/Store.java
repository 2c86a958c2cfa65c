// Stand-in server state (see StandInServer): the seed data from seed.json plus what the app's
// requests store, all in memory.
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Store {

    public final JSONObject seed;

    public Store() {
        try (InputStream in = Store.class.getResourceAsStream("/standin/seed.json")) {
            byte[] bytes = new byte[in.available()];
            int off = 0;
            for (int n; off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0; ) off += n;
            seed = JSON.parseObject(new String(bytes, 0, off, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Object o : list("users")) {
            JSONObject u = (JSONObject) o;
            users.put(u.getString("userId"), u);
        }
    }

    /** Users by userId (seeded from "users"; registration adds more). */
    public final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** Login tokens (sent back as the session and as the token header) to userId. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();

    public JSONObject userByPhone(String phone) {
        for (JSONObject u : users.values()) {
            if (phone != null && phone.equals(u.getString("phone"))) return u;
        }
        return null;
    }

    /** Starts a session for the user and returns its token. */
    public String login(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getString("userId"));
        return token;
    }

    /** The logged-in user of a request: its "session" header, or any header carrying a token. */
    public JSONObject userOf(StandInServer.Req req) {
        for (Map.Entry<String, List<String>> h : req.headers.entrySet()) {
            for (String v : h.getValue()) {
                String userId = tokens.get(v);
                if (userId != null) return users.get(userId);
            }
        }
        return null;
    }

    /** The answer to a request that needs a login and has none: HTTP 401, code 4002. */
    public static StandInServer.Resp unauthorized() {
        return new StandInServer.Resp(401, StandInServer.fail("4002", "登录已失效，请重新登录"));
    }

    public JSONArray list(String key) {
        JSONArray a = seed.getJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    /** One page of a list: page counts from 1. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        List<T> out = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** One page of a list as the list endpoints answer it: pageNum, pages, total and the list. */
    public static JSONObject listPage(List<JSONObject> all, int page, int size) {
        JSONObject data = new JSONObject(true);
        data.put("pageNum", page);
        data.put("pages", pages(all.size(), size));
        data.put("total", all.size());
        data.put("list", new JSONArray(new ArrayList<>(page(all, page, size))));
        return data;
    }

    public static int pages(int total, int size) {
        return size <= 0 ? 1 : Math.max(1, (total + size - 1) / size);
    }
}
