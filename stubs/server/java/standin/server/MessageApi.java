// Stand-in server (see StandInServer): in-app mail (imail). Mail is kept in the store's "imails"
// (seeded, then what the outbox sends); a user's box holds the mail addressed to them (scope 9:
// everyone; else the ids in rcvers) and the mail they sent. Listing mail to a receiver records when
// they received it ("rcvTimes"); the directory list counts what they have not received yet.
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;

class MessageApi {
    private static final String IMAIL = "/svc-api/imail-api";
    private final StandInServer s;

    MessageApi(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route("GET", IMAIL + "/inbox/dir/list", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONArray dirs = new JSONArray();
            for (Object o : s.store.list("imailDirs")) {
                JSONObject dir = new JSONObject((JSONObject) o);
                int unread = 0;
                for (JSONObject m : box(user, dir.getString("dirId"))) {
                    if (addressedTo(m, user) && !rcvTimes(m).containsKey(user.getString("userId"))) unread++;
                }
                dir.put("unReadCount", unread);
                dirs.add(dir);
            }
            return ok(dirs);
        });
        // the newest mail of each directory in the user's box
        s.route("POST", IMAIL + "/mail/inbox/fresh", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            JSONArray latest = new JSONArray();
            for (Object o : s.store.list("imailDirs")) {
                List<JSONObject> box = box(user, ((JSONObject) o).getString("dirId"));
                if (!box.isEmpty()) latest.add(item(box.get(0)));
            }
            return ok(latest);
        });
        // one page of a directory, newest first; maxId: only mail after the newest one the app has
        s.route("GET", IMAIL + "/mail/inbox/list", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            long maxId = Long.parseLong(req.get("maxId") == null || req.get("maxId").isEmpty() ? "0" : req.get("maxId"));
            String search = req.get("searchName");
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject m : box(user, req.get("msgRealm"))) {
                if (m.getLongValue("id") > maxId && (search == null || search.isEmpty()
                        || (m.getString("title") + m.getString("content") + m.getString("senderName")).contains(search))) {
                    all.add(m);
                }
            }
            int page = req.getInt("pageNum", 1), size = req.getInt("pageSize", 10);
            JSONArray list = new JSONArray();
            for (JSONObject m : Store.page(all, page, size)) {
                if (addressedTo(m, user)) rcvTimes(m).putIfAbsent(user.getString("userId"), now());
                list.add(item(m));
            }
            JSONObject data = new JSONObject(true);
            data.put("pageNum", page);
            data.put("pageSize", size);
            data.put("pages", Store.pages(all.size(), size));
            data.put("total", all.size());
            data.put("list", list);
            return ok(data);
        });
        s.route("POST", IMAIL + "/mail/outbox/send", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            String content = req.get("content");
            if (content == null || content.trim().isEmpty()) return fail("S40001", "消息内容不能为空");
            JSONArray rcvers = new JSONArray();
            if (!"9".equals(req.get("scope")) && req.get("mailRcvers") != null) {
                for (Object o : JSON.parseArray(req.get("mailRcvers"))) {
                    JSONObject r = (JSONObject) o;
                    if (r.getString("id") != null && !r.getString("id").isEmpty()) rcvers.add(r);
                }
            }
            if (!"9".equals(req.get("scope")) && rcvers.isEmpty()) return fail("S40002", "收件人不能为空");
            JSONObject mail = new JSONObject(true);
            synchronized (this) {
                long id = 100000;
                for (Object o : s.store.list("imails")) id = Math.max(id, ((JSONObject) o).getLongValue("id"));
                mail.put("id", String.valueOf(id + 1));
                mail.put("scope", "9".equals(req.get("scope")) ? 9 : 0);
                mail.put("rcvers", rcvers);
                mail.put("msgRealm", req.get("msgRealm") == null ? "system" : req.get("msgRealm"));
                mail.put("senderId", user.getString("userId"));
                String name = req.get("senderName");
                mail.put("senderName", name == null || name.isEmpty() ? user.getString("nickName") : name);
                mail.put("title", req.get("title"));
                mail.put("content", content);
                // the app escapes the quotes of detailUrl's JSON text; it is kept as plain JSON
                mail.put("detailUrl", req.get("detailUrl") == null ? "" : req.get("detailUrl").replace("\\\"", "\""));
                mail.put("coverUrl", req.get("coverUrl"));
                mail.put("postTime", now());
                mail.put("expireTime", req.get("expireTime") == null ? "" : req.get("expireTime"));
                s.store.list("imails").add(mail);
            }
            return ok(item(mail));
        });
    }

    /** The user's mail of one directory that has not expired, newest first. */
    private List<JSONObject> box(JSONObject user, String realm) {
        String now = now();
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.store.list("imails")) {
            JSONObject m = (JSONObject) o;
            String expire = m.getString("expireTime");
            if (m.getString("msgRealm").equals(realm) && (expire == null || expire.isEmpty() || expire.compareTo(now) > 0)
                    && (addressedTo(m, user) || user.getString("userId").equals(m.getString("senderId")))) {
                out.add(m);
            }
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("id"), a.getLongValue("id")));
        return out;
    }

    private static boolean addressedTo(JSONObject mail, JSONObject user) {
        if (mail.getIntValue("scope") == 9) return true;
        for (Object r : mail.getJSONArray("rcvers")) {
            if (user.getString("userId").equals(((JSONObject) r).getString("id"))) return true;
        }
        return false;
    }

    private static JSONObject rcvTimes(JSONObject mail) {
        synchronized (mail) {
            if (mail.getJSONObject("rcvTimes") == null) mail.put("rcvTimes", new JSONObject());
            return mail.getJSONObject("rcvTimes");
        }
    }

    /** A mail as the app reads it (MessageConversationBean / MessageSendBean). */
    private static JSONObject item(JSONObject m) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "title", "content", "msgRealm", "senderId", "senderName", "detailUrl", "postTime"}) {
            o.put(k, m.get(k));
        }
        o.put("rcvTime", m.get("postTime"));
        o.put("updateTime", m.get("postTime"));
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
