// Stand-in server (see StandInServer): the activity area. Activities of the unions (seed key
// "activities", each of one organisation of "organs", whose parentOrganId makes the tree): those a
// member can join by running status, all of an organisation (and those under it) by title, the
// organisations under one; the user's collection lists of news and activities (the collections
// themselves are QaApi's, seeded from "collections"); and the web pages' sign-in for a client
// (j_sp_authorize: an authorization code per user, client and redirect address).
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;

class ActivityApi {
    private static final String ACT = "/svc-api/activity-api";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StandInServer s;

    ActivityApi(StandInServer s) {
        this.s = s;
        for (Object o : s.store.list("collections")) {
            JSONObject c = (JSONObject) o;
            s.qa.users(s.qa.collections, c.getString("type"), c.getString("itemId")).add(c.getString("userId"));
        }
    }

    void register() {
        // activities a member can join: those of their union and of the unions above it
        s.route("GET", ACT + "/base/list/my", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            List<String> mine = new ArrayList<>();
            for (JSONObject o = organ(user.getString("laborId")); o != null; o = organ(o.getString("parentOrganId"))) {
                mine.add(o.getString("organId"));
            }
            String status = req.get("runningStatus");
            return page(req, a -> mine.contains(a.getString("laborId"))
                    && (status == null || status.equals(String.valueOf(a.getIntValue("runningStatus")))));
        });
        // all activities of an organisation and those under it (single=1: of that one alone)
        s.route("GET", ACT + "/base/list", req -> {
            if (organ(req.get("laborId")) == null) return fail("A40401", "组织不存在");
            boolean single = "1".equals(req.get("single"));
            String title = req.get("title") == null ? "" : req.get("title").trim();
            return page(req, a -> (single ? req.get("laborId").equals(a.getString("laborId")) : under(a.getString("laborId"), req.get("laborId")))
                    && a.getString("title").contains(title));
        });
        s.route("GET", ACT + "/common/organ/subordinate", req -> {
            if (organ(req.get("parentOrganId")) == null) return fail("A40401", "组织不存在");
            JSONArray out = new JSONArray();
            for (Object o : s.store.list("organs")) {
                JSONObject organ = (JSONObject) o;
                if (req.get("parentOrganId").equals(organ.getString("parentOrganId"))) {
                    out.add(new JSONObject(true).fluentPut("organId", organ.getString("organId"))
                            .fluentPut("organName", organ.getString("organName")).fluentPut("organCode", organ.getString("organCode")));
                }
            }
            return ok(out);
        });
        s.route("GET", "/svc-api/user-act/api/collection/queryUserRecords", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            String type = req.get("type");
            List<JSONObject> items = new ArrayList<>();
            if ("news".equals(type)) {
                items.addAll(new StartApi(s).filterNews(null, null));
            } else if ("activity".equals(type)) {
                for (Object o : s.store.list("activities")) items.add(activity((JSONObject) o));
            } else {
                return fail("S40001", "不支持的收藏类型");
            }
            items.removeIf(i -> !s.qa.users(s.qa.collections, type, i.getString("news".equals(type) ? "id" : "code")).contains(user.getString("userId")));
            int page = req.getInt("page", 1), size = req.getInt("limit", 10);
            return "news".equals(type) ? StartApi.newsPage(items, page, size) : ok(Store.listPage(items, page, size));
        });
        // a page asks the app for the user's authorization code for its client (JS getOpenID)
        s.route("POST", "/uac-v2/j_sp_authorize", req -> {
            JSONObject user = s.store.userOf(req);
            if (user == null) return Store.unauthorized();
            String client = req.get("client_id"), redirect = req.get("redirect_uri");
            if (client == null || client.isEmpty() || redirect == null || redirect.isEmpty()) return fail("U40001", "缺少client_id或redirect_uri");
            String code = UUID.randomUUID().toString().replace("-", "");
            synchronized (user) {
                if (user.getJSONObject("spCodes") == null) user.put("spCodes", new JSONObject());
                user.getJSONObject("spCodes").put(code, new JSONObject(true).fluentPut("clientId", client).fluentPut("redirectUri", redirect));
            }
            return ok(code);
        });
    }

    private JSONObject page(StandInServer.Req req, Predicate<JSONObject> filter) {
        List<JSONObject> all = new ArrayList<>();
        for (Object o : s.store.list("activities")) {
            JSONObject a = activity((JSONObject) o);
            if (filter.test(a)) all.add(a);
        }
        all.sort((a, b) -> b.getString("startTime").compareTo(a.getString("startTime")));
        return ok(Store.listPage(all, req.getInt("page", 1), req.getInt("limit", 10)));
    }

    /** An activity with its running status now: 0 running, 1 over, 2 not started. */
    static JSONObject activity(JSONObject a) {
        String now = LocalDateTime.now().format(TIME);
        JSONObject out = (JSONObject) a.clone();
        out.put("runningStatus", now.compareTo(a.getString("startTime")) < 0 ? 2 : now.compareTo(a.getString("endTime")) > 0 ? 1 : 0);
        return out;
    }

    private JSONObject organ(String id) {
        for (Object o : s.store.list("organs")) {
            if (((JSONObject) o).getString("organId").equals(id)) return (JSONObject) o;
        }
        return null;
    }

    /** Whether organisation id is top or one under it. */
    private boolean under(String id, String top) {
        for (JSONObject o = organ(id); o != null; o = organ(o.getString("parentOrganId"))) {
            if (o.getString("organId").equals(top)) return true;
        }
        return false;
    }
}
