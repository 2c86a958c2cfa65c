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

    public static int pages(int total, int size) {
        return size <= 0 ? 1 : Math.max(1, (total + size - 1) / size);
    }
}
